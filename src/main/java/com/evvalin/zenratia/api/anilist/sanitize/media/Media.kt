package com.evvalin.zenratia.api.anilist.sanitize.media

import com.evvalin.zenratia.api.anilist.fragment.MediaSmall
import com.evvalin.zenratia.api.anilist.type.MediaType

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
}
