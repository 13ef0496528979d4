/*
 * Merges three flows of string sets into one GENRE chip filter group. Nothing is emitted until
 * every source has emitted, and after that it re-emits on any change.
 */
package com.evvalin.zenratia.explore

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class GenreChipFilterGroupFlow(
    private val flows: Array<Flow<Set<String>>>,
): Flow<ExploreViewModel.ChipFilterGroup> {
    override suspend fun collect(collector: FlowCollector<ExploreViewModel.ChipFilterGroup>) {
        // Positions 0, 1 and 2 map to the inclusive, indifferent and exclusive lists. Each list is
        // sorted, so order is stable, for example {"Drama","Action"} gives [Action, Drama]. Fewer
        // than three flows throws.
        combine(*flows) { sets ->
            ExploreViewModel.ChipFilterGroup(
                type = ExploreViewModel.ChipFilterType.GENRE,
                inclusive = sets[0].orEmpty().sorted().toImmutableList(),
                indifferent = sets[1].orEmpty().sorted().toImmutableList(),
                exclusive = sets[2].orEmpty().sorted().toImmutableList(),
            )
        }.collect(collector)
    }
}
