/*
 * Declares the GraphQL Boolean scalar, mapped to the Kotlin type kotlin.Boolean.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
