/*
 * Reads and writes MediaRankType as a bare JSON string for Apollo. fromJson passes the string to
 * MediaRankType.safeValueOf, and toJson writes the value's rawValue.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.MediaRankType

public object MediaRankType_ResponseAdapter : Adapter<MediaRankType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaRankType {
    // The !! throws if the reader returns null, so a JSON null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return MediaRankType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaRankType,
  ) {
    writer.value(value.rawValue)
  }
}
