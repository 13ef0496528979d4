/*
 * Exposes the stored preferences as a StateFlow and hands each setter straight to
 * PreferencesRepository. The screen sees a change only once the repository's prefs flow emits it.
 */
package com.evvalin.zenratia.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.sanitize.settings.Prefs
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The settings: the stored [prefs] (null until read) and their setters.
 */
class SettingsViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {
    /**
     * Eagerly starts collecting with the view model and keeps on until viewModelScope ends, so the
     * null start value goes as soon as the repository emits.
     */
    val prefs: StateFlow<Prefs?> = preferencesRepository.prefs
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setNsfwEnabled(enabled: Boolean) = preferencesRepository.setNsfwEnabled(enabled)

    fun setLanguage(language: Media.Language) = preferencesRepository.setLanguage(language)

    fun setListSize(size: Int) = preferencesRepository.setListSize(size)
}
