/*
 * Converts between Apollo JSON streams and the MediaSmall model, with one adapter object per
 * class. The top adapter reads the scalar fields itself and hands the title and coverImage objects
 * to the nested Title and CoverImage adapters through obj() and nullable(). Each fromJson fills
 * local variables by matching keys against its RESPONSE_NAMES list and then builds the model. Each
 * toJson writes the same keys in list order. Neither method opens or closes its own object, so the
 * caller or the obj() wrapper must do that.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.type.MediaType
import com.evvalin.zenratia.api.anilist.type.adapter.MediaType_ResponseAdapter

object MediaSmallImpl_ResponseAdapter {
  /**
   * @see MediaSmall
   */
  object MediaSmall : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaSmall> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaSmall {
      // Every field starts as null, so keys may arrive in any order. A key seen twice keeps its
      // last value, and an absent key leaves null.
      var __typename: String? = null
      var id: Int? = null
      var type: MediaType? = null
      var title: com.evvalin.zenratia.api.anilist.fragment.MediaSmall.Title? = null
      var coverImage: com.evvalin.zenratia.api.anilist.fragment.MediaSmall.CoverImage? = null
      while (true) {
        // selectName gives the key's index in RESPONSE_NAMES, so each branch number must match
        // that list's order; for example, key "id" gives 1 and is read as an Int. Any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = MediaType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // nullable() turns a JSON null into null, and obj() makes the Title adapter run inside
          // the nested object's braces.
          3 -> title = Title.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> coverImage = CoverImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and id are required. If either never appeared, missingField raises an
      // error instead of building the object, while a missing type, title or coverImage simply
      // becomes null.
      return com.evvalin.zenratia.api.anilist.fragment.MediaSmall(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        type = type,
        title = title,
        coverImage = coverImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evvalin.zenratia.api.anilist.fragment.MediaSmall,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and null values are written as JSON
      // null rather than left out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      MediaType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImage")
      CoverImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.coverImage)
    }

    /**
     * A name's position in this list is the index fromJson switches on. Reordering it without
     * changing the when branches assigns values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "title",
        "coverImage")
  }

  /**
   * @see MediaSmall.Title
   */
  object Title : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaSmall.Title> {
    /**
     * Follows the same pattern as the parent adapter. Only __typename is required, and each of the
     * four title variants may be null or absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaSmall.Title {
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
      return com.evvalin.zenratia.api.anilist.fragment.MediaSmall.Title(
        __typename = __typename ?: missingField(reader, "__typename"),
        userPreferred = userPreferred,
        romaji = romaji,
        english = english,
        native = native
      )
    }

    /**
     * Writes keys in the same order fromJson reads them, so a written Title reads back into an
     * equal value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evvalin.zenratia.api.anilist.fragment.MediaSmall.Title,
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
   * @see MediaSmall.CoverImage
   */
  object CoverImage : Adapter<com.evvalin.zenratia.api.anilist.fragment.MediaSmall.CoverImage> {
    /**
     * Reads the two image size fields. A CoverImage whose JSON lacks both still builds with both
     * fields null, as long as __typename is present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.MediaSmall.CoverImage {
      var __typename: String? = null
      var extraLarge: String? = null
      var large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.evvalin.zenratia.api.anilist.fragment.MediaSmall.CoverImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        extraLarge = extraLarge,
        large = large
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evvalin.zenratia.api.anilist.fragment.MediaSmall.CoverImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }

    /**
     * Index 1 is extraLarge and index 2 is large, matching the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "extraLarge", "large")
  }
}
