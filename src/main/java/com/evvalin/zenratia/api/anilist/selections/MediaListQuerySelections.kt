/*
 * Declares the Apollo selection tree of a paged media query: the root Page field is aliased as
 * page, its media list is filtered by query variables, and each media is read through the
 * MediaSmall fragment. Object properties initialise in declaration order, and __Page reads __media
 * while __root reads __Page. So each private list must stay declared above the list that embeds
 * it.
 */
package com.evvalin.zenratia.api.anilist.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.fragment.selections.MediaSmallSelections
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.Page
import com.evvalin.zenratia.api.anilist.type.Query

object MediaListQuerySelections {
  /**
   * Each media item selects __typename plus a fragment on Media, so the MediaSmall fields are
   * merged in when the type is Media.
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
      selections = MediaSmallSelections.__root
    ).build()
  )

  /**
   * Binds isAdult, season, seasonYear, sort and type as variables, and selects no pageInfo.
   */
  private val __Page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = Media.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(Page.__media_isAdult).value(CompiledVariable("isAdult")).build(),
        CompiledArgument.Builder(Page.__media_season).value(CompiledVariable("season")).build(),
        CompiledArgument.Builder(Page.__media_seasonYear).value(CompiledVariable("seasonYear")).build(),
        CompiledArgument.Builder(Page.__media_sort).value(CompiledVariable("sort")).build(),
        CompiledArgument.Builder(Page.__media_type).value(CompiledVariable("type")).build()
    )).selections(__media).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Page",
      type = Page.type
    ).alias("page").arguments(listOf(
        CompiledArgument.Builder(Query.__Page_page).value(CompiledVariable("page")).build(),
        CompiledArgument.Builder(Query.__Page_perPage).value(CompiledVariable("perPage")).build()
    )).selections(__Page).build()
  )
}
