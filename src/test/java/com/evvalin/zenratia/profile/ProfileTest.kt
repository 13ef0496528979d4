package com.evvalin.zenratia.profile

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evvalin.zenratia.features.MainActivity
import com.evvalin.zenratia.stubs.anilist.AnilistStandIn
import com.evvalin.zenratia.testing.StandInRule
import com.evvalin.zenratia.testing.withRobolectricSetup
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * The empty rule launches no activity of its own, because each test launches MainActivity
     * itself through ActivityScenario in signIn.
     */
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandInRule()).around(compose.withRobolectricSetup())

    /**
     * The token is carried in the URI fragment in OAuth implicit-flow form, and setClass makes the
     * intent explicit so it reaches MainActivity.
     */
    private fun signIn(token: String) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse("app://zenratia#access_token=$token&token_type=Bearer&expires_in=3600"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
    )

    /**
     * Polls for up to 15 seconds and throws on timeout; the substring match also accepts the text
     * inside a longer string.
     */
    private fun waitFor(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun deepLinkShowsTheViewerAndLogOutReturnsToSignIn() {
        // use closes the scenario when the block ends, even if an assertion fails.
        signIn(AnilistStandIn.VIEWER_TOKEN).use {
            waitFor("Tsukimi")
            // Scrolls the first scrollable container until the Favourites section is on screen, so
            // the favourite anime below it can be found.
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Favourites"))
            compose.onAllNodesWithText("Ginga Kouro").onFirst().assertExists() // a favourite anime

            compose.onNodeWithContentDescription("More options").performClick()
            compose.onNodeWithText("Log out").performClick()
            compose.onNodeWithText("Do you really want to log out?").assertExists()
            // The menu item and the dialog's confirm button share the label, and onLast picks the
            // one in the dialog.
            compose.onAllNodesWithText("Log out").onLast().performClick()
            waitFor(SIGN_IN)
        }
    }

    @Test
    fun wrongTokenShowsTheError() {
        signIn("not-the-token").use {
            waitFor("Invalid token")
        }
    }
}
