/*
 * Reads and writes MediaSource as a bare JSON string for Apollo. fromJson goes through
 * safeValueOf, so a source name the enum lacks becomes UNKNOWN__ rather than throwing.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.MediaSource

public object MediaSource_ResponseAdapter : Adapter<MediaSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaSource {
    val rawValue = reader.nextString()!!
    return MediaSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaSource,
  ) {
    // UNKNOWN__ goes out as the literal string "UNKNOWN__", which is not among the names in
    // MediaSource.type.
    writer.value(value.rawValue)
  }
}
