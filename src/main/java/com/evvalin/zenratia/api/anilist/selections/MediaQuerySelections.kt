/*
 * Describes, as Apollo compiled selections, the whole field tree of the single-media query: one
 * Media looked up by the $id and $type variables, with its images, titles, description, score,
 * rankings, genres, characters, staff, trailer, streaming episodes, relations and recommendations.
 * Each private list is the selection set of one nested field, and __root joins them through the
 * Media root field. The lists are declared deepest-first because object properties initialize in
 * textual order. Fragments from CharacterSmall, StaffSmall, MediaSmall and AnimeInfo are spread by
 * type condition. One $perPage variable limits the characters, staff and recommendations pages
 * alike.
 */
package com.evvalin.zenratia.api.anilist.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.fragment.selections.AnimeInfoSelections
import com.evvalin.zenratia.api.anilist.fragment.selections.CharacterSmallSelections
import com.evvalin.zenratia.api.anilist.fragment.selections.MediaSmallSelections
import com.evvalin.zenratia.api.anilist.fragment.selections.StaffSmallSelections
import com.evvalin.zenratia.api.anilist.type.CharacterConnection
import com.evvalin.zenratia.api.anilist.type.CharacterEdge
import com.evvalin.zenratia.api.anilist.type.CharacterRole
import com.evvalin.zenratia.api.anilist.type.GraphQLBoolean
import com.evvalin.zenratia.api.anilist.type.GraphQLInt
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaConnection
import com.evvalin.zenratia.api.anilist.type.MediaCoverImage
import com.evvalin.zenratia.api.anilist.type.MediaEdge
import com.evvalin.zenratia.api.anilist.type.MediaRank
import com.evvalin.zenratia.api.anilist.type.MediaRankType
import com.evvalin.zenratia.api.anilist.type.MediaRelation
import com.evvalin.zenratia.api.anilist.type.MediaStreamingEpisode
import com.evvalin.zenratia.api.anilist.type.MediaTitle
import com.evvalin.zenratia.api.anilist.type.MediaTrailer
import com.evvalin.zenratia.api.anilist.type.Query
import com.evvalin.zenratia.api.anilist.type.Recommendation
import com.evvalin.zenratia.api.anilist.type.RecommendationConnection
import com.evvalin.zenratia.api.anilist.type.Staff
import com.evvalin.zenratia.api.anilist.type.StaffConnection
import com.evvalin.zenratia.api.anilist.type.StaffEdge

/**
 * Character is fully qualified because a bare Character would name java.lang.Character.
 */
object MediaQuerySelections {
  /**
   * Extends MediaSmall's two cover sizes with medium and color; every one of them is nullable.
   */
  private val __coverImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "extraLarge",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "large",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "medium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The four title forms, identical to those of MediaSmallSelections; all may be null.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userPreferred",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "romaji",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "english",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "native",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Within a ranking, rank and type are non-null while allTime may be null. type is a
   * MediaRankType, whose safeValueOf turns any raw value other than RATED or POPULAR into
   * UNKNOWN__.
   */
  private val __rankings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = MediaRankType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allTime",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The character behind an edge: __typename decides whether the fragment applies, and only the
   * type Character matches, so the CharacterSmall fields are read for it.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Character",
      possibleTypes = listOf("Character")
    ).selections(
      selections = CharacterSmallSelections.__root
    ).build()
  )

  /**
   * A character edge carries the character's role on this media next to the node itself; role is a
   * nullable CharacterRole enum.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = CharacterRole.type
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = com.evvalin.zenratia.api.anilist.type.Character.type
    ).selections(__node).build()
  )

  /**
   * Wraps the character edges; the list and each edge in it may be null, since the type is a
   * nullable list of nullable CharacterEdge.
   */
  private val __characters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = CharacterEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * The staff counterpart of __node: the StaffSmall fragment applies only when __typename is
   * Staff.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Staff",
      possibleTypes = listOf("Staff")
    ).selections(
      selections = StaffSmallSelections.__root
    ).build()
  )

  /**
   * Unlike a character edge, a staff edge's role is a free String rather than an enum.
   */
  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = Staff.type
    ).selections(__node1).build()
  )

  /**
   * Staff edges mirror the character connection: a nullable list of nullable StaffEdge entries.
   */
  private val __staff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = StaffEdge.type.list()
    ).selections(__edges1).build()
  )

  /**
   * All three trailer fields are nullable strings, so any of them may be absent even when the
   * trailer object exists.
   */
  private val __trailer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each streaming episode carries a title, thumbnail, url and site, every one nullable, inside a
   * nullable list of nullable entries.
   */
  private val __streamingEpisodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Relation targets are spread with the MediaSmall fragment, the same set Media.Small is built
   * from.
   */
  private val __node2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Media",
      possibleTypes = listOf("Media")
    ).selections(
      selections = MediaSmallSelections.__root
    ).build()
  )

  /**
   * relationType is requested with version 2; MediaRelation marks SOURCE, COMPILATION and CONTAINS
   * as version 2 only, so this argument is what lets those three appear. Any raw value outside the
   * listed ones becomes UNKNOWN__ through safeValueOf.
   */
  private val __edges2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = Media.type
    ).selections(__node2).build(),
    CompiledField.Builder(
      name = "relationType",
      type = MediaRelation.type
    ).arguments(listOf(
        CompiledArgument.Builder(MediaEdge.__relationType_version).value(2).build()
    )).build()
  )

  /**
   * The relations connection takes no page or sort argument, unlike characters, staff and
   * recommendations, so it lists whatever the server returns by default.
   */
  private val __relations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = MediaEdge.type.list()
    ).selections(__edges2).build()
  )

  /**
   * A recommended media is read through the MediaSmall fragment, the same fields as a relation
   * target.
   */
  private val __mediaRecommendation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Media",
      possibleTypes = listOf("Media")
    ).selections(
      selections = MediaSmallSelections.__root
    ).build()
  )

  /**
   * Each recommendation node yields only its recommended media; no rating or user field is
   * requested.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaRecommendation",
      type = Media.type
    ).selections(__mediaRecommendation).build()
  )

  /**
   * Recommendation nodes come as a nullable list of nullable entries, ordered by the RATING_DESC
   * sort passed on the connection.
   */
  private val __recommendations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nodes",
      type = Recommendation.type.list()
    ).selections(__nodes).build()
  )

  /**
   * The media's own fields. The AnimeInfo fragment is spread inline between description and
   * averageScore, and its fields merge into this level. characters and staff both take page 0,
   * $perPage and the sort list RELEVANCE, ROLE, FAVOURITES_DESC in that order; recommendations
   * take page 0, $perPage and RATING_DESC. With perPage 6, a response holds at most 6 character
   * edges, 6 staff edges and 6 recommendations.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bannerImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImage",
      type = MediaCoverImage.type
    ).selections(__coverImage).build(),
    CompiledField.Builder(
      name = "title",
      type = MediaTitle.type
    ).selections(__title).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Media",
      possibleTypes = listOf("Media")
    ).selections(
      selections = AnimeInfoSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "averageScore",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "rankings",
      type = MediaRank.type.list()
    ).selections(__rankings).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "characters",
      type = CharacterConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(Media.__characters_page).value(0).build(),
        CompiledArgument.Builder(Media.__characters_perPage).value(CompiledVariable("perPage")).build(),
        CompiledArgument.Builder(Media.__characters_sort).value(listOf("RELEVANCE", "ROLE", "FAVOURITES_DESC")).build()
    )).selections(__characters).build(),
    CompiledField.Builder(
      name = "staff",
      type = StaffConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(Media.__staff_page).value(0).build(),
        CompiledArgument.Builder(Media.__staff_perPage).value(CompiledVariable("perPage")).build(),
        CompiledArgument.Builder(Media.__staff_sort).value(listOf("RELEVANCE", "ROLE", "FAVOURITES_DESC")).build()
    )).selections(__staff).build(),
    CompiledField.Builder(
      name = "trailer",
      type = MediaTrailer.type
    ).selections(__trailer).build(),
    CompiledField.Builder(
      name = "streamingEpisodes",
      type = MediaStreamingEpisode.type.list()
    ).selections(__streamingEpisodes).build(),
    CompiledField.Builder(
      name = "relations",
      type = MediaConnection.type
    ).selections(__relations).build(),
    CompiledField.Builder(
      name = "recommendations",
      type = RecommendationConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(Media.__recommendations_page).value(0).build(),
        CompiledArgument.Builder(Media.__recommendations_perPage).value(CompiledVariable("perPage")).build(),
        CompiledArgument.Builder(Media.__recommendations_sort).value(listOf("RATING_DESC")).build()
    )).selections(__recommendations).build()
  )

  /**
   * The query's only root field, Media(id: $id, type: $type), read back under the alias media, so
   * the response key is media rather than Media.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Media",
      type = Media.type
    ).alias("media").arguments(listOf(
        CompiledArgument.Builder(Query.__Media_id).value(CompiledVariable("id")).build(),
        CompiledArgument.Builder(Query.__Media_type).value(CompiledVariable("type")).build()
    )).selections(__media).build()
  )
}
