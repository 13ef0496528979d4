/*
 * Declares the FuzzyDateInt custom scalar, mapped to the Kotlin type kotlin.Any.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CustomScalarType

class FuzzyDateInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("FuzzyDateInt", "kotlin.Any")
  }
}
