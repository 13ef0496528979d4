/*
 * Holds the Page object type and the argument definitions for its media field. Each definition
 * carries just one argument name, given to the builder exactly as written.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Page {
public interface Data : Fragment.Data

  companion object {
    /**
     * The __media_ prefix ties each definition to the media field, and the text after it is the
     * argument name.
     */
    val __media_season: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("season").build()

    val __media_seasonYear: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("seasonYear").build()

    val __media_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __media_isAdult: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isAdult").build()

    val __media_genre: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("genre").build()

    val __media_search: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("search").build()

    /**
     * Suffixes such as _greater, _lesser, _in and _not_in belong to the argument name string
     * itself, so startDate_greater and startDate_lesser are two separate arguments rather than one
     * argument with a comparison option.
     */
    val __media_startDate_greater: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("startDate_greater").build()

    val __media_startDate_lesser: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("startDate_lesser").build()

    /**
     * format_in and format_not_in are separate definitions, and the same holds for the status and
     * genre pairs that follow.
     */
    val __media_format_in: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format_in").build()

    val __media_format_not_in: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format_not_in").build()

    val __media_status_in: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("status_in").build()

    val __media_status_not_in: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("status_not_in").build()

    /**
     * genre and genre_in are distinct arguments, each with its own definition, even though they
     * share a base name.
     */
    val __media_genre_in: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("genre_in").build()

    val __media_genre_not_in: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("genre_not_in").build()

    val __media_sort: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sort").build()

    /**
     * The object type name must match the schema's typename "Page" exactly, because it is passed
     * to the builder verbatim.
     */
    val type: ObjectType =
        ObjectType.Builder("Page").build()
  }
}
