/*
 * Builds the anime tab's state from four titled filter strategies, which are worked out from the
 * current date. mediaRows turns those strategies and the preferences flow into rows. The rows and
 * the chosen title language are held as state flows in the view model's scope. Both flows start
 * eagerly, so loading begins when the view model is created, not when the screen first collects.
 * In the companion, seasonOf maps a date to AniList's season and year, and strategies uses it for
 * both this season and the next.
 */
package com.evvalin.zenratia.anime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalin.zenratia.api.anilist.AnilistMediaRepository
import com.evvalin.zenratia.api.anilist.sanitize.explore.FilterStrategy
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSort
import com.evvalin.zenratia.api.anilist.type.MediaType
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.jetbrains.compose.resources.StringResource
import zenratia.core.model.generated.resources.Res
import zenratia.core.model.generated.resources.all_time_popular
import zenratia.core.model.generated.resources.popular_this_season
import zenratia.core.model.generated.resources.trending_now
import zenratia.core.model.generated.resources.upcoming_next_season

/**
 * The anime tab's rows: trending now, popular this season, upcoming next season and all time
 * popular, following the settings' adult flag and list size; [language] titles their cards.
 */
class AnimeViewModel @Inject constructor(
    mediaListRepository: AnilistMediaRepository,
    savedStateHandle: SavedStateHandle,
    preferencesRepository: PreferencesRepository,
) : ViewModel() {
    /**
     * Only the language field of the preferences is kept; DEFAULT is used until the first
     * preferences value arrives.
     */
    val language: StateFlow<Media.Language> = preferencesRepository.prefs
        .map { it.language }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Media.Language.DEFAULT)

    /**
     * The date is read once here, so the season rows keep the seasons of the day this view model
     * was built.
     */
    val rows: StateFlow<ImmutableList<MediaRow>> = mediaRows(
        repository = mediaListRepository,
        prefs = preferencesRepository.prefs,
        strategies = strategies(LocalDate.now()),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    companion object {
        /** The rows' titles and strategies on [today]. */
        internal fun strategies(today: LocalDate): List<Pair<StringResource, FilterStrategy>> {
            val (season, seasonYear) = seasonOf(today)
            // Three months on always lands in the following season: month 11 of year Y gives FALL
            // Y now and, through month 2 of Y+1, WINTER Y+1 next.
            val (nextSeason, nextSeasonYear) = seasonOf(today.plusMonths(3))
            return listOf(
                Res.string.trending_now to FilterStrategy(MediaType.ANIME, MediaSort.TRENDING_DESC),
                Res.string.popular_this_season to
                    FilterStrategy(MediaType.ANIME, MediaSort.POPULARITY_DESC, season, seasonYear),
                Res.string.upcoming_next_season to
                    FilterStrategy(MediaType.ANIME, MediaSort.POPULARITY_DESC, nextSeason, nextSeasonYear),
                Res.string.all_time_popular to FilterStrategy(MediaType.ANIME, MediaSort.POPULARITY_DESC),
            )
        }

        /**
         * The AniList season of [date] and its year: Dec–Feb WINTER, Mar–May SPRING, Jun–Aug
         * SUMMER, Sep–Nov FALL; December belongs to the next year's WINTER.
         */
        internal fun seasonOf(date: LocalDate): Pair<MediaSeason, Int> = when (date.monthValue) {
            // December counts toward the coming year: month 12 of year Y gives WINTER of Y+1, the
            // same as months 1 and 2 of Y+1.
            12 -> MediaSeason.WINTER to date.year + 1
            1, 2 -> MediaSeason.WINTER to date.year
            in 3..5 -> MediaSeason.SPRING to date.year
            in 6..8 -> MediaSeason.SUMMER to date.year
            else -> MediaSeason.FALL to date.year
        }
    }
}
