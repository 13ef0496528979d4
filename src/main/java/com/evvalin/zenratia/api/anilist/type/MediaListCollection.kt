/*
 * Gives Apollo the GraphQL object type MediaListCollection as a built ObjectType, and gives
 * fragments on it one shared Data marker interface.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class MediaListCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaListCollection").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [MediaListCollection] => [MediaListCollection.Data]
   */
  interface Data : Fragment.Data
}
