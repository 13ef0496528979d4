/*
 * Serializes the arguments of a SearchQuery for sending, writing only those of type, perPage and
 * search that are marked present. Reading variables back from JSON is not supported.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.evvalin.zenratia.api.anilist.SearchQuery
import com.evvalin.zenratia.api.anilist.type.adapter.MediaType_ResponseAdapter

/**
 * @see [com.evvalin.zenratia.api.anilist.SearchQuery]
 */
object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  /**
   * Variables only travel outward, so parsing them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * An Absent argument leaves its key out of the request, while a present null still writes "key":
   * null through the nullable() adapter; present() unwraps the Optional before the inner adapter
   * writes the value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery) {
    if (value.type is Optional.Present) {
      writer.name("type")
      MediaType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.perPage is Optional.Present) {
      writer.name("perPage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.perPage)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }

  }
}
