/*
 * Holds the state of the explore search. The query is stored in SavedStateHandle, and results is
 * derived from the query combined with the preferences. flatMapLatest cancels the previous search
 * whenever either input changes, so only the newest query's answer reaches results. The flows are
 * shared eagerly in viewModelScope, so they collect from construction onward and not only while
 * the bar observes them.
 */
package com.evvalin.zenratia.explore.searchbar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalin.zenratia.api.anilist.AnilistSearchRepository
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Explore's search bar: the media whose titles hold [query]; a blank query lists nothing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel @Inject constructor(
    private val searchRepository: AnilistSearchRepository,
    private val savedStateHandle: SavedStateHandle,
    preferencesRepository: PreferencesRepository,
) : ViewModel() {
    /**
     * Writes made by setQuery through savedStateHandle[QUERY] show up here right away, and the
     * value is restored together with the saved state.
     */
    val query: StateFlow<String> = savedStateHandle.getStateFlow(QUERY, "")

    /**
     * DEFAULT stands until the preferences emit for the first time.
     */
    val language: StateFlow<Media.Language> = preferencesRepository.prefs
        .map { it.language }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Media.Language.DEFAULT)

    /** The matches of the latest query, null while they load. */
    val results: StateFlow<Result<ImmutableList<Media.Medium>>?> =
        combine(query, preferencesRepository.prefs) { query, prefs -> query.trim() to prefs }
            .flatMapLatest { (query, prefs) ->
                flow {
                    // The query has already been trimmed, so "   " counts as empty and gives an
                    // empty success without calling the repository.
                    if (query.isEmpty()) {
                        emit(Result.success(persistentListOf()))
                    } else {
                        // Emitting null first lets the bar show a spinner while the request runs.
                        emit(null)
                        // The adult flag and the list size travel with every request, so changing
                        // either one reruns the current query. A failure stays wrapped in Result
                        // instead of ending the flow.
                        emit(searchRepository.search(query, prefs.isNsfwEnabled, prefs.listSize).map { it.list })
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Result.success(persistentListOf()))

    /**
     * Stores the raw text. Trimming happens only when results are derived, so the field keeps any
     * spaces the user typed.
     */
    fun setQuery(query: String) {
        savedStateHandle[QUERY] = query
    }

    private companion object {
        const val QUERY = "query"
    }
}
