/*
 * Lays out explore's filter sheet as a bottom sheet scaffold over the given content. Its header
 * row stays visible at the 96dp peek height and holds a count of included chips, a reset button
 * and a button that expands or collapses the sheet. The body reads ExploreViewModel's chip groups,
 * filters, adult setting and genre load result. Each tap calls one of the view model's update
 * methods, whose new state flows back into those same StateFlows.
 */
package com.evvalin.zenratia.explore

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaStatus
import com.evvalin.zenratia.core.ui.LocalPaddings
import com.evvalin.zenratia.core.ui.component.`ComposableSingletons$BottomSheetKt`
import kotlinx.coroutines.launch
import zenratia.core.ui.generated.resources.Res
import zenratia.core.ui.generated.resources.drag_handle
import com.evvalin.zenratia.media.R as MediaR
import com.evvalin.zenratia.media.formatLabel
import com.evvalin.zenratia.media.seasonLabel
import com.evvalin.zenratia.media.statusLabel
import org.jetbrains.compose.resources.painterResource as resourcePainter
import org.jetbrains.compose.resources.stringResource as resourceString

/**
 * [content] under explore's filter sheet: its header (expand or collapse, reset) peeks, expanded
 * it shows the genre, status and format chips, season and year, the adult toggle and the order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FilterSheet(
    viewModel: ExploreViewModel,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    val scaffoldState = rememberBottomSheetScaffoldState()
    val sheetState = scaffoldState.bottomSheetState
    // expand and partialExpand suspend while the sheet animates, so the header's button launches
    // them in this scope, which is tied to the composition.
    val scope = rememberCoroutineScope()
    BottomSheetScaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = 96.dp,
        sheetDragHandle = {
            Icon(
                painter = resourcePainter(Res.drawable.drag_handle),
                contentDescription = resourceString(Res.string.drag_handle),
                modifier = Modifier.padding(top = LocalPaddings.current.small),
            )
        },
        sheetContent = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = LocalPaddings.current.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(R.drawable.tune), contentDescription = null)
                Text(
                    text = stringResource(R.string.filter),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(horizontal = LocalPaddings.current.small),
                )
                // The badge counts only included chips across all three groups. Excluded chips,
                // season, year, the adult flag and the order are not counted, so two included
                // genres and one included format show 3.
                val options by viewModel.filterSheetOptions.collectAsStateWithLifecycle()
                val included = options?.run {
                    genres.genreIn.size + genres.mediaTagIn.size + airingStatuses.genreIn.size + formats.genreIn.size
                } ?: 0
                // The weighted box fills the row's spare width, which pushes reset and the expand
                // button to the end even when no badge is drawn.
                Box(modifier = Modifier.weight(1f)) {
                    if (included > 0) Badge { Text(included.toString()) }
                }
                // Reset restores the default Filters: it clears chips, season, year and the adult
                // flag, and sorts by popularity, descending.
                TextButton(onClick = viewModel::reset) {
                    Icon(painterResource(R.drawable.reset), contentDescription = null)
                    Text(stringResource(R.string.reset_all))
                }
                // This reads currentValue, so during a drag or animation the button acts on the
                // state the sheet last settled in. Tapping while expanded collapses to the peek
                // height, and any other state expands.
                val expanded = sheetState.currentValue == SheetValue.Expanded
                IconButton(
                    onClick = { scope.launch { if (expanded) sheetState.partialExpand() else sheetState.expand() } },
                ) {
                    // Its content changes with an animation whenever the sheet settles in a new
                    // state.
                    AnimatedContent(targetState = sheetState.currentValue, label = "expand") {
                        `ComposableSingletons$BottomSheetKt`.`lambda$343146467`(this, it)
                    }
                }
            }
            FilterSheetContent(viewModel)
        },
        content = content,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.FilterSheetContent(viewModel: ExploreViewModel) {
    // The view model starts all four StateFlows eagerly, so the first frame already has their
    // initial values: no groups, the opening filters, false and null.
    val groups by viewModel.chipFilterGroups.collectAsStateWithLifecycle()
    val filters by viewModel.sheetFilters.collectAsStateWithLifecycle()
    val isNsfwEnabled by viewModel.isNsfwEnabled.collectAsStateWithLifecycle()
    val genres by viewModel.genres.collectAsStateWithLifecycle()
    val paddings = LocalPaddings.current
    // weight with fill set to false lets the body take at most the height left under the header.
    // This gives the scroll a bounded height when the content is taller than the screen.
    Column(
        modifier = Modifier
            .weight(1f, fill = false)
            .verticalScroll(rememberScrollState())
            .padding(paddings.medium),
        verticalArrangement = Arrangement.spacedBy(paddings.small),
    ) {
        groups.forEach { group ->
            ChipGroup(group, onClick = { viewModel.toggleChip(group.type, it) })
            if (group.type == ExploreViewModel.ChipFilterType.GENRE) {
                // Only a failed genre load prints its message here, under the genre chips. While
                // the genres load, or after the load fails, the group lists only chips already
                // included or excluded.
                genres?.exceptionOrNull()?.let {
                    Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error)
                }
            }
        }

        Title(R.string.season)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(paddings.small)) {
            // Tapping the selected season picks it again, and the view model treats that as
            // clearing it.
            MediaSeason.knownEntries.forEach { season ->
                FilterChip(
                    selected = filters.seasonYear.season == season,
                    onClick = { viewModel.selectSeason(season) },
                    label = { Text(stringResource(seasonLabel(season) ?: MediaR.string.other)) },
                )
            }
        }

        Title(R.string.year)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no year set, the first step counts from the current calendar year, so decrease
            // gives last year.
            IconButton(onClick = { viewModel.stepYear(-1) }) {
                Icon(painterResource(R.drawable.step_year_left), stringResource(R.string.decrease_year))
            }
            // The middle button shows the year, or the year title while none is set, and tapping
            // it clears the year.
            TextButton(onClick = viewModel::clearYear) {
                Text(filters.seasonYear.year?.toString() ?: stringResource(R.string.year))
            }
            IconButton(onClick = { viewModel.stepYear(1) }) {
                Icon(painterResource(R.drawable.step_year_right), stringResource(R.string.increase_year))
            }
        }

        // The adult switch is hidden while the settings disallow adult content. A showAdult left
        // on then has no effect, since the query and the options also require the setting.
        if (isNsfwEnabled) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.adult), modifier = Modifier.weight(1f))
                Switch(checked = filters.showAdult, onCheckedChange = viewModel::setShowAdult)
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Title(R.string.sort, modifier = Modifier.weight(1f))
            // This toggles between descending and ascending. The icon is upright when descending
            // and turned half a circle when ascending.
            IconButton(onClick = viewModel::toggleOrder) {
                Icon(
                    painter = painterResource(R.drawable.order),
                    contentDescription = stringResource(R.string.sort),
                    modifier = Modifier.rotate(if (filters.descending) 0f else 180f),
                )
            }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(paddings.small)) {
            // Every Media.Sort is offered and exactly one is selected. Picking another keeps the
            // current direction.
            Media.Sort.entries.forEach { sort ->
                FilterChip(
                    selected = filters.sort == sort,
                    onClick = { viewModel.setSort(sort) },
                    label = { Text(stringResource(sort.label)) },
                )
            }
        }
    }
}

/**
 * The chips of [group] in alphabetical order, each marked with the include or exclude icon while
 * it is included or excluded; tapping one runs [onClick].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChipGroup(group: ExploreViewModel.ChipFilterGroup, onClick: (String) -> Unit) {
    Title(
        when (group.type) {
            ExploreViewModel.ChipFilterType.GENRE -> R.string.genres
            ExploreViewModel.ChipFilterType.STATUS -> R.string.status
            ExploreViewModel.ChipFilterType.FORMAT -> R.string.format
        }
    )
    // The three lists are disjoint, so each chip shows once. They are merged and sorted by raw
    // string, so statuses and formats follow their enum raw values rather than their shown labels.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(LocalPaddings.current.small)) {
        (group.inclusive + group.indifferent + group.exclusive).sorted().forEach { chip ->
            val included = chip in group.inclusive
            val excluded = chip in group.exclusive
            // Included and excluded chips are both drawn selected. Only the leading icon tells
            // them apart, and an indifferent chip has none.
            FilterChip(
                selected = included || excluded,
                onClick = { onClick(chip) },
                label = { Text(chipLabel(group.type, chip)) },
                leadingIcon = if (!included && !excluded) null else {
                    {
                        if (included) ChipIcon(R.drawable.include, R.string.include_genre)
                        else ChipIcon(R.drawable.exclude, R.string.exclude_genre)
                    }
                },
            )
        }
    }
}

@Composable
private fun ChipIcon(icon: Int, description: Int) {
    Icon(painterResource(icon), stringResource(description), modifier = Modifier.size(18.dp))
}

@Composable
private fun Title(text: Int, modifier: Modifier = Modifier) {
    Text(stringResource(text), style = MaterialTheme.typography.titleSmall, modifier = modifier)
}

/** A genre as it is named; a status or format by its media/R.java label. */
@Composable
private fun chipLabel(type: ExploreViewModel.ChipFilterType, chip: String): String = when (type) {
    // A genre is shown by its server name as is.
    ExploreViewModel.ChipFilterType.GENRE -> chip
    // safeValueOf maps the raw value back to the enum. Where statusLabel returns null, the media
    // module's other string is shown.
    ExploreViewModel.ChipFilterType.STATUS -> stringResource(statusLabel(MediaStatus.safeValueOf(chip)) ?: MediaR.string.other)
    // Formats follow the same rule through formatLabel.
    ExploreViewModel.ChipFilterType.FORMAT -> stringResource(formatLabel(MediaFormat.safeValueOf(chip)) ?: MediaR.string.other)
}
