/*
 * Holds one composable lambda that animated content calls with a Material3 SheetValue, drawing an
 * icon whose glyph and size follow that value. The Close or up-arrow choice and its size are
 * picked together, then drawn inside the theme's small padding read from LocalPaddings.
 */
package com.evvalin.zenratia.core.ui.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvalin.zenratia.core.ui.LocalPaddings

object `ComposableSingletons$BottomSheetKt` {
    /**
     * The opt-in is required because SheetValue is an experimental Material3 API; the lambda
     * receives the state being animated to as its argument.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val `lambda$343146467`: @Composable AnimatedContentScope.(SheetValue) -> Unit = {
        val sizeAndIcon = if (it == SheetValue.Expanded) {
            // The Expanded state shows a 16 dp close glyph, and pairing size with icon lets a
            // single branch decide both.
            16.dp to Icons.Rounded.Close
        } else {
            // Every other state, such as PartiallyExpanded or Hidden, gets a larger 20 dp up
            // arrow.
            20.dp to Icons.Rounded.KeyboardArrowUp
        }
        Icon(
            imageVector = sizeAndIcon.second,
            contentDescription = null,
            modifier = Modifier
                .padding(LocalPaddings.current.small)
                .size(sizeAndIcon.first)
        )
    }
}
