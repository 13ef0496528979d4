/*
 * Builds an Apollo GraphQL query for a page of media entries from optional filter and paging
 * variables, and decodes the reply. Each variable defaults to Optional.Absent. serializeVariables
 * passes this object and the JSON writer to the generated variables adapter. adapter() parses the
 * reply into Data, then Page with its PageInfo, then a list of Medium items, each wrapping a
 * MediaMedium fragment. id, document, name and rootField all return the companion's constants.
 */
package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.adapter.MediaMediumListQuery_ResponseAdapter
import com.evvalin.zenratia.api.anilist.adapter.MediaMediumListQuery_VariablesAdapter
import com.evvalin.zenratia.api.anilist.fragment.MediaMedium
import com.evvalin.zenratia.api.anilist.selections.MediaMediumListQuerySelections
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSort
import com.evvalin.zenratia.api.anilist.type.MediaStatus
import com.evvalin.zenratia.api.anilist.type.MediaType

/**
 * In Apollo, Optional.Absent leaves a variable out of the request, while Optional.Present(null)
 * sends an explicit null. startDate and endDate are typed Any? because the document declares them
 * as the custom scalar FuzzyDateInt. Both bound the start date: startDate fills startDate_greater
 * and endDate fills startDate_lesser.
 */
data class MediaMediumListQuery(
  val type: Optional<MediaType?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
  val perPage: Optional<Int?> = Optional.Absent,
  val sort: Optional<List<MediaSort?>?> = Optional.Absent,
  val genre: Optional<String?> = Optional.Absent,
  val genreIn: Optional<List<String?>?> = Optional.Absent,
  val genreNotIn: Optional<List<String?>?> = Optional.Absent,
  val season: Optional<MediaSeason?> = Optional.Absent,
  val startDate: Optional<Any?> = Optional.Absent,
  val endDate: Optional<Any?> = Optional.Absent,
  val formatIn: Optional<List<MediaFormat?>?> = Optional.Absent,
  val formatNotIn: Optional<List<MediaFormat?>?> = Optional.Absent,
  val statusIn: Optional<List<MediaStatus?>?> = Optional.Absent,
  val statusNotIn: Optional<List<MediaStatus?>?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val isAdult: Optional<Boolean?> = Optional.Absent,
) : Query<MediaMediumListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is forwarded unchanged, so the adapter decides how defaulted variables are
    // written.
    MediaMediumListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * The document aliases the Page field as page, and it may come back null.
   */
  data class Data(
    val page: Page?,
  ) : Query.Data

  /**
   * Both the media list and each of its items are nullable, so callers must handle null at either
   * level.
   */
  data class Page(
    val __typename: String,
    val pageInfo: PageInfo?,
    val media: List<Medium?>?,
  )

  /**
   * Every paging field is nullable, so a null hasNextPage has to be handled separately from false.
   */
  data class PageInfo(
    val __typename: String,
    val currentPage: Int?,
    val lastPage: Int?,
    val hasNextPage: Boolean?,
  )

  /**
   * The fragment's fields sit under mediaMedium rather than directly on Medium.
   */
  data class Medium(
    val __typename: String,
    val mediaMedium: MediaMedium,
  )

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String =
        "1756168895b00ff4e75603c982692a49a4d591088ddce7d50c08cd279b4afda4"

    /**
     * The getter returns the string on each access. The escaped dollar signs stop Kotlin string
     * interpolation. Studios are requested sorted by FAVOURITES_DESC and limited to isMain true.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query MediaMediumListQuery(\$type: MediaType, \$page: Int, \$perPage: Int, \$sort: [MediaSort], \$genre: String, \$genreIn: [String], \$genreNotIn: [String], \$season: MediaSeason, \$startDate: FuzzyDateInt, \$endDate: FuzzyDateInt, \$formatIn: [MediaFormat], \$formatNotIn: [MediaFormat], \$statusIn: [MediaStatus], \$statusNotIn: [MediaStatus], \$search: String, \$isAdult: Boolean) { page: Page(page: \$page, perPage: \$perPage) { __typename pageInfo { __typename currentPage lastPage hasNextPage } media(type: \$type, sort: \$sort, genre: \$genre, genre_in: \$genreIn, genre_not_in: \$genreNotIn, season: \$season, startDate_greater: \$startDate, startDate_lesser: \$endDate, format_in: \$formatIn, format_not_in: \$formatNotIn, status_in: \$statusIn, status_not_in: \$statusNotIn, search: \$search, isAdult: \$isAdult) { __typename ...MediaMedium } } }  fragment MediaMedium on Media { __typename id coverImage { __typename extraLarge } title { __typename userPreferred romaji english native } season seasonYear studios(sort: [FAVOURITES_DESC], isMain: true) { __typename nodes { __typename name } } format episodes }"

    const val OPERATION_NAME: String = "MediaMediumListQuery"

    /**
     * The root field is named data and typed as the schema's Query root, with its selection tree
     * taken from the generated selections.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = com.evvalin.zenratia.api.anilist.type.Query.type
    )
    .selections(selections = MediaMediumListQuerySelections.__root)
    .build()

    /**
     * obj() wraps the generated Data adapter so it reads the response as a JSON object.
     */
    override val ADAPTER: Adapter<Data> = MediaMediumListQuery_ResponseAdapter.Data.obj()
  }
}
