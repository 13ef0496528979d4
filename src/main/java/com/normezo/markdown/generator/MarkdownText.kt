/*
 * Inline text span whose three style flags are independent, so bold and italics can both be true.
 */
package com.normezo.markdown.generator

data class MarkdownText(
    val text: String,
    val isBold: Boolean,
    val isItalics: Boolean,
    val isStrikethrough: Boolean,
) : MarkdownSpanNode
