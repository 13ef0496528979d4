/*
 * Reads and writes CharacterRole as a bare JSON string for Apollo. fromJson passes the string to
 * CharacterRole.safeValueOf, and toJson writes the value's rawValue.
 */
package com.evvalin.zenratia.api.anilist.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.evvalin.zenratia.api.anilist.type.CharacterRole

public object CharacterRole_ResponseAdapter : Adapter<CharacterRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CharacterRole {
    // The !! throws if the reader returns null, so a JSON null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return CharacterRole.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CharacterRole,
  ) {
    writer.value(value.rawValue)
  }
}
