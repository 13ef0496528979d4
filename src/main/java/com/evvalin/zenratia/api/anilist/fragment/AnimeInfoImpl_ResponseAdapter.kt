/*
 * Converts the AnimeInfo fragment of a GraphQL response between JSON and Kotlin objects, in both
 * directions. The AnimeInfo adapter reads each key by finding it in its RESPONSE_NAMES list. It
 * passes nested objects to the NextAiringEpisode, StartDate, EndDate and Studios adapters in this
 * file, and Studios uses Node for each list entry. Reading gathers values into local variables and
 * builds the object only after the loop ends, so the order of keys in the input does not matter.
 * Writing emits every key in one fixed order, nulls included, and no adapter keeps state between
 * calls.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSource
import com.evvalin.zenratia.api.anilist.type.MediaStatus
import com.evvalin.zenratia.api.anilist.type.adapter.MediaFormat_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaSeason_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaSource_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object AnimeInfoImpl_ResponseAdapter {
  /**
   * Handles the fields of the fragment itself, not an enclosing object. Neither method begins or
   * ends a JSON object, so the caller must already be positioned inside one.
   */
  public object AnimeInfo : Adapter<com.evvalin.zenratia.api.anilist.fragment.AnimeInfo> {
    /**
     * The position of each name is the index that the when branches in fromJson match on.
     * Reordering, inserting or removing a name without renumbering those branches would store
     * values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "nextAiringEpisode", "format",
        "episodes", "duration", "status", "startDate", "endDate", "season", "seasonYear",
        "studios", "source")

    /**
     * Reads name/value pairs until selectName gives an index with no branch, then checks required
     * fields and builds the result. A key that appears twice keeps its last value, because each
     * branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.AnimeInfo {
      // Every field starts as null, so a key absent from the input and a key given as explicit
      // JSON null both end as null for the nullable fields.
      var __typename: String? = null
      var nextAiringEpisode: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.NextAiringEpisode? = null
      var format: MediaFormat? = null
      var episodes: Int? = null
      var duration: Int? = null
      var status: MediaStatus? = null
      var startDate: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.StartDate? = null
      var endDate: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.EndDate? = null
      var season: MediaSeason? = null
      var seasonYear: Int? = null
      var studios: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Studios? = null
      var source: MediaSource? = null
      // Once any index falls outside 0..11, the else branch leaves the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The obj() wrapper opens and closes the nested JSON object around the NextAiringEpisode
          // adapter, and nullable() lets a JSON null stand for the whole object. Inside that
          // object, however, airingAt and episode are still required.
          1 -> nextAiringEpisode = NextAiringEpisode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The enum adapters are each wrapped in nullable(), so a JSON null here becomes a null
          // field instead of reaching the enum adapter.
          2 -> format = MediaFormat_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> episodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = MediaStatus_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          6 -> startDate = StartDate.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> endDate = EndDate.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> season = MediaSeason_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          9 -> seasonYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> studios = Studios.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> source = MediaSource_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required at this level. If it never arrived, missingField raises an
      // error naming the field, and no partial object is returned. For example, an input holding
      // only format and episodes would fail here, while one holding just __typename gives an
      // object with all other fields null.
      return com.evvalin.zenratia.api.anilist.fragment.AnimeInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        nextAiringEpisode = nextAiringEpisode,
        format = format,
        episodes = episodes,
        duration = duration,
        status = status,
        startDate = startDate,
        endDate = endDate,
        season = season,
        seasonYear = seasonYear,
        studios = studios,
        source = source
      )
    }

    /**
     * Writes all twelve keys in the same order as RESPONSE_NAMES, whatever order they were read
     * in. Null values are written as JSON null, not left out, so writing and then reading back
     * yields an equal set of fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("nextAiringEpisode")
      NextAiringEpisode.obj().nullable().toJson(writer, customScalarAdapters,
          value.nextAiringEpisode)
      writer.name("format")
      MediaFormat_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.format)
      writer.name("episodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodes)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("status")
      MediaStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)
      writer.name("startDate")
      StartDate.obj().nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      EndDate.obj().nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("season")
      MediaSeason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.season)
      writer.name("seasonYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonYear)
      writer.name("studios")
      Studios.obj().nullable().toJson(writer, customScalarAdapters, value.studios)
      writer.name("source")
      MediaSource_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.source)
    }
  }

  /**
   * Reads a date whose year, month and day are each independently nullable. For example, input
   * with only __typename and year gives an EndDate with that year and null month and day.
   */
  public object EndDate : Adapter<com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.EndDate> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "year", "month", "day")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.EndDate {
      var __typename: String? = null
      var year: Int? = null
      var month: Int? = null
      var day: Int? = null
      // The same index-based loop as in AnimeInfo. Branch numbers 0 to 3 follow the order of the
      // four names above.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> day = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is checked with missingField. A date with all three parts null is still
      // accepted.
      return com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.EndDate(
        __typename = __typename ?: missingField(reader, "__typename"),
        year = year,
        month = month,
        day = day
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.EndDate
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("day")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.day)
    }
  }

  /**
   * Unlike the other nested adapters, this one treats every field as required: airingAt and
   * episode use IntAdapter, not NullableIntAdapter.
   */
  public object NextAiringEpisode :
      Adapter<com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.NextAiringEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "airingAt", "episode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.NextAiringEpisode {
      var __typename: String? = null
      var airingAt: Int? = null
      var episode: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is not wrapped in nullable(), so a JSON null for airingAt or episode is not
          // accepted here the way the nullable int fields elsewhere accept it.
          1 -> airingAt = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> episode = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If airingAt or episode never appeared, missingField raises an error for that key. An input
      // with __typename and episode but no airingAt therefore fails instead of defaulting.
      return com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.NextAiringEpisode(
        __typename = __typename ?: missingField(reader, "__typename"),
        airingAt = airingAt ?: missingField(reader, "airingAt"),
        episode = episode ?: missingField(reader, "episode")
      )
    }

    /**
     * Writes both Int fields directly, since the model type guarantees they are present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.NextAiringEpisode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("airingAt")
      IntAdapter.toJson(writer, customScalarAdapters, value.airingAt)
      writer.name("episode")
      IntAdapter.toJson(writer, customScalarAdapters, value.episode)
    }
  }

  /**
   * Reads one list entry of Studios.nodes. Both __typename and name are required, so an entry
   * missing name makes the whole Studios read fail through missingField.
   */
  public object Node : Adapter<com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Node {
      var __typename: String? = null
      var name: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same layout and rules as EndDate: only __typename is required, and year, month and day may
   * each be null or absent.
   */
  public object StartDate : Adapter<com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.StartDate> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "year", "month", "day")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.StartDate {
      var __typename: String? = null
      var year: Int? = null
      var month: Int? = null
      var day: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> day = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.StartDate(
        __typename = __typename ?: missingField(reader, "__typename"),
        year = year,
        month = month,
        day = day
      )
    }

    /**
     * Each date part is written even when null, so the output always has all four keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.StartDate
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("day")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.day)
    }
  }

  /**
   * Wraps the list of Node entries. The nodes list itself may be null or absent, and then the
   * Studios object is still built with nodes set to null.
   */
  public object Studios : Adapter<com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Studios> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Studios {
      var __typename: String? = null
      var nodes: List<com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Node?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain is read from the inside out. Node.obj() reads one object, nullable() allows
          // a null entry, list() reads a JSON array of those, and the outer nullable() allows the
          // array itself to be null. For example, [null] gives a one-element list holding null, an
          // empty array gives an empty list, and null gives nodes equal to null.
          1 -> nodes =
              Node.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Studios(
        __typename = __typename ?: missingField(reader, "__typename"),
        nodes = nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.AnimeInfo.Studios
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("nodes")
      // The same adapter chain writes the list back, so null entries and a null list both come out
      // as JSON null in the same places they were read from.
      Node.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }
}
