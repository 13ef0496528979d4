/*
 * Describes the MediaTracking fragment's fields as Apollo compiled selections: id, a single cover
 * size, four titles, season, year, format and episode count. UserMediaListQuerySelections spreads
 * __root under each list entry's media, so this tree shapes every tracked item. The nested lists
 * come before __root because the object initializes its properties in textual order.
 */
package com.evvalin.zenratia.api.anilist.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.type.GraphQLInt
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.MediaCoverImage
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaTitle

object MediaTrackingSelections {
  /**
   * Unlike MediaSmall, only the large cover is requested here, so no extraLarge fallback is
   * possible.
   */
  private val __coverImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "large",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Requests the same four nullable title forms as MediaSmallSelections.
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
   * id is the only non-null data field; season, seasonYear, format and episodes may each be
   * absent, so readers must handle null for every one of them.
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
      name = "format",
      type = MediaFormat.type
    ).build(),
    CompiledField.Builder(
      name = "episodes",
      type = GraphQLInt.type
    ).build()
  )
}
