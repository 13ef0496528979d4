/*
 * Renders a markdown text as a column of paragraphs. descriptionParagraphs splits the text at
 * blank lines, and spans cuts each line into plain and styled text runs, with line-end nodes
 * placed between lines. Each paragraph is then drawn by MarkdownParagraph, and link taps open
 * through the platform URI handler. Only bold, italic and struck delimiters are recognised; any
 * other markdown shows as plain text.
 */
package com.evvalin.zenratia.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.evvalin.zenratia.core.ui.LocalPaddings
import com.normezo.markdown.components.MarkdownParagraph
import com.normezo.markdown.generator.MarkdownEol
import com.normezo.markdown.generator.MarkdownParagraph as MarkdownParagraphNode
import com.normezo.markdown.generator.MarkdownSpanNode
import com.normezo.markdown.generator.MarkdownText
import com.normezo.markdown.style.TextStyleModifiers

/** A text written in AniList's markdown (a media description, a user's about) as markdown paragraphs. */
@Composable
fun MarkdownDescription(text: String, modifier: Modifier = Modifier) {
    // Read here during composition, because the onLinkClick lambda runs outside composition, where
    // LocalUriHandler.current cannot be called.
    val uriHandler = LocalUriHandler.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(LocalPaddings.current.small)) {
        descriptionParagraphs(text).forEach { paragraph ->
            MarkdownParagraph(
                markdown = paragraph,
                textStyle = MaterialTheme.typography.bodyMedium,
                textStyleModifiers = TextStyleModifiers(),
                onLinkClick = { uriHandler.openUri(it) },
            )
        }
    }
}

/**
 * At each position the alternatives are tried from left to right, so a doubled ** or __ counts as
 * bold before a single * or _ counts as italics. The backreferences \1 and \3 require the same
 * closing delimiter, and the lazy .+? stops at the first one. Groups 2, 4 and 5 hold the bold,
 * italic and struck text.
 */
private val emphasis = Regex("""(\*\*|__)(.+?)\1|(\*|_)(.+?)\3|~~(.+?)~~""")

/**
 * The description as markdown paragraphs: blank lines part them, line ends stay, and
 * `__bold__`, `_italics_` and `~~struck~~` runs are styled.
 */
private fun descriptionParagraphs(description: String): List<MarkdownParagraphNode> =
    description.split(Regex("\n\\s*\n")).filter { it.isNotBlank() }.map { block ->
        MarkdownParagraphNode(
            block.trim().lines().flatMapIndexed { index, line ->
                (if (index > 0) listOf(MarkdownEol) else emptyList()) + spans(line)
            }
        )
    }

/**
 * Example: for "x **y** z" the match covers indexes 2 to 6, giving the runs plain "x ", bold "y"
 * and plain " z".
 */
private fun spans(line: String): List<MarkdownSpanNode> {
    val spans = mutableListOf<MarkdownSpanNode>()
    var start = 0
    emphasis.findAll(line).forEach { match ->
        if (match.range.first > start) spans += MarkdownText(line.substring(start, match.range.first), false, false, false)
        // Exactly one of the three groups is non-null for any match, so exactly one style flag is
        // set below.
        val (bold, italics, struck) = listOf(2, 4, 5).map { match.groups[it]?.value }
        spans += MarkdownText(bold ?: italics ?: struck.orEmpty(), bold != null, italics != null, struck != null)
        // Continues just after the closing delimiter. The delimiters themselves are never emitted.
        start = match.range.last + 1
    }
    if (start < line.length) spans += MarkdownText(line.substring(start), false, false, false)
    return spans
}
