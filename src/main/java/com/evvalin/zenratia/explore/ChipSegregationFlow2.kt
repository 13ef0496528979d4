package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChipSegregationFlow2(
    private val upstream: Flow<Pair<Set<Genre>, Set<Tag>>>,
) : Flow<ExploreViewModel.ChipFilterSegregation> {
    /**
     * Every collection re-collects upstream; each pair is wrapped by ChipSegregationCollector2
     * before reaching collector.
     */
    override suspend fun collect(collector: FlowCollector<ExploreViewModel.ChipFilterSegregation>) {
        upstream
            .collect(
                collector = ChipSegregationCollector2(collector),
            )
    }
}
