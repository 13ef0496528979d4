package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusChipSegregationFlow(
    private val upstream: Flow<Pair<Set<Genre>, Set<Tag>>>
) : Flow<ExploreViewModel.ChipFilterSegregation> {
    /**
     * Each collect starts a fresh collection of upstream, converting every pair through
     * StatusChipSegregationCollector.
     */
    override suspend fun collect(collector: FlowCollector<ExploreViewModel.ChipFilterSegregation>) =
        upstream
            .collect(
                collector = StatusChipSegregationCollector(collector)
            )
}
