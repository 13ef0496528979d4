package com.normezo.markdown.generator

/**
 * Inline content of a block: text, line end, image or link.
 */
sealed interface MarkdownSpanNode
