/*
 * Draws a Material 3 scaffold whose bottom bar comes from the tabs list and whose body is the root
 * navigation host. A tab is selected when its route appears anywhere in the current destination's
 * hierarchy, so screens inside a nested graph still light their tab. Each tab click pops back to
 * the start route while saving state, then restores the target's saved state, so tabs keep
 * separate stacks. New intents delivered to the activity are passed to the controller as deep
 * links.
 */
package com.evvalin.zenratia.navigation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.util.Consumer
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.evvalin.zenratia.profile.ProfileNavGraph
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.navigateTo
import com.ramcosta.composedestinations.spec.Direction

/**
 * label is a string resource id and icon a drawable resource id; the route of direction is what
 * the selection check compares against.
 */
private class Tab(val direction: Direction, val label: Int, val icon: Int)

private val tabs = listOf(
    Tab(AnimeDestination, R.string.anime, R.drawable.anime),
    Tab(MangaDestination, R.string.manga, R.drawable.manga),
    Tab(ExploreDestination, R.string.explore, R.drawable.explore),
    Tab(SocialDestination, R.string.social, R.drawable.social),
    Tab(ProfileNavGraph, R.string.profile, R.drawable.profile),
)

/** The bottom bar of the five tabs over the navigation host; the anime tab comes first. */
@Composable
fun MainScreen() {
    val navController = rememberNavController()
    /**
     * When the context is not a ComponentActivity this is null, and no new-intent listener is
     * registered.
     */
    val activity = LocalContext.current as? ComponentActivity
    /**
     * Keyed on both, so a new activity or controller removes the old listener and adds a fresh
     * one.
     */
    DisposableEffect(activity, navController) {
        val listener = Consumer<android.content.Intent> { navController.handleDeepLink(it) }
        activity?.addOnNewIntentListener(listener)
        onDispose { activity?.removeOnNewIntentListener(listener) }
    }
    val entry by navController.currentBackStackEntryAsState()
    Scaffold(
        bottomBar = {
            NavigationBar {
                tabs.forEach { tab ->
                    val selected = entry?.destination?.hierarchy?.any { it.route == tab.direction.route } == true
                    NavigationBarItem(
                        selected = selected,
                        onClick = {
                            navController.navigateTo(tab.direction) {
                                // Anything above the start destination is popped and saved, so
                                // returning to a tab restores its stack.
                                popUpTo(RootNavGraph.startRoute.route) { saveState = true }
                                // Tapping the tab already on top does not stack a second copy of
                                // it.
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        icon = { Icon(painterResource(tab.icon), contentDescription = null) },
                        label = { Text(stringResource(tab.label)) },
                    )
                }
            }
        },
    ) { padding ->
        DestinationsNavHost(navGraph = RootNavGraph, navController = navController, modifier = Modifier.padding(padding))
    }
}
