/*
 * Reads and writes UserSort as a bare JSON string for Apollo. fromJson passes the string to
 * UserSort.safeValueOf, and toJson writes the value's rawValue.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.UserSort

public object UserSort_ResponseAdapter : Adapter<UserSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSort {
    // The !! throws if the reader returns null, so a JSON null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return UserSort.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSort,
  ) {
    writer.value(value.rawValue)
  }
}
