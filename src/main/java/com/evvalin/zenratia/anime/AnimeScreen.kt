package com.evvalin.zenratia.anime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evvalin.zenratia.di.injectedViewModel
import com.evvalin.zenratia.navigation.navigateToMedia
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The anime tab: anime/R.java's greeting over the rows of [viewModel]; a card opens its media.
 */
@Composable
fun AnimeScreen(
    destinationsNavigator: DestinationsNavigator,
    viewModel: AnimeViewModel = injectedViewModel(),
) {
    val rows by viewModel.rows.collectAsStateWithLifecycle()
    val language by viewModel.language.collectAsStateWithLifecycle()
    MediaRows(
        greeting = R.string.okaeri,
        rows = rows,
        language = language,
        onMediaClick = { destinationsNavigator.navigateToMedia(it) },
    )
}
