/*
 * Describes a paged media search request for a GraphQL client, built around the query text in
 * OPERATION_DOCUMENT. The three optional fields are written as the query's variables by
 * SearchQuery_VariablesAdapter. The JSON reply is read by SearchQuery_ResponseAdapter into the
 * nested Data, Page and Medium classes. rootField ties the reply's "data" object to the selections
 * in SearchQuerySelections.
 */
package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.evvalin.zenratia.api.anilist.adapter.SearchQuery_ResponseAdapter
import com.evvalin.zenratia.api.anilist.adapter.SearchQuery_VariablesAdapter
import com.evvalin.zenratia.api.anilist.selections.SearchQuerySelections
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaType

/**
 * Every variable defaults to Optional.Absent, so a caller sets only the ones it needs, for example
 * SearchQuery(search = Optional.Present("x")).
 */
data class SearchQuery(
  val type: Optional<MediaType> = Optional.Absent,
  val perPage: Optional<Int> = Optional.Absent,
  val search: Optional<String> = Optional.Absent
) : Query<SearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()

  /**
   * The selections here must cover the same fields as OPERATION_DOCUMENT, or the parsed reply will
   * not match what the query asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.evvalin.zenratia.api.anilist.type.Query.type
  ).selections(SearchQuerySelections.__root).build()

  data class Data(
    val page: Page?
  ) : Query.Data

  data class Page(
    val media: List<Medium>?
  )

  /**
   * Only id and Node.name are non-null, matching the fields the query treats as required.
   */
  data class Medium(
    val id: Int,
    val coverImage: CoverImage?,
    val title: Title?,
    val season: MediaSeason?,
    val seasonYear: Int?,
    val studios: Studios?,
    val format: MediaFormat?,
    val episodes: Int?
  )

  data class CoverImage(
    val extraLarge: String?
  )

  data class Title(
    val romaji: String?,
    val english: String?,
    val native: String?
  )

  /**
   * The query asks only for main studios, ordered by most favourites first.
   */
  data class Studios(
    val nodes: List<Node>?
  )

  data class Node(
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "30b0f27e971bf4cd36b8205d3263716c711402b9907a7f516b08ddd5b3c6df80"

    /**
     * The query always requests page 0 and sorts media by popularity, highest first. perPage only
     * sets the page size.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Search(\$type: MediaType, \$perPage: Int, \$search: String) { page: Page(page: 0, perPage: \$perPage) { media(type: \$type, sort: [POPULARITY_DESC], search: \$search) { id coverImage { extraLarge } title { romaji english native } season seasonYear studios(sort: [FAVOURITES_DESC], isMain: true) { nodes { name } } format episodes } } }"

    const val OPERATION_NAME: String = "Search"
  }
}
