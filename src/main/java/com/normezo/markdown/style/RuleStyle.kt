package com.normezo.markdown.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A horizontal rule's line. An unspecified color takes the theme's divider color.
 */
data class RuleStyle(
    val color: Color = Color.Unspecified,
    val thickness: Dp = 1.dp,
)
