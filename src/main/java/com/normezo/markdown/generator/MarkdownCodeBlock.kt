/*
 * Holds a code block's text as one String, with a nullable language tag.
 */
package com.normezo.markdown.generator

data class MarkdownCodeBlock(val code: String, val language: String?) : MarkdownNode
