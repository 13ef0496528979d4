/*
 * Converts the JSON response of UserMediaListQuery to and from its Kotlin model, nesting Data,
 * MediaListCollection, List, Entry and Media in that order. Each reader loops on selectName over
 * its RESPONSE_NAMES, stores a field whenever the index matches, and leaves the loop on any other
 * result; toJson writes the same keys in the same order. The nested adapters do not open or close
 * objects themselves, because the obj() wrapper around each call does that. Media is wrapped in
 * obj(true) because its reader rewinds to read one JSON object twice, once for __typename and once
 * for the MediaTracking fragment.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.UserMediaListQuery
import com.evvalin.zenratia.api.anilist.fragment.MediaTrackingImpl_ResponseAdapter

public object UserMediaListQuery_ResponseAdapter {
  public object Data : Adapter<UserMediaListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserMediaListQuery.Data {
      // Stays null when the key is absent or holds null; Data has no required field, so no
      // missingField check follows the loop.
      var _mediaListCollection: UserMediaListQuery.MediaListCollection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mediaListCollection =
              MediaListCollection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return UserMediaListQuery.Data(
        _mediaListCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserMediaListQuery.Data,
    ) {
      writer.name("mediaListCollection")
      // The key is always written, as null when mediaListCollection is null.
      MediaListCollection.obj().nullable().toJson(writer, customScalarAdapters,
          value.mediaListCollection)
    }

    /**
     * The position of each name is the index selectName returns, so the order must match the when
     * branches above.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("mediaListCollection")
  }

  public object Entry : Adapter<UserMediaListQuery.Entry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserMediaListQuery.Entry {
      var __typename: String? = null
      var score: Double? = null
      var media: UserMediaListQuery.Media? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // score may be null; only __typename is required, and it is checked after the loop.
          1 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the Media object so that Media.fromJson can call rewind on it.
          2 -> media =
              Media.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField fails the parse when the required __typename key never appeared.
      if (__typename == null) missingField(reader, "__typename")

      return UserMediaListQuery.Entry(
        __typename,
        score,
        media
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserMediaListQuery.Entry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("media")
      Media.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.media)
    }

    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "score", "media")
  }

  public object List : Adapter<UserMediaListQuery.List> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserMediaListQuery.List {
      var __typename: String? = null
      var name: String? = null
      // Written as kotlin.collections.List because the nested List adapter object in this file
      // shadows the plain name.
      var entries: kotlin.collections.List<UserMediaListQuery.Entry?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads entries as a nullable array of nullable Entry objects; for example, [ {...},
          // null ] gives a two-item list whose second item is null.
          2 -> entries =
              Entry.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) missingField(reader, "__typename")

      return UserMediaListQuery.List(
        __typename,
        name,
        entries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserMediaListQuery.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("entries")
      Entry.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.entries)
    }

    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "name", "entries")
  }

  public object Media : Adapter<UserMediaListQuery.Media> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserMediaListQuery.Media {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of the buffered object, so the fragment adapter
      // sees every key, including any the loop above did not consume.
      reader.rewind()
      val mediaTracking = MediaTrackingImpl_ResponseAdapter.MediaTracking.fromJson(reader,
          customScalarAdapters)

      // The check runs after the fragment read, so a missing __typename is reported only after the
      // whole object has been consumed.
      if (__typename == null) missingField(reader, "__typename")

      return UserMediaListQuery.Media(
        __typename,
        mediaTracking
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserMediaListQuery.Media,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call, so the fragment adapter writes its own keys into the
      // same object, right after __typename.
      MediaTrackingImpl_ResponseAdapter.MediaTracking.toJson(writer, customScalarAdapters,
          value.mediaTracking)
    }

    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")
  }

  public object MediaListCollection : Adapter<UserMediaListQuery.MediaListCollection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserMediaListQuery.MediaListCollection {
      var __typename: String? = null
      var lists: kotlin.collections.List<UserMediaListQuery.List?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // List here is the nested adapter object for UserMediaListQuery.List, not the Kotlin
          // collection type.
          1 -> lists =
              List.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) missingField(reader, "__typename")

      return UserMediaListQuery.MediaListCollection(
        __typename,
        lists
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserMediaListQuery.MediaListCollection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("lists")
      List.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.lists)
    }

    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "lists")
  }
}
