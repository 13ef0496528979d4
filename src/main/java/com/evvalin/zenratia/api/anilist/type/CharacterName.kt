/*
 * Builds the Apollo ObjectType for CharacterName from its schema name and declares the Data
 * interface marking fragment data of that type.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class CharacterName {
  companion object {
    val type: ObjectType = ObjectType.Builder("CharacterName").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [CharacterName] => [CharacterName.Data]
   */
  interface Data : Fragment.Data
}
