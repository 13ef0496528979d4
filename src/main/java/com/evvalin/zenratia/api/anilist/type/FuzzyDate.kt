/*
 * Gives Apollo the object type FuzzyDate as a companion ObjectType and supplies the empty Data
 * interface for fragments selected on it.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class FuzzyDate {
  companion object {
    val type: ObjectType = ObjectType.Builder("FuzzyDate").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [FuzzyDate] => [FuzzyDate.Data]
   */
  interface Data : Fragment.Data
}
