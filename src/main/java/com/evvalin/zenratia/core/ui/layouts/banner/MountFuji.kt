/*
 * Draws a time-of-day banner: a cropped background scene chosen by hour, three fixed clouds along
 * the top, and the title at the bottom left, inset by the large padding from LocalPaddings. When
 * hour is null, the device clock is used instead. That clock value is remembered, so the scene
 * stays the same while the composable remains in composition.
 */
package com.evvalin.zenratia.core.ui.layouts.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvalin.zenratia.banner.R
import com.evvalin.zenratia.core.ui.LocalPaddings
import java.util.Calendar

/**
 * A banner of the mountain at one time of day, with clouds and a title over it. hour is the time of
 * day from 0 to 24 (6f is morning, 12f afternoon, 18f evening, 21f night); null takes the current
 * time.
 */
@Composable
fun MountFuji(
    hour: Float?,
    title: String,
    modifier: Modifier = Modifier,
) {
    // Minutes become a fraction of an hour: 14:30 gives 14 + 30/60 = 14.5. remember has no keys,
    // so the clock is read only once.
    val time = hour ?: remember {
        Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) + it.get(Calendar.MINUTE) / 60f }
    }
    // The ranges are 0 to 5 night, 5 to 12 morning, 12 to 17 afternoon, 17 to 20 evening, and 20
    // or later night again. So 14.5 gives afternoon and 21f gives night. A value outside 0 to 24
    // falls into the first or the last branch.
    val scene = when {
        time < 5f -> R.drawable.mount_fuji_night
        time < 12f -> R.drawable.mount_fuji_morning
        time < 17f -> R.drawable.mount_fuji_afternoon
        time < 20f -> R.drawable.mount_fuji_evening
        else -> R.drawable.mount_fuji_night
    }
    Box(modifier = modifier) {
        Image(
            painter = painterResource(scene),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // Each cloud is 48.dp, set at the top left, top centre or top right, and inset by the
        // large padding. The clouds are drawn after the scene, so they lie over it.
        listOf(
            R.drawable.cloud_1 to Alignment.TopStart,
            R.drawable.cloud_2 to Alignment.TopCenter,
            R.drawable.cloud_3 to Alignment.TopEnd,
        ).forEach { (cloud, alignment) ->
            Image(
                painter = painterResource(cloud),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment)
                    .padding(LocalPaddings.current.large)
                    .size(48.dp),
            )
        }
        // Drawn last, so it sits above both the scene and the clouds. Its colour is the theme's
        // onSurface, chosen without regard to which scene is shown.
        Text(
            text = title,
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(LocalPaddings.current.large),
        )
    }
}
