/*
 * Holds the Apollo ObjectType for CharacterEdge, built from its name alone, plus the Data
 * interface that fragment models on that type extend.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class CharacterEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("CharacterEdge").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [CharacterEdge] => [CharacterEdge.Data]
   */
  interface Data : Fragment.Data
}
