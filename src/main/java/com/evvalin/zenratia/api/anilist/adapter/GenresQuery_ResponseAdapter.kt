package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.evvalin.zenratia.api.anilist.GenresQuery

// @generated

public object GenresQuery_ResponseAdapter {
  public object Data : Adapter<GenresQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("GenreCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenresQuery.Data {
      var _GenreCollection: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _GenreCollection = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GenresQuery.Data(
        GenreCollection = _GenreCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenresQuery.Data,
    ) {
      writer.name("GenreCollection")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.GenreCollection)
    }
  }
}
