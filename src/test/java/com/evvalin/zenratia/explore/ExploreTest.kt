package com.evvalin.zenratia.explore

import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import com.evvalin.zenratia.di.AnilistApiModule
import com.evvalin.zenratia.explore.ExploreViewModel.ChipFilterType
import com.evvalin.zenratia.explore.searchbar.SearchViewModel
import com.evvalin.zenratia.stubs.anilist.AnilistStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The explore tab over the stand-in: the sheet's filters, the paged grid and the search bar. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @get:Rule
    val compose = createComposeRule()
    private val standIn = AnilistStandIn().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = PreferencesRepository(context).also {
        AnilistApiModule.initialize(context)
        AnilistApiModule.serverUrl = standIn.url
    }
    private val client = AnilistApiModule.provideApolloClient()
    private val explore by lazy {
        ExploreViewModel(AnilistApiModule.provideAnilistMediaRepository(client), SavedStateHandle(), preferences)
    }

    @After
    fun stop() = standIn.close()

    private fun showScreen() = compose.setContent {
        ExploreScreen(
            explore,
            SearchViewModel(AnilistApiModule.provideAnilistSearchRepository(client), SavedStateHandle(), preferences),
            onMediaClick = {},
        )
    }

    private fun waitFor(text: String, present: Boolean = true) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
    }

    private fun chip(text: String): SemanticsNodeInteraction {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text) and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        return compose.onNode(hasText(text) and isSelectable()).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Row, then column, of the card titled [title]. */
    private fun place(title: String) = compose.onAllNodesWithText(title).fetchSemanticsNodes().singleOrNull()
        ?.let { it.positionInRoot.y.toInt() to it.positionInRoot.x.toInt() }

    @Test
    fun genreIncludedAndFormatExcludedPageAndSortTheGrid() {
        preferences.setListSize(2)
        showScreen()
        chip("Fantasy")
        chip("Movie")
        chip("Movie")
        // Fantasy anime but the movie, by popularity: two a page
        waitFor("Hoshikuzu no Tabibito")
        waitFor("Kaze no Kenshi")
        compose.onNodeWithTag(GRID_TAG).performScrollToIndex(1)
        waitFor("Neko to Majo no Ie")
        waitFor("Kaze no Kenshi Zero", present = false)
        waitFor("Ginga Kouro", present = false)

        // ascending popularity: the least popular first
        compose.onNodeWithContentDescription("Sort").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) {
            val neko = place("Neko to Majo no Ie")
            val kaze = place("Kaze no Kenshi")
            neko != null && kaze != null && compareValuesBy(neko, kaze, { it.first }, { it.second }) < 0
        }
    }

    @Test
    fun chipGroupsKeepAlphabeticalOrder() {
        compose.waitUntil(10_000) { explore.chipFilterGroups.value.isNotEmpty() && explore.genres.value != null }
        explore.toggleChip(ChipFilterType.GENRE, "Sci-Fi")
        explore.toggleChip(ChipFilterType.GENRE, "Action")
        explore.toggleChip(ChipFilterType.STATUS, "RELEASING")
        explore.toggleChip(ChipFilterType.STATUS, "CANCELLED")
        explore.toggleChip(ChipFilterType.STATUS, "CANCELLED")
        compose.waitUntil(10_000) { explore.chipFilterGroups.value[1].exclusive.isNotEmpty() }
        val (genres, statuses, formats) = explore.chipFilterGroups.value
        assertEquals(listOf("Action", "Sci-Fi"), genres.inclusive)
        assertEquals(listOf("CANCELLED"), statuses.exclusive)
        assertEquals(listOf("FINISHED", "HIATUS", "NOT_YET_RELEASED"), statuses.indifferent)
        listOf(genres, statuses, formats).forEach { assertEquals(it.indifferent.sorted(), it.indifferent) }
    }

    @Test
    fun searchListsMatchesAndNothingForAnEmptyQuery() {
        showScreen()
        compose.onNode(hasSetTextAction()).performClick().performTextInput("kissaten")
        waitFor("Kissaten Lumière")
        compose.onNode(hasSetTextAction()).performTextClearance()
        waitFor("Kissaten Lumière", present = false)
    }
}
