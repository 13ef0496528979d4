/*
 * Combines three flows of string sets into one FORMAT chip filter group. It emits nothing until
 * every source has emitted, then emits again whenever any source changes.
 */
package com.evvalin.zenratia.explore

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class FormatChipFilterGroupFlow(
    private val flows: Array<Flow<Set<String>>>,
) : Flow<ExploreViewModel.ChipFilterGroup> {
    override suspend fun collect(collector: FlowCollector<ExploreViewModel.ChipFilterGroup>) {
        // flows[0], [1] and [2] become inclusive, indifferent and exclusive. Each set is sorted,
        // so {"TV","MOVIE"} gives [MOVIE, TV]. Fewer than three flows fails on indexing.
        combine(*flows) { sets ->
            ExploreViewModel.ChipFilterGroup(
                type = ExploreViewModel.ChipFilterType.FORMAT,
                inclusive = sets[0].orEmpty().sorted().toImmutableList(),
                indifferent = sets[1].orEmpty().sorted().toImmutableList(),
                exclusive = sets[2].orEmpty().sorted().toImmutableList(),
            )
        }.collect(collector)
    }
}
