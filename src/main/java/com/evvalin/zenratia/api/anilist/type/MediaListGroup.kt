/*
 * Holds the Apollo ObjectType for MediaListGroup, built from its schema name, and the Data
 * interface that marks fragment data of that type.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class MediaListGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaListGroup").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [MediaListGroup] => [MediaListGroup.Data]
   */
  interface Data : Fragment.Data
}
