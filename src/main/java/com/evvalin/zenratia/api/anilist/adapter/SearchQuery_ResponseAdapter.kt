/*
 * Converts the JSON result of SearchQuery to and from its Kotlin classes, with one nested adapter
 * per object level. Data holds an optional Page, and Page holds a list of Medium entries. Each
 * Medium carries a cover image, titles, studios with their Node names, and season and format enums
 * read through separate enum adapters. Each fromJson walks the keys of one JSON object, fills
 * local variables by key index and builds the class when the keys run out; each toJson writes the
 * same keys back in a fixed order. Nested objects are reached through obj(), so the parent call
 * handles the enclosing braces and the nested adapter does not.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.evvalin.zenratia.api.anilist.SearchQuery
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.adapter.MediaFormat_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaSeason_ResponseAdapter

/**
 * @see [com.evvalin.zenratia.api.anilist.SearchQuery.Data]
 */
object SearchQuery_ResponseAdapter {
  /**
   * Top level of the response; only the "page" key is read, and a missing page leaves the field
   * null rather than failing.
   */
  object Data : Adapter<SearchQuery.Data> {
    val RESPONSE_NAMES = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Data {
      var _page: SearchQuery.Page? = null
      loop@ while (true) {
        // selectName gives the position of the next key found in RESPONSE_NAMES, so the branch
        // numbers must follow the list order; any other result ends the loop for this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  break@loop
        }
      }
      // If "page" never appeared or held JSON null, Data is built with page = null.
      return SearchQuery.Data(
        page = _page
      )
    }

    /**
     * Writes only the name/value pair, because the caller supplies the enclosing object;
     * nullable() writes a JSON null when page is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Data) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page : Adapter<SearchQuery.Page> {
    val RESPONSE_NAMES = listOf("media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Page {
      var _media: List<SearchQuery.Medium?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: each element is an object that may be null,
          // and the array itself may be null, so "media": [null, {...}] keeps the null entry in
          // its position.
          0 -> _media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else ->  break@loop
        }
      }
      return SearchQuery.Page(
        media = _media
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Page) {
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * Holds one search result; id is the only field the reader insists on, and all the others may be
   * absent or null.
   */
  object Medium : Adapter<SearchQuery.Medium> {
    val RESPONSE_NAMES = listOf("id", "coverImage", "title", "season", "seasonYear", "studios", "format", "episodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Medium {
      var _id: Int? = null
      var _coverImage: SearchQuery.CoverImage? = null
      var _title: SearchQuery.Title? = null
      var _season: MediaSeason? = null
      var _seasonYear: Int? = null
      var _studios: SearchQuery.Studios? = null
      var _format: MediaFormat? = null
      var _episodes: Int? = null
      loop@ while (true) {
        // Example: the key "format" sits at index 6 in RESPONSE_NAMES, so its value goes through
        // MediaFormat_ResponseAdapter, while "seasonYear" at index 4 goes through
        // NullableIntAdapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike every other field here, id is read with IntAdapter without a nullable()
          // wrapper, so it has no null path.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _coverImage = CoverImage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _season = MediaSeason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _seasonYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _studios = Studios.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _format = MediaFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _episodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else ->  break@loop
        }
      }
      // The !! on id throws NullPointerException when the object had no "id" key, since _id then
      // stays null.
      return SearchQuery.Medium(
        id = _id!!,
        coverImage = _coverImage,
        title = _title,
        season = _season,
        seasonYear = _seasonYear,
        studios = _studios,
        format = _format,
        episodes = _episodes
      )
    }

    /**
     * Emits all eight keys in the same order as RESPONSE_NAMES and writes null values explicitly
     * instead of leaving keys out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Medium) {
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
  }

  /**
   * Reads only the extraLarge string, which may be missing or null.
   */
  object CoverImage : Adapter<SearchQuery.CoverImage> {
    val RESPONSE_NAMES = listOf("extraLarge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.CoverImage {
      var _extraLarge: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break@loop
        }
      }
      return SearchQuery.CoverImage(
        extraLarge = _extraLarge
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.CoverImage) {
      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
    }
  }

  /**
   * Three title strings that are read independently; any of them may be null or missing without
   * affecting the others.
   */
  object Title : Adapter<SearchQuery.Title> {
    val RESPONSE_NAMES = listOf("romaji", "english", "native")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Title {
      var _romaji: String? = null
      var _english: String? = null
      var _native: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _romaji = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _english = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _native = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break@loop
        }
      }
      return SearchQuery.Title(
        romaji = _romaji,
        english = _english,
        native = _native
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Title) {
      writer.name("romaji")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.romaji)
      writer.name("english")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.english)
      writer.name("native")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.native)
    }
  }

  /**
   * Wraps the studio nodes list, with the same layered nullable-list handling as Page.media.
   */
  object Studios : Adapter<SearchQuery.Studios> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Studios {
      var _nodes: List<SearchQuery.Node?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else ->  break@loop
        }
      }
      return SearchQuery.Studios(
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Studios) {
      writer.name("nodes")
      Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * A node's name is required: StringAdapter has no nullable() wrapper, and the !! below throws
   * when the key is absent.
   */
  object Node : Adapter<SearchQuery.Node> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Node {
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break@loop
        }
      }
      return SearchQuery.Node(
        name = _name!!
      )
    }

    /**
     * Writes name as a plain string; a Node always carries one, so no null case is needed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Node) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
