/*
 * Draws a caller-supplied banner behind a column of content, with the banner at the top of a Box
 * and the column pushed down by the banner height so it starts just below it. A single
 * bannerHeight value sets both the default banner modifier and the column's top padding, which
 * keeps the two aligned.
 */
package com.evvalin.zenratia.core.ui.layouts.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.evvalin.zenratia.core.R
import com.evvalin.zenratia.core.ui.LocalPaddings

/**
 * The default bannerModifier reads bannerHeight, so changing bannerHeight also resizes the default
 * banner. Passing bannerModifier explicitly breaks that link, and the banner may then not match
 * the column's top offset.
 */
@Composable
fun BannerLayout(
    banner: @Composable (modifier: Modifier) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    bannerHeight: Dp = dimensionResource(R.dimen.banner_height),
    bannerModifier: Modifier = Modifier
        .height(bannerHeight)
        .fillMaxWidth(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(LocalPaddings.current.large),
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The banner is composed first, so the Column composed after it in the same Box is drawn
        // on top of it.
        banner(bannerModifier)

        // Modifier order matters here. The top padding comes before background, so the banner area
        // is left unpainted, and contentPadding comes after background, inside the painted area.
        // For example, a bannerHeight of 200dp with 16dp contentPadding puts the first child 216dp
        // from the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = bannerHeight)
                .background(MaterialTheme.colorScheme.background)
                .padding(contentPadding),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}
