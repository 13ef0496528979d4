package com.evvalin.zenratia.anime

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evvalin.zenratia.features.MainActivity
import com.evvalin.zenratia.testing.StandInRule
import com.evvalin.zenratia.testing.withRobolectricSetup
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The anime and manga tabs against the stand-in, and the settings opened from the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2800dp-h1600dp")
class AnimeTabsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandInRule()).around(compose.withRobolectricSetup())

    /**
     * With present = false this waits for the text to vanish instead. Either way it throws after
     * 10 seconds.
     */
    private fun waitFor(text: String, present: Boolean = true) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
    }

    private fun assertFirstCard(row: String, title: String) {
        waitFor(row)
        // The heading and its row share a parent, hence the sibling match. useUnmergedTree lets
        // the matcher see texts inside merged cards.
        compose.onNode(hasScrollAction() and hasAnySibling(hasText(row)), useUnmergedTree = true)
            .onChildAt(0).assert(hasAnyDescendant(hasText(title)))
    }

    private fun tap(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).performClick()

    @Test
    fun tabsShowTheStandInRows() {
        compose.onNodeWithText("Okaeri!").assertExists()
        assertFirstCard("Trending now", "Hoshikuzu no Tabibito")
        assertFirstCard("All time popular", "Kouya no Hagane Rounin")
        waitFor("Popular this season")
        waitFor("Upcoming next season")

        tap("Manga")
        assertFirstCard("All time popular", "Kaze no Kenshi")
        assertFirstCard("Trending now", "Hoshikuzu no Tabibito")
        // Checks that this heading is gone on the manga tab.
        waitFor("Popular this season", present = false)
    }

    @Test
    fun settingsApplyToTheRows() {
        waitFor("Hoshikuzu no Tabibito")
        tap("Profile")
        compose.onNodeWithContentDescription("More options").performClick()
        tap("Settings")
        tap("Title language")
        tap("English")
        tap("Adult content")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        tap("Anime")
        // With English titles and adult content on, the anime tab should list these two and no
        // longer show Hoshikuzu no Tabibito.
        waitFor("Stardust Wanderer")
        waitFor("Sweet Trap")
        waitFor("Hoshikuzu no Tabibito", present = false)

        tap("Profile")
        compose.onNodeWithContentDescription("More options").performClick()
        tap("Settings")
        // A second tap turns adult content off while the language stays English, so Stardust
        // Wanderer stays and Sweet Trap goes.
        tap("Adult content")
        tap("Anime")
        waitFor("Stardust Wanderer")
        waitFor("Sweet Trap", present = false)
    }
}
