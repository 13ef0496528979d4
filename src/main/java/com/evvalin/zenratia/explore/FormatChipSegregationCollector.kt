/*
 * Adapts a segregation collector to accept genre-and-tag set pairs, emitting one segregation per
 * pair.
 */
package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.FlowCollector

class FormatChipSegregationCollector(
    private val collector: FlowCollector<ExploreViewModel.ChipFilterSegregation>
) : FlowCollector<Pair<Set<Genre>, Set<Tag>>> {
    override suspend fun emit(value: Pair<Set<Genre>, Set<Tag>>) {
        // The first set becomes genreIn and the second mediaTagIn, in arrival order.
        collector.emit(
            ExploreViewModel.ChipFilterSegregation(
                genreIn = value.first,
                mediaTagIn = value.second,
            )
        )
    }
}
