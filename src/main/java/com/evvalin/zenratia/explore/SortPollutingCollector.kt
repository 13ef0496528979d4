package com.evvalin.zenratia.explore

import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.type.MediaSort

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a [Flow.map] that turns each pair of a [Media.Sort] and a boolean into a
 * [MediaSort] with [Media.Sort.Companion.pollute].
 */
internal class SortPollutingCollector(
    private val collector: FlowCollector<MediaSort>
) : FlowCollector<Pair<Media.Sort, Boolean>> {
    /**
     * Emits exactly one MediaSort per incoming pair, in arrival order, passing the boolean
     * unchanged as pollute's second argument.
     */
    override suspend fun emit(value: Pair<Media.Sort, Boolean>) =
        collector.emit(Media.Sort.pollute(value.first, value.second))
}
