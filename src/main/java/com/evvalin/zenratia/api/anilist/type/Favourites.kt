package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Favourites {
  /**
   * Each definition here belongs to one field, even when argument names repeat. 'page' and
   * 'perPage' each appear three times, once each for anime, manga and characters, as separate
   * objects.
   */
  companion object {
    /**
     * An argument for the 'anime' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __anime_page
     */
    val __anime_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("page").build()

    /**
     * An argument for the 'anime' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __anime_perPage
     */
    val __anime_perPage: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("perPage").build()

    /**
     * An argument for the 'manga' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __manga_page
     */
    val __manga_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("page").build()

    /**
     * An argument for the 'manga' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __manga_perPage
     */
    val __manga_perPage: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("perPage").build()

    /**
     * An argument for the 'characters' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __characters_page
     */
    val __characters_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("page").build()

    /**
     * An argument for the 'characters' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __characters_perPage
     */
    val __characters_perPage: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("perPage").build()

    /**
     * Only the name is set. No interfaces or key fields are attached, so this type carries nothing
     * beyond its name.
     */
    val type: ObjectType = ObjectType.Builder("Favourites").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [Favourites] => [Favourites.Data]
   */
  interface Data : Fragment.Data
}
