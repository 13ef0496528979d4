package com.evvalin.zenratia.api.anilist.sanitize.media

/**
 * A media of the app's lists.
 */
sealed interface Media {
    /**
     * The title a media is shown under; DEFAULT is the title AniList prefers for the user.
     */
    enum class Language { DEFAULT, ROMAJI, ENGLISH, NATIVE }
}
