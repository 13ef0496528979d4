package com.evvalin.zenratia.explore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.apollographql.apollo.api.Optional
import com.evvalin.zenratia.api.anilist.AnilistMediaRepository
import com.evvalin.zenratia.api.anilist.MediaMediumListQuery
import com.evvalin.zenratia.api.anilist.sanitize.explore.FilterStrategy
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSort
import com.evvalin.zenratia.api.anilist.type.MediaStatus
import com.evvalin.zenratia.api.anilist.type.MediaType
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * The explore tab: the filter sheet's state and the endless grid it selects. It opens with the
 * [FilterStrategy] of the navigation arguments ([TYPE], [SORT], [SEASON], [SEASON_YEAR]), or with
 * the anime by popularity.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ExploreViewModel @Inject constructor(
    private val mediaListRepository: AnilistMediaRepository,
    savedStateHandle: SavedStateHandle,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {

    enum class ChipFilterType { GENRE, STATUS, FORMAT }

    /** A chip group of the sheet: its chips included, left indifferent and excluded. */
    data class ChipFilterGroup(
        val type: ChipFilterType,
        val inclusive: ImmutableList<String>,
        val indifferent: ImmutableList<String>,
        val exclusive: ImmutableList<String>,
    )

    /**
     * The included chips of a group split into genres and media tags; a status or format group
     * has no tags, its values are in [genreIn].
     */
    data class ChipFilterSegregation(
        val genreIn: Set<Genre> = emptySet(),
        val mediaTagIn: Set<Tag> = emptySet(),
    )

    data class SeasonYear(
        val season: MediaSeason? = null,
        val year: Int? = null,
    )

    /**
     * What the sheet sets: each chip group's included and excluded values (genre names, MediaStatus
     * and MediaFormat raw values), season and year, whether adult media are shown, and the order.
     */
    data class Filters(
        val genreIn: Set<String> = emptySet(),
        val genreNotIn: Set<String> = emptySet(),
        val statusIn: Set<String> = emptySet(),
        val statusNotIn: Set<String> = emptySet(),
        val formatIn: Set<String> = emptySet(),
        val formatNotIn: Set<String> = emptySet(),
        val seasonYear: SeasonYear = SeasonYear(),
        val showAdult: Boolean = false,
        val sort: Media.Sort = Media.Sort.POPULARITY,
        val descending: Boolean = true,
    )

    /**
     * The sheet's options: the included chips (counted in the sheet's header), season and year and
     * the MediaSort raw value (the grid's strategy), and the adult flag (off while the settings
     * hide adult content).
     */
    data class FilterSheetOptions(
        val genres: ChipFilterSegregation,
        val seasonYear: SeasonYear,
        val airingStatuses: ChipFilterSegregation,
        val formats: ChipFilterSegregation,
        val showAdult: Boolean,
        val sortOption: String,
    )

    private val openingStrategy: FilterStrategy = filterStrategyOf(savedStateHandle)

    private val openingFilters: Filters = Media.Sort.of(openingStrategy.sort).let { sort ->
        Filters(
            seasonYear = SeasonYear(openingStrategy.season, openingStrategy.seasonYear),
            sort = sort?.first ?: Media.Sort.POPULARITY,
            descending = sort?.second ?: true,
        )
    }

    private val filters = MutableStateFlow(openingFilters)

    /** The sheet's current values. */
    val sheetFilters: StateFlow<Filters> = filters.asStateFlow()

    val language: StateFlow<Media.Language> = preferencesRepository.prefs
        .map { it.language }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Media.Language.DEFAULT)

    /** Whether the settings allow adult content, and so the sheet offers its adult toggle. */
    val isNsfwEnabled: StateFlow<Boolean> = preferencesRepository.prefs
        .map { it.isNsfwEnabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The genres of the server, null while they load; a failure is shown in the genre group. */
    val genres: StateFlow<Result<Set<String>>?> = flow { emit(mediaListRepository.genres()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private fun chips(pick: (Filters) -> Set<String>): Flow<Set<String>> =
        filters.map(pick).distinctUntilChanged()

    private val genreIn = chips { it.genreIn }
    private val genreNotIn = chips { it.genreNotIn }
    private val statusIn = chips { it.statusIn }
    private val statusNotIn = chips { it.statusNotIn }
    private val formatIn = chips { it.formatIn }
    private val formatNotIn = chips { it.formatNotIn }

    private val formatValues: Set<String> = formatsOf(openingStrategy.type).map { it.rawValue }.toSet()

    /** The genre, status and format groups, each list in alphabetical order. */
    val chipFilterGroups: StateFlow<ImmutableList<ChipFilterGroup>> = combine(
        GenreChipFilterGroupFlow(
            arrayOf(
                genreIn,
                combine(genres, genreIn, genreNotIn) { all, included, excluded ->
                    all?.getOrNull().orEmpty() - included - excluded
                },
                genreNotIn,
            )
        ),
        StatusChipFilterGroupFlow(
            arrayOf(
                statusIn,
                combine(statusIn, statusNotIn, StatusSegregation).map { (included, excluded) ->
                    STATUSES - included - excluded
                },
                statusNotIn,
            )
        ),
        FormatChipFilterGroupFlow(
            arrayOf(
                formatIn,
                combine(formatIn, formatNotIn) { included, excluded -> formatValues - included - excluded },
                formatNotIn,
            )
        ),
    ) { genreGroup, statusGroup, formatGroup -> persistentListOf(genreGroup, statusGroup, formatGroup) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    /** The sheet's options, null until their first values are in. */
    val filterSheetOptions: StateFlow<FilterSheetOptions?> = FilterSheetOptionsFlow(
        arrayOf<Flow<Any?>>(
            ChipFilterSegregationFlow(genreIn),
            filters.map { it.seasonYear }.distinctUntilChanged(),
            StatusChipSegregationFlow(statusIn.map { it to emptySet() }),
            FormatChipSegregationFlow(formatIn.map { it to emptySet() }),
            combine(filters, isNsfwEnabled) { filters, nsfw -> filters.showAdult && nsfw },
            MediaSortFlow(filters.map { it.sort to it.descending }).map { it.rawValue },
        )
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The strategy of the grid: the opening type, with the sheet's order, season and year. */
    private val filterStrategy: Flow<FilterStrategy> = filterSheetOptions
        .filterNotNull()
        .map { options ->
            openingStrategy.copy(
                sort = MediaSort.safeValueOf(options.sortOption),
                season = options.seasonYear.season,
                seasonYear = options.seasonYear.year,
            )
        }
        .distinctUntilChanged()

    private val exploreFlatMapLatest = ExploreFlatMapLatest(this)

    /** The grid: paged anew whenever the sheet or the settings change. */
    val mediaPage: Flow<PagingData<Media>> =
        combine(filterStrategy, filters, preferencesRepository.prefs, ::Triple)
            .distinctUntilChanged()
            .transformLatest { (strategy, filters) -> exploreFlatMapLatest(this, strategy to filters) }
            .cachedIn(viewModelScope)

    /**
     * The pages of [filterStrategy] narrowed by the sheet's current chips and adult flag,
     * `listSize` of the settings a page.
     */
    fun explorePage(filterStrategy: FilterStrategy): Flow<PagingData<Media>> = flow {
        val prefs = preferencesRepository.prefs.first()
        val current = filters.value
        val pager = Pager(
            PagingConfig(pageSize = prefs.listSize, initialLoadSize = prefs.listSize, enablePlaceholders = false)
        ) {
            ExplorePagingSource { page ->
                mediaListRepository.mediaMediumList(
                    mediaMediumListQuery(
                        filterStrategy, current, page, prefs.listSize, current.showAdult && prefs.isNsfwEnabled,
                    )
                )
            }
        }
        emitAll(pager.flow)
    }

    /** Cycles [chip] of the group [type]: indifferent, included, excluded, indifferent. */
    fun toggleChip(type: ChipFilterType, chip: String) = filters.update {
        fun Pair<Set<String>, Set<String>>.cycled() = when (chip) {
            in first -> (first - chip) to (second + chip)
            in second -> first to (second - chip)
            else -> (first + chip) to second
        }
        when (type) {
            ChipFilterType.GENRE -> (it.genreIn to it.genreNotIn).cycled()
                .let { (included, excluded) -> it.copy(genreIn = included, genreNotIn = excluded) }
            ChipFilterType.STATUS -> (it.statusIn to it.statusNotIn).cycled()
                .let { (included, excluded) -> it.copy(statusIn = included, statusNotIn = excluded) }
            ChipFilterType.FORMAT -> (it.formatIn to it.formatNotIn).cycled()
                .let { (included, excluded) -> it.copy(formatIn = included, formatNotIn = excluded) }
        }
    }

    /** Picks [season]; picking the current one again clears it. */
    fun selectSeason(season: MediaSeason) = filters.update {
        it.copy(seasonYear = it.seasonYear.copy(season = if (season == it.seasonYear.season) null else season))
    }

    /** Moves the year by [step]; with no year yet, from the current one. */
    fun stepYear(step: Int) = filters.update {
        it.copy(seasonYear = it.seasonYear.copy(year = (it.seasonYear.year ?: LocalDate.now().year) + step))
    }

    fun clearYear() = filters.update { it.copy(seasonYear = it.seasonYear.copy(year = null)) }

    fun setShowAdult(showAdult: Boolean) = filters.update { it.copy(showAdult = showAdult) }

    fun setSort(sort: Media.Sort) = filters.update { it.copy(sort = sort) }

    fun toggleOrder() = filters.update { it.copy(descending = !it.descending) }

    /** Clears every chip, the season and year and the adult flag, and sorts by popularity. */
    fun reset() = filters.update { Filters() }

    companion object {
        /** The navigation arguments of the opening [FilterStrategy]: enum raw values, and a year. */
        const val TYPE = "type"
        const val SORT = "sort"
        const val SEASON = "season"
        const val SEASON_YEAR = "seasonYear"

        private val STATUSES: Set<String> = MediaStatus.knownEntries.map { it.rawValue }.toSet()

        /** The transform of [FilterSheetOptionsFlow]: the six slots in [FilterSheetOptions] order. */
        fun combineFilterSheetOptions(args: Array<Any?>): FilterSheetOptions = FilterSheetOptions(
            genres = args[0] as ChipFilterSegregation,
            seasonYear = args[1] as SeasonYear,
            airingStatuses = args[2] as ChipFilterSegregation,
            formats = args[3] as ChipFilterSegregation,
            showAdult = args[4] as Boolean,
            sortOption = args[5] as String,
        )

        internal fun filterStrategyOf(savedStateHandle: SavedStateHandle) = FilterStrategy(
            type = DestinationsStringNavType.get(savedStateHandle, TYPE)?.let(MediaType::safeValueOf) ?: MediaType.ANIME,
            sort = DestinationsStringNavType.get(savedStateHandle, SORT)?.let(MediaSort::safeValueOf)
                ?: MediaSort.POPULARITY_DESC,
            season = DestinationsStringNavType.get(savedStateHandle, SEASON)?.let(MediaSeason::safeValueOf),
            seasonYear = DestinationsIntNavType.get(savedStateHandle, SEASON_YEAR),
        )

        /** The formats of [type]'s media. */
        fun formatsOf(type: MediaType): List<MediaFormat> = when (type) {
            MediaType.MANGA -> listOf(MediaFormat.MANGA, MediaFormat.NOVEL, MediaFormat.ONE_SHOT)
            else -> MediaFormat.knownEntries - setOf(MediaFormat.MANGA, MediaFormat.NOVEL, MediaFormat.ONE_SHOT)
        }

        /**
         * Page [page] of [filterStrategy] narrowed by [filters]. AniList's media list takes the
         * year as a range of start dates: a WINTER season starts from the December before.
         */
        internal fun mediaMediumListQuery(
            filterStrategy: FilterStrategy,
            filters: Filters,
            page: Int,
            perPage: Int,
            showAdult: Boolean,
        ): MediaMediumListQuery {
            val winter = filterStrategy.season == MediaSeason.WINTER
            fun <T> Set<String>.present(value: (String) -> T) =
                if (isEmpty()) Optional.Absent else Optional.present(map(value))
            return MediaMediumListQuery(
                type = Optional.present(filterStrategy.type),
                page = Optional.present(page),
                perPage = Optional.present(perPage),
                sort = Optional.present(listOf(filterStrategy.sort)),
                genreIn = filters.genreIn.present { it },
                genreNotIn = filters.genreNotIn.present { it },
                season = Optional.presentIfNotNull(filterStrategy.season),
                startDate = Optional.presentIfNotNull(
                    filterStrategy.seasonYear?.let { (it - 1) * 10000 + if (winter) 1130 else 1231 }
                ),
                endDate = Optional.presentIfNotNull(
                    filterStrategy.seasonYear?.let { if (winter) it * 10000 + 1200 else (it + 1) * 10000 }
                ),
                formatIn = filters.formatIn.present(MediaFormat::safeValueOf),
                formatNotIn = filters.formatNotIn.present(MediaFormat::safeValueOf),
                statusIn = filters.statusIn.present(MediaStatus::safeValueOf),
                statusNotIn = filters.statusNotIn.present(MediaStatus::safeValueOf),
                isAdult = if (showAdult) Optional.Absent else Optional.present(false),
            )
        }
    }
}
