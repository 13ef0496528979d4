package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class MediaList {
  /**
   * Holds the 'format' argument of the score field, next to this type's name.
   */
  companion object {
    /**
     * An argument for the 'score' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __score_format
     */
    val __score_format: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format").build()

    val type: ObjectType = ObjectType.Builder("MediaList").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [MediaList] => [MediaList.Data]
   */
  interface Data : Fragment.Data
}
