/*
 * Defines the GenresQuery operation for Apollo. It holds the query's text, name and id, the
 * adapter that reads the GenreCollection response into Data, and the root field with its
 * selections.
 */
package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.adapter.GenresQuery_ResponseAdapter
import com.evvalin.zenratia.api.anilist.selections.GenresQuerySelections

public class GenresQuery() : Query<GenresQuery.Data> {
  /**
   * The query has no variables, so every instance asks the same thing; any two instances are equal
   * and share a hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Both the list and its entries may be null; AnilistMediaRepository.genres drops the null
   * entries and turns the rest into a set.
   */
  public data class Data(
    public val GenreCollection: List<String?>?,
  ) : Query.Data

  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String =
        "87ee8c8f3fec9727551459ca073c69a6ebdb809237c583c3db7b3aaa6b60c2f2"

    public val OPERATION_DOCUMENT: String
      get() = "query GenresQuery { GenreCollection }"

    public const val OPERATION_NAME: String = "GenresQuery"

    override val ADAPTER: Adapter<Data> = GenresQuery_ResponseAdapter.Data.obj()

    /**
     * The response root is a field named data of AniList's Query type, and its selections come
     * from GenresQuerySelections.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = com.evvalin.zenratia.api.anilist.type.Query.type
    )
    .selections(selections = GenresQuerySelections.__root)
    .build()
  }
}
