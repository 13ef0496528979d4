/*
 * Writes the MediaListQuery variables as JSON fields, one for each Optional property. A property
 * is written only when it is Optional.Present, so an absent value leaves its key out entirely,
 * while Present(null) writes an explicit null. The present() wrapper unwraps the Optional before
 * the inner adapter writes the value.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.evvalin.zenratia.api.anilist.MediaListQuery
import com.evvalin.zenratia.api.anilist.type.adapter.MediaSeason_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaSort_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaType_ResponseAdapter

public object MediaListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MediaListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The order of these checks fixes the key order in the output: type, page, perPage, sort,
    // season, seasonYear, isAdult.
    if (value.type is Optional.Present) {
      writer.name("type")
      MediaType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      // Example: page = Optional.Present(2) writes "page": 2, Optional.Present(null) writes
      // "page": null, and Optional.Absent writes nothing.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.page)
    }
    if (value.perPage is Optional.Present) {
      writer.name("perPage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.perPage)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // sort is a nullable list of nullable MediaSort values, so the whole list or any single
      // element may be written as null.
      MediaSort_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
    if (value.season is Optional.Present) {
      writer.name("season")
      MediaSeason_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.season)
    }
    if (value.seasonYear is Optional.Present) {
      writer.name("seasonYear")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.seasonYear)
    }
    if (value.isAdult is Optional.Present) {
      writer.name("isAdult")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isAdult)
    }
  }
}
