package com.normezo.markdown.generator

/**
 * A MarkdownRule is (loosely) a horizontal rule or line. In Markdown, this can be several chars,
 * but they all are expected to render a horizontal line.
 * e.g., ***
 */
data object MarkdownRule : MarkdownNode
