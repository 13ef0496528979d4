package com.normezo.markdown.generator

/**
 * End of line.
 * A MarkdownEol is just a new line or carriage return.
 */
data object MarkdownEol : MarkdownSpanNode
