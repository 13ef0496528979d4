/*
 * Reads and writes MediaSort as a bare JSON string for Apollo. fromJson goes through safeValueOf,
 * so a sort key the enum lacks becomes UNKNOWN__ rather than throwing.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.MediaSort

public object MediaSort_ResponseAdapter : Adapter<MediaSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaSort {
    val rawValue = reader.nextString()!!
    return MediaSort.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaSort,
  ) {
    // UNKNOWN__ goes out as the literal string "UNKNOWN__", which is not among the names in
    // MediaSort.type.
    writer.value(value.rawValue)
  }
}
