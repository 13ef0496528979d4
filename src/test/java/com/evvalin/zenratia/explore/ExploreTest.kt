package com.evvalin.zenratia.explore

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import com.evvalin.zenratia.di.AnilistApiModule
import com.evvalin.zenratia.explore.ExploreViewModel.ChipFilterType
import com.evvalin.zenratia.features.MainActivity
import com.evvalin.zenratia.testing.StandInRule
import com.evvalin.zenratia.testing.withRobolectricSetup
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/** The explore tab over the stand-in: the sheet's filters, the paged grid and the search bar. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandInRule()).around(compose.withRobolectricSetup())

    /**
     * A new repository over the application context is built on each access.
     */
    private val preferences get() = PreferencesRepository(ApplicationProvider.getApplicationContext<Context>())

    private fun openExplore() = compose.onNodeWithText("Explore", useUnmergedTree = true).performClick()

    /**
     * With present set to false, this waits until no node shows the text.
     */
    private fun waitFor(text: String, present: Boolean = true) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
    }

    /** Taps the sheet's chip labelled [text] (the sheet may be collapsed below the screen). */
    private fun chip(text: String) {
        // Chips only appear once their values have loaded. Sending the OnClick semantics action
        // needs no touch position, so it also works for a chip that is off screen.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text) and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(text) and isSelectable()).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Row, then column, of the card titled [title]. */
    private fun place(title: String) = compose.onAllNodesWithText(title).fetchSemanticsNodes().singleOrNull()
        ?.positionInRoot?.let { it.y to it.x }

    @Test
    fun genreIncludedAndFormatExcludedPageAndSortTheGrid() {
        // A list size of 2 gives two cards per page.
        preferences.setListSize(2)
        openExplore()
        // One tap includes a genre.
        chip("Fantasy")
        chip("Movie")
        // The second tap on the same chip turns its inclusion into an exclusion, so Movie ends up
        // excluded.
        chip("Movie")
        // Fantasy anime but the movie, by popularity, two a page
        waitFor("Hoshikuzu no Tabibito")
        waitFor("Kaze no Kenshi")
        // the second page comes in as the grid scrolls to its third card
        compose.waitUntil(10_000) {
            runCatching { compose.onNodeWithTag(GRID_TAG).performScrollToIndex(2) }
            compose.onAllNodesWithText("Neko to Majo no Ie").fetchSemanticsNodes().isNotEmpty()
        }
        // These titles must stay out of the grid under the chosen filters.
        waitFor("Kaze no Kenshi Zero", present = false)
        waitFor("Ginga Kouro", present = false)

        // ascending popularity: the least popular first
        compose.onNodeWithContentDescription("Sort").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) {
            val neko = place("Neko to Majo no Ie")
            val kaze = place("Kaze no Kenshi")
            // A negative result means Neko to Majo no Ie now comes before Kaze no Kenshi in
            // reading order.
            neko != null && kaze != null && compareValuesBy(neko, kaze, { it.first }, { it.second }) < 0
        }
    }

    @Test
    fun chipGroupsKeepAlphabeticalOrder() {
        val client = AnilistApiModule.provideApolloClient()
        // The view model is built directly, outside the screen, so its state can be read without
        // the UI.
        val explore = ExploreViewModel(AnilistApiModule.provideAnilistMediaRepository(client), SavedStateHandle(), preferences)
        // Each poll idles the main looper first, so that work posted to it runs in Robolectric.
        fun until(condition: () -> Boolean) = compose.waitUntil(10_000) { idleMainLooper(); condition() }
        // Toggling waits until the genre values have loaded.
        until { explore.genres.value != null }
        explore.toggleChip(ChipFilterType.GENRE, "Sci-Fi")
        explore.toggleChip(ChipFilterType.GENRE, "Action")
        explore.toggleChip(ChipFilterType.STATUS, "RELEASING")
        explore.toggleChip(ChipFilterType.STATUS, "CANCELLED")
        // Toggling CANCELLED twice makes it exclusive, while RELEASING, toggled once, is
        // inclusive.
        explore.toggleChip(ChipFilterType.STATUS, "CANCELLED")
        // Index 1 is the status group, and this waits until it reflects the exclusion.
        until { explore.chipFilterGroups.value.getOrNull(1)?.exclusive?.isNotEmpty() == true }
        // The groups come in the order genre, status, format.
        val (genres, statuses, formats) = explore.chipFilterGroups.value
        assertEquals(listOf("Action", "Sci-Fi"), genres.inclusive)
        assertEquals(listOf("CANCELLED"), statuses.exclusive)
        // RELEASING and CANCELLED have left the indifferent list, and the remaining statuses stay
        // in alphabetical order.
        assertEquals(listOf("FINISHED", "HIATUS", "NOT_YET_RELEASED"), statuses.indifferent)
        listOf(genres, statuses, formats).forEach { assertEquals(it.indifferent.sorted(), it.indifferent) }
    }

    @Test
    fun searchListsMatchesAndNothingForAnEmptyQuery() {
        openExplore()
        compose.onNode(hasSetTextAction()).performClick().performTextInput("kissaten")
        waitFor("Kissaten Lumière")
        // An empty query shows no results.
        compose.onNode(hasSetTextAction()).performTextClearance()
        waitFor("Kissaten Lumière", present = false)
        // a result opens its media page
        compose.onNode(hasSetTextAction()).performTextInput("kissaten")
        waitFor("Kissaten Lumière")
        compose.onNodeWithText("Kissaten Lumière").performClick()
        // Opening a result replaces the search screen, so the text field disappears before the
        // title is awaited on the media page.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        waitFor("Kissaten Lumière")
    }

    @Test
    fun aHomeRowsArrowOpensExploreWithItsStrategy() {
        // The home screen shows its rows first, and the tap goes to the row's title in the
        // unmerged tree.
        waitFor("Trending now")
        compose.onNodeWithText("Trending now", useUnmergedTree = true).performClick()
        compose.waitUntil(10_000) {
            // The assertion throws until the grid loads, so it runs under runCatching and is
            // retried.
            runCatching { compose.onNodeWithTag(GRID_TAG).onChildAt(0).assert(hasText("Hoshikuzu no Tabibito")) }.isSuccess
        }
        // The row's strategy shows up as the Trending chip being selected.
        compose.onNode(hasText("Trending") and isSelectable()).assertIsSelected()
    }
}
