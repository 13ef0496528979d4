/*
 * Decodes and encodes the MediaListQuery response between JSON and its nested Data, Page and
 * Medium classes. Data reads an optional page object. Page reads a required __typename and an
 * optional list of optional media. Each Medium reads its __typename, then rewinds and hands the
 * same object to the MediaSmall fragment adapter. Each toJson mirrors its fromJson, writing the
 * fields back in a fixed order.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.MediaListQuery
import com.evvalin.zenratia.api.anilist.fragment.MediaSmallImpl_ResponseAdapter

public object MediaListQuery_ResponseAdapter {
  public object Data : Adapter<MediaListQuery.Data> {
    /**
     * Names are matched by their position: selectName returns 0 for page, and the when branches
     * below depend on that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaListQuery.Data {
      // _page stays null when the response has no page key or its value is null, because nothing
      // here requires it.
      var _page: MediaListQuery.Page? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaListQuery.Data(
        page = _page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaListQuery.Data,
    ) {
      writer.name("page")
      // The page key is always written, so a null page comes out as "page": null rather than being
      // left out.
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<MediaListQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "media")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaListQuery.Page {
      var __typename: String? = null
      var media: List<MediaListQuery.Medium?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each medium object so that Medium.fromJson can rewind over it. The
          // chained adapters read a nullable list in which each element may also be null.
          1 -> media = Medium.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: if the object lacked it, missingField reports the absent field
      // instead of building a Page.
      return MediaListQuery.Page(
        __typename = __typename ?: missingField(reader, "__typename"),
        media = media
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaListQuery.Page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("media")
      Medium.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.media)
    }
  }

  public object Medium : Adapter<MediaListQuery.Medium> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaListQuery.Medium {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the medium from its start, so it sees every
      // key, including __typename. This depends on the buffering requested by obj(true) in Page.
      val mediaSmall =
          MediaSmallImpl_ResponseAdapter.MediaSmall.fromJson(reader, customScalarAdapters)

      return MediaListQuery.Medium(
        __typename = __typename ?: missingField(reader, "__typename"),
        mediaSmall = mediaSmall
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaListQuery.Medium,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No nested object is opened here: the fragment's fields are written into the same JSON
      // object right after __typename, mirroring how fromJson read them.
      MediaSmallImpl_ResponseAdapter.MediaSmall.toJson(writer, customScalarAdapters,
          value.mediaSmall)
    }
  }
}
