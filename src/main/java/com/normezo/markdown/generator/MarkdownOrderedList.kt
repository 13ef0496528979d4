/*
 * Block node that holds an ordered sequence of MarkdownListItem entries.
 */
package com.normezo.markdown.generator

data class MarkdownOrderedList(val listItems: List<MarkdownListItem>) : MarkdownNode
