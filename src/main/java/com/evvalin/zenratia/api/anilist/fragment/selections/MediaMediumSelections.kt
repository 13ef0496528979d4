/*
 * Lists, as Apollo compiled selections, the fields of the MediaMedium fragment, whose data
 * toMediumPage wraps in Media.Medium. The fields are id, cover, titles, season, main studios,
 * format and episodes. __root is the top level. Each private list is the sub-selection of one
 * object field and begins with __typename.
 */
package com.evvalin.zenratia.api.anilist.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.type.GraphQLInt
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaCoverImage
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaTitle
import com.evvalin.zenratia.api.anilist.type.Studio
import com.evvalin.zenratia.api.anilist.type.StudioConnection

object MediaMediumSelections {
  /**
   * Only the extraLarge cover size is selected, and it may be null.
   */
  private val __coverImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "extraLarge",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All four title variants are nullable, so any one of them may be missing for a given media.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userPreferred",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "romaji",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "english",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "native",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each studio node carries only its name, which is non-null.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A nullable list of nullable studio nodes, each read through __nodes.
   */
  private val __studios: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nodes",
      type = Studio.type.list()
    ).selections(__nodes).build()
  )

  /**
   * id is the only non-null field besides __typename. season and seasonYear are separate nullable
   * fields, so a media can have a year without a season. studios takes the same isMain and
   * FAVOURITES_DESC arguments as in AnimeInfoSelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coverImage",
      type = MediaCoverImage.type
    ).selections(__coverImage).build(),
    CompiledField.Builder(
      name = "title",
      type = MediaTitle.type
    ).selections(__title).build(),
    CompiledField.Builder(
      name = "season",
      type = MediaSeason.type
    ).build(),
    CompiledField.Builder(
      name = "seasonYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "studios",
      type = StudioConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(Media.__studios_isMain).value(true).build(),
        CompiledArgument.Builder(Media.__studios_sort).value(listOf("FAVOURITES_DESC")).build()
    )).selections(__studios).build(),
    CompiledField.Builder(
      name = "format",
      type = MediaFormat.type
    ).build(),
    CompiledField.Builder(
      name = "episodes",
      type = GraphQLInt.type
    ).build()
  )
}
