/*
 * Describes one AniList GraphQL query on the Media field for the Apollo Kotlin client. The three
 * variables are held as Optional values, and MediaQuery_VariablesAdapter writes them out when the
 * request is serialized. The JSON reply is read back through ADAPTER into the nested Data and
 * Media classes. The companion object supplies the fixed id, name and query text, plus a root
 * field built from MediaQuerySelections. Each nested class mirrors one selection set of the query
 * text, and each fragment spread becomes a single field typed as that fragment.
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
import com.evvalin.zenratia.api.anilist.adapter.MediaQuery_ResponseAdapter
import com.evvalin.zenratia.api.anilist.adapter.MediaQuery_VariablesAdapter
import com.evvalin.zenratia.api.anilist.fragment.AnimeInfo
import com.evvalin.zenratia.api.anilist.fragment.CharacterSmall
import com.evvalin.zenratia.api.anilist.fragment.MediaSmall
import com.evvalin.zenratia.api.anilist.fragment.StaffSmall
import com.evvalin.zenratia.api.anilist.selections.MediaQuerySelections
import com.evvalin.zenratia.api.anilist.type.CharacterRole
import com.evvalin.zenratia.api.anilist.type.MediaRankType
import com.evvalin.zenratia.api.anilist.type.MediaRelation
import com.evvalin.zenratia.api.anilist.type.MediaType

/**
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null. With all defaults, no id, type or perPage is sent, so the perPage arguments of
 * characters, staff and recommendations get no value.
 */
data class MediaQuery(
  val id: Optional<Int?> = Optional.Absent,
  val type: Optional<
      MediaType?> = Optional.Absent,
  val perPage: Optional<Int?> = Optional.Absent,
) : Query<MediaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can read id, type and perPage; withDefaultValues is
    // forwarded unchanged.
    MediaQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  companion object : ExecutableDefinition<Data> {
    /**
     * Returned by id(). It is held apart from OPERATION_DOCUMENT, so editing the query text leaves
     * this value as it is.
     */
    const val OPERATION_ID: String =
        "1ae8971f73627bd51fbc0a981e3f8769361ebc4acddf9e09f16df9440f350781"

    /**
     * The ${'$'} escapes yield a literal dollar sign, so $id, $type and $perPage reach the server
     * as GraphQL variables rather than Kotlin templates. perPage bounds characters, staff and
     * recommendations, each pinned to page 0. The four fragments follow the query body, and each
     * must keep the fields its matching fragment class expects.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query MediaQuery(${'$'}id: Int, ${'$'}type: MediaType, ${'$'}perPage: Int) { media: Media(id: ${'$'}id, type: ${'$'}type) { __typename id bannerImage coverImage { __typename extraLarge large medium color } title { __typename userPreferred romaji english native } description ...AnimeInfo averageScore rankings { __typename rank type allTime } genres characters(sort: [RELEVANCE,ROLE,FAVOURITES_DESC], page: 0, perPage: ${'$'}perPage) { __typename edges { __typename role node { __typename ...CharacterSmall } } } staff(sort: [RELEVANCE,ROLE,FAVOURITES_DESC], page: 0, perPage: ${'$'}perPage) { __typename edges { __typename role node { __typename ...StaffSmall } } } trailer { __typename id site thumbnail } streamingEpisodes { __typename title thumbnail url site } relations { __typename edges { __typename node { __typename ...MediaSmall } relationType(version: 2) } } recommendations(sort: RATING_DESC, page: 0, perPage: ${'$'}perPage) { __typename nodes { __typename mediaRecommendation { __typename ...MediaSmall } } } } }  fragment AnimeInfo on Media { __typename nextAiringEpisode { __typename airingAt episode } format episodes duration status startDate { __typename year month day } endDate { __typename year month day } season seasonYear studios(sort: [FAVOURITES_DESC], isMain: true) { __typename nodes { __typename name } } source }  fragment CharacterSmall on Character { __typename id image { __typename large } name { __typename userPreferred full alternative } description(asHtml: true) gender dateOfBirth { __typename year month day } age favourites }  fragment StaffSmall on Staff { __typename id image { __typename large } name { __typename userPreferred full alternative } description(asHtml: true) gender dateOfBirth { __typename year month day } age favourites }  fragment MediaSmall on Media { __typename id type title { __typename userPreferred romaji english native } coverImage { __typename extraLarge large } }"

    const val OPERATION_NAME: String = "MediaQuery"

    /**
     * obj() wraps the Data response adapter so that it reads a JSON object.
     */
    override val ADAPTER: Adapter<Data> = MediaQuery_ResponseAdapter.Data.obj()

    /**
     * Root field named data, typed as the schema's Query type, carrying the same selections as the
     * query text in structured form.
     */
    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.evvalin.zenratia.api.anilist.type.Query.type
        ).selections(MediaQuerySelections.__root).build()
  }

  /**
   * media is null whenever the response holds null for the Media field.
   */
  data class Data(
    val media: Media?,
  ) : Query.Data

  /**
   * animeInfo is non-null and is filled from the same JSON object as the other Media fields. Apart
   * from __typename and id, every other field may be null, and list fields may also hold null
   * items.
   */
  data class Media(
    val __typename: String,
    val id: Int,
    val bannerImage: String?,
    val coverImage: CoverImage?,
    val title: Title?,
    val description: String?,
    val averageScore: Int?,
    val rankings: List<Ranking?>?,
    val genres: List<String?>?,
    val characters: Characters?,
    val staff: Staff?,
    val trailer: Trailer?,
    val streamingEpisodes: List<StreamingEpisode?>?,
    val relations: Relations?,
    val recommendations: Recommendations?,
    val animeInfo: AnimeInfo,
  )

  data class CoverImage(
    val __typename: String,
    val extraLarge: String?,
    val large: String?,
    val medium: String?,
    val color: String?,
  )

  data class Title(
    val __typename: String,
    val userPreferred: String?,
    val romaji: String?,
    val english: String?,
    val native: String?,
  )

  /**
   * rank and type are always present in a parsed ranking, but allTime may be null.
   */
  data class Ranking(
    val __typename: String,
    val rank: Int,
    val type: MediaRankType,
    val allTime: Boolean?,
  )

  data class Characters(
    val __typename: String,
    val edges: List<Edge?>?,
  )

  /**
   * Edge, Edge1 and Edge2 keep selection sets that share a name apart. Here role is the
   * CharacterRole enum, while Edge1.role is a plain String.
   */
  data class Edge(
    val __typename: String,
    val role: CharacterRole?,
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val characterSmall: CharacterSmall,
  )

  data class Staff(
    val __typename: String,
    val edges: List<Edge1?>?,
  )

  data class Edge1(
    val __typename: String,
    val role: String?,
    val node: Node1?,
  )

  data class Node1(
    val __typename: String,
    val staffSmall: StaffSmall,
  )

  data class Trailer(
    val __typename: String,
    val id: String?,
    val site: String?,
    val thumbnail: String?,
  )

  data class StreamingEpisode(
    val __typename: String,
    val title: String?,
    val thumbnail: String?,
    val url: String?,
    val site: String?,
  )

  data class Relations(
    val __typename: String,
    val edges: List<Edge2?>?,
  )

  /**
   * relationType is requested with version: 2, so its values follow that version of the relation
   * list.
   */
  data class Edge2(
    val __typename: String,
    val node: Node2?,
    val relationType: MediaRelation?,
  )

  data class Node2(
    val __typename: String,
    val mediaSmall: MediaSmall,
  )

  /**
   * Recommendations are read through nodes rather than edges.
   */
  data class Recommendations(
    val __typename: String,
    val nodes: List<Node3?>?,
  )

  /**
   * mediaRecommendation may be null even when the node itself is present.
   */
  data class Node3(
    val __typename: String,
    val mediaRecommendation: MediaRecommendation?,
  )

  data class MediaRecommendation(
    val __typename: String,
    val mediaSmall: MediaSmall,
  )
}
