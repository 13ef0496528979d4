/*
 * Reads and writes MediaType as a bare JSON string for Apollo. fromJson passes the string to
 * MediaType.safeValueOf, and toJson writes the value's rawValue.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.MediaType

public object MediaType_ResponseAdapter : Adapter<MediaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaType {
    // The !! throws if the reader returns null, so a JSON null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return MediaType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaType,
  ) {
    writer.value(value.rawValue)
  }
}
