/*
 * Names the GraphQL object type CharacterImage for Apollo through a companion type value and
 * offers a Data marker for fragments on it.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class CharacterImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("CharacterImage").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [CharacterImage] => [CharacterImage.Data]
   */
  interface Data : Fragment.Data
}
