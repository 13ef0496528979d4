package com.evvalin.zenratia.api.anilist.sanitize.explore

import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSort
import com.evvalin.zenratia.api.anilist.type.MediaType

/**
 * How a media list is fetched: the media of [type] in [sort] order, of [season] and [seasonYear]
 * when given. Explore opens with the strategy of the row it is opened from.
 */
data class FilterStrategy(
    val type: MediaType,
    val sort: MediaSort,
    val season: MediaSeason? = null,
    val seasonYear: Int? = null,
)
