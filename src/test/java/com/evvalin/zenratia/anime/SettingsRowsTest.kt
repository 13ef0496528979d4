package com.evvalin.zenratia.anime

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import com.evvalin.zenratia.di.AnilistApiModule
import com.evvalin.zenratia.settings.SettingsScreen
import com.evvalin.zenratia.settings.SettingsViewModel
import com.evvalin.zenratia.stubs.anilist.AnilistStandIn
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings screen beside the anime tab: the rows follow the stored settings at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2800dp-h1600dp")
class SettingsRowsTest {
    @get:Rule
    val compose = createComposeRule()
    private val standIn = AnilistStandIn().start()

    @After
    fun stop() = standIn.close()

    @Test
    fun titleLanguageAndAdultContentApplyToTheRows() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AnilistApiModule.initialize(context)
        AnilistApiModule.serverUrl = standIn.url
        val preferences = PreferencesRepository(context)
        val repository = AnilistApiModule.provideAnilistMediaRepository(AnilistApiModule.provideApolloClient())
        val settings = SettingsViewModel(preferences)
        val anime = AnimeViewModel(repository, SavedStateHandle(), preferences)
        compose.setContent {
            Row {
                Box(Modifier.width(400.dp)) { SettingsScreen(settings) }
                AnimeScreen(EmptyDestinationsNavigator, anime)
            }
        }
        fun waitFor(text: String, present: Boolean = true) = compose.waitUntil(10_000) {
            compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
        }
        waitFor("Hoshikuzu no Tabibito")
        compose.onNodeWithText("Title language").performClick()
        compose.onNodeWithText("English").performClick()
        waitFor("Stardust Wanderer")
        waitFor("Hoshikuzu no Tabibito", present = false)

        compose.onNodeWithText("Adult content").performClick()
        waitFor("Sweet Trap")
        compose.onNodeWithText("Adult content").performClick()
        waitFor("Sweet Trap", present = false)
    }
}
