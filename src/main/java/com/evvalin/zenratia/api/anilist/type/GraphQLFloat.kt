/*
 * Declares the GraphQL Float scalar, mapped to the Kotlin type kotlin.Double.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Float value
 */
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
