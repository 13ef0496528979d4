package com.evvalin.zenratia.core.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * An image request for data (a URL or null) that fades the image in once it is loaded.
 */
@Composable
fun crossfadeModel(data: Any?): ImageRequest {
    val context = LocalPlatformContext.current
    return remember(context, data) {
        ImageRequest.Builder(context)
            .data(data)
            .crossfade(true)
            .build()
    }
}
