package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of [ChipFilterSegregationFlow]: splits each set of chips into its genres and its
 * tags and hands the pair on through [GenreChipSegregationCollector].
 */
internal class ChipFilterSegregationCollector<T>(
    private val collector: FlowCollector<ExploreViewModel.ChipFilterSegregation>
) : FlowCollector<Set<T>> {
    override suspend fun emit(value: Set<T>) {
        GenreChipSegregationCollector(collector).emit(
            value.filterIsInstance<Genre>().toSet() to value.filterIsInstance<Tag>().toSet()
        )
    }
}
