/*
 * Pairs annotated text with the inline content map its placeholders refer to by key.
 */
package com.normezo.markdown.components

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString

internal data class TextWithContent(
    val text: AnnotatedString,
    val content: Map<String, InlineTextContent>,
)
