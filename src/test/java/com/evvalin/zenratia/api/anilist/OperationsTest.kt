/*
 * Checks the generated AniList operations in three ways: hand-written JSON responses parse into
 * their data classes, only variables set as present are written to a request, and each operation's
 * compiled selections describe the same field tree as the GraphQL document it sends. The parse
 * helper wraps a data payload in a response envelope, and the variables helper composes a full
 * request into a map. Two render overloads flatten a parsed document and a compiled selection list
 * into strings of the same shape, so the two can be compared with one assertEquals.
 */
package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.evvalin.zenratia.api.anilist.type.CharacterRole
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaRankType
import com.evvalin.zenratia.api.anilist.type.MediaRelation
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSort
import com.evvalin.zenratia.api.anilist.type.MediaSource
import com.evvalin.zenratia.api.anilist.type.MediaStatus
import com.evvalin.zenratia.api.anilist.type.MediaType
import com.evvalin.zenratia.api.anilist.type.UserSort
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.EnumValue
import graphql.language.Field
import graphql.language.FragmentDefinition
import graphql.language.FragmentSpread
import graphql.language.IntValue
import graphql.language.OperationDefinition
import graphql.language.SelectionSet
import graphql.language.Value
import graphql.language.VariableReference
import graphql.parser.Parser
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OperationsTest {
  /**
   * Wraps the payload in the {"data":...} envelope and reads it with the operation's own response
   * adapters; dataOrThrow fails the test instead of returning null data.
   */
  private fun <D : Operation.Data> Operation<D>.parse(data: String): D =
    parseResponse(Buffer().writeUtf8("""{"data":$data}""").jsonReader()).dataOrThrow()

  @Suppress("UNCHECKED_CAST")
  private fun Operation<*>.variables(): Map<String, Any?> {
    val writer = MapJsonWriter()
    composeJsonRequest(writer)
    return (writer.root() as Map<String, Any?>)["variables"] as Map<String, Any?>
  }

  /**
   * These JSON fixtures are spliced into several responses below. Every object names its
   * __typename, as a server response for these selections would.
   */
  private val title = """"title":{"__typename":"MediaTitle","userPreferred":"Mushi","romaji":"Mushishi"}"""
  private val mediaSmall =
    """{"__typename":"Media","id":7,"type":"MANGA",$title,"coverImage":{"__typename":"MediaCoverImage","large":"l.png"}}"""
  /**
   * The null in "alternative" and a date holding only a month check that null list items and
   * partial dates parse.
   */
  private val characterSmall = """{"__typename":"Character","id":3,"name":{"__typename":"CharacterName","full":"Ginko",""" +
    """"alternative":[null,"Gin"]},"age":"30s","dateOfBirth":{"__typename":"FuzzyDate","month":5}}"""
  /**
   * A null genre entry and a trailing null favourite check null items inside nested lists. The
   * same user object answers both UserQuery and ViewerQuery below.
   */
  private val user = """{"__typename":"User","id":9,"name":"neko","statistics":{"__typename":"UserStatisticTypes",""" +
    """"anime":{"__typename":"UserStatistics","count":2,"minutesWatched":50,"meanScore":7.5,"genres":[null,""" +
    """{"__typename":"UserGenreStatistic","genre":"Drama","count":2}]}},"favourites":{"__typename":"Favourites",""" +
    """"anime":{"__typename":"MediaConnection","nodes":[$mediaSmall,null]},""" +
    """"characters":{"__typename":"CharacterConnection","nodes":[$characterSmall]}}}"""

  @Test
  fun responsesParseIntoTheirDataClasses() {
    // A null element of the media list parses as null without failing the whole list.
    val list = MediaListQuery().parse("""{"page":{"__typename":"Page","media":[$mediaSmall,null]}}""")
    val small = list.page!!.media!![0]!!.mediaSmall
    assertEquals(MediaType.MANGA to "Mushi", small.type to small.title!!.userPreferred)
    assertNull(list.page!!.media!![1])

    // "NEW_FORMAT" is not a value of MediaFormat, so parsing it shows how unknown enum values are
    // handled.
    val medium = MediaMediumListQuery().parse(
      """{"page":{"__typename":"Page","pageInfo":{"__typename":"PageInfo","hasNextPage":true},"media":[null,""" +
        """{"__typename":"Media","id":1,"season":"WINTER","format":"NEW_FORMAT","studios":{"__typename":"StudioConnection",""" +
        """"nodes":[null,{"__typename":"Studio","name":"Artland"}]}}]}}"""
    ).page!!
    val mm = medium.media!![1]!!.mediaMedium
    assertEquals(true, medium.pageInfo!!.hasNextPage)
    assertEquals(listOf(null, "Artland"), mm.studios!!.nodes!!.map { it?.name })
    // an enum value this build does not know falls back to UNKNOWN__
    assertEquals(MediaSeason.WINTER to MediaFormat.UNKNOWN__, mm.season to mm.format)

    // One response covers each nested part of MediaQuery, including fragments inside edges and
    // nodes, so one assertion per part is enough.
    val media = MediaQuery().parse(
      """{"media":{"__typename":"Media","id":1,$title,"status":"RELEASING","source":"MANGA","season":"FALL",""" +
        """"nextAiringEpisode":{"__typename":"AiringSchedule","airingAt":100,"episode":4},""" +
        """"rankings":[{"__typename":"MediaRank","rank":1,"type":"RATED","allTime":true}],""" +
        """"characters":{"__typename":"CharacterConnection","edges":[{"__typename":"CharacterEdge","role":"MAIN","node":$characterSmall}]},""" +
        """"staff":{"__typename":"StaffConnection","edges":[{"__typename":"StaffEdge","role":"Director","node":{"__typename":"Staff",""" +
        """"id":5,"age":41,"name":{"__typename":"StaffName","alternative":["Hiro",null]}}}]},""" +
        """"relations":{"__typename":"MediaConnection","edges":[{"__typename":"MediaEdge","node":$mediaSmall,"relationType":"SOURCE"}]},""" +
        """"recommendations":{"__typename":"RecommendationConnection","nodes":[{"__typename":"Recommendation","mediaRecommendation":$mediaSmall}]}}}"""
    ).media!!
    assertEquals(listOf(MediaStatus.RELEASING, MediaSource.MANGA, MediaSeason.FALL, 4),
      media.animeInfo.run { listOf(status, source, season, nextAiringEpisode!!.episode) })
    assertEquals(MediaRankType.RATED, media.rankings!![0]!!.type)
    val character = media.characters!!.edges!![0]!!
    assertEquals(CharacterRole.MAIN to listOf(null, "Gin"), character.role to character.node!!.characterSmall.name!!.alternative)
    val staff = media.staff!!.edges!![0]!!.node!!.staffSmall
    assertEquals(41 to listOf("Hiro", null), staff.age to staff.name!!.alternative)
    val relation = media.relations!!.edges!![0]!!
    assertEquals(MediaRelation.SOURCE to 7, relation.relationType to relation.node!!.mediaSmall.id)
    assertEquals(7, media.recommendations!!.nodes!![0]!!.mediaRecommendation!!.mediaSmall.id)

    // The score is a fractional number, and the entry's media is read through the mediaTracking
    // fragment.
    val lists = UserMediaListQuery().parse(
      """{"mediaListCollection":{"__typename":"MediaListCollection","lists":[{"__typename":"MediaListGroup","name":"Reading",""" +
        """"entries":[{"__typename":"MediaList","score":8.5,"media":{"__typename":"Media","id":7,"format":"ONE_SHOT",$title}}]}]}}"""
    ).mediaListCollection!!.lists!![0]!!
    val entry = lists.entries!![0]!!
    assertEquals(listOf("Reading", 8.5, MediaFormat.ONE_SHOT, "Mushi"),
      listOf(lists.name, entry.score, entry.media!!.mediaTracking.format, entry.media!!.mediaTracking.title!!.userPreferred))

    // Both queries select the same user fragment, so the same checks run on each result.
    for (u in listOf(
      UserQuery().parse("""{"user":$user}""").user!!.user,
      ViewerQuery().parse("""{"viewer":$user}""").viewer!!.user,
    )) {
      assertEquals(listOf(null, "Drama"), u.statistics!!.anime!!.genres!!.map { it?.genre })
      assertEquals(listOf(MediaType.MANGA, null), u.favourites!!.anime!!.nodes!!.map { it?.mediaSmall?.type })
      assertEquals("30s", u.favourites!!.characters!!.nodes!![0]!!.characterSmall.age)
    }
  }

  /**
   * Optional.present(null) is written as an explicit JSON null, and any argument left absent does
   * not appear at all. Enum values are written as their names.
   */
  @Test
  fun onlyPresentVariablesAreWritten() {
    assertEquals(mapOf("type" to "ANIME", "sort" to listOf("TRENDING_DESC", null), "season" to null),
      MediaListQuery(type = Optional.present(MediaType.ANIME), sort = Optional.present(listOf(MediaSort.TRENDING_DESC, null)),
        season = Optional.present(null)).variables())
    assertEquals(mapOf("genreIn" to listOf("Drama", null), "statusNotIn" to listOf("HIATUS"), "search" to "mu"),
      MediaMediumListQuery(genreIn = Optional.present(listOf("Drama", null)),
        statusNotIn = Optional.present(listOf(MediaStatus.HIATUS)), search = Optional.present("mu")).variables())
    assertEquals(mapOf("id" to 1, "perPage" to 6),
      MediaQuery(id = Optional.present(1), perPage = Optional.present(6)).variables())
    assertEquals(mapOf("userId" to 9, "type" to "MANGA"),
      UserMediaListQuery(userId = Optional.present(9), type = Optional.present(MediaType.MANGA)).variables())
    assertEquals(mapOf("name" to null, "sort" to listOf("ID")),
      UserQuery(name = Optional.present(null), sort = Optional.present(listOf(UserSort.ID))).variables())
    // With nothing set, ViewerQuery writes an empty variables object.
    assertEquals(emptyMap<String, Any?>(), ViewerQuery().variables())
  }

  /** The compiled selections (read by the normalized cache) name the same tree as the document sent. */
  @Test
  fun selectionsMirrorTheirDocuments() {
    // Covers all six operations. A failure names the operation, because op.name() is passed as the
    // assertion message.
    listOf(MediaListQuery(), MediaMediumListQuery(), MediaQuery(), UserMediaListQuery(), UserQuery(), ViewerQuery())
      .forEach { op ->
        val doc = Parser.parse(op.document())
        // Fragment definitions are indexed by name so that each spread can be inlined where it is
        // used.
        val fragments = doc.getDefinitionsOfType(FragmentDefinition::class.java).associateBy { it.name }
        // single() fails if a document holds anything other than exactly one operation.
        val operation = doc.getDefinitionsOfType(OperationDefinition::class.java).single()
        assertEquals(op.name(), render(operation.selectionSet, fragments), render(op.rootField().selections))
      }
  }

  // A single value given for a list argument is coerced to a one-element list, so both render alike.
  private fun value(v: Any?): String = when (v) {
    is VariableReference -> "$" + v.name
    is CompiledVariable -> "$" + v.name
    is IntValue -> v.value.toString()
    is BooleanValue -> v.isValue.toString()
    is EnumValue -> v.name
    is ArrayValue -> value(v.values)
    is List<*> -> if (v.size == 1) value(v[0]) else v.joinToString(",", "[", "]") { value(it) }
    is Value<*> -> error("unexpected $v")
    else -> v.toString()
  }

  /**
   * Renders each field as alias:name, then its arguments sorted by name, then its sub-selection,
   * and inlines each fragment spread as ...Type{...}. A field with no arguments still gets "()".
   * For example, { media(id: $id) { id } } renders as {media(id=$id){id()}}. getValue throws on a
   * spread whose fragment is not defined, and any inline fragment fails the test.
   */
  private fun render(set: SelectionSet?, fragments: Map<String, FragmentDefinition>): String =
    set?.selections.orEmpty().joinToString(" ", "{", "}") {
      when (it) {
        is Field -> (it.alias?.let { a -> "$a:" } ?: "") + it.name +
          it.arguments.sortedBy { a -> a.name }.joinToString(",", "(", ")") { a -> a.name + "=" + value(a.value) } +
          (it.selectionSet?.let { s -> render(s, fragments) } ?: "")
        is FragmentSpread -> fragments.getValue(it.name).let { f -> "..." + f.typeCondition.name + render(f.selectionSet, fragments) }
        else -> error("unexpected $it")
      }
    }

  /**
   * Produces the same string shape from the compiled tree. Argument values are read with
   * getOrThrow, and an empty selection list adds nothing, matching a document field that has no
   * selection set. Each compiled fragment must list only its own type condition as possible types.
   */
  private fun render(selections: List<CompiledSelection>): String = selections.joinToString(" ", "{", "}") {
    when (it) {
      is CompiledField -> (it.alias?.let { a -> "$a:" } ?: "") + it.name +
        it.arguments.sortedBy { a -> a.definition.name }
          .joinToString(",", "(", ")") { a -> a.definition.name + "=" + value(a.value.getOrThrow()) } +
        (if (it.selections.isEmpty()) "" else render(it.selections))
      is CompiledFragment -> "..." + it.typeCondition.also { t -> assertEquals(listOf(t), it.possibleTypes) } + render(it.selections)
      else -> error("unexpected $it")
    }
  }
}
