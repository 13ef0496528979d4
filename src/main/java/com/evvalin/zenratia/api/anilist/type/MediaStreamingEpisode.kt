/*
 * Holds Apollo's ObjectType for the GraphQL type MediaStreamingEpisode, along with a Fragment.Data
 * marker interface for data selected on it.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class MediaStreamingEpisode {
  companion object {
    /**
     * The builder is given only the type name.
     */
    val type: ObjectType = ObjectType.Builder("MediaStreamingEpisode").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [MediaStreamingEpisode] => [MediaStreamingEpisode.Data]
   */
  interface Data : Fragment.Data
}
