/*
 * Hand-written compose-destinations specs for the app's screens and the root graph. TabDestination
 * covers screens without arguments. ExploreStrategyDestination encodes a FilterStrategy as four
 * optional query arguments in invoke, and decodes them through ExploreViewModel.filterStrategyOf
 * in both argsFrom overloads. RootNavGraph indexes its destinations by route and nests
 * ProfileNavGraph. Routes navigated to by plain string, such as "settings" and "media/$id",
 * resolve only if they match a route registered here.
 */
package com.evvalin.zenratia.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.evvalin.zenratia.anime.AnimeScreen
import com.evvalin.zenratia.api.anilist.sanitize.explore.FilterStrategy
import com.evvalin.zenratia.explore.ExploreScreen
import com.evvalin.zenratia.explore.ExploreViewModel
import com.evvalin.zenratia.manga.MangaScreen
import com.evvalin.zenratia.media.destinations.MediaPageDestination
import com.evvalin.zenratia.profile.ProfileNavGraph
import com.evvalin.zenratia.settings.SettingsScreen
import com.evvalin.zenratia.social.SocialScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/** A destination without arguments, drawn by [content]. */
open class TabDestination(
    override val baseRoute: String,
    private val content: @Composable DestinationScope<Unit>.() -> Unit,
) : DirectionDestinationSpec {
    /**
     * A getter returning baseRoute, so each subclass's base route is also its full route, with no
     * argument slots.
     */
    override val route: String get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() = content()
}

object AnimeDestination : TabDestination("anime", { AnimeScreen(destinationsNavigator) })

object MangaDestination : TabDestination("manga", { MangaScreen(destinationsNavigator) })

object ExploreDestination : TabDestination("explore", { ExploreScreen(destinationsNavigator) })

/** Explore opened with the [FilterStrategy] of a home row (arguments: ExploreViewModel's). */
object ExploreStrategyDestination : DestinationSpec<FilterStrategy> {
    override val baseRoute: String = "explore/strategy"

    // Every argument sits in the query part, so a direction may leave any of them out; the path
    // part is just "explore/strategy".
    override val route: String = "$baseRoute?${ExploreViewModel.TYPE}={${ExploreViewModel.TYPE}}" +
        "&${ExploreViewModel.SORT}={${ExploreViewModel.SORT}}&${ExploreViewModel.SEASON}={${ExploreViewModel.SEASON}}" +
        "&${ExploreViewModel.SEASON_YEAR}={${ExploreViewModel.SEASON_YEAR}}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(ExploreViewModel.TYPE, ExploreViewModel.SORT, ExploreViewModel.SEASON).map {
            navArgument(it) {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }
        } + navArgument(ExploreViewModel.SEASON_YEAR) {
            type = DestinationsIntNavType
            nullable = true
            defaultValue = null
        }

    @Composable
    override fun DestinationScope<FilterStrategy>.Content() = ExploreScreen(destinationsNavigator)

    // type and sort are written as raw values. season and seasonYear, which may be null, go
    // through the nav types' serializeValue.
    override fun invoke(navArgs: FilterStrategy): Direction = Direction(
        "$baseRoute?${ExploreViewModel.TYPE}=${navArgs.type.rawValue}&${ExploreViewModel.SORT}=${navArgs.sort.rawValue}" +
            "&${ExploreViewModel.SEASON}=${DestinationsStringNavType.serializeValue(ExploreViewModel.SEASON, navArgs.season?.rawValue)}" +
            "&${ExploreViewModel.SEASON_YEAR}=${DestinationsIntNavType.serializeValue(navArgs.seasonYear)}"
    )

    // Copies the four Bundle values into a new SavedStateHandle, so both overloads share
    // filterStrategyOf's parsing.
    override fun argsFrom(bundle: Bundle?): FilterStrategy = ExploreViewModel.filterStrategyOf(
        SavedStateHandle(
            listOf(ExploreViewModel.TYPE, ExploreViewModel.SORT, ExploreViewModel.SEASON)
                .associateWith { DestinationsStringNavType.safeGet(bundle, it) } +
                (ExploreViewModel.SEASON_YEAR to DestinationsIntNavType.safeGet(bundle, ExploreViewModel.SEASON_YEAR))
        )
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): FilterStrategy =
        ExploreViewModel.filterStrategyOf(savedStateHandle)
}

object SocialDestination : TabDestination("social", { SocialScreen() })

/**
 * Settings has no bar item. It reuses TabDestination only for its argument-free route, which
 * navigateToSettings reaches by the string "settings".
 */
object SettingsDestination : TabDestination("settings", { SettingsScreen() })

/** The app's graph: the tabs, the screens they open, and the profile graph with its deep link. */
object RootNavGraph : NavGraphSpec {
    override val route: String = "root"

    // MainScreen pops back to this route on every tab click.
    override val startRoute: Route = AnimeDestination

    // Keyed by the full route pattern, such as "media/{id}"; associateBy keeps only the last
    // destination for a repeated route.
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf<DestinationSpec<*>>(
        AnimeDestination,
        MangaDestination,
        ExploreDestination,
        ExploreStrategyDestination,
        SocialDestination,
        SettingsDestination,
        MediaPageDestination,
    ).associateBy { it.route }

    // The profile destinations live in this nested graph, which MainScreen's profile tab navigates
    // to as a whole.
    override val nestedNavGraphs: List<NavGraphSpec> = listOf(ProfileNavGraph)
}
