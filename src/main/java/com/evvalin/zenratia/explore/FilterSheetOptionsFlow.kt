/*
 * Each collection merges the source flows into filter sheet options via the view model's combining
 * function.
 */
package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Combines the latest values of [flows] into [ExploreViewModel.FilterSheetOptions]. */
class FilterSheetOptionsFlow(private val flows: Array<Flow<Any?>>) :
    Flow<ExploreViewModel.FilterSheetOptions> {
    override suspend fun collect(collector: FlowCollector<ExploreViewModel.FilterSheetOptions>) {
        // Emits only after every source has produced a value, then again on each later emission.
        combine(
            flows = flows,
            transform = ExploreViewModel::combineFilterSheetOptions
        ).collect(collector)
    }
}
