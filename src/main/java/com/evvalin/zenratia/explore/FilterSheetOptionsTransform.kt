/*
 * Turns one positional array of six combined values into a FilterSheetOptions and emits it to the
 * collector, once per call.
 */
package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.FlowCollector

class FilterSheetOptionsTransform : suspend (FlowCollector<ExploreViewModel.FilterSheetOptions>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ExploreViewModel.FilterSheetOptions>, args: Array<Any?>) {
        // Slots are read by fixed position: 0 genres, 1 season-year, 2 airing statuses, 3 formats,
        // 4 adult flag, 5 sort option. An array in another order fails with a ClassCastException,
        // and one shorter than six fails with an index error.
        val genres = args[0] as ExploreViewModel.ChipFilterSegregation
        val seasonYear = args[1] as ExploreViewModel.SeasonYear
        val airingStatuses = args[2] as ExploreViewModel.ChipFilterSegregation
        val formats = args[3] as ExploreViewModel.ChipFilterSegregation
        val showAdult = args[4] as Boolean
        val sortOption = args[5] as String
        collector.emit(
            ExploreViewModel.FilterSheetOptions(
                genres = genres,
                seasonYear = seasonYear,
                airingStatuses = airingStatuses,
                formats = formats,
                showAdult = showAdult,
                sortOption = sortOption
            )
        )
    }
}
