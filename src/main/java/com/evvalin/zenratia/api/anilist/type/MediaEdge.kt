package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class MediaEdge {
  /**
   * Holds the single 'version' argument of relationType alongside this type's name.
   */
  companion object {
    /**
     * An argument for the 'relationType' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __relationType_version
     */
    val __relationType_version: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("version").build()

    /**
     * The name must match the schema exactly. It is built once with the companion.
     */
    val type: ObjectType = ObjectType.Builder("MediaEdge").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [MediaEdge] => [MediaEdge.Data]
   */
  interface Data : Fragment.Data
}
