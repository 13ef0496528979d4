/*
 * Supplies two 24 dp arrow icons as row content, plus a stateful sample of Paginator. The sample
 * keeps the selected page in remembered int state and writes back each page that Paginator
 * reports. Because of that, the selection survives recomposition and drives the next selectedPage
 * passed in.
 */
package com.evvalin.zenratia.core.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$PaginatorKt` {
    /**
     * This is the left arrow, auto-mirrored so it flips in right-to-left layouts; requiredSize
     * holds it at 24 dp even when the parent offers less room.
     */
    internal val `lambda$_61890242`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.requiredSize(24.dp)
        )
    }

    /**
     * This is the right counterpart of the previous icon, with the same fixed size and the same
     * mirroring.
     */
    internal val `lambda$_2058934809`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.requiredSize(24.dp)
        )
    }

    /**
     * It starts on page 0 of the four pages 0 to 3. When Paginator reports page 2 through
     * onSelectedPageChanged, the state becomes 2 and the next recomposition passes selectedPage 2.
     */
    internal val `lambda$_1852566939`: @Composable () -> Unit = {
        val currentPage = remember { mutableIntStateOf(0) }

        Paginator(
            selectedPage = currentPage.intValue,
            pageRange = 0..3,
            onSelectedPageChanged = { currentPage.intValue = it },
        )
    }
}
