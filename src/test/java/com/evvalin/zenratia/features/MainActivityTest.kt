package com.evvalin.zenratia.features

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evvalin.zenratia.testing.StandInRule
import com.evvalin.zenratia.testing.withRobolectricSetup
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandInRule()).around(compose.withRobolectricSetup())

    @Test
    fun startsWithTheFiveTabsAndOpensSocial() {
        listOf("Anime", "Manga", "Explore", "Social", "Profile").forEach {
            compose.onNodeWithText(it, useUnmergedTree = true).assertIsDisplayed()
        }
        compose.onNodeWithText("Social", useUnmergedTree = true).performClick()
        // The screen must show its heading and also the explanatory sentence below it.
        compose.onNodeWithText("Coming soon").assertIsDisplayed()
        compose.onNodeWithText("Social features are coming soon.").assertIsDisplayed()
    }
}
