/*
 * Declares the GraphQL String scalar, mapped to the Kotlin type kotlin.String.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Built-in String
 */
class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
