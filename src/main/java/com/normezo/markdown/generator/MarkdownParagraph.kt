/*
 * Block node made of a flat sequence of inline span nodes.
 */
package com.normezo.markdown.generator

data class MarkdownParagraph(val children: List<MarkdownSpanNode>) : MarkdownNode
