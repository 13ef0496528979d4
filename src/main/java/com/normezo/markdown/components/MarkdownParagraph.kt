/*
 * Renders a paragraph's inline spans as one Compose Text. toTextWithContent walks the spans into
 * an AnnotatedString and collects each image as inline content under a generated id.
 * MarkdownParagraph remembers the result until the paragraph, the style or the modifiers change.
 * Link clicks go through rememberUpdatedState, so a new onLinkClick takes effect without
 * rebuilding the text.
 */
package com.normezo.markdown.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import coil3.compose.AsyncImage
import com.normezo.markdown.generator.MarkdownEol
import com.normezo.markdown.generator.MarkdownImage
import com.normezo.markdown.generator.MarkdownLink
import com.normezo.markdown.generator.MarkdownParagraph
import com.normezo.markdown.generator.MarkdownSpanNode
import com.normezo.markdown.generator.MarkdownText
import com.normezo.markdown.style.TextStyleModifiers

/**
 * One text of the paragraph's spans in textStyle. Tapping a link passes its url to onLinkClick;
 * images sit inline, 4em by 4em.
 */
@Composable
fun MarkdownParagraph(
    markdown: MarkdownParagraph,
    textStyle: TextStyle,
    textStyleModifiers: TextStyleModifiers,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remembered text captures this state rather than onLinkClick, so each tap calls the
    // latest callback.
    val currentOnLinkClick by rememberUpdatedState(onLinkClick)
    // onLinkClick is not a key, so a new lambda on its own does not rebuild the string.
    val textWithContent = remember(markdown, textStyle, textStyleModifiers) {
        markdown.children.toTextWithContent(textStyle, textStyleModifiers) { currentOnLinkClick(it) }
    }
    Text(
        text = textWithContent.text,
        inlineContent = textWithContent.content,
        style = textStyle,
        modifier = modifier,
    )
}

internal fun List<MarkdownSpanNode>.toTextWithContent(
    textStyle: TextStyle,
    textStyleModifiers: TextStyleModifiers,
    onLinkClick: (String) -> Unit,
): TextWithContent {
    // appendSpans fills this map while the string is built. Every id written into the text must be
    // a key here for Text to place its image.
    val content = mutableMapOf<String, InlineTextContent>()
    val text = buildAnnotatedString {
        appendSpans(this@toTextWithContent, textStyle, textStyleModifiers, onLinkClick, content)
    }
    return TextWithContent(text, content)
}

/**
 * A link's display text goes back through this same function, so styled text and images inside a
 * link are handled like any others.
 */
private fun AnnotatedString.Builder.appendSpans(
    spans: List<MarkdownSpanNode>,
    textStyle: TextStyle,
    modifiers: TextStyleModifiers,
    onLinkClick: (String) -> Unit,
    content: MutableMap<String, InlineTextContent>,
) {
    spans.forEach { span ->
        when (span) {
            is MarkdownText -> {
                // Each text span starts again from textStyle, so bold or italics never carry over
                // from one span to the next.
                var style = textStyle
                if (span.isBold) style = modifiers.bold(style)
                if (span.isItalics) style = modifiers.italics(style)
                if (span.isStrikethrough) style = modifiers.strikethrough(style)
                // Only the span-level parts of the style go into the string; paragraph-level
                // settings come from the style given to Text.
                withStyle(style.toSpanStyle()) { append(span.text) }
            }
            MarkdownEol -> append('\n')
            is MarkdownImage -> {
                // Ids come from the map's size, so the first image is image0 and the next image1.
                // The map only grows, so ids stay unique across nested links too.
                val id = "image${content.size}"
                content[id] = InlineTextContent(
                    Placeholder(4.em, 4.em, PlaceholderVerticalAlign.TextCenter)
                ) {
                    AsyncImage(
                        model = span.imageUrl,
                        contentDescription = span.contentDescription,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // The description is the alternate text the string holds in place of the image.
                appendInlineContent(id, span.contentDescription)
            }
            is MarkdownLink -> {
                // The url serves as both the tag and the click argument. The link look is derived
                // from the base textStyle, not from any bold or italics inside the link.
                val link = LinkAnnotation.Clickable(
                    tag = span.url,
                    styles = TextLinkStyles(modifiers.link(textStyle).toSpanStyle()),
                ) { onLinkClick(span.url) }
                withLink(link) {
                    // Inner spans still apply their own bold, italics and strikethrough on the
                    // base style.
                    appendSpans(span.displayText, textStyle, modifiers, onLinkClick, content)
                }
            }
        }
    }
}
