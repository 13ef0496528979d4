/*
 * Converts the JSON of a user record from the GraphQL API to and from the User fragment model,
 * with one Apollo Adapter object for each nested type. Reading starts at User.fromJson, which
 * hands each nested object to the adapter for its type, so the calls follow the JSON tree: User to
 * Avatar, Statistics (then Anime and Genre) and Favourites (then Anime1, Manga and Characters,
 * whose list entries go through Node, Node1 and Node2). Those three node adapters read __typename,
 * rewind the reader and pass the same object to the MediaSmall or CharacterSmall adapter, which
 * relies on their parents wrapping them with obj(true). Writing walks the same tree, in the same
 * field order, through the toJson methods.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds no mutable state, so every nested adapter is a singleton that all reads and writes share.
 */
object UserImpl_ResponseAdapter {
  object User : Adapter<com.evvalin.zenratia.api.anilist.fragment.User> {
    /**
     * Field names in the order the when branches test them; selectName returns a position in this
     * list, so reordering it without renumbering the branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "about", "avatar", "bannerImage", "statistics", "favourites")

    /**
     * Each local starts as null and is filled when its name turns up, in whatever order the JSON
     * gives the fields, and a repeated name overwrites the earlier value. After the loop,
     * __typename, id and name are required; every other field may stay null when it is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User {
      var __typename: String? = null
      var id: Int? = null
      var name: String? = null
      var about: String? = null
      var avatar: com.evvalin.zenratia.api.anilist.fragment.User.Avatar? = null
      var bannerImage: String? = null
      var statistics: com.evvalin.zenratia.api.anilist.fragment.User.Statistics? = null
      var favourites: com.evvalin.zenratia.api.anilist.fragment.User.Favourites? = null

      // The loop leaves through the else branch once selectName returns anything outside 0..7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // about and bannerImage use the nullable string adapter, so an explicit JSON null is
          // accepted here, while name above goes through StringAdapter and needs a real string.
          3 -> about = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the Avatar adapter read a JSON object, and nullable() turns a JSON null
          // into a null avatar instead of parsing it as an object.
          4 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> statistics = Statistics.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> favourites = Favourites.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in the order __typename, id, name, and missingField ends the parse by throwing,
      // so when several are absent the error names the first of these.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      // At this point the three required locals are non-null, because each missingField branch
      // leaves the function.
      return com.evvalin.zenratia.api.anilist.fragment.User(
        __typename = __typename,
        id = id,
        name = name,
        about = about,
        avatar = avatar,
        bannerImage = bannerImage,
        statistics = statistics,
        favourites = favourites
      )
    }

    /**
     * Writes only the name/value pairs; opening and closing the surrounding object is left to the
     * caller, such as the obj() wrapper in a parent. Every field is written, so a null optional
     * field comes out as an explicit JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("about")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.about)
      writer.name("avatar")
      // For a null avatar, nullable() writes JSON null and never calls Avatar.toJson.
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("statistics")
      Statistics.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
      writer.name("favourites")
      Favourites.obj().nullable().toJson(writer, customScalarAdapters, value.favourites)
    }
  }

  /**
   * Reads the avatar object; only __typename is required, and large stays null both when its key
   * is missing and when its value is JSON null.
   */
  object Avatar : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Avatar {
      var __typename: String? = null
      var large: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Avatar(
        __typename = __typename,
        large = large
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Avatar) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  /**
   * Wraps the anime statistics; the anime branch goes into the Anime adapter below, and an absent
   * or null anime leaves statistics.anime null.
   */
  object Statistics : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Statistics> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "anime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Statistics {
      var __typename: String? = null
      var anime: com.evvalin.zenratia.api.anilist.fragment.User.Anime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> anime = Anime.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Statistics(
        __typename = __typename,
        anime = anime
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Statistics) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("anime")
      Anime.obj().nullable().toJson(writer, customScalarAdapters, value.anime)
    }
  }

  object Anime : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Anime> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "count", "minutesWatched", "meanScore", "genres")

    /**
     * Unlike the other nested types here, Anime requires count, minutesWatched and meanScore,
     * checked in that order after __typename; a missing one ends the parse through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Anime {
      var __typename: String? = null
      var count: Int? = null
      var minutesWatched: Int? = null
      var meanScore: Double? = null
      var genres: List<com.evvalin.zenratia.api.anilist.fragment.User.Genre?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> minutesWatched = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> meanScore = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Two nullable() layers: the inner one allows null entries inside the list, the outer
          // one a null list. For example "genres": [{...}, null] gives a two-item list whose
          // second item is null, and "genres": null gives null.
          4 -> genres = Genre.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (count == null) {
        missingField(reader, "count")
      }

      if (minutesWatched == null) {
        missingField(reader, "minutesWatched")
      }

      if (meanScore == null) {
        missingField(reader, "meanScore")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Anime(
        __typename = __typename,
        count = count,
        minutesWatched = minutesWatched,
        meanScore = meanScore,
        genres = genres
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Anime) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("minutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.minutesWatched)
      writer.name("meanScore")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.meanScore)
      writer.name("genres")
      // The write chain mirrors the read chain above, so the two must change together.
      Genre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  object Genre : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "genre", "count")

    /**
     * genre may be absent or null, but count is required; a genre entry without count fails the
     * whole parse, not just that entry, because missingField throws past the list adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Genre {
      var __typename: String? = null
      var genre: String? = null
      var count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> genre = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (count == null) {
        missingField(reader, "count")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Genre(
        __typename = __typename,
        genre = genre,
        count = count
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Genre) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("genre")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.genre)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object Favourites : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Favourites> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "anime", "manga", "characters")

    /**
     * Only __typename is required; anime, manga and characters each stay null when their key is
     * missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Favourites {
      var __typename: String? = null
      var anime: com.evvalin.zenratia.api.anilist.fragment.User.Anime1? = null
      var manga: com.evvalin.zenratia.api.anilist.fragment.User.Manga? = null
      var characters: com.evvalin.zenratia.api.anilist.fragment.User.Characters? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> anime = Anime1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> manga = Manga.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> characters = Characters.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Favourites(
        __typename = __typename,
        anime = anime,
        manga = manga,
        characters = characters
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Favourites) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("anime")
      Anime1.obj().nullable().toJson(writer, customScalarAdapters, value.anime)
      writer.name("manga")
      Manga.obj().nullable().toJson(writer, customScalarAdapters, value.manga)
      writer.name("characters")
      Characters.obj().nullable().toJson(writer, customScalarAdapters, value.characters)
    }
  }

  object Anime1 : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Anime1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Anime1 {
      var __typename: String? = null
      var nodes: List<com.evvalin.zenratia.api.anilist.fragment.User.Node?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each node object before Node.fromJson runs, and the rewind in
          // Node.fromJson depends on that buffer, so the flag must stay true.
          1 -> nodes = Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Anime1(
        __typename = __typename,
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Anime1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Builds a favourite anime entry whose remaining fields come from the MediaSmall fragment; this
   * adapter reads only __typename itself and leaves every other field to
   * MediaSmallImpl_ResponseAdapter.
   */
  object Node : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Node {
      var __typename: String? = null

      // Only __typename is listed, so the loop ends at the first selectName result other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, MediaSmall reads the object again from its first field, and its result
      // is stored next to the __typename read above.
      val mediaSmall = MediaSmallImpl_ResponseAdapter.MediaSmall.fromJson(reader, customScalarAdapters)

      // This check comes after the fragment parse, so an error thrown inside MediaSmall is raised
      // before a missing __typename is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Node(
        __typename = __typename,
        mediaSmall = mediaSmall
      )
    }

    /**
     * Writes __typename, then lets the MediaSmall adapter add its fields to the same object
     * without a nested name, so the output is one flat object, as the input was.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MediaSmallImpl_ResponseAdapter.MediaSmall.toJson(writer, customScalarAdapters, value.mediaSmall)
    }
  }

  /**
   * Same shape as Anime1, but its entries go through Node1; both parse each entry with the
   * MediaSmall fragment.
   */
  object Manga : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Manga> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Manga {
      var __typename: String? = null
      var nodes: List<com.evvalin.zenratia.api.anilist.fragment.User.Node1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // As in Anime1, obj(true) provides the buffer that Node1.fromJson rewinds.
          1 -> nodes = Node1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Manga(
        __typename = __typename,
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Manga) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("nodes")
      Node1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Behaves like Node but produces User.Node1 for manga entries; keeping the two alike keeps anime
   * and manga entries parsed the same way.
   */
  object Node1 : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Node1 {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val mediaSmall = MediaSmallImpl_ResponseAdapter.MediaSmall.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Node1(
        __typename = __typename,
        mediaSmall = mediaSmall
      )
    }

    /**
     * Same flat write as Node.toJson: __typename first, then the MediaSmall fields in the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MediaSmallImpl_ResponseAdapter.MediaSmall.toJson(writer, customScalarAdapters, value.mediaSmall)
    }
  }

  object Characters : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Characters> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "nodes")

    /**
     * Reads the favourite characters; its entries go through Node2 and the CharacterSmall fragment
     * instead of MediaSmall.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Characters {
      var __typename: String? = null
      var nodes: List<com.evvalin.zenratia.api.anilist.fragment.User.Node2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // As with the media lists, obj(true) makes the rewind in Node2.fromJson possible, and
          // both nullable() layers allow a null list or null entries.
          1 -> nodes = Node2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Characters(
        __typename = __typename,
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Characters) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("nodes")
      Node2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node2 : Adapter<com.evvalin.zenratia.api.anilist.fragment.User.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and hands the same buffered object to CharacterSmall, storing its
     * result as characterSmall; the __typename check again runs only after the fragment parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.User.Node2 {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val characterSmall = CharacterSmallImpl_ResponseAdapter.CharacterSmall.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evvalin.zenratia.api.anilist.fragment.User.Node2(
        __typename = __typename,
        characterSmall = characterSmall
      )
    }

    /**
     * As in Node.toJson, the fragment fields are written flat into this object right after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evvalin.zenratia.api.anilist.fragment.User.Node2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CharacterSmallImpl_ResponseAdapter.CharacterSmall.toJson(writer, customScalarAdapters, value.characterSmall)
    }
  }
}
