package com.evvalin.zenratia.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing steps the components use, smallest to largest.
 */
@Immutable
data class Paddings(
    val tiny: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
)

/**
 * Without a provider, the default paddings apply.
 */
val LocalPaddings = staticCompositionLocalOf { Paddings() }

@Composable
fun rememberDefaultPaddings(): Paddings = remember { Paddings() }
