/*
 * Writes UserMediaListQuery's userId and type variables as JSON fields, in that order, for the
 * list collection request.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.evvalin.zenratia.api.anilist.UserMediaListQuery
import com.evvalin.zenratia.api.anilist.type.adapter.MediaType_ResponseAdapter

public object UserMediaListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UserMediaListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // A variable is written only when it is Present. getMediaLists always passes both as Present,
    // so both keys are sent; a Present(null) would go out as JSON null.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      MediaType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }
  }
}
