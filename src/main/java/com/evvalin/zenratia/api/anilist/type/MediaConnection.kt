/*
 * Describes the GraphQL object type MediaConnection to Apollo with a built ObjectType and a Data
 * interface that fragments on it extend.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class MediaConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaConnection").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [MediaConnection] => [MediaConnection.Data]
   */
  interface Data : Fragment.Data
}
