/*
 * Reads and writes MediaFormat as a bare JSON string for Apollo. fromJson passes the string to
 * MediaFormat.safeValueOf, and toJson writes the value's rawValue.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.MediaFormat

public object MediaFormat_ResponseAdapter : Adapter<MediaFormat> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaFormat {
    // The !! throws if the reader returns null, so a JSON null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return MediaFormat.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaFormat,
  ) {
    writer.value(value.rawValue)
  }
}
