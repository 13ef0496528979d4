/*
 * Renders a two-column table through the MarkdownTable composable under Robolectric and checks
 * that every header and cell text is displayed. Here the compose rule launches the activity
 * itself, which is why withRobolectricSetup has to register ComponentActivity first.
 */
package com.normezo.markdown.components

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextStyle
import com.evvalin.zenratia.testing.withRobolectricSetup
import com.normezo.markdown.generator.MarkdownParagraph
import com.normezo.markdown.generator.MarkdownTable
import com.normezo.markdown.generator.MarkdownText
import com.normezo.markdown.style.RuleStyle
import com.normezo.markdown.style.TableStyle
import com.normezo.markdown.style.TextStyleModifiers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkdownTableTest {
    val rule = createComposeRule()

    @get:Rule
    val chain = rule.withRobolectricSetup()

    /**
     * Wraps plain text in a paragraph with a single run; in this test, bold marks only the
     * headers.
     */
    private fun cell(text: String, bold: Boolean = false) =
        MarkdownParagraph(listOf(MarkdownText(text, isBold = bold, isItalics = false, isStrikethrough = false)))

    @Test
    fun rendersHeadersAndCells() {
        // Each column holds its header, its cells from top to bottom and its alignment, giving two
        // rows under two headers.
        val table = MarkdownTable(listOf(
            MarkdownTable.Column(cell("Title", bold = true), listOf(cell("Frieren"), cell("Monster")), MarkdownTable.Alignment.LEFT),
            MarkdownTable.Column(cell("Score", bold = true), listOf(cell("91"), cell("88")), MarkdownTable.Alignment.RIGHT),
        ))
        rule.setContent {
            MarkdownTable(table, TableStyle(), TextStyle.Default, TextStyleModifiers(), RuleStyle(), onLinkClick = {})
        }
        // assertIsDisplayed fails if a text is missing or not visible, so this checks all six
        // texts.
        listOf("Title", "Score", "Frieren", "Monster", "91", "88").forEach {
            rule.onNodeWithText(it).assertIsDisplayed()
        }
    }
}
