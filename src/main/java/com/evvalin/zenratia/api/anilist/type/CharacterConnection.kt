/*
 * Describes the GraphQL object type CharacterConnection to Apollo; its built type value and empty
 * Data interface let fragment models on it share one marker.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class CharacterConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("CharacterConnection").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [CharacterConnection] => [CharacterConnection.Data]
   */
  interface Data : Fragment.Data
}
