/*
 * Converts the MediaMediumListQuery response between JSON and its Data, Page, PageInfo and Medium
 * classes. Data holds an optional page. Page holds a required __typename, optional pagination
 * details in PageInfo and an optional list of media. Each Medium reads its __typename, then
 * rewinds and passes the same object to the MediaMedium fragment adapter. The PageInfo fields
 * other than __typename are nullable, so a response without them still parses. Each toJson writes
 * the fields back in the order of its RESPONSE_NAMES.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.MediaMediumListQuery
import com.evvalin.zenratia.api.anilist.fragment.MediaMediumImpl_ResponseAdapter

public object MediaMediumListQuery_ResponseAdapter {
  public object Data : Adapter<MediaMediumListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaMediumListQuery.Data {
      // _page is left null when the response has no page key or its value is null.
      var _page: MediaMediumListQuery.Page? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaMediumListQuery.Data(
        page = _page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaMediumListQuery.Data,
    ) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<MediaMediumListQuery.Page> {
    /**
     * selectName returns positions in this list: 0 for __typename, 1 for pageInfo and 2 for media.
     * The when branches in fromJson rely on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "pageInfo", "media")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaMediumListQuery.Page {
      var __typename: String? = null
      var pageInfo: MediaMediumListQuery.PageInfo? = null
      var media: List<MediaMediumListQuery.Medium?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // pageInfo uses plain obj() without buffering, because PageInfo.fromJson reads its
          // fields in a single pass and never rewinds.
          1 -> pageInfo = PageInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each medium object so that Medium.fromJson can rewind and read it
          // twice. Both the list and each element may be null.
          2 -> media = Medium.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is enforced, and missingField reports it if it is absent. pageInfo and
      // media simply stay null when they are missing.
      return MediaMediumListQuery.Page(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo,
        media = media
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaMediumListQuery.Page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("pageInfo")
      // The pageInfo and media keys are written even when their values are null, so the output
      // always carries all three keys.
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("media")
      Medium.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.media)
    }
  }

  public object PageInfo : Adapter<MediaMediumListQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "currentPage", "lastPage",
        "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaMediumListQuery.PageInfo {
      var __typename: String? = null
      var currentPage: Int? = null
      var lastPage: Int? = null
      var hasNextPage: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // These nullable adapters accept a JSON null, and a missing key also leaves the variable
          // null. For example, {"currentPage":1,"lastPage":1,"hasNextPage":false} fills all three
          // fields.
          1 -> currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaMediumListQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        currentPage = currentPage,
        lastPage = lastPage,
        hasNextPage = hasNextPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaMediumListQuery.PageInfo,
    ) {
      // All four keys are written every time, with null values written as JSON null, in the same
      // order as RESPONSE_NAMES.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("currentPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
      writer.name("lastPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastPage)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Medium : Adapter<MediaMediumListQuery.Medium> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaMediumListQuery.Medium {
      // This pass picks out only __typename. Every other key of the medium is left for the
      // fragment adapter to read after the rewind.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the MediaMedium adapter reads the whole object from its start, so
      // __typename is seen by both passes.
      val mediaMedium =
          MediaMediumImpl_ResponseAdapter.MediaMedium.fromJson(reader, customScalarAdapters)

      return MediaMediumListQuery.Medium(
        __typename = __typename ?: missingField(reader, "__typename"),
        mediaMedium = mediaMedium
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaMediumListQuery.Medium,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object directly after __typename, not under a
      // nested key, matching how fromJson read them.
      MediaMediumImpl_ResponseAdapter.MediaMedium.toJson(writer, customScalarAdapters,
          value.mediaMedium)
    }
  }
}
