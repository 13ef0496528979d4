/*
 * Declares the Apollo selection tree of the paged media query that also returns page info. The
 * root Page field is aliased as page and takes the page and perPage variables. pageInfo reads the
 * paging counters, and media is filtered by fourteen variables and read through the MediaMedium
 * fragment. The lists nest bottom-up, so each private list has to be declared above the list that
 * embeds it. The pageInfo fields are the ones Info copies from MediaMediumListQuery.PageInfo, with
 * perPage supplied separately.
 */
package com.evvalin.zenratia.api.anilist.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.fragment.selections.MediaMediumSelections
import com.evvalin.zenratia.api.anilist.type.GraphQLBoolean
import com.evvalin.zenratia.api.anilist.type.GraphQLInt
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.Page
import com.evvalin.zenratia.api.anilist.type.PageInfo
import com.evvalin.zenratia.api.anilist.type.Query

object MediaMediumListQuerySelections {
  /**
   * currentPage, lastPage and hasNextPage are all nullable, which matches the nullable fields of
   * Info; perPage is not selected here.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentPage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "lastPage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * __typename lets the fragment on Media apply its MediaMedium fields.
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
      selections = MediaMediumSelections.__root
    ).build()
  )

  /**
   * The arguments startDate_greater and startDate_lesser bind to the variables startDate and
   * endDate, so their names differ there; the other arguments bind to camel-case variables of the
   * same name.
   */
  private val __Page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "media",
      type = Media.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(Page.__media_format_in).value(CompiledVariable("formatIn")).build(),
        CompiledArgument.Builder(Page.__media_format_not_in).value(CompiledVariable("formatNotIn")).build(),
        CompiledArgument.Builder(Page.__media_genre).value(CompiledVariable("genre")).build(),
        CompiledArgument.Builder(Page.__media_genre_in).value(CompiledVariable("genreIn")).build(),
        CompiledArgument.Builder(Page.__media_genre_not_in).value(CompiledVariable("genreNotIn")).build(),
        CompiledArgument.Builder(Page.__media_isAdult).value(CompiledVariable("isAdult")).build(),
        CompiledArgument.Builder(Page.__media_search).value(CompiledVariable("search")).build(),
        CompiledArgument.Builder(Page.__media_season).value(CompiledVariable("season")).build(),
        CompiledArgument.Builder(Page.__media_sort).value(CompiledVariable("sort")).build(),
        CompiledArgument.Builder(Page.__media_startDate_greater).value(CompiledVariable("startDate")).build(),
        CompiledArgument.Builder(Page.__media_startDate_lesser).value(CompiledVariable("endDate")).build(),
        CompiledArgument.Builder(Page.__media_status_in).value(CompiledVariable("statusIn")).build(),
        CompiledArgument.Builder(Page.__media_status_not_in).value(CompiledVariable("statusNotIn")).build(),
        CompiledArgument.Builder(Page.__media_type).value(CompiledVariable("type")).build()
    )).selections(__media).build()
  )

  /**
   * page and perPage are arguments of the Page field itself, while the filters sit on its media
   * field.
   */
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
