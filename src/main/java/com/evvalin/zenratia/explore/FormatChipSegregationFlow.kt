package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormatChipSegregationFlow(
    private val upstream: Flow<Pair<Set<Genre>, Set<Tag>>>,
) : Flow<ExploreViewModel.ChipFilterSegregation> {
    /**
     * Every collection re-collects upstream; each pair is wrapped by FormatChipSegregationCollector
     * before reaching collector.
     */
    override suspend fun collect(collector: FlowCollector<ExploreViewModel.ChipFilterSegregation>) {
        upstream
            .collect(
                collector = FormatChipSegregationCollector(collector),
            )
    }
}
