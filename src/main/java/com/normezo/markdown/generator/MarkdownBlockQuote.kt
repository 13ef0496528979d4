/*
 * Block node for a quote whose children are nested block nodes.
 */
package com.normezo.markdown.generator

data class MarkdownBlockQuote(val children: List<MarkdownNode>) : MarkdownNode
