/*
 * Names the MediaRank object type; MediaQuerySelections uses it as a list type for a media's
 * rankings.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class MediaRank {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaRank").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [MediaRank] => [MediaRank.Data]
   */
  interface Data : Fragment.Data
}
