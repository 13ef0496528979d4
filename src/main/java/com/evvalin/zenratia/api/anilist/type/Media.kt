package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

/**
 * Has no instance members of its own. Everything callers use lives in the companion and in the
 * Data interface.
 */
class Media {
  /**
   * Argument definitions are grouped by the field they belong to. 'sort' appears four times
   * (characters, staff, studios, recommendations). 'page' and 'perPage' appear three times each
   * (characters, staff, recommendations). 'isMain' exists only for studios. Each is a separate
   * object even when the names match, so add new ones per field rather than reusing an existing
   * one.
   */
  companion object {
    /**
     * An argument for the 'characters' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __characters_sort
     */
    val __characters_sort: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sort").build()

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
     * An argument for the 'staff' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __staff_sort
     */
    val __staff_sort: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sort").build()

    /**
     * An argument for the 'staff' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __staff_page
     */
    val __staff_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("page").build()

    /**
     * An argument for the 'staff' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __staff_perPage
     */
    val __staff_perPage: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("perPage").build()

    /**
     * An argument for the 'studios' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __studios_sort
     */
    val __studios_sort: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sort").build()

    /**
     * An argument for the 'studios' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __studios_isMain
     */
    val __studios_isMain: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isMain").build()

    /**
     * An argument for the 'recommendations' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __recommendations_sort
     */
    val __recommendations_sort: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sort").build()

    /**
     * An argument for the 'recommendations' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __recommendations_page
     */
    val __recommendations_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("page").build()

    /**
     * An argument for the 'recommendations' field.
     *
     * @see CompiledArgumentDefinition
     *
     * __recommendations_perPage
     */
    val __recommendations_perPage: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("perPage").build()

    /**
     * Only the name is set. It must match the schema's type name exactly, including case.
     */
    val type: ObjectType = ObjectType.Builder("Media").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [Media] => [Media.Data]
   */
  interface Data : Fragment.Data
}
