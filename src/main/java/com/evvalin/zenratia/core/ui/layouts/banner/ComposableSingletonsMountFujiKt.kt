/*
 * Holds five prebuilt composable lambdas that each call MountFuji with "Settings" and a full-width
 * modifier sized to banner_height. They differ only in the first argument, which is 6f, 12f, 18f,
 * 21f or null. Keeping them in an object means each property returns the same lambda instance on
 * every access.
 */
package com.evvalin.zenratia.core.ui.layouts.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.evvalin.zenratia.core.R

/**
 * Composable lambdas held in a singleton so each is created only once.
 */
object ComposableSingletonsMountFujiKt {
    /**
     * banner_height is resolved inside the lambda when it composes. It therefore matches
     * BannerLayout's default bannerHeight only while callers keep that default.
     */
    internal val lambda1827526013: @Composable () -> Unit = {
        MountFuji(
            6f,
            "Settings",
            Modifier
                .height(dimensionResource(R.dimen.banner_height))
                .fillMaxWidth()
        )
    }

    internal val lambda233272629: @Composable () -> Unit = {
        MountFuji(
            12f,
            "Settings",
            Modifier
                .height(dimensionResource(R.dimen.banner_height))
                .fillMaxWidth()
        )
    }

    internal val lambda1870395841: @Composable () -> Unit = {
        MountFuji(
            18f,
            "Settings",
            Modifier
                .height(dimensionResource(R.dimen.banner_height))
                .fillMaxWidth()
        )
    }

    internal val lambda422061039: @Composable () -> Unit = {
        MountFuji(
            21f,
            "Settings",
            Modifier
                .height(dimensionResource(R.dimen.banner_height))
                .fillMaxWidth()
        )
    }

    /**
     * This is the only variant that passes null as the first argument, so MountFuji's first
     * parameter must accept a nullable Float.
     */
    internal val lambda1151694893: @Composable () -> Unit = {
        MountFuji(
            null,
            "Settings",
            Modifier
                .height(dimensionResource(R.dimen.banner_height))
                .fillMaxWidth()
        )
    }
}
