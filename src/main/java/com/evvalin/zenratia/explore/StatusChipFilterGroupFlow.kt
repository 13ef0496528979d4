/*
 * Combines three flows of string sets into one STATUS chip filter group. It waits for every source
 * to emit once, then re-emits when any of them changes.
 */
package com.evvalin.zenratia.explore

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class StatusChipFilterGroupFlow(
    private val flows: Array<Flow<Set<String>>>,
) : Flow<ExploreViewModel.ChipFilterGroup> {
    override suspend fun collect(collector: FlowCollector<ExploreViewModel.ChipFilterGroup>) {
        // The first, second and third flows fill inclusive, indifferent and exclusive. Each set is
        // sorted alphabetically, so {"b","a"} becomes [a, b]. Supplying fewer than three flows
        // fails with an index error.
        combine(*flows) { sets ->
            ExploreViewModel.ChipFilterGroup(
                type = ExploreViewModel.ChipFilterType.STATUS,
                inclusive = sets[0].orEmpty().sorted().toImmutableList(),
                indifferent = sets[1].orEmpty().sorted().toImmutableList(),
                exclusive = sets[2].orEmpty().sorted().toImmutableList(),
            )
        }.collect(collector)
    }
}
