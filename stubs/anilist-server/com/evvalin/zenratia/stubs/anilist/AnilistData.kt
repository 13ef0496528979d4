// Stand-in for the AniList GraphQL server used by runs and tests: the data file and what is computed
// from it (filters, sort orders, pages, rankings, airing times, list groups and user statistics).
package com.evvalin.zenratia.stubs.anilist

import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

internal typealias Obj = Map<String, Any?>

internal fun Obj.int(key: String): Int? = (this[key] as Number?)?.toInt()
internal fun Obj.str(key: String): String? = this[key] as String?
@Suppress("UNCHECKED_CAST")
internal fun Obj.obj(key: String): Obj? = this[key] as Obj?
@Suppress("UNCHECKED_CAST")
internal fun Obj.objs(key: String): List<Obj> = (this[key] as List<Obj?>?).orEmpty().filterNotNull()

/** JSON text to plain maps, lists, strings, numbers and booleans (what graphql-java reads). */
internal fun parseJson(text: String): Any? = Json.parseToJsonElement(text).toPlain()

private fun JsonElement.toPlain(): Any? = when (this) {
    is JsonNull -> null
    is JsonObject -> LinkedHashMap<String, Any?>().also { map -> forEach { (k, v) -> map[k] = v.toPlain() } }
    is JsonArray -> map { it.toPlain() }
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: intOrNull ?: longOrNull ?: double
}

/** Plain values back to JSON text. */
internal fun toJson(value: Any?): String = value.toElement().toString()

private fun Any?.toElement(): JsonElement = when (this) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(entries.associate { (k, v) -> k.toString() to v.toElement() })
    is Iterable<*> -> JsonArray(map { it.toElement() })
    is Boolean -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}

/** A slice of a list and the PageInfo that describes it. */
internal class Paged<T>(val items: List<T>, val pageInfo: Obj)

/** AniList pages start at 1 (0 counts as 1) and hold at most 50 items. */
internal fun <T> paged(all: List<T>, page: Int?, perPage: Int?, defaultPerPage: Int = 50): Paged<T> {
    val size = (perPage ?: defaultPerPage).coerceIn(1, 50)
    val current = (page ?: 1).coerceAtLeast(1)
    val last = maxOf(1, (all.size + size - 1) / size)
    val from = minOf((current - 1).toLong() * size, all.size.toLong()).toInt()
    val items = all.subList(from, minOf(from + size, all.size))
    return Paged(items, mapOf("total" to all.size, "perPage" to size, "currentPage" to current,
        "lastPage" to last, "hasNextPage" to (current < last)))
}

/** A sort key: a value to compare (null sorts last either way) and whether it runs descending. */
internal class SortKey<T>(val descending: Boolean, val key: (T) -> Comparable<*>?)

/** Sorts by the keys in order (the first decides, the next break ties); equal items keep their order. */
@Suppress("UNCHECKED_CAST")
internal fun <T> List<T>.sortedByKeys(keys: List<SortKey<T>>): List<T> = sortedWith { a, b ->
    for (k in keys) {
        val x = k.key(a) as Comparable<Any>?
        val y = k.key(b) as Comparable<Any>?
        val c = when {
            x == null && y == null -> 0
            x == null -> 1
            y == null -> -1
            k.descending -> y.compareTo(x)
            else -> x.compareTo(y)
        }
        if (c != 0) return@sortedWith c
    }
    0
}

/** "NAME_DESC" to ("NAME", true), "NAME" to ("NAME", false). */
internal fun splitSort(sort: String): Pair<String, Boolean> =
    if (sort.endsWith("_DESC")) sort.removeSuffix("_DESC") to true else sort to false

internal fun fuzzyDateInt(date: Obj?): Int? {
    val year = date?.int("year") ?: return null
    return year * 10000 + (date.int("month") ?: 0) * 100 + (date.int("day") ?: 0)
}

internal class AnilistData(root: Obj) {
    val media: List<Obj> = root.objs("media")
    val mediaById: Map<Int, Obj> = media.associateBy { it.int("id")!! }
    val characters: Map<Int, Obj> = root.objs("characters").associateBy { it.int("id")!! }
    val staff: Map<Int, Obj> = root.objs("staff").associateBy { it.int("id")!! }
    val studios: Map<Int, Obj> = root.objs("studios").associateBy { it.int("id")!! }
    val users: List<Obj> = root.objs("users")

    /** The media that match the filter arguments of Page.media / Media, in the requested order. */
    fun findMedia(args: Map<String, Any?>): List<Obj> {
        val search = (args["search"] as String?)?.lowercase()
        val found = media.filter { matches(it, args, search) }
        val sorts = (args["sort"] as List<*>?)?.filterNotNull()?.map { it.toString() }
            ?: if (search != null) listOf("SEARCH_MATCH") else listOf("ID")
        return found.sortedByKeys(sorts.mapNotNull { mediaSortKey(it, search) })
    }

    private fun matches(m: Obj, args: Map<String, Any?>, search: String?): Boolean {
        fun given(name: String) = args[name]
        fun names(name: String) = (args[name] as List<*>?)?.filterNotNull()?.map { it.toString() }
        val genres = m.genres()
        given("id")?.let { if (m.int("id") != (it as Number).toInt()) return false }
        given("type")?.let { if (m.str("type") != it) return false }
        given("season")?.let { if (m.str("season") != it) return false }
        given("seasonYear")?.let { if (m.int("seasonYear") != (it as Number).toInt()) return false }
        given("isAdult")?.let { if (m["isAdult"] != it) return false }
        given("genre")?.let { if (it !in genres) return false }
        names("genre_in")?.let { wanted -> if (!genres.containsAll(wanted)) return false }
        names("genre_not_in")?.let { unwanted -> if (genres.any { it in unwanted }) return false }
        names("format_in")?.let { if (m.str("format") !in it) return false }
        names("format_not_in")?.let { if (m.str("format") in it) return false }
        names("status_in")?.let { if (m.str("status") !in it) return false }
        names("status_not_in")?.let { if (m.str("status") in it) return false }
        val start = fuzzyDateInt(m.obj("startDate"))
        given("startDate_greater")?.let { if (start == null || start <= (it as Number).toInt()) return false }
        given("startDate_lesser")?.let { if (start == null || start >= (it as Number).toInt()) return false }
        if (search != null && m.titles().none { search in it.lowercase() }) return false
        return true
    }

    private fun Obj.genres(): List<String> = (this["genres"] as List<*>?).orEmpty().filterIsInstance<String>()
    private fun Obj.titles(): List<String> =
        obj("title")?.values.orEmpty().filterIsInstance<String>()

    /** Exact title first, then titles that start with the text, then the rest. */
    private fun searchMatch(m: Obj, search: String?): Int {
        val titles = m.titles().map { it.lowercase() }
        return when {
            search == null -> 0
            search in titles -> 0
            titles.any { it.startsWith(search) } -> 1
            else -> 2
        }
    }

    private fun mediaSortKey(sort: String, search: String?): SortKey<Obj>? {
        val (name, desc) = splitSort(sort)
        val key: (Obj) -> Comparable<*>? = when (name) {
            "ID" -> { m -> m.int("id") }
            "TITLE_ROMAJI" -> { m -> m.obj("title")?.str("romaji")?.lowercase() }
            "TITLE_ENGLISH" -> { m -> m.obj("title")?.str("english")?.lowercase() }
            "TITLE_NATIVE" -> { m -> m.obj("title")?.str("native") }
            "TYPE", "FORMAT", "STATUS" -> { m -> m.str(name.lowercase()) }
            "START_DATE" -> { m -> fuzzyDateInt(m.obj("startDate")) }
            "END_DATE" -> { m -> fuzzyDateInt(m.obj("endDate")) }
            "SCORE" -> { m -> m.int("averageScore") }
            "POPULARITY", "TRENDING", "FAVOURITES", "EPISODES", "DURATION", "CHAPTERS", "VOLUMES" ->
                { m -> m.int(name.lowercase()) }
            "SEARCH_MATCH" -> { m -> searchMatch(m, search) }
            else -> return null // UPDATED_AT: the data file keeps no update times
        }
        return SortKey(desc, key)
    }

    /** RATED (by averageScore) and POPULAR (by popularity) ranks among media of the same type and
     *  format: all time, and within the media's season year. */
    fun rankings(m: Obj): List<Obj> {
        val peers = media.filter { it.str("type") == m.str("type") && it.str("format") == m.str("format") }
        val year = m.int("seasonYear")
        val result = mutableListOf<Obj>()
        for ((type, field) in listOf("RATED" to "averageScore", "POPULAR" to "popularity")) {
            val mine = m.int(field) ?: continue
            fun rankIn(group: List<Obj>) = 1 + group.count { (it.int(field) ?: Int.MIN_VALUE) > mine }
            result += mapOf("rank" to rankIn(peers), "type" to type, "allTime" to true)
            if (year != null) {
                result += mapOf("rank" to rankIn(peers.filter { it.int("seasonYear") == year }),
                    "type" to type, "allTime" to false)
            }
        }
        return result
    }

    /** A releasing or announced anime airs weekly from its start date at 15:00 UTC; the next airing is
     *  the first one after [nowSeconds], while episodes remain. */
    fun nextAiringEpisode(m: Obj, nowSeconds: Long): Obj? {
        if (m.str("type") != "ANIME" || m.str("status") !in setOf("RELEASING", "NOT_YET_RELEASED")) return null
        val start = m.obj("startDate") ?: return null
        val first = LocalDate.of(start.int("year") ?: return null, start.int("month") ?: return null,
            start.int("day") ?: return null).atTime(15, 0).toEpochSecond(ZoneOffset.UTC)
        val week = 7 * 24 * 3600L
        val aired = if (nowSeconds < first) 0 else (nowSeconds - first) / week + 1
        val episode = aired + 1
        if (m.int("episodes")?.let { episode > it } == true) return null
        return mapOf("airingAt" to (first + aired * week).toInt(), "episode" to episode.toInt())
    }

    /** The user's entries of [type] grouped by status into AniList's named lists. */
    fun listCollection(user: Obj, type: String?): Obj {
        val names = mapOf("CURRENT" to if (type == "MANGA") "Reading" else "Watching",
            "REPEATING" to if (type == "MANGA") "Rereading" else "Rewatching",
            "COMPLETED" to "Completed", "PAUSED" to "Paused", "DROPPED" to "Dropped", "PLANNING" to "Planning")
        val entries = user.objs("lists").mapNotNull { entry ->
            val m = mediaById[entry.int("mediaId")] ?: return@mapNotNull null
            if (type != null && m.str("type") != type) null else entry to m
        }
        val lists = names.mapNotNull { (status, name) ->
            val group = entries.filter { it.first.str("status") == status }
            if (group.isEmpty()) null
            else mapOf("name" to name, "entries" to group.map { (e, m) -> mapOf("score" to e.int("score"), "media" to m) })
        }
        return mapOf("lists" to lists)
    }

    /** Anime statistics from the user's list: entries not in Planning, episodes and minutes watched
     *  (progress × duration), the mean of the non-zero scores (100-point scale), genre counts. */
    fun statistics(user: Obj): Obj {
        val entries = user.objs("lists").filter { it.str("status") != "PLANNING" }.mapNotNull { e ->
            mediaById[e.int("mediaId")]?.takeIf { it.str("type") == "ANIME" }?.let { e to it }
        }
        val scores = entries.mapNotNull { it.first.int("score")?.takeIf { s -> s > 0 } }
        val mean = if (scores.isEmpty()) 0.0 else Math.round(scores.average() * 100) / 100.0
        val genres = entries.flatMap { it.second.genres() }.groupingBy { it }.eachCount().entries
            .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
            .map { mapOf("genre" to it.key, "count" to it.value) }
        return mapOf("anime" to mapOf(
            "count" to entries.size,
            "episodesWatched" to entries.sumOf { it.first.int("progress") ?: 0 },
            "minutesWatched" to entries.sumOf { (e, m) -> (e.int("progress") ?: 0) * (m.int("duration") ?: 0) },
            "meanScore" to mean,
            "genres" to genres))
    }

    companion object {
        fun resource(name: String): String =
            checkNotNull(AnilistData::class.java.getResourceAsStream("/anilist-stand-in/$name")) {
                "anilist-stand-in/$name is not on the class path"
            }.use { it.reader(Charsets.UTF_8).readText() }

        @Suppress("UNCHECKED_CAST")
        fun load(): AnilistData = AnilistData(parseJson(resource("data.json")) as Obj)
    }
}
