/*
 * Holds fixed composable lambdas that draw loading placeholders, character cards, a loading row
 * and a media card from constant values and fixed sizes. None of them reads real data, so each can
 * be shown without a data source.
 */
package com.evvalin.zenratia.core.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object `ComposableSingletons$MediaSmallKt` {
    /**
     * This is item content for a lazy list; the item index is ignored, so every slot shows the
     * same 200 by 140 dp loading placeholder.
     */
    internal val `lambda$_1125824952`: @Composable LazyItemScope.(Int) -> Unit = { it: Int ->
        LoadingMediaSmall(
            width = 200.dp,
            height = 140.dp
        )
    }

    /**
     * This matches the next lambda except for role, which is 1 here and 2 there.
     */
    internal val `lambda$_60274739`: @Composable () -> Unit = {
        CharacterCard(
            image = null,
            tag = "tag",
            role = 1,
            label = "label",
            onClick = {  }
        )
    }

    internal val `lambda$_1320291345`: @Composable () -> Unit = {
        CharacterCard(
            image = null,
            tag = "tag",
            role = 2,
            label = "label",
            onClick = {  }
        )
    }

    /**
     * The embedded newlines make tag and label span two lines each.
     */
    internal val `lambda$1618935053`: @Composable () -> Unit = {
        CharacterCard(
            image = null,
            tag = "long\ntag",
            role = 2,
            label = "long\nlabel",
            onClick = {  }
        )
    }

    internal val `lambda$_214292857`: @Composable () -> Unit = {
        LoadingMediaSmall(
            width = 200.dp,
            height = 140.dp
        )
    }

    /**
     * Asks LoadingMediaSmallRow for a count of ten placeholders.
     */
    internal val `lambda$2000085687`: @Composable () -> Unit = {
        LoadingMediaSmallRow(
            count = 10
        )
    }

    /**
     * Uses the same 200 by 140 dp size as the loading placeholders above, so loaded and loading
     * cards take equal space.
     */
    internal val `lambda$701558575`: @Composable () -> Unit = {
        MediaSmall(
            image = "",
            tag = "tag",
            label = "",
            onClick = {  },
            width = 200.dp,
            height = 140.dp
        )
    }
}
