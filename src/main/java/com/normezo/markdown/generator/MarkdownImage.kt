/*
 * Inline image span given by its URL and description text, plus an optional title.
 */
package com.normezo.markdown.generator

data class MarkdownImage(
    val imageUrl: String,
    val contentDescription: String,
    val titleText: String?
) : MarkdownSpanNode
