/*
 * Reads and writes MediaStatus as a bare JSON string for Apollo. fromJson goes through
 * safeValueOf, so a status the enum lacks becomes UNKNOWN__ rather than throwing.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.MediaStatus

public object MediaStatus_ResponseAdapter : Adapter<MediaStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaStatus {
    val rawValue = reader.nextString()!!
    return MediaStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaStatus,
  ) {
    // UNKNOWN__ goes out as the literal string "UNKNOWN__", which is not among the names in
    // MediaStatus.type.
    writer.value(value.rawValue)
  }
}
