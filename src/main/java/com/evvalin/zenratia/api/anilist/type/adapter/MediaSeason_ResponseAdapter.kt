/*
 * Reads and writes MediaSeason as a bare JSON string for Apollo. fromJson goes through
 * safeValueOf, so a season name the enum lacks becomes UNKNOWN__ rather than throwing.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.MediaSeason

public object MediaSeason_ResponseAdapter : Adapter<MediaSeason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaSeason {
    val rawValue = reader.nextString()!!
    return MediaSeason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaSeason,
  ) {
    // UNKNOWN__ goes out as the literal string "UNKNOWN__", which is not among the names in
    // MediaSeason.type.
    writer.value(value.rawValue)
  }
}
