/*
 * Declares the GraphQL Int scalar, mapped to the Kotlin type kotlin.Int.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Signed 32-bit integer
 */
class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
