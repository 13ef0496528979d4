/*
 * Spells out, as Apollo compiled selections, the field tree of the AnimeInfo fragment: airing,
 * format, episode count and length, status, dates, season, studios and source. __root is the entry
 * point. Each private list is the sub-selection of one object field and is attached with
 * selections(). Every object level also selects __typename. notNull() marks the non-null GraphQL
 * types, while a plain type allows null.
 */
package com.evvalin.zenratia.api.anilist.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.type.AiringSchedule
import com.evvalin.zenratia.api.anilist.type.FuzzyDate
import com.evvalin.zenratia.api.anilist.type.GraphQLInt
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSource
import com.evvalin.zenratia.api.anilist.type.MediaStatus
import com.evvalin.zenratia.api.anilist.type.Studio
import com.evvalin.zenratia.api.anilist.type.StudioConnection

object AnimeInfoSelections {
  /**
   * The object itself is nullable under __root, but when it is present both airingAt and episode
   * are non-null Ints.
   */
  private val __nextAiringEpisode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "airingAt",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "episode",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * year, month and day are each nullable, so a start date may be partial, for example a year with
   * no month or day.
   */
  private val __startDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "day",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Same shape as __startDate, kept as its own list for the endDate field.
   */
  private val __endDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "day",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each studio node gives only its name, which is non-null.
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
   * nodes is a nullable list whose entries may also be null, and each entry is read through
   * __nodes.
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
   * Apart from __typename, every field here is nullable, so an anime may lack any of them. studios
   * passes isMain true and sort FAVOURITES_DESC, asking for main studios only, ordered by
   * favourites. The sort is given as a list of enum names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextAiringEpisode",
      type = AiringSchedule.type
    ).selections(__nextAiringEpisode).build(),
    CompiledField.Builder(
      name = "format",
      type = MediaFormat.type
    ).build(),
    CompiledField.Builder(
      name = "episodes",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = MediaStatus.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = FuzzyDate.type
    ).selections(__startDate).build(),
    CompiledField.Builder(
      name = "endDate",
      type = FuzzyDate.type
    ).selections(__endDate).build(),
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
      name = "source",
      type = MediaSource.type
    ).build()
  )
}
