/*
 * Turns the JSON response of a media query into the typed MediaQuery objects and writes those
 * objects back out as JSON. Data is the root. It holds one Media, and each nested object has its
 * own adapter: Media reaches CoverImage, Title, Ranking, Characters, Staff, Trailer,
 * StreamingEpisode, Relations and Recommendations, whose edges and nodes lead down to the Node
 * adapters. Each fromJson reads fields with selectName in one pass, then builds the result and
 * throws for any required field that never appeared. Five adapters (Media, MediaRecommendation,
 * Node, Node1 and Node2) rewind and read the same object again through a shared fragment adapter,
 * so their callers wrap them in obj(true).
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.MediaQuery
import com.evvalin.zenratia.api.anilist.fragment.AnimeInfoImpl_ResponseAdapter
import com.evvalin.zenratia.api.anilist.fragment.CharacterSmallImpl_ResponseAdapter
import com.evvalin.zenratia.api.anilist.fragment.MediaSmallImpl_ResponseAdapter
import com.evvalin.zenratia.api.anilist.fragment.StaffSmallImpl_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.CharacterRole
import com.evvalin.zenratia.api.anilist.type.MediaRankType
import com.evvalin.zenratia.api.anilist.type.MediaRelation
import com.evvalin.zenratia.api.anilist.type.adapter.CharacterRole_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaRankType_ResponseAdapter
import com.evvalin.zenratia.api.anilist.type.adapter.MediaRelation_ResponseAdapter

/**
 * Groups one Adapter object per MediaQuery type, nested under the same name. Edge, Edge1 and Edge2
 * pair with Node, Node1 and Node2, while Node3 is reached from Recommendations rather than from an
 * edge.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantExplicitType", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "UnusedImport")
object MediaQuery_ResponseAdapter {
  /**
   * Reads and writes the characters connection of a Media. It is only a typename plus a nullable
   * list of Edge entries.
   */
  object Characters : Adapter<MediaQuery.Characters> {
    /**
     * selectName returns the position of a matched key in this list, so the branch numbers in
     * fromJson must follow this order exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "edges")

    /**
     * Expects the reader to be already inside the object, because obj() in the calling adapter
     * opens and closes it. Fields may arrive in any order, and a repeated key simply overwrites
     * the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Characters {
      var __typename: String? = null
      var edges: List<MediaQuery.Edge?>? = null
      // Runs until selectName reports that no further wanted key remains in this object. The else
      // branch then leaves the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads null or an array whose items may each be null. For example, [null,
          // {…}] gives a two-item list whose first entry is null.
          1 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes missingField throw, so a Characters is never built without one.
      // A missing edges key just stays null.
      return MediaQuery.Characters(
        __typename = __typename ?: missingField(reader, "__typename"),
        edges = edges
      )
    }

    /**
     * Writes only the name/value pairs. The enclosing object braces come from the obj() wrapper
     * that the caller uses, mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Characters
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("edges")
      // Uses the same adapter chain as reading, so a null list and null items come out as JSON
      // null.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads and writes the cover image block of a Media. Every field except __typename is an
   * optional string.
   */
  object CoverImage : Adapter<MediaQuery.CoverImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "extraLarge", "large", "medium",
        "color")

    /**
     * Each optional string that is absent from the JSON stays null, the same as when the JSON
     * holds an explicit null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.CoverImage {
      var __typename: String? = null
      var extraLarge: String? = null
      var large: String? = null
      var medium: String? = null
      var color: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> medium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is enforced here. The four image fields may all be null together.
      return MediaQuery.CoverImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        extraLarge = extraLarge,
        large = large,
        medium = medium,
        color = color
      )
    }

    /**
     * Writes all five keys in the order of RESPONSE_NAMES, including keys whose value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.CoverImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
      writer.name("medium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.medium)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * The root adapter for the whole query result. It is called directly on the top-level data
   * object and is not wrapped in obj(), so nothing here opens or closes braces.
   */
  object Data : Adapter<MediaQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Data {
      var media: MediaQuery.Media? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole media object in memory. That buffering is what lets
          // Media.fromJson rewind and read the same object a second time for its fragment.
          0 -> media = Media.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required at the root. If "media" is absent or null, Data is still built, with
      // media set to null.
      return MediaQuery.Data(
        media = media
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Data
    ) {
      writer.name("media")
      // Must keep the same obj(true) wrapping as fromJson so the read and write shapes match.
      Media.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * One entry of the characters list: the character role as an enum, plus a Node that carries the
   * character fields.
   */
  object Edge : Adapter<MediaQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "role", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Edge {
      var __typename: String? = null
      var role: CharacterRole? = null
      var node: MediaQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            // A null role in the JSON is accepted and stays null. A non-null string is mapped by
            // CharacterRole_ResponseAdapter.
            role = CharacterRole_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // Buffered with obj(true) because Node.fromJson rewinds the node object to read its
            // fragment.
            node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // role and node are both optional, so an edge with only __typename is valid.
      return MediaQuery.Edge(
        __typename = __typename ?: missingField(reader, "__typename"),
        role = role,
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Edge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("role")
      CharacterRole_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * One entry of the staff list. Unlike Edge, role here is read as a plain nullable string, not as
   * an enum.
   */
  object Edge1 : Adapter<MediaQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "role", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Edge1 {
      var __typename: String? = null
      var role: String? = null
      var node: MediaQuery.Node1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as in Edge: Node1 rewinds to read the staff fragment.
          2 -> node = Node1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaQuery.Edge1(
        __typename = __typename ?: missingField(reader, "__typename"),
        role = role,
        node = node
      )
    }

    /**
     * Writes role as a plain string and node through the buffered wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Edge1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("role")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("node")
      Node1.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * One entry of the relations list. It holds the related media as Node2 and the kind of relation
   * as a MediaRelation enum.
   */
  object Edge2 : Adapter<MediaQuery.Edge2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "node", "relationType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Edge2 {
      var __typename: String? = null
      var node: MediaQuery.Node2? = null
      var relationType: MediaRelation? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Node2 rewinds to read the media fragment. Note that in this type node
          // comes before relationType, so branch 1 is node.
          1 -> node = Node2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // A null relationType is kept as null, since the enum adapter is wrapped in nullable().
          2 -> relationType = MediaRelation_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaQuery.Edge2(
        __typename = __typename ?: missingField(reader, "__typename"),
        node = node,
        relationType = relationType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Edge2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("node")
      Node2.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
      writer.name("relationType")
      MediaRelation_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationType)
    }
  }

  /**
   * Reads and writes the main media object. It collects fifteen fields in one pass, then reads the
   * whole object again through the AnimeInfo fragment and stores that result as animeInfo.
   */
  object Media : Adapter<MediaQuery.Media> {
    /**
     * Fifteen keys mapped to branches 0 through 14 in fromJson. Adding a field means appending
     * here and adding the matching branch at the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "bannerImage", "coverImage",
        "title", "description", "averageScore", "rankings", "genres", "characters", "staff", "trailer",
        "streamingEpisodes", "relations", "recommendations")

    /**
     * The reader passed in must support rewind. Data provides this through Media.obj(true), which
     * hands in a buffered copy of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Media {
      var __typename: String? = null
      var id: Int? = null
      var bannerImage: String? = null
      var coverImage: MediaQuery.CoverImage? = null
      var title: MediaQuery.Title? = null
      var description: String? = null
      var averageScore: Int? = null
      var rankings: List<MediaQuery.Ranking?>? = null
      var genres: List<String?>? = null
      var characters: MediaQuery.Characters? = null
      var staff: MediaQuery.Staff? = null
      var trailer: MediaQuery.Trailer? = null
      var streamingEpisodes: List<MediaQuery.StreamingEpisode?>? = null
      var relations: MediaQuery.Relations? = null
      var recommendations: MediaQuery.Recommendations? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id uses the non-null IntAdapter, so a JSON null here is not accepted as an absent
          // value the way the optional fields are.
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unbuffered obj() is enough for the nested objects here because none of CoverImage,
          // Title, Ranking and the rest rewind.
          3 -> coverImage = CoverImage.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> averageScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> rankings = Ranking.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Reads null or an array of strings that may each be null. For example, ["Action", null]
          // gives a two-item list.
          8 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> characters = Characters.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> staff = Staff.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> trailer = Trailer.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each element of streamingEpisodes is an object or null, and the whole list may also be
          // null.
          12 -> streamingEpisodes = StreamingEpisode.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> relations = Relations.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> recommendations = Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from the start
      reader.rewind()
      // The fragment needs its own pass because it picks its own keys from the same object. Keys
      // already read above may be read again, and keys that neither pass names are skipped.
      val animeInfo = AnimeInfoImpl_ResponseAdapter.AnimeInfo.fromJson(reader, customScalarAdapters)

      // Both __typename and id are required, so a missing value for either throws here, after the
      // fragment has already been read.
      return MediaQuery.Media(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        bannerImage = bannerImage,
        coverImage = coverImage,
        title = title,
        description = description,
        averageScore = averageScore,
        rankings = rankings,
        genres = genres,
        characters = characters,
        staff = staff,
        trailer = trailer,
        streamingEpisodes = streamingEpisodes,
        relations = relations,
        recommendations = recommendations,
        animeInfo = animeInfo
      )
    }

    /**
     * Writes the fifteen own fields first, then lets the fragment add its keys into the same open
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Media
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("coverImage")
      CoverImage.obj().nullable().toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("averageScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageScore)
      writer.name("rankings")
      Ranking.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rankings)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("characters")
      Characters.obj().nullable().toJson(writer, customScalarAdapters, value.characters)
      writer.name("staff")
      Staff.obj().nullable().toJson(writer, customScalarAdapters, value.staff)
      writer.name("trailer")
      Trailer.obj().nullable().toJson(writer, customScalarAdapters, value.trailer)
      writer.name("streamingEpisodes")
      StreamingEpisode.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.streamingEpisodes)
      writer.name("relations")
      Relations.obj().nullable().toJson(writer, customScalarAdapters, value.relations)
      writer.name("recommendations")
      Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
      // No name is written before this call because the fragment writes its own keys inline rather
      // than as a nested value.
      AnimeInfoImpl_ResponseAdapter.AnimeInfo.toJson(writer, customScalarAdapters, value.animeInfo)
    }
  }

  /**
   * Reads and writes the recommended media inside a Node3. Apart from __typename, all of its
   * content comes from the MediaSmall fragment.
   */
  object MediaRecommendation : Adapter<MediaQuery.MediaRecommendation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.MediaRecommendation {
      var __typename: String? = null
      // This pass only picks up __typename. Every other key is left for the fragment pass below.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of this object. This only works because Node3 reads this adapter
      // through obj(true).
      reader.rewind()
      // MediaSmall is the same fragment that Node2 uses, so relations and recommendations share
      // one shape for the media they point to.
      val mediaSmall = MediaSmallImpl_ResponseAdapter.MediaSmall.fromJson(reader, customScalarAdapters)

      return MediaQuery.MediaRecommendation(
        __typename = __typename ?: missingField(reader, "__typename"),
        mediaSmall = mediaSmall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.MediaRecommendation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment output is merged into the current object, so it must come after __typename
      // within the same braces.
      MediaSmallImpl_ResponseAdapter.MediaSmall.toJson(writer, customScalarAdapters, value.mediaSmall)
    }
  }

  /**
   * Reads and writes the character behind an Edge. It takes __typename first, then rewinds and
   * fills characterSmall from the CharacterSmall fragment.
   */
  object Node : Adapter<MediaQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffered reader that Edge supplies through Node.obj(true). Without it there
      // would be no copy of the object to go back to.
      reader.rewind()
      val characterSmall = CharacterSmallImpl_ResponseAdapter.CharacterSmall.fromJson(reader, customScalarAdapters)

      return MediaQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        characterSmall = characterSmall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes __typename, then the fragment's own keys, into the same object.
      CharacterSmallImpl_ResponseAdapter.CharacterSmall.toJson(writer, customScalarAdapters, value.characterSmall)
    }
  }

  /**
   * Reads and writes the staff member behind an Edge1, using the same two-pass pattern as Node but
   * with the StaffSmall fragment.
   */
  object Node1 : Adapter<MediaQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Node1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffered reader that Edge1 supplies through Node1.obj(true).
      reader.rewind()
      val staffSmall = StaffSmallImpl_ResponseAdapter.StaffSmall.fromJson(reader, customScalarAdapters)

      return MediaQuery.Node1(
        __typename = __typename ?: missingField(reader, "__typename"),
        staffSmall = staffSmall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes __typename, then the fragment's own keys, into the same object.
      StaffSmallImpl_ResponseAdapter.StaffSmall.toJson(writer, customScalarAdapters, value.staffSmall)
    }
  }

  /**
   * Reads and writes the related media behind an Edge2, using the same two-pass pattern with the
   * MediaSmall fragment.
   */
  object Node2 : Adapter<MediaQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Node2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffered reader that Edge2 supplies through Node2.obj(true).
      reader.rewind()
      val mediaSmall = MediaSmallImpl_ResponseAdapter.MediaSmall.fromJson(reader, customScalarAdapters)

      return MediaQuery.Node2(
        __typename = __typename ?: missingField(reader, "__typename"),
        mediaSmall = mediaSmall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Node2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes __typename, then the fragment's own keys, into the same object.
      MediaSmallImpl_ResponseAdapter.MediaSmall.toJson(writer, customScalarAdapters, value.mediaSmall)
    }
  }

  /**
   * One recommendation node. It holds only __typename and the optional recommended media, and it
   * reads no fragment itself.
   */
  object Node3 : Adapter<MediaQuery.Node3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "mediaRecommendation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Node3 {
      var __typename: String? = null
      var mediaRecommendation: MediaQuery.MediaRecommendation? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because MediaRecommendation rewinds to read the MediaSmall fragment. Node3
          // itself never rewinds, which is why Recommendations can use a plain obj().
          1 -> mediaRecommendation = MediaRecommendation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null or absent mediaRecommendation still gives a valid Node3.
      return MediaQuery.Node3(
        __typename = __typename ?: missingField(reader, "__typename"),
        mediaRecommendation = mediaRecommendation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Node3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mediaRecommendation")
      MediaRecommendation.obj(true).nullable().toJson(writer, customScalarAdapters, value.mediaRecommendation)
    }
  }

  /**
   * One ranking entry of a Media. Three of its four fields are required: __typename, rank and
   * type.
   */
  object Ranking : Adapter<MediaQuery.Ranking> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "rank", "type", "allTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Ranking {
      var __typename: String? = null
      var rank: Int? = null
      var type: MediaRankType? = null
      var allTime: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // rank uses the non-null IntAdapter, unlike the optional averageScore on Media.
          1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> {
            // type has no nullable() wrapper, so the JSON is expected to hold an enum value here,
            // not null.
            type = MediaRankType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          // allTime is the only optional field and stays null when it is absent.
          3 -> allTime = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any one of __typename, rank or type missing makes missingField throw, and the first one
      // checked in this order is the one reported.
      return MediaQuery.Ranking(
        __typename = __typename ?: missingField(reader, "__typename"),
        rank = rank ?: missingField(reader, "rank"),
        type = type ?: missingField(reader, "type"),
        allTime = allTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Ranking
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("type")
      // Writes the enum through the same adapter used to read it, without a null wrapper, matching
      // the non-null type field.
      MediaRankType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("allTime")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allTime)
    }
  }

  /**
   * Reads and writes the recommendations connection of a Media, which is a nullable list of Node3.
   */
  object Recommendations : Adapter<MediaQuery.Recommendations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Recommendations {
      var __typename: String? = null
      var nodes: List<MediaQuery.Node3?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A plain obj() is enough here because Node3 does not rewind. The buffering happens one
          // level deeper, for MediaRecommendation.
          1 -> nodes = Node3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is enforced, so nodes may be absent or null.
      return MediaQuery.Recommendations(
        __typename = __typename ?: missingField(reader, "__typename"),
        nodes = nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Recommendations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("nodes")
      Node3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads and writes the relations connection of a Media, which is a nullable list of Edge2
   * entries.
   */
  object Relations : Adapter<MediaQuery.Relations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Relations {
      var __typename: String? = null
      var edges: List<MediaQuery.Edge2?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each Edge2 is either null or an object. The whole list may also be null.
          1 -> edges = Edge2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is enforced, so edges may be absent or null.
      return MediaQuery.Relations(
        __typename = __typename ?: missingField(reader, "__typename"),
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Relations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("edges")
      Edge2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads and writes the staff connection of a Media, which is a nullable list of Edge1 entries.
   */
  object Staff : Adapter<MediaQuery.Staff> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Staff {
      var __typename: String? = null
      var edges: List<MediaQuery.Edge1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Edge1 does no rewind itself, so the unbuffered obj() is enough at this level.
          1 -> edges = Edge1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is enforced, so edges may be absent or null.
      return MediaQuery.Staff(
        __typename = __typename ?: missingField(reader, "__typename"),
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Staff
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("edges")
      Edge1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads and writes one streaming episode of a Media. Every field except __typename is an
   * optional string.
   */
  object StreamingEpisode : Adapter<MediaQuery.StreamingEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "thumbnail", "url",
        "site")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.StreamingEpisode {
      var __typename: String? = null
      var title: String? = null
      var thumbnail: String? = null
      var url: String? = null
      var site: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> site = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is checked. An episode with all four optional fields null is still built.
      return MediaQuery.StreamingEpisode(
        __typename = __typename ?: missingField(reader, "__typename"),
        title = title,
        thumbnail = thumbnail,
        url = url,
        site = site
      )
    }

    /**
     * Writes every key, including keys whose value is null, in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.StreamingEpisode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("site")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.site)
    }
  }

  /**
   * Reads and writes the title block of a Media, holding four alternative title strings, each of
   * which may be null.
   */
  object Title : Adapter<MediaQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "userPreferred", "romaji",
        "english", "native")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Title {
      var __typename: String? = null
      var userPreferred: String? = null
      var romaji: String? = null
      var english: String? = null
      var native: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userPreferred = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> romaji = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> english = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The local name native is a soft keyword in Kotlin and is valid as a variable name
          // here.
          4 -> native = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No title variant is required, so callers cannot count on any one of them being present.
      return MediaQuery.Title(
        __typename = __typename ?: missingField(reader, "__typename"),
        userPreferred = userPreferred,
        romaji = romaji,
        english = english,
        native = native
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Title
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

  /**
   * Reads and writes the trailer of a Media. Here id is an optional string, unlike the required
   * Int id of Media.
   */
  object Trailer : Adapter<MediaQuery.Trailer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "site", "thumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaQuery.Trailer {
      var __typename: String? = null
      var id: String? = null
      var site: String? = null
      var thumbnail: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read with NullableStringAdapter, so an absent or null id gives null rather than an
          // exception.
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> site = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is enforced, and the remaining three fields may all be null.
      return MediaQuery.Trailer(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id,
        site = site,
        thumbnail = thumbnail
      )
    }

    /**
     * Writes the four keys in the order of RESPONSE_NAMES, matching what fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaQuery.Trailer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("site")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.site)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
