/*
 * Renders a parsed table as a stack: a header row, a rule, then one row per body line, with rules
 * only between body rows. Every cell is drawn by MarkdownParagraph with the shared text styles,
 * link callback and cell padding. Rows are built by index, reading the same position from each
 * column.
 */
package com.normezo.markdown.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.normezo.markdown.generator.MarkdownTable
import com.normezo.markdown.style.RuleStyle
import com.normezo.markdown.style.TableStyle
import com.normezo.markdown.style.TextStyleModifiers

/**
 * Needs at least one column, since first() is called on the column list.
 */
@Composable
fun MarkdownTable(
    table: MarkdownTable,
    style: TableStyle,
    textStyle: TextStyle,
    textStyleModifiers: TextStyleModifiers,
    ruleStyle: RuleStyle,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each header cell gets weight 1f, so with three columns each takes a third of the row
            // width whatever its content.
            table.columns.forEach { column ->
                MarkdownParagraph(
                    markdown = column.header,
                    textStyle = textStyle,
                    textStyleModifiers = textStyleModifiers,
                    onLinkClick = onLinkClick,
                    modifier = Modifier
                        .weight(1f)
                        .padding(style.cellPadding)
                )
            }
        }
        MarkdownRule(
            style = ruleStyle
        )
        // The row count is taken from the first column's cells
        table.columns.first().cells.forEachIndexed { rowIndex, _ ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each column must hold at least as many cells as the first one, or indexing by
                // rowIndex fails.
                table.columns.forEach { column ->
                    MarkdownParagraph(
                        markdown = column.cells[rowIndex],
                        textStyle = textStyle,
                        textStyleModifiers = textStyleModifiers,
                        onLinkClick = onLinkClick,
                        modifier = Modifier
                            .weight(1f)
                            .padding(style.cellPadding)
                    )
                }
            }
            // With three body rows lastIndex is 2, so rules follow rows 0 and 1 only and no rule
            // trails the table.
            if (rowIndex < table.columns.first().cells.lastIndex) {
                MarkdownRule(
                    style = ruleStyle
                )
            }
        }
    }
}
