/*
 * Stores a table column by column, each with its header, cells and alignment; nothing here makes
 * columns equal length.
 */
package com.normezo.markdown.generator

data class MarkdownTable(val columns: List<Column>) : MarkdownNode {
    enum class Alignment {
        LEFT,
        CENTER,
        RIGHT,
    }

    data class Column(
        val header: MarkdownParagraph,
        val cells: List<MarkdownParagraph>,
        val alignment: Alignment,
    )
}
