/*
 * Holds anime details as immutable data classes. The nested classes model the next airing episode,
 * start and end dates, and studio list, and each carries its own __typename string.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSource
import com.evvalin.zenratia.api.anilist.type.MediaStatus

/**
 * Every top-level field except __typename is nullable, so callers must handle absent values.
 * Implementing Media.Data lets this object be used wherever that type is expected.
 */
data class AnimeInfo(
    val __typename: String,
    val nextAiringEpisode: NextAiringEpisode?,
    val format: MediaFormat?,
    val episodes: Int?,
    val duration: Int?,
    val status: MediaStatus?,
    val startDate: StartDate?,
    val endDate: EndDate?,
    val season: MediaSeason?,
    val seasonYear: Int?,
    val studios: Studios?,
    val source: MediaSource?,
) : Media.Data {
    /**
     * The object itself may be null, but when present, airingAt and episode are always set.
     */
    data class NextAiringEpisode(
        val __typename: String,
        val airingAt: Int,
        val episode: Int,
    )

    /**
     * Each date part is nullable on its own, so a year may be known without a month or day.
     */
    data class StartDate(
        val __typename: String,
        val year: Int?,
        val month: Int?,
        val day: Int?,
    )

    /**
     * Has the same shape as StartDate but is a distinct type, so the two cannot be swapped.
     */
    data class EndDate(
        val __typename: String,
        val year: Int?,
        val month: Int?,
        val day: Int?,
    )

    /**
     * Both the list and its entries may be null, so null checks are needed before reading a name.
     */
    data class Studios(
        val __typename: String,
        val nodes: List<Node?>?,
    )

    data class Node(
        val __typename: String,
        val name: String,
    )
}
