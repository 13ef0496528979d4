/*
 * Serializes the arguments of a MediaMediumListQuery as name/value pairs into a JSON writer that
 * the caller has already placed inside an object. Each argument is an Optional. An Absent one is
 * skipped entirely, while a Present one is written even when it holds null, so the server can tell
 * "not sent" from "sent as null". Each value goes through an adapter chain matched to its declared
 * shape, read from the inside out: the element adapter, then nullable, list, nullable, and finally
 * present to unwrap the Optional. Fields are written in a fixed order, from type to isAdult.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.evvalin.zenratia.api.anilist.MediaMediumListQuery
import com.evvalin.zenratia.api.anilist.type.adapter.MediaFormat_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaSeason_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaSort_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaStatus_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaType_ResponseAdapter

public object MediaMediumListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: MediaMediumListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Example: Optional.Present(null) writes "type": null, whereas Optional.Absent writes no key
    // at all; every block below follows the same rule.
    if (value.type is Optional.Present) {
      writer.name("type")
      MediaType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }

    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }

    if (value.perPage is Optional.Present) {
      writer.name("perPage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.perPage)
    }

    if (value.sort is Optional.Present) {
      writer.name("sort")
      // Read inside out: each sort key is a nullable enum, the list of them may itself be null,
      // and present() unwraps the Optional, so a sort with two keys becomes a two-element JSON
      // array.
      MediaSort_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }

    if (value.genre is Optional.Present) {
      writer.name("genre")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.genre)
    }

    if (value.genreIn is Optional.Present) {
      writer.name("genreIn")
      // Unlike genre, which sends a single string, genreIn and genreNotIn send a nullable list of
      // nullable strings.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.genreIn)
    }

    if (value.genreNotIn is Optional.Present) {
      writer.name("genreNotIn")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.genreNotIn)
    }

    if (value.season is Optional.Present) {
      writer.name("season")
      MediaSeason_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.season)
    }

    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      // NullableAnyAdapter writes whatever value is held (number, string, map or list) as plain
      // JSON, so the dates get no typed conversion.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.startDate)
    }

    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.endDate)
    }

    if (value.formatIn is Optional.Present) {
      writer.name("formatIn")
      MediaFormat_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.formatIn)
    }

    if (value.formatNotIn is Optional.Present) {
      writer.name("formatNotIn")
      MediaFormat_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.formatNotIn)
    }

    if (value.statusIn is Optional.Present) {
      writer.name("statusIn")
      MediaStatus_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.statusIn)
    }

    if (value.statusNotIn is Optional.Present) {
      writer.name("statusNotIn")
      MediaStatus_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.statusNotIn)
    }

    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }

    if (value.isAdult is Optional.Present) {
      writer.name("isAdult")
      // Present(false) writes false, which the server sees differently from leaving isAdult out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAdult)
    }
  }
}
