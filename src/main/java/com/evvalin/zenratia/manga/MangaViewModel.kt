/*
 * Builds the state of the manga tab. language maps the preferences to the language used for card
 * titles. rows comes from mediaRows, which is given the media repository, the preferences flow and
 * two labelled filter strategies. Both flows become StateFlows started eagerly in viewModelScope,
 * so loading begins as soon as the view model is created and not when the screen first collects.
 */
package com.evvalin.zenratia.manga

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalin.zenratia.anime.MediaRow
import com.evvalin.zenratia.anime.mediaRows
import com.evvalin.zenratia.api.anilist.AnilistMediaRepository
import com.evvalin.zenratia.api.anilist.sanitize.explore.FilterStrategy
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.type.MediaSort
import com.evvalin.zenratia.api.anilist.type.MediaType
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import zenratia.core.model.generated.resources.Res
import zenratia.core.model.generated.resources.all_time_popular
import zenratia.core.model.generated.resources.trending_now

/**
 * The manga tab's rows: trending now and all time popular, following the settings' adult flag and
 * list size; [language] titles their cards.
 */
class MangaViewModel @Inject constructor(
    mediaListRepository: AnilistMediaRepository,
    preferencesRepository: PreferencesRepository,
) : ViewModel() {
    /**
     * DEFAULT applies until the preferences emit.
     */
    val language: StateFlow<Media.Language> = preferencesRepository.prefs
        .map { it.language }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Media.Language.DEFAULT)

    /**
     * Each pair joins a row title resource with a manga filter sorted one way, trending first and
     * then popularity. The empty persistent list stands until mediaRows emits.
     */
    val rows: StateFlow<ImmutableList<MediaRow>> = mediaRows(
        repository = mediaListRepository,
        prefs = preferencesRepository.prefs,
        strategies = listOf(
            Res.string.trending_now to FilterStrategy(MediaType.MANGA, MediaSort.TRENDING_DESC),
            Res.string.all_time_popular to FilterStrategy(MediaType.MANGA, MediaSort.POPULARITY_DESC),
        ),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())
}
