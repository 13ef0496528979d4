/*
 * Describes the field tree of a search query as Apollo compiled selections. The tree is a Page
 * field aliased to page, which holds a media list. Each media item carries its id, cover image,
 * titles, season, studios, format and episode count. Lists are built from the leaves upward and
 * passed to their parents through selections, and the finished tree is exposed through __root.
 * Only search, type and perPage come from operation variables; the page number and both sort
 * orders are fixed literals.
 */
package com.evvalin.zenratia.api.anilist.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import com.evvalin.zenratia.api.anilist.type.GraphQLInt
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaCoverImage
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaTitle
import com.evvalin.zenratia.api.anilist.type.Page
import com.evvalin.zenratia.api.anilist.type.Studio
import com.evvalin.zenratia.api.anilist.type.StudioConnection

/**
 * Each child selection list is declared above the list that nests it, because the parent reads it
 * while being initialised.
 */
object SearchQuerySelections {
  /**
   * Only the nullable extraLarge string is requested from the cover image.
   */
  private val coverImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "extraLarge",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * All three title variants are nullable, so any of romaji, english or native may be missing for
   * an item.
   */
  private val titleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "romaji",
      type = GraphQLString.type
    )
    .build(), 
    CompiledField.Builder(
      name = "english",
      type = GraphQLString.type
    )
    .build(), 
    CompiledField.Builder(
      name = "native",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The studio name is the one non-null field below media.
   */
  private val nodesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The nodes field is a nullable list of Studio objects, each reduced to its name.
   */
  private val studiosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Studio.type.list()
    )
    .selections(nodesSelections)
    .build()
  )

  /**
   * Only id is non-null here. Studios are filtered with isMain true and sorted by FAVOURITES_DESC,
   * passed as a one-element list.
   */
  private val mediaSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "coverImage",
      type = MediaCoverImage.type
    )
    .selections(coverImageSelections)
    .build(), 
    CompiledField.Builder(
      name = "title",
      type = MediaTitle.type
    )
    .selections(titleSelections)
    .build(), 
    CompiledField.Builder(
      name = "season",
      type = MediaSeason.type
    )
    .build(), 
    CompiledField.Builder(
      name = "seasonYear",
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "studios",
      type = StudioConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "isMain",
        value = true
      ).build(),
      CompiledArgument.Builder(
        name = "sort",
        value = listOf("FAVOURITES_DESC")
      ).build()
    ))
    .selections(studiosSelections)
    .build(), 
    CompiledField.Builder(
      name = "format",
      type = MediaFormat.type
    )
    .build(), 
    CompiledField.Builder(
      name = "episodes",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * The search and type arguments bind to the variables of the same names, while the sort is fixed
   * to POPULARITY_DESC, so callers cannot change the order.
   */
  private val pageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "media",
      type = Media.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "search",
        value = CompiledVariable("search")
      ).build(),
      CompiledArgument.Builder(
        name = "sort",
        value = listOf("POPULARITY_DESC")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    ))
    .selections(mediaSelections)
    .build()
  )

  /**
   * The alias means parsed data holds this field under page. The page argument is the literal 0,
   * and only perPage varies.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Page",
      type = Page.type
    )
    .alias("page")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = 0
      ).build(),
      CompiledArgument.Builder(
        name = "perPage",
        value = CompiledVariable("perPage")
      ).build()
    ))
    .selections(pageSelections)
    .build()
  )

  /**
   * Root selections of the search query.
   */
  val __root: List<CompiledSelection>
    get() = rootSelections
}
