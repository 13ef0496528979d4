package com.evvalin.zenratia.api.anilist.sanitize.media

import androidx.annotation.StringRes
import com.evvalin.zenratia.api.anilist.fragment.MediaMedium
import com.evvalin.zenratia.api.anilist.fragment.MediaSmall
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSort
import com.evvalin.zenratia.api.anilist.type.MediaType
import com.evvalin.zenratia.media.R

/**
 * A media of the app's lists.
 */
sealed interface Media {
    /**
     * The title a media is shown under; DEFAULT is the title AniList prefers for the user.
     */
    enum class Language {
        DEFAULT, ROMAJI, ENGLISH, NATIVE;

        /**
         * The title in this language; when the media has none, the user-preferred title, then the
         * first of romaji, english and native it has.
         */
        fun pick(userPreferred: String?, romaji: String?, english: String?, native: String?): String? =
            when (this) {
                DEFAULT -> userPreferred
                ROMAJI -> romaji
                ENGLISH -> english
                NATIVE -> native
            } ?: userPreferred ?: romaji ?: english ?: native
    }

    /**
     * A media of a row: its id, type, four titles and cover.
     */
    data class Small(
        val id: Int,
        val type: MediaType?,
        val userPreferred: String?,
        val romaji: String?,
        val english: String?,
        val native: String?,
        val coverImage: String?,
    ) : Media {
        constructor(mediaSmall: MediaSmall) : this(
            id = mediaSmall.id,
            type = mediaSmall.type,
            userPreferred = mediaSmall.title?.userPreferred,
            romaji = mediaSmall.title?.romaji,
            english = mediaSmall.title?.english,
            native = mediaSmall.title?.native,
            coverImage = mediaSmall.coverImage?.extraLarge ?: mediaSmall.coverImage?.large,
        )

        fun title(language: Language): String? = language.pick(userPreferred, romaji, english, native)
    }

    /**
     * A media of the explore grid and the search results (the `MediaMedium` fragment): its id,
     * four titles, cover, format, episodes, season and year.
     */
    data class Medium(
        val id: Int,
        val userPreferred: String?,
        val romaji: String?,
        val english: String?,
        val native: String?,
        val coverImage: String?,
        val format: MediaFormat?,
        val episodes: Int?,
        val season: MediaSeason?,
        val seasonYear: Int?,
    ) : Media {
        constructor(mediaMedium: MediaMedium) : this(
            id = mediaMedium.id,
            userPreferred = mediaMedium.title?.userPreferred,
            romaji = mediaMedium.title?.romaji,
            english = mediaMedium.title?.english,
            native = mediaMedium.title?.native,
            coverImage = mediaMedium.coverImage?.extraLarge,
            format = mediaMedium.format,
            episodes = mediaMedium.episodes,
            season = mediaMedium.season,
            seasonYear = mediaMedium.seasonYear,
        )

        fun title(language: Language): String? = language.pick(userPreferred, romaji, english, native)
    }

    /**
     * The orders explore offers, each labelled by its media/R.java `sort_*` string; DATE_ADDED is
     * AniList's id order.
     */
    enum class Sort(@StringRes val label: Int) {
        TRENDING(R.string.sort_trending),
        POPULARITY(R.string.sort_popularity),
        SCORE(R.string.sort_score),
        FAVOURITES(R.string.sort_favourites),
        EPISODES(R.string.sort_episodes),
        DATE_ADDED(R.string.sort_date_added);

        companion object {
            /** The AniList sort of [sort], descending when [descending]. */
            fun pollute(sort: Sort, descending: Boolean): MediaSort {
                val name = if (sort == DATE_ADDED) "ID" else sort.name
                return MediaSort.valueOf(if (descending) "${name}_DESC" else name)
            }

            /** The sort and direction [pollute] turns into [mediaSort]; null for another sort. */
            fun of(mediaSort: MediaSort): Pair<Sort, Boolean>? = entries.firstNotNullOfOrNull { sort ->
                listOf(true, false).firstOrNull { pollute(sort, it) == mediaSort }?.let { sort to it }
            }
        }
    }
}
