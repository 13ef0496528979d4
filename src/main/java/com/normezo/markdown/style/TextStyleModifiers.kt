package com.normezo.markdown.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * How each inline markup changes the base text style. A run that is bold and italic gets both
 * changes, bold first.
 */
data class TextStyleModifiers(
    val bold: (TextStyle) -> TextStyle = { it.copy(fontWeight = FontWeight.Bold) },
    val italics: (TextStyle) -> TextStyle = { it.copy(fontStyle = FontStyle.Italic) },
    val strikethrough: (TextStyle) -> TextStyle = { it.copy(textDecoration = TextDecoration.LineThrough) },
    val link: (TextStyle) -> TextStyle = { it.copy(textDecoration = TextDecoration.Underline) },
)
