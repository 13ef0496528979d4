/*
 * Wraps a segregation collector so genre-and-tag pairs can be emitted into it, one segregation per
 * pair.
 */
package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.FlowCollector

class GenreChipSegregationCollector(
    private val collector: FlowCollector<ExploreViewModel.ChipFilterSegregation>
) : FlowCollector<Pair<Set<Genre>, Set<Tag>>> {
    override suspend fun emit(value: Pair<Set<Genre>, Set<Tag>>) {
        // Field mapping matches the format and status collectors.
        collector.emit(
            ExploreViewModel.ChipFilterSegregation(
                genreIn = value.first,
                mediaTagIn = value.second
            )
        )
    }
}
