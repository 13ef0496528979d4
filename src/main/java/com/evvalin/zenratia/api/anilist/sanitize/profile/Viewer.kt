/*
 * Builds the profile's model of the signed-in user from a User fragment and the anime and manga
 * lists of UserMediaListQuery, with titles chosen through Media.Language.pick. The secondary
 * constructor flattens the nullable GraphQL nodes: mapNotNull drops null nodes and null fragments,
 * so every list holds only entries that have data. Each TrackingList converts its own entries the
 * same way. Statistics are taken only from the anime statistics. A failed load goes through
 * toViewerError, which logs the failure and returns the text to show.
 */
package com.evvalin.zenratia.api.anilist.sanitize.profile

import android.util.Log
import com.evvalin.zenratia.api.anilist.UserMediaListQuery
import com.evvalin.zenratia.api.anilist.fragment.User
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Log tag for every failure reported through toViewerError.
 */
private const val EXCEPTION_TAG = "exception"

/**
 * The signed-in user as the profile shows it, titles in the language of the settings.
 */
data class Viewer(
    val id: Int,
    val name: String,
    val about: String?,
    val avatar: String?,
    val statistics: Statistics?,
    val favouriteAnime: ImmutableList<Item>,
    val favouriteManga: ImmutableList<Item>,
    val favouriteCharacters: ImmutableList<Item>,
    val animeLists: ImmutableList<TrackingList>,
    val mangaLists: ImmutableList<TrackingList>,
) {
    /**
     * A blank about text becomes null. daysWatched divides minutes by 1440, so 2880 minutes give
     * 2.0. A character's label falls back from the user-preferred name to the full name.
     */
    constructor(
        user: User,
        animeLists: List<UserMediaListQuery.List>,
        mangaLists: List<UserMediaListQuery.List>,
        language: Media.Language,
    ) : this(
        id = user.id,
        name = user.name,
        about = user.about?.takeIf { it.isNotBlank() },
        avatar = user.avatar?.large,
        statistics = user.statistics?.anime?.let { anime ->
            Statistics(
                count = anime.count,
                daysWatched = anime.minutesWatched / (60.0 * 24),
                meanScore = anime.meanScore,
                genres = anime.genres.orEmpty().mapNotNull { it?.genre }.toImmutableList(),
            )
        },
        favouriteAnime = user.favourites?.anime?.nodes.orEmpty().mapNotNull { node ->
            node?.mediaSmall?.let { Item(it.id, it.title?.inLanguage(language), it.coverImage?.large) }
        }.toImmutableList(),
        favouriteManga = user.favourites?.manga?.nodes.orEmpty().mapNotNull { node ->
            node?.mediaSmall?.let { Item(it.id, it.title?.inLanguage(language), it.coverImage?.large) }
        }.toImmutableList(),
        favouriteCharacters = user.favourites?.characters?.nodes.orEmpty().mapNotNull { node ->
            node?.characterSmall?.let { Item(it.id, it.name?.userPreferred ?: it.name?.full, it.image?.large) }
        }.toImmutableList(),
        animeLists = animeLists.map { TrackingList(it, language) }.toImmutableList(),
        mangaLists = mangaLists.map { TrackingList(it, language) }.toImmutableList(),
    )

    /**
     * @property daysWatched The minutes watched, in days.
     */
    data class Statistics(
        val count: Int,
        val daysWatched: Double,
        val meanScore: Double,
        val genres: ImmutableList<String>,
    )

    /** A favourite media or character, or an entry of a list. */
    data class Item(
        val id: Int,
        val label: String?,
        val image: String?,
        val episodes: Int? = null,
    )

    /** One of the viewer's lists (watching, completed, ...). */
    data class TrackingList(
        val name: String,
        val entries: ImmutableList<Item>,
    ) {
        // An absent name becomes an empty string, and entries whose media or tracking fragment is
        // null are left out, so entries can be shorter than the raw list.
        constructor(list: UserMediaListQuery.List, language: Media.Language) : this(
            name = list.name.orEmpty(),
            entries = list.entries.orEmpty().mapNotNull { entry ->
                entry?.media?.mediaTracking?.let {
                    // Unlike favourites, list entries carry the episode count.
                    Item(it.id, it.title?.inLanguage(language), it.coverImage?.large, it.episodes)
                }
            }.toImmutableList(),
        )
    }
}

/**
 * The text the profile shows for a load that failed; the failure is logged under [EXCEPTION_TAG].
 */
fun Throwable.toViewerError(): String {
    // Logs a warning with the stack trace, then returns the message, or toString() when the
    // message is null, so the result is never null.
    Log.w(EXCEPTION_TAG, "The profile could not be loaded", this)
    return message ?: toString()
}

/**
 * Two overloads are needed because MediaSmall and MediaTracking each have their own Title class;
 * both pass userPreferred, romaji, english and native to pick in that order.
 */
private fun com.evvalin.zenratia.api.anilist.fragment.MediaSmall.Title.inLanguage(language: Media.Language) =
    language.pick(userPreferred, romaji, english, native)

private fun com.evvalin.zenratia.api.anilist.fragment.MediaTracking.Title.inLanguage(language: Media.Language) =
    language.pick(userPreferred, romaji, english, native)
