/*
 * Shows the stored preferences as one switch and two pick-one menus, and sends every change to
 * SettingsViewModel. The view model's prefs is null until read, so the list stays empty until
 * then. Once a setter has stored a value and the flow emits it, the rows recompose with it.
 * ChoiceItem is generic over the value type, so the same menu serves the title language enum and
 * the integer list sizes, each choice paired with the label it shows.
 */
package com.evvalin.zenratia.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.core.ui.layouts.banner.BannerLayout
import com.evvalin.zenratia.core.ui.layouts.banner.MountFuji
import com.evvalin.zenratia.di.injectedViewModel

/**
 * The settings under the Mount Fuji banner: adult content, title language and list size.
 */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel = injectedViewModel()) {
    // collectAsStateWithLifecycle stops collecting while the screen is below the started state.
    val prefs by viewModel.prefs.collectAsStateWithLifecycle()
    // Nothing is drawn in the content until prefs is non-null. Then a tap on the adult content row
    // sends the opposite of the stored value, the same call the switch makes with its new state.
    BannerLayout(
        modifier = Modifier.fillMaxSize(),
        banner = { modifier -> MountFuji(null, stringResource(R.string.settings), modifier) },
        content = {
            prefs?.let { current ->
                ListItem(
                    modifier = Modifier.clickable { viewModel.setNsfwEnabled(!current.isNsfwEnabled) },
                    leadingContent = { Icon(painterResource(R.drawable.nsfw), contentDescription = null) },
                    headlineContent = { Text(stringResource(R.string.nsfw)) },
                    trailingContent = {
                        Switch(checked = current.isNsfwEnabled, onCheckedChange = viewModel::setNsfwEnabled)
                    },
                )
                // Every language is listed with its label from the media module's strings, and the
                // row shows the label of the stored language.
                ChoiceItem(
                    icon = R.drawable.title_language,
                    title = R.string.title_language,
                    value = stringResource(current.language.label),
                    choices = Media.Language.entries.map { stringResource(it.label) to it },
                    onChoice = viewModel::setLanguage,
                )
                // Sizes are shown as plain numbers. A stored size outside LIST_SIZES still shows
                // its number; it just has no menu entry.
                ChoiceItem(
                    icon = R.drawable.list_size,
                    title = R.string.list_size,
                    value = current.listSize.toString(),
                    choices = LIST_SIZES.map { it.toString() to it },
                    onChoice = viewModel::setListSize,
                )
            }
        },
    )
}

/** A setting showing its [value]; a tap opens the menu of [choices] (label and value). */
@Composable
private fun <T> ChoiceItem(
    icon: Int,
    title: Int,
    value: String,
    choices: List<Pair<String, T>>,
    onChoice: (T) -> Unit,
) {
    // Kept with remember only, so the menu is closed again whenever the item re-enters the
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // The Box is the common parent that anchors the DropdownMenu to this row.
    Box {
        ListItem(
            modifier = Modifier.clickable { expanded = true },
            leadingContent = { Icon(painterResource(icon), contentDescription = null) },
            headlineContent = { Text(stringResource(title)) },
            supportingContent = { Text(value) },
        )
        // Picking a choice closes the menu before reporting the value; dismissing it closes the
        // menu with no call.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each pair gives the text shown in the menu and the value passed to onChoice.
            choices.forEach { (label, choice) ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        expanded = false
                        onChoice(choice)
                    },
                )
            }
        }
    }
}

/** The label of a title language (the language_* strings of media/R.java). */
private val Media.Language.label: Int
    get() = when (this) {
        // The when is exhaustive over the enum, so a new language does not compile until it gets a
        // label here.
        Media.Language.DEFAULT -> com.evvalin.zenratia.media.R.string.language_default
        Media.Language.ROMAJI -> com.evvalin.zenratia.media.R.string.language_romaji
        Media.Language.ENGLISH -> com.evvalin.zenratia.media.R.string.language_english
        Media.Language.NATIVE -> com.evvalin.zenratia.media.R.string.language_native
    }

/**
 * The only sizes the list size menu offers.
 */
private val LIST_SIZES = listOf(10, 25, 50)
