/*
 * Converts between JSON and the MediaTracking model, with one adapter for the top-level type and
 * one each for its nested CoverImage and Title. Each fromJson matches field names against its
 * RESPONSE_NAMES list, keeps each value in a local, and builds the data class once the loop ends.
 * Only the non-null fields __typename and id can make parsing fail. Each toJson writes the same
 * names in list order.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.adapter.MediaFormat_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaSeason_ResponseAdapter

object MediaTrackingImpl_ResponseAdapter {
  /**
   * Reads and writes the fields of one media object without opening or closing the enclosing JSON
   * object, so a caller must already be inside it when fromJson starts and must close it after
   * toJson returns.
   */
  object MediaTracking : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaTracking> {
    /**
     * The position of each name is the index that selectName returns and the when branches in
     * fromJson match, so reordering or inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "coverImage",
      "title",
      "season",
      "seasonYear",
      "format",
      "episodes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaTracking {
      // Every field starts as null so absence can be detected after the loop; for nullable fields,
      // absence and an explicit JSON null both end up as null.
      var __typename: String? = null
      var id: Int? = null
      var coverImage: com.evvalin.zenratia.api.anilist.fragment.MediaTracking.CoverImage? = null
      var title: com.evvalin.zenratia.api.anilist.fragment.MediaTracking.Title? = null
      var season: MediaSeason? = null
      var seasonYear: Int? = null
      var format: MediaFormat? = null
      var episodes: Int? = null
      // Fields may arrive in any order: for input with id 5 before __typename, selectName yields 1
      // then 0, and the loop stops at the first result outside 0 to 7. A repeated name overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the nested adapter enter and leave the coverImage object around its field
          // loop, and nullable() turns a JSON null into a null cover without calling that adapter.
          2 -> coverImage = CoverImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> title = Title.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> season = MediaSeason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> seasonYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> format = MediaFormat_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> episodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either required field never appeared, missingField throws with the name of the absent
      // field instead of returning.
      return com.evvalin.zenratia.api.anilist.fragment.MediaTracking(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        coverImage = coverImage,
        title = title,
        season = season,
        seasonYear = seasonYear,
        format = format,
        episodes = episodes
      )
    }

    /**
     * Always writes every key, in RESPONSE_NAMES order, emitting null for absent nullable values
     * rather than omitting them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.MediaTracking
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("coverImage")
      CoverImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.coverImage)

      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters,
          value.title)

      writer.name("season")
      MediaSeason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.season)

      writer.name("seasonYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonYear)

      writer.name("format")
      MediaFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.format)

      writer.name("episodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodes)
    }
  }

  /**
   * Handles only the cover object's fields; obj() in the MediaTracking adapter supplies the
   * surrounding begin and end of the object.
   */
  object CoverImage : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaTracking.CoverImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "large",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaTracking.CoverImage {
      var __typename: String? = null
      var large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.evvalin.zenratia.api.anilist.fragment.MediaTracking.CoverImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        large = large
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.MediaTracking.CoverImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  /**
   * Works like CoverImage: __typename is required, and each of the four title variants may be null
   * or absent independently, so a title can exist with every name null.
   */
  object Title : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaTracking.Title> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "userPreferred",
      "romaji",
      "english",
      "native",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaTracking.Title {
      var __typename: String? = null
      var userPreferred: String? = null
      var romaji: String? = null
      var english: String? = null
      var native: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userPreferred = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> romaji = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> english = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> native = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename here throws, and because nothing catches it, the whole MediaTracking
      // parse fails.
      return com.evvalin.zenratia.api.anilist.fragment.MediaTracking.Title(
        __typename = __typename ?: missingField(reader, "__typename"),
        userPreferred = userPreferred,
        romaji = romaji,
        english = english,
        native = native
      )
    }

    /**
     * Writes all five names unconditionally, so the output has every key even when all variants
     * are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.MediaTracking.Title
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)

      writer.name("romaji")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.romaji)

      writer.name("english")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.english)

      writer.name("native")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.native)
    }
  }
}
