/*
 * Converts the MediaMedium fragment and its nested objects between a streamed JSON response and
 * Kotlin values, in both directions. The outer adapter handles the top-level fields and hands
 * nested objects to the sibling adapters: CoverImage, Title and Studios directly, and Node through
 * Studios. Each fromJson fills nullable locals as keys arrive in any order, then checks the
 * required ones and builds the value. Each toJson writes every field in a fixed order, nulls
 * included. The RESPONSE_NAMES list in each object must stay index-aligned with the branches of
 * its fromJson.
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.adapter.MediaFormat_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaSeason_ResponseAdapter

object MediaMediumImpl_ResponseAdapter {
  /**
   * Reads and writes the top-level fragment, in which __typename and id are required and the other
   * seven fields may be null or absent.
   */
  object MediaMedium : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaMedium> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaMedium {
      // All locals start as null, so any optional key that never appears stays null in the result.
      // A key that appears twice is simply overwritten, so the last occurrence wins.
      var __typename: String? = null
      var id: Int? = null
      var coverImage: com.evvalin.zenratia.api.anilist.fragment.MediaMedium.CoverImage? = null
      var title: com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Title? = null
      var season: MediaSeason? = null
      var seasonYear: Int? = null
      var studios: com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Studios? = null
      var format: MediaFormat? = null
      var episodes: Int? = null

      while (true) {
        // selectName yields the position of the current key in RESPONSE_NAMES. For example,
        // "season" gives 4 and is routed to the season enum adapter. Any result outside 0..8 ends
        // the read and builds the value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads a nested JSON object through the CoverImage adapter, and nullable() lets a
          // JSON null become a null coverImage instead of failing inside that adapter.
          2 -> coverImage = CoverImage.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          // Season and format are enums, so they go through their own type adapters. The same
          // nullable() wrapper makes a JSON null map to null.
          4 -> season = MediaSeason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The field is read with the nullable int adapter, unlike id, so a null year is
          // accepted.
          5 -> seasonYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> studios = Studios.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> format = MediaFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> episodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Only __typename and id are required. missingField throws, so an absent required key is
            // reported by its name and the return below sees both as non-null.
            if (__typename == null) {
              missingField(reader, "__typename")
            }
            if (id == null) {
              missingField(reader, "id")
            }
            return com.evvalin.zenratia.api.anilist.fragment.MediaMedium(
              __typename = __typename,
              id = id,
              coverImage = coverImage,
              title = title,
              season = season,
              seasonYear = seasonYear,
              studios = studios,
              format = format,
              episodes = episodes
            )
          }
        }
      }
    }

    /**
     * Emits only name/value pairs and never opens or closes the object itself. The braces must
     * come from the caller, such as the obj() wrapper around the nested adapters. Null optional
     * fields are written as explicit JSON nulls, not skipped, so all nine keys always appear.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.MediaMedium
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so output read back by fromJson
      // routes each key to the matching branch.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("coverImage")
      CoverImage.obj().nullable().toJson(writer, customScalarAdapters, value.coverImage)

      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)

      writer.name("season")
      MediaSeason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.season)

      writer.name("seasonYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonYear)

      writer.name("studios")
      Studios.obj().nullable().toJson(writer, customScalarAdapters, value.studios)

      writer.name("format")
      MediaFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.format)

      writer.name("episodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodes)
    }

    /**
     * Reordering or inserting names here shifts the indices matched in fromJson. A key would then
     * be parsed by the wrong adapter, so both must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "coverImage", "title",
        "season", "seasonYear", "studios", "format", "episodes")
  }

  /**
   * Covers the cover-image object, where only __typename is required. A missing or null extraLarge
   * leaves the image URL field null.
   */
  object CoverImage : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaMedium.CoverImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaMedium.CoverImage {
      var __typename: String? = null
      var extraLarge: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // missingField throws, so reaching the return guarantees a non-null __typename.
            if (__typename == null) {
              missingField(reader, "__typename")
            }
            return com.evvalin.zenratia.api.anilist.fragment.MediaMedium.CoverImage(
              __typename = __typename,
              extraLarge = extraLarge
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.MediaMedium.CoverImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "extraLarge")
  }

  /**
   * Covers the title object. Apart from __typename, all four title variants are independently
   * nullable, so any subset may be present.
   */
  object Title : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Title {
      var __typename: String? = null
      // An absent title key and an explicit JSON null both end up as null here.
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
          else -> {
            if (__typename == null) {
              missingField(reader, "__typename")
            }
            return com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Title(
              __typename = __typename,
              userPreferred = userPreferred,
              romaji = romaji,
              english = english,
              native = native
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Title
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

    val RESPONSE_NAMES: List<String> = listOf("__typename", "userPreferred", "romaji",
        "english", "native")
  }

  /**
   * Covers the studios object, whose nodes field is a list that may itself be null and may hold
   * null entries.
   */
  object Studios : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Studios> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Studios {
      var __typename: String? = null
      var nodes:
          List<com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Node?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain is layered from the inside out. Node.obj() reads one entry, and the
          // inner nullable() allows a null entry. list() reads the JSON array, and the outer
          // nullable() allows the whole field to be null. For example, null gives null, [] gives
          // an empty list, and [null, {…}] gives two elements with the first null.
          1 -> nodes =
              Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            if (__typename == null) {
              missingField(reader, "__typename")
            }
            return com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Studios(
              __typename = __typename,
              nodes = nodes
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Studios
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("nodes")
      // The same four-layer chain is used in reverse, so null entries and a null list are written
      // back as JSON nulls.
      Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "nodes")
  }

  /**
   * Covers a single studio entry, where both __typename and name are required, unlike the nullable
   * fields elsewhere in this file.
   */
  object Node : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Node {
      var __typename: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The name is read with the non-null string adapter, so unlike the title strings it is
          // not read as nullable.
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (__typename == null) {
              missingField(reader, "__typename")
            }
            // A node object without a name key throws here instead of producing a node with a null
            // name. The error propagates out through the list and Studios adapters.
            if (name == null) {
              missingField(reader, "name")
            }
            return com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Node(
              __typename = __typename,
              name = name
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.MediaMedium.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      // The name is written with the same non-null adapter used for reading, which keeps the round
      // trip symmetric.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Index 0 is __typename and index 1 is name, matching the two branches of fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")
  }
}
