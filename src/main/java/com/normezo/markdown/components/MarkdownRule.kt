/*
 * Draws a markdown rule as a Material horizontal divider. takeOrElse swaps an unspecified color
 * for DividerDefaults.color, and the thickness is used as given.
 */
package com.normezo.markdown.components

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import com.normezo.markdown.style.RuleStyle

@Composable
fun MarkdownRule(
    style: RuleStyle,
    modifier: Modifier = Modifier,
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = style.thickness,
        color = style.color.takeOrElse { DividerDefaults.color },
    )
}
