/*
 * Bundles an immutable list of small Media entries with one FilterStrategy value.
 */
package com.evvalin.zenratia.api.anilist.sanitize.media

import com.evvalin.zenratia.api.anilist.sanitize.explore.FilterStrategy
import kotlinx.collections.immutable.ImmutableList

data class MediaList(
    val list: ImmutableList<Media.Small>,
    val filterStrategy: FilterStrategy,
)
