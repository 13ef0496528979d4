/*
 * Describes, as Apollo compiled selections, the query for one user's media list collection:
 * MediaListCollection selected by $type and $userId, then its named lists, then each list's
 * entries with a score and the media. The media level spreads the MediaTracking fragment. Inner
 * lists precede the outer ones because object properties initialize in textual order.
 */
package com.evvalin.zenratia.api.anilist.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.fragment.selections.MediaTrackingSelections
import com.evvalin.zenratia.api.anilist.type.GraphQLFloat
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaList
import com.evvalin.zenratia.api.anilist.type.MediaListCollection
import com.evvalin.zenratia.api.anilist.type.MediaListGroup
import com.evvalin.zenratia.api.anilist.type.Query

object UserMediaListQuerySelections {
  /**
   * The entry's media resolves its fields through MediaTrackingSelections when __typename is
   * Media.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Media",
      possibleTypes = listOf("Media")
    ).selections(
      selections = MediaTrackingSelections.__root
    ).build()
  )

  /**
   * score is requested with format POINT_10_DECIMAL, so all entries' scores come back in that
   * single format as nullable floats.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLFloat.type
    ).arguments(listOf(
        CompiledArgument.Builder(MediaList.__score_format).value("POINT_10_DECIMAL").build()
    )).build(),
    CompiledField.Builder(
      name = "media",
      type = Media.type
    ).selections(__media).build()
  )

  /**
   * A list group has a nullable name and a nullable list of nullable entries; lists is itself a
   * list, so one collection may hold several named groups.
   */
  private val __lists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = MediaList.type.list()
    ).selections(__entries).build()
  )

  /**
   * The collection itself carries only its groups.
   */
  private val __mediaListCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lists",
      type = MediaListGroup.type.list()
    ).selections(__lists).build()
  )

  /**
   * Aliased to mediaListCollection, so the response key is lowercase; both arguments come from
   * variables, so the same selection serves any user and media type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "MediaListCollection",
      type = MediaListCollection.type
    ).alias("mediaListCollection").arguments(listOf(
        CompiledArgument.Builder(Query.__MediaListCollection_type).value(CompiledVariable("type")).build(),
        CompiledArgument.Builder(Query.__MediaListCollection_userId).value(CompiledVariable("userId")).build()
    )).selections(__mediaListCollection).build()
  )
}
