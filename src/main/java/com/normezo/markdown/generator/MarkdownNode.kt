package com.normezo.markdown.generator

/**
 * A block of a markdown document: paragraph, heading, list, quote, code block, rule or table.
 */
sealed interface MarkdownNode
