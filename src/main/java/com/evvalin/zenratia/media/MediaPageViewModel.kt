/*
 * Turns two preference streams into the media page's state. Each distinct list size starts a fetch
 * of the media by id, and each distinct language is combined with the latest fetch result. A
 * language change only rewraps the last result. A list size change first emits null, which is
 * shown as Loading, and transformLatest cancels any fetch still running.
 */
package com.evvalin.zenratia.media

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalin.zenratia.api.anilist.AnilistMediaRepository
import com.evvalin.zenratia.api.anilist.MediaQuery
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import com.evvalin.zenratia.media.destinations.MediaPageDestination
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The media page of the media whose id the navigation argument "id" holds: loads it again when
 * the list size (the length of its character, staff and recommendation lists) changes, and
 * titles it in the language of the settings.
 */
class MediaPageViewModel @Inject constructor(
    private val mediaRepository: AnilistMediaRepository,
    preferencesRepository: PreferencesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once at construction. argsFrom throws RuntimeException when the saved state has no id,
     * so creating the view model fails in that case.
     */
    private val id: Int = MediaPageDestination.argsFrom(savedStateHandle).id

    /**
     * The flow keeps running for 5 seconds after the last collector leaves, so a collector that
     * returns within that window gets the current state without a new fetch. Loading is the value
     * until the first combine.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<MediaPageUiState> = preferencesRepository.prefs
        .map { it.listSize }
        .distinctUntilChanged()
        .transformLatest { listSize ->
            emit(null)
            emit(mediaRepository.getMedia(id = id, type = null, perPage = listSize))
        }
        .combine(preferencesRepository.prefs.map { it.language }.distinctUntilChanged()) { result, language ->
            result?.fold(
                onSuccess = { MediaPageUiState.Success(it, language) },
                onFailure = { MediaPageUiState.Error(it.message ?: it.toString()) },
            ) ?: MediaPageUiState.Loading
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MediaPageUiState.Loading)
}

sealed interface MediaPageUiState {
    data object Loading : MediaPageUiState

    data class Success(val media: MediaQuery.Media, val language: Media.Language) : MediaPageUiState

    data class Error(val message: String) : MediaPageUiState
}
