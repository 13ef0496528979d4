/*
 * Robolectric Compose tests of the UI module. The first test checks that compose resources
 * resolve: a string from the model module, the bytes of a font, and a drawable, with the font and
 * drawable also rendered. The second checks that MediaSmallRow lays out its title and one card per
 * item, and that tapping the title runs onListClick. The content rule is created first and wrapped
 * by withRobolectricSetup. Only the wrapped chain is registered as the JUnit rule, while
 * setContent and the node lookups go through the bare rule.
 */
package com.evvalin.zenratia.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.font.FontFamily
import com.evvalin.zenratia.core.ui.component.MediaCard
import com.evvalin.zenratia.core.ui.component.MediaSmallRow
import com.evvalin.zenratia.testing.withRobolectricSetup
import java.nio.ByteBuffer
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.getFontResourceBytes
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenratia.core.model.generated.resources.Res as ModelRes
import zenratia.core.model.generated.resources.trending_now
import zenratia.core.ui.generated.resources.Res
import zenratia.core.ui.generated.resources.compact
import zenratia.core.ui.generated.resources.drop_down
import zenratia.core.ui.generated.resources.manrope_medium

@RunWith(RobolectricTestRunner::class)
class CoreUiTest {
    val rule = createComposeRule()

    @get:Rule
    val chain = rule.withRobolectricSetup()

    @OptIn(ExperimentalResourceApi::class)
    @Test
    fun composeResourcesResolveTextDrawableAndFont() {
        // getString is a suspend function, so runBlocking is needed in a plain test.
        assertEquals("Trending now", runBlocking { getString(ModelRes.string.trending_now) })
        // A TrueType file from the assets (a missing font would silently fall back in the Text below).
        val font = runBlocking { getFontResourceBytes(getSystemResourceEnvironment(), Res.font.manrope_medium) }
        // ByteBuffer reads big-endian by default, so the first four bytes are compared in file
        // order.
        assertEquals(0x00010000, ByteBuffer.wrap(font).int)
        rule.setContent {
            Column {
                // Applying the font here makes the composition load it from the resources.
                Text(stringResource(Res.string.compact), fontFamily = FontFamily(Font(Res.font.manrope_medium)))
                Image(painterResource(Res.drawable.drop_down), contentDescription = "drop down")
            }
        }
        // "Compact" is the English text of Res.string.compact.
        rule.onNodeWithText("Compact").assertIsDisplayed()
        rule.onNodeWithContentDescription("drop down").assertIsDisplayed()
    }

    @Test
    fun mediaSmallRowShowsTitleAndCardsAndRunsListClick() {
        // Counts calls to onListClick made through the lambda below.
        var listClicks = 0
        rule.setContent {
            MediaSmallRow(
                title = "Trending now",
                mediaList = persistentListOf("Frieren", "Solo Leveling"),
                onListClick = { listClicks++ },
            ) { _, title ->
                MediaCard(image = null, tag = null, label = title, onClick = {})
            }
        }
        rule.onNodeWithText("Frieren").assertIsDisplayed()
        rule.onNodeWithText("Solo Leveling").assertIsDisplayed()
        // The row merges its texts; tap the title itself, not the merged node's centre (a card).
        rule.onNodeWithText("Trending now", useUnmergedTree = true).performClick()
        // Exactly one tap reached onListClick.
        assertEquals(1, listClicks)
    }
}
