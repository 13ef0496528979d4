/*
 * Draws the explore search bar from three state flows of SearchViewModel: typing sends the text
 * back through setQuery, the view model turns the query into results, and the expanded panel shows
 * whichever of loading, failure or a list those results hold. Only the expanded flag is kept here.
 * The query itself lives in the view model, so the field always shows what the view model holds.
 * Titles follow the language flow, so a change of title language relabels the current list without
 * a new search.
 */
package com.evvalin.zenratia.explore.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evvalin.zenratia.explore.R
import com.evvalin.zenratia.media.R as MediaR
import com.evvalin.zenratia.media.formatLabel

/**
 * Explore's search bar: expanded, it lists the media whose titles hold the query (nothing for an
 * empty one); a result opens its media page with [onMediaClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaSearchBar(
    viewModel: SearchViewModel,
    onMediaClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val query by viewModel.query.collectAsStateWithLifecycle()
    // Null means a search is running, because the view model emits null before each non-blank
    // search.
    val results by viewModel.results.collectAsStateWithLifecycle()
    val language by viewModel.language.collectAsStateWithLifecycle()
    // rememberSaveable keeps the bar open or closed across configuration changes, just as the view
    // model keeps the query.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The controller can be null, so onSearch hides the keyboard only when one is present.
    val keyboard = LocalSoftwareKeyboardController.current
    // Built once and shared by the leading and trailing icons, so both get the same padding and
    // size.
    val iconModifier = Modifier
        .padding(dimensionResource(R.dimen.search_bar_icon_padding))
        .size(dimensionResource(R.dimen.search_icon_size))
    // The input field and the bar both read expanded and write it through onExpandedChange, so the
    // two stay in step whichever one the user touches.
    SearchBar(
        modifier = modifier.fillMaxWidth(),
        inputField = {
            SearchBarDefaults.InputField(
                query = query,
                onQueryChange = viewModel::setQuery,
                onSearch = { keyboard?.hide() },
                expanded = expanded,
                onExpandedChange = { expanded = it },
                modifier = Modifier.height(dimensionResource(R.dimen.search_bar_height)),
                placeholder = { Text(stringResource(R.string.quick_search)) },
                leadingIcon = {
                    Icon(painterResource(R.drawable.search), stringResource(R.string.search), iconModifier)
                },
                trailingIcon = if (expanded) {
                    {
                        // The query is cleared before the bar collapses. A blank query makes the
                        // view model emit an empty success, so reopening the bar shows no stale
                        // matches.
                        IconButton(
                            onClick = {
                                viewModel.setQuery("")
                                expanded = false
                            },
                        ) {
                            Icon(painterResource(R.drawable.hide_keyboard), stringResource(R.string.close), iconModifier)
                        }
                    }
                } else null,
            )
        },
        expanded = expanded,
        onExpandedChange = { expanded = it },
    ) {
        // Copied into a local val because a delegated property cannot be smart-cast, and the
        // branches below depend on narrowing it.
        val current = results
        when {
            // While the view model has emitted null, a spinner stands in for the list until the
            // search answers.
            current == null -> CircularProgressIndicator(Modifier.padding(dimensionResource(R.dimen.search_list_padding)))
            // Shows the exception's message, or its toString when the message is null, in the
            // error colour.
            current.isFailure -> Text(
                text = current.exceptionOrNull()?.let { it.message ?: it.toString() }.orEmpty(),
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(dimensionResource(R.dimen.search_list_padding)),
            )
            else -> LazyColumn(contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.search_list_padding))) {
                // Keys are media ids, so the ids in one result list must be unique, since
                // LazyColumn rejects duplicate keys. A media with no format gets no supporting
                // line. A format that formatLabel does not list shows the shared "other" string.
                items(current.getOrNull().orEmpty(), key = { it.id }) { media ->
                    ListItem(
                        headlineContent = { Text(media.title(language).orEmpty()) },
                        supportingContent = media.format?.let { { Text(stringResource(formatLabel(it) ?: MediaR.string.other)) } },
                        modifier = Modifier.clickable { onMediaClick(media.id) },
                    )
                }
            }
        }
    }
}
