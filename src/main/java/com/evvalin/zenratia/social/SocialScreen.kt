/*
 * Fills the social tab with a placeholder: two lines of string resource text, centred in a column
 * that takes the whole screen.
 */
package com.evvalin.zenratia.social

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The social tab: not there yet. */
@Composable
fun SocialScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The headline style sets this first line apart from the plain second one.
        Text(stringResource(R.string.coming_soon), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.coming_soon_social))
    }
}
