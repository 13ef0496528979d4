/*
 * Maps pairs of a Media.Sort and a boolean into MediaSort values for downstream collectors.
 */
package com.evvalin.zenratia.explore

import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.type.MediaSort

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MediaSortFlow(
    private val source: Flow<Pair<Media.Sort, Boolean>>
) : Flow<MediaSort> {
    override suspend fun collect(collector: FlowCollector<MediaSort>) {
        // Each collect collects source again, emitting one MediaSort per pair, in source order.
        source.collect(SortPollutingCollector(collector))
    }
}
