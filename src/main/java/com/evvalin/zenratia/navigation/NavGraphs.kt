package com.evvalin.zenratia.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.evvalin.zenratia.anime.AnimeScreen
import com.evvalin.zenratia.manga.MangaScreen
import com.evvalin.zenratia.media.destinations.MediaPageDestination
import com.evvalin.zenratia.profile.ProfileNavGraph
import com.evvalin.zenratia.settings.SettingsScreen
import com.evvalin.zenratia.social.SocialScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/** A destination without arguments, drawn by [content]. */
open class TabDestination(
    override val baseRoute: String,
    private val content: @Composable DestinationScope<Unit>.() -> Unit,
) : DirectionDestinationSpec {
    override val route: String get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() = content()
}

object AnimeDestination : TabDestination("anime", { AnimeScreen(destinationsNavigator) })

object MangaDestination : TabDestination("manga", { MangaScreen(destinationsNavigator) })

object ExploreDestination : TabDestination("explore", { Text("explore") })

object SocialDestination : TabDestination("social", { SocialScreen() })

object SettingsDestination : TabDestination("settings", { SettingsScreen() })

/** The app's graph: the tabs, the screens they open, and the profile graph with its deep link. */
object RootNavGraph : NavGraphSpec {
    override val route: String = "root"

    override val startRoute: Route = AnimeDestination

    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf<DestinationSpec<*>>(
        AnimeDestination,
        MangaDestination,
        ExploreDestination,
        SocialDestination,
        SettingsDestination,
        MediaPageDestination,
    ).associateBy { it.route }

    override val nestedNavGraphs: List<NavGraphSpec> = listOf(ProfileNavGraph)
}
