package com.normezo.markdown.style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * cellPadding pads every header and body cell on all four sides.
 */
data class TableStyle(
    val cellPadding: Dp = 8.dp,
)
