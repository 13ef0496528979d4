/*
 * Converts each incoming genre-and-tag pair into a chip filter segregation and forwards it to the
 * wrapped collector.
 */
package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.FlowCollector

class StatusChipSegregationCollector(
    private val collector: FlowCollector<ExploreViewModel.ChipFilterSegregation>
) : FlowCollector<Pair<Set<Genre>, Set<Tag>>> {
    override suspend fun emit(value: Pair<Set<Genre>, Set<Tag>>) {
        // Downstream suspension or failure propagates straight back to the emitter.
        collector.emit(
            ExploreViewModel.ChipFilterSegregation(
                genreIn = value.first,
                mediaTagIn = value.second
            )
        )
    }
}
