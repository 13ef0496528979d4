/*
 * Inline link span whose display text is itself a list of span nodes, with an optional title.
 */
package com.normezo.markdown.generator

data class MarkdownLink(
    val displayText: List<MarkdownSpanNode>,
    val titleText: String?,
    val url: String,
) : MarkdownSpanNode
