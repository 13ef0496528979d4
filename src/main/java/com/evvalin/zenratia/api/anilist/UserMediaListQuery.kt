/*
 * Defines a GraphQL query, for Apollo Kotlin, that fetches a user's media list collection: named
 * lists of entries, each with a score and media details. An instance holds the two variables,
 * which serializeVariables writes through the variables adapter. The companion supplies the query
 * text, name, id, the adapter that parses the response into Data, and the root field with its
 * selections.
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
import com.evvalin.zenratia.api.anilist.adapter.UserMediaListQuery_ResponseAdapter
import com.evvalin.zenratia.api.anilist.adapter.UserMediaListQuery_VariablesAdapter
import com.evvalin.zenratia.api.anilist.fragment.MediaTracking
import com.evvalin.zenratia.api.anilist.selections.UserMediaListQuerySelections
import com.evvalin.zenratia.api.anilist.type.MediaType

/**
 * Both variables default to Optional.Absent, so a variable left unset is omitted from the request
 * rather than sent as null.
 */
data class UserMediaListQuery(
    val userId: Optional<Int?> = Optional.Absent,
    val type: Optional<MediaType?> = Optional.Absent,
) : Query<UserMediaListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UserMediaListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = Companion.ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val mediaListCollection: MediaListCollection?,
  ) : Query.Data

  data class MediaListCollection(
    val __typename: String,
    val lists: kotlin.collections.List<List?>?,
  )

  data class List(
    val __typename: String,
    val name: String?,
    val entries: kotlin.collections.List<Entry?>?,
  )

  data class Entry(
    val __typename: String,
    val score: Double?,
    val media: Media?,
  )

  data class Media(
    val __typename: String,
    val mediaTracking: MediaTracking,
  )

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String =
        "c8ac733706f867d3b04ec455d64a2cff18ac6010e8a78c0237ba1dee8162bbcb"

    const val OPERATION_NAME: String = "UserMediaListQuery"

    /**
     * The document aliases MediaListCollection to mediaListCollection, matching the Data property
     * name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserMediaListQuery(\$userId: Int, \$type: MediaType) { mediaListCollection: MediaListCollection(userId: \$userId, type: \$type) { __typename lists { __typename name entries { __typename score(format: POINT_10_DECIMAL) media { __typename ...MediaTracking } } } } }  fragment MediaTracking on Media { __typename id coverImage { __typename large } title { __typename userPreferred romaji english native } season seasonYear format episodes }"

    override val ADAPTER: Adapter<Data> = UserMediaListQuery_ResponseAdapter.Data.obj()

    /**
     * Response parsing starts from this field named data on the Query type.
     */
    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder(
        name = "data",
        type = com.evvalin.zenratia.api.anilist.type.Query.type
    ).selections(selections =
        UserMediaListQuerySelections.__root
    ).build()
  }
}
