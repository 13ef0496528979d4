/*
 * Maps a flow of untyped sets into ChipFilterSegregation values by collecting the source through a
 * ChipFilterSegregationCollector wrapped around the downstream collector.
 */
package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow.map] over [source] into [ExploreViewModel.ChipFilterSegregation] with [ChipFilterSegregationCollector].
 */
internal class ChipFilterSegregationFlow(
    private val source: Flow<Set<Any>>
) : Flow<ExploreViewModel.ChipFilterSegregation> {
    /**
     * Each call collects source again from its start and suspends until source completes.
     */
    override suspend fun collect(collector: FlowCollector<ExploreViewModel.ChipFilterSegregation>) =
        source.collect(ChipFilterSegregationCollector<Any>(collector))
}
