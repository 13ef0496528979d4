/*
 * Holds Apollo's ObjectType for the GraphQL type MediaTitle, along with a Fragment.Data marker
 * interface for data selected on it.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class MediaTitle {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaTitle").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [MediaTitle] => [MediaTitle.Data]
   */
  interface Data : Fragment.Data
}
