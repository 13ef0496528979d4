/*
 * Describes a GraphQL query for one page of media, filtered by type, sort order, season, season
 * year and an adult flag, and paged by page number and page size. The constructor's properties are
 * the query variables, each Optional.Absent unless set. The Apollo runtime takes the query text
 * from document(), writes the variables through serializeVariables, and reads the response through
 * ADAPTER into Data, then Page, then Medium.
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
import com.evvalin.zenratia.api.anilist.adapter.MediaListQuery_ResponseAdapter
import com.evvalin.zenratia.api.anilist.adapter.MediaListQuery_VariablesAdapter
import com.evvalin.zenratia.api.anilist.fragment.MediaSmall
import com.evvalin.zenratia.api.anilist.selections.MediaListQuerySelections
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSort
import com.evvalin.zenratia.api.anilist.type.MediaType

data class MediaListQuery(
  val type: Optional<MediaType?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
  val perPage: Optional<Int?> = Optional.Absent,
  val sort: Optional<List<MediaSort?>?> = Optional.Absent,
  val season: Optional<MediaSeason?> = Optional.Absent,
  val seasonYear: Optional<Int?> = Optional.Absent,
  val isAdult: Optional<Boolean?> = Optional.Absent
) : Query<MediaListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the variables adapter, so the constructor properties are the
   * values it writes; withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    MediaListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * page is nullable, so a response whose Page field is null still parses.
   */
  data class Data(
    val page: Page?
  ) : Query.Data

  /**
   * Both the list and its entries are nullable, so a missing list and a null entry within it are
   * separate cases.
   */
  data class Page(
    val __typename: String,
    val media: List<Medium?>?
  )

  /**
   * The MediaSmall fragment's fields are held in mediaSmall rather than copied into Medium.
   */
  data class Medium(
    val __typename: String,
    val mediaSmall: MediaSmall
  )

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String = "2341486b1e869056e1a0fc8861a41f75bce5397cc2da22757f3e0ec3bfb4a14e"

    const val OPERATION_NAME: String = "MediaListQuery"

    /**
     * Each ${'$'} puts a literal dollar sign into the text for GraphQL variables. The MediaSmall
     * fragment is defined after the query because the query uses the ...MediaSmall spread.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query MediaListQuery(${'$'}type: MediaType, ${'$'}page: Int, ${'$'}perPage: Int, ${'$'}sort: [MediaSort], ${'$'}season: MediaSeason, ${'$'}seasonYear: Int, ${'$'}isAdult: Boolean) { page: Page(page: ${'$'}page, perPage: ${'$'}perPage) { __typename media(type: ${'$'}type, sort: ${'$'}sort, season: ${'$'}season, seasonYear: ${'$'}seasonYear, isAdult: ${'$'}isAdult) { __typename ...MediaSmall } } }  fragment MediaSmall on Media { __typename id type title { __typename userPreferred romaji english native } coverImage { __typename extraLarge large } }"

    override val ADAPTER: Adapter<Data> = MediaListQuery_ResponseAdapter.Data.obj()

    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
        name = "data",
        type = com.evvalin.zenratia.api.anilist.type.Query.type
    ).selections(MediaListQuerySelections.__root).build()
  }
}
