/*
 * Relays the model's paging stream for one strategy into the supplied collector, given a
 * strategy-and-filters pair.
 */
package com.evvalin.zenratia.explore

import androidx.paging.PagingData
import com.evvalin.zenratia.api.anilist.sanitize.explore.FilterStrategy
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the explore page for the filter strategy of each upstream value. */
class ExploreFlatMapLatest(private val model: ExploreViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PagingData<Media>>,
        strategyAndFilters: Pair<FilterStrategy, ExploreViewModel.Filters>,
    ) {
        // Filters is discarded, so only the strategy selects the page.
        val (filterStrategy, _) = strategyAndFilters
        // Suspends until that page flow completes or is cancelled.
        collector.emitAll(model.explorePage(filterStrategy))
    }
}
