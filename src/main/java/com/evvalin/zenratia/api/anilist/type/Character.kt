package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Character {
  companion object {
    /**
     * An argument for the 'description' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __description_asHtml
     */
    val __description_asHtml: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asHtml").build()

    /**
     * Must match the schema spelling exactly. Companion values are built once, when the companion
     * is first initialised, and then shared.
     */
    val type: ObjectType = ObjectType.Builder("Character").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [Character] => [Character.Data]
   */
  interface Data : Fragment.Data
}
