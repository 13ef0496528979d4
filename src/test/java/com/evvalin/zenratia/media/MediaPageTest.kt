/*
 * Opens the media page in two ways, by tapping a card on the start screen or by navigating
 * straight to a route. It then checks the page's title, the characters with their roles, the
 * relations, back navigation, and the error shown for an unknown id. A tall screen qualifier gives
 * the page more room to lay out, and the helpers poll for up to 15 seconds. scrollTo moves the
 * first scrollable list on screen until a node containing the text is composed.
 */
package com.evvalin.zenratia.media

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.compose.rememberNavController
import com.evvalin.zenratia.di.LocalViewModelFactory
import com.evvalin.zenratia.features.MainActivity
import com.evvalin.zenratia.navigation.RootNavGraph
import com.evvalin.zenratia.testing.StandInRule
import com.evvalin.zenratia.testing.withRobolectricSetup
import com.ramcosta.composedestinations.DestinationsNavHost
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The media page against the stand-in: opened from a card of the anime tab, or from a route in the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MediaPageTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandInRule()).around(compose.withRobolectricSetup())

    /** Shows the route media/[id] of the app's graph, with the activity's view models, in place of its screen. */
    private fun open(id: Int) = compose.runOnUiThread {
        // Replacing the activity's content has to happen on the UI thread.
        compose.activity.setContent {
            // The activity's factory is provided so the screens in the graph can create their view
            // models.
            CompositionLocalProvider(LocalViewModelFactory provides compose.activity.viewModelFactory) {
                val navController = rememberNavController()
                DestinationsNavHost(navGraph = RootNavGraph, navController = navController)
                // Navigation runs once, after the first composition has set up the graph.
                LaunchedEffect(Unit) { navController.navigate("media/$id") }
            }
        }
    }

    private fun await(matcher: SemanticsMatcher) = compose.waitUntil(15_000) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    /** A page's title or error: [text] outside any card. */
    private fun await(text: String) = await(hasText(text) and !hasClickAction())

    /**
     * A substring match finds text that sits inside a longer line.
     */
    private fun scrollTo(text: String) =
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(text, substring = true))

    @Test
    fun aCardOpensItsMediaAndItsRelations() {
        // Waits for a clickable card with this title on the start screen.
        await(hasText("Kaze no Kenshi") and hasClickAction())
        compose.onAllNodes(hasText("Kaze no Kenshi") and hasClickAction()).onFirst().performClick()
        // The same title without a click action is the heading of the opened page.
        await("Kaze no Kenshi")
        scrollTo("Hayate, the last student")
        scrollTo("Hayate Kazama")
        // "Main" is the role shown for the character.
        compose.onNodeWithText("Main").assertExists()

        scrollTo("Kaze no Kenshi Zero")
        // "Prequel" labels the relation to the card scrolled into view.
        compose.onNodeWithText("Prequel").assertExists()
        compose.onNodeWithText("Kaze no Kenshi Zero").performClick()
        await("Kaze no Kenshi Zero")
        scrollTo("The story of Hayate's master")

        compose.onNodeWithContentDescription("Back").performClick()
        // Going back shows the first page again, with its Prequel relation.
        await(hasText("Prequel"))
    }

    @Test
    fun anUnknownIdShowsTheError() {
        open(999_999)
        // The page shows the error message exactly as reported for the missing id.
        await("GraphQL error: 'Not Found.'")
    }
}
