// Stand-in for the normalized-cache library (com.apollographql.cache, not served by the registry):
// only what the app calls, written for this project.
package com.apollographql.cache.normalized.api

// The types of the policy maps that Cache.kt passes (all empty there); the stand-in stores whole
// responses and reads none of them.

class TypePolicy

class FieldPolicies

class EmbeddedFields

class MaxAge
