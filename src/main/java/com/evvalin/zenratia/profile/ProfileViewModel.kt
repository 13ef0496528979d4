/*
 * Turns the stored token, the preferences and manual refreshes into the profile screen's state.
 * The init block saves any token from the navigation arguments before uiState is built. After
 * that, each change of token, prefs or refresh count starts a new load, and flatMapLatest cancels
 * the one in flight. load fetches the viewer and then its anime and manga lists one after another,
 * stopping at the first failure. refresh and logOut only change flows that uiState already
 * watches.
 */
package com.evvalin.zenratia.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalin.zenratia.api.anilist.AnilistUserRepository
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.sanitize.profile.Viewer
import com.evvalin.zenratia.api.anilist.sanitize.profile.toViewerError
import com.evvalin.zenratia.api.anilist.type.MediaType
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import com.evvalin.zenratia.profile.destinations.ProfileScreenDestination
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

sealed interface ProfileUiState {
    /** No token is stored: the profile offers sign-in. */
    data object SignedOut : ProfileUiState

    /**
     * Shown at the start of each load, and as the initial value of uiState before any flow emits.
     */
    data object Loading : ProfileUiState

    /**
     * message is whatever toViewerError makes of the failed call.
     */
    data class Error(val message: String) : ProfileUiState

    data class Success(val viewer: Viewer) : ProfileUiState
}

/**
 * Stores the token of the sign-in deep link, then shows the viewer while a token is stored.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProfileViewModel @Inject constructor(
    private val userRepository: AnilistUserRepository,
    private val preferencesRepository: PreferencesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Its value is ignored by combine. It only has to change, so that a load starts again even
     * when token and prefs are the same.
     */
    private val refreshes = MutableStateFlow(0)

    init {
        val navArgs = savedStateHandle.navArgs<ProfileScreenDestination.NavArgs>()
        if (navArgs.accessToken != null) {
            preferencesRepository.setToken(navArgs.accessToken, navArgs.tokenType, navArgs.expiresIn)
            // Stored once: a restored entry must not sign in again after a log out (a null value,
            // unlike a removed key, outlives the entry's default arguments on restore).
            savedStateHandle["accessToken"] = null
        }
    }

    /**
     * A stored token maps to the chosen title language, and a missing one maps to null, which
     * shows SignedOut. For example, logOut clears the token, combine yields null and flatMapLatest
     * drops any load still running. WhileSubscribed(5_000) keeps the upstream alive for five
     * seconds after the last collector leaves, so a short gap does not reload.
     */
    val uiState: StateFlow<ProfileUiState> =
        combine(preferencesRepository.token, preferencesRepository.prefs, refreshes) { token, prefs, _ ->
            token?.let { prefs.language }
        }.flatMapLatest { language ->
            if (language == null) flowOf<ProfileUiState>(ProfileUiState.SignedOut) else flow {
                emit(ProfileUiState.Loading)
                emit(load(language))
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ProfileUiState.Loading)

    private suspend fun load(language: Media.Language): ProfileUiState {
        // Each step returns early with an Error on failure, so the list requests run only after
        // getViewer succeeds and gives them user.id.
        val user = userRepository.getViewer().getOrElse { return ProfileUiState.Error(it.toViewerError()) }
        val animeLists = userRepository.getMediaLists(user.id, MediaType.ANIME)
            .getOrElse { return ProfileUiState.Error(it.toViewerError()) }
        val mangaLists = userRepository.getMediaLists(user.id, MediaType.MANGA)
            .getOrElse { return ProfileUiState.Error(it.toViewerError()) }
        return ProfileUiState.Success(Viewer(user, animeLists, mangaLists, language))
    }

    /**
     * Each call gives the counter a new value, so combine emits again and flatMapLatest restarts
     * the load.
     */
    fun refresh() {
        refreshes.value++
    }

    /** Forgets the token: the profile goes back to sign-in. */
    fun logOut() {
        preferencesRepository.clearToken()
    }
}
