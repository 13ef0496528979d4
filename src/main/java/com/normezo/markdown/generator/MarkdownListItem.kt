/*
 * One list entry holding block nodes; it implements no node interface itself.
 */
package com.normezo.markdown.generator

data class MarkdownListItem(val content: List<MarkdownNode>)
