/*
 * Names the object type MediaCoverImage for Apollo through a companion ObjectType and declares the
 * Data marker for fragment models of it.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class MediaCoverImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaCoverImage").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [MediaCoverImage] => [MediaCoverImage.Data]
   */
  interface Data : Fragment.Data
}
