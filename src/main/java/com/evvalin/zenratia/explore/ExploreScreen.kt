/*
 * Shows the explore tab: a filter sheet scaffold whose content is the search bar above a paging
 * grid of media cards. The entry overload builds both view models through the Dagger factory and
 * turns card clicks into navigation. The grid reads ExploreViewModel.mediaPage and adds a
 * full-width row for each load that is running or failed.
 */
package com.evvalin.zenratia.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.core.ui.LocalPaddings
import com.evvalin.zenratia.core.ui.component.MediaMediumCard
import com.evvalin.zenratia.di.injectedViewModel
import com.evvalin.zenratia.explore.searchbar.MediaSearchBar
import com.evvalin.zenratia.explore.searchbar.SearchViewModel
import com.evvalin.zenratia.navigation.navigateToMedia
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.evvalin.zenratia.media.R as MediaR
import com.evvalin.zenratia.media.formatLabel

/** The explore tab: the search bar over the endless grid, and the filter sheet that selects it. */
@Composable
fun ExploreScreen(navigator: DestinationsNavigator) {
    // Both view models come from LocalViewModelFactory, so this must run under a composition that
    // provides it; otherwise reading the local throws.
    ExploreScreen(
        viewModel = injectedViewModel<ExploreViewModel>(),
        searchViewModel = injectedViewModel<SearchViewModel>(),
        onMediaClick = { navigator.navigateToMedia(it) },
    )
}

@Composable
fun ExploreScreen(
    viewModel: ExploreViewModel,
    searchViewModel: SearchViewModel,
    onMediaClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val language by viewModel.language.collectAsStateWithLifecycle()
    // mediaPage is cached in the view model's scope. Each change to the filters or settings brings
    // a new PagingData that starts again from page 1.
    val items = viewModel.mediaPage.collectAsLazyPagingItems()
    FilterSheet(viewModel = viewModel, modifier = modifier) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            MediaSearchBar(viewModel = searchViewModel, onMediaClick = onMediaClick)
            // language picks which title each card shows.
            MediaGrid(items = items, language = language, onMediaClick = onMediaClick)
        }
    }
}

/** The cards of [items], loading the next page as the last ones come into view. */
@Composable
private fun MediaGrid(
    items: LazyPagingItems<Media>,
    language: Media.Language,
    onMediaClick: (Int) -> Unit,
) {
    val paddings = LocalPaddings.current
    // Adaptive cells fit as many columns as the width allows, each at least 96dp wide.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(96.dp),
        modifier = Modifier.fillMaxSize().testTag(GRID_TAG),
        state = rememberLazyGridState(),
        contentPadding = PaddingValues(paddings.medium),
        horizontalArrangement = Arrangement.spacedBy(paddings.small),
        verticalArrangement = Arrangement.spacedBy(paddings.medium),
    ) {
        // Reading items[index] tells the paging library how far the grid has scrolled, so it
        // fetches the next page near the end. An entry that is not a Media.Medium draws nothing
        // and leaves its cell empty.
        items(count = items.itemCount) { index ->
            val media = items[index] as? Media.Medium ?: return@items
            // A null format drops the tag, and a format without a label shows the media module's
            // other string.
            MediaMediumCard(
                image = media.coverImage,
                tag = media.format?.let { stringResource(formatLabel(it) ?: MediaR.string.other) },
                tagMinLines = 1,
                label = media.title(language),
                onClick = { onMediaClick(media.id) },
            )
        }
        // Refresh and append each add their own row after the cards.
        loadState(items.loadState.refresh, onRetry = items::retry)
        loadState(items.loadState.append, onRetry = items::retry)
    }
}

/** A spinner while [state] loads, its error (tap to retry) when it failed. */
private fun LazyGridScope.loadState(state: LoadState, onRetry: () -> Unit) {
    // NotLoading adds no item at all, so a finished load leaves no empty row.
    if (state is LoadState.NotLoading) return
    // A span of maxLineSpan makes the row as wide as the grid, whatever the column count.
    item(span = { GridItemSpan(maxLineSpan) }) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Loading shows the spinner. An error shows its message, or its toString when the
            // message is null.
            when (state) {
                is LoadState.Error -> Text(
                    text = state.error.message ?: state.error.toString(),
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(LocalPaddings.current.medium),
                )
                else -> CircularProgressIndicator()
            }
        }
    }
}

internal const val GRID_TAG = "explore_grid"
