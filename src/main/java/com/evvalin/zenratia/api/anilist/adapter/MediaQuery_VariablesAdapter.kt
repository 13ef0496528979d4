/*
 * Writes MediaQuery's id, type and perPage variables as JSON fields, in that order.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.evvalin.zenratia.api.anilist.MediaQuery
import com.evvalin.zenratia.api.anilist.type.adapter.MediaType_ResponseAdapter

public object MediaQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MediaQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // A variable is written only when it is Present, and an Absent one leaves its key out. So a
    // null type from getMedia, passed through presentIfNotNull, sends no type at all.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // The nullable adapter lets a Present(null) type be written as JSON null.
      MediaType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }
    if (value.perPage is Optional.Present) {
      writer.name("perPage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.perPage)
    }
  }
}
