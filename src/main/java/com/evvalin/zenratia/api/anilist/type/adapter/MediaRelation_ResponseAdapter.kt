/*
 * Reads and writes MediaRelation as a bare JSON string for Apollo. fromJson passes the string to
 * MediaRelation.safeValueOf, and toJson writes the value's rawValue.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.MediaRelation

public object MediaRelation_ResponseAdapter : Adapter<MediaRelation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaRelation {
    // The !! throws if the reader returns null, so a JSON null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return MediaRelation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaRelation,
  ) {
    writer.value(value.rawValue)
  }
}
