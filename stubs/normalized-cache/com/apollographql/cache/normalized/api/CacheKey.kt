// Stand-in for the normalized-cache library (com.apollographql.cache, not served by the registry):
// only what the app calls, written for this project.
package com.apollographql.cache.normalized.api

/**
 * The key one stored response is kept under.
 */
class CacheKey(val key: String) {
  /**
   * Accepted by [com.apollographql.cache.normalized.normalizedCache]; the stand-in keys whole
   * responses, so the scope changes nothing.
   */
  enum class Scope { TYPE, SERVICE }
}
