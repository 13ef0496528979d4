/*
 * Shows the profile tab from ProfileViewModel's uiState: a top bar with avatar, name and an
 * overflow menu, then a sign-in button, a spinner, an error message or the viewer's profile.
 * Signing in hands AniList's authorize page to an external app through an ACTION_VIEW intent. The
 * profile is a single LazyColumn assembled by the extension helpers favouriteRow and
 * trackingLists. These add items for about, statistics, favourites and tracking lists, and leave
 * out sections without data. Logging out goes through a confirmation dialog before the view model
 * is called.
 */
package com.evvalin.zenratia.profile

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.evvalin.zenratia.api.anilist.sanitize.profile.Viewer
import com.evvalin.zenratia.core.ui.LocalPaddings
import com.evvalin.zenratia.core.ui.component.CharacterCard
import com.evvalin.zenratia.core.ui.component.MarkdownDescription
import com.evvalin.zenratia.core.ui.component.MediaCard
import com.evvalin.zenratia.core.ui.component.MediaSmallRow
import com.evvalin.zenratia.core.ui.component.MediaTrackingCard
import com.evvalin.zenratia.di.injectedViewModel
import com.evvalin.zenratia.navigation.navigateToMedia
import com.evvalin.zenratia.navigation.navigateToSettings
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.collections.immutable.ImmutableList
import me.saket.cascade.CascadeDropdownMenu

/** Placeholder for the app's AniList client id (a client registered with the redirect app://zenratia). */
private const val ANILIST_CLIENT_ID = "0"

/** AniList's sign-in page; it answers with the deep link app://zenratia#access_token=... */
private const val ANILIST_AUTHORIZE_URL =
    "https://anilist.co/api/v2/oauth/authorize?client_id=$ANILIST_CLIENT_ID&response_type=token"

/** The text of the sign-in button. */
internal const val SIGN_IN = "Sign in with AniList"

/**
 * The profile tab. The deep link's arguments reach [viewModel] through its SavedStateHandle.
 */
@Composable
fun ProfileScreen(
    accessToken: String?,
    tokenType: String?,
    expiresIn: Int?,
    navigator: DestinationsNavigator = EmptyDestinationsNavigator,
    viewModel: ProfileViewModel = injectedViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and the last value stays on screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Saved across recreation, so an open log-out dialog survives a rotation.
    var confirmLogOut by rememberSaveable { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize()) {
        // A local copy lets when smart-cast to Error and Success, which a delegated property
        // cannot be.
        val state = uiState
        // Name and avatar exist only in Success. signedIn is also true for Loading and Error, so
        // refresh and log out stay reachable while loading or after a failure.
        ProfileTopBar(
            title = (state as? ProfileUiState.Success)?.viewer?.name,
            avatar = (state as? ProfileUiState.Success)?.viewer?.avatar,
            signedIn = state !is ProfileUiState.SignedOut,
            onRefresh = viewModel::refresh,
            onSettings = { navigator.navigateToSettings() },
            onLogOut = { confirmLogOut = true },
        )
        when (state) {
            // Signed out shows only the sign-in button below the bar; the menu then offers
            // settings alone.
            ProfileUiState.SignedOut -> SignIn()
            ProfileUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is ProfileUiState.Error -> Box(
                Modifier.fillMaxSize().padding(LocalPaddings.current.large),
                contentAlignment = Alignment.Center,
            ) {
                // The error text is centred with large padding and drawn in the theme's error
                // colour.
                Text(state.message, color = MaterialTheme.colorScheme.error)
            }
            is ProfileUiState.Success -> ViewerContent(
                viewer = state.viewer,
                onMediaClick = { navigator.navigateToMedia(it) },
            )
        }
    }

    // Confirming closes the dialog first and then calls logOut; dismissing only closes it.
    if (confirmLogOut) {
        AlertDialog(
            onDismissRequest = { confirmLogOut = false },
            text = { Text(stringResource(R.string.log_out_confirmation)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmLogOut = false
                    viewModel.logOut()
                }) { Text(stringResource(R.string.log_out)) }
            },
            dismissButton = {
                TextButton(onClick = { confirmLogOut = false }) { Text(stringResource(R.string.dismiss)) }
            },
        )
    }
}

@Composable
private fun ProfileTopBar(
    title: String?,
    avatar: String?,
    signedIn: Boolean,
    onRefresh: () -> Unit,
    onSettings: () -> Unit,
    onLogOut: () -> Unit,
) {
    // Plain remember, so the menu is closed again after recreation.
    var expanded by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(LocalPaddings.current.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(LocalPaddings.current.medium),
    ) {
        // The avatar and name appear only with a title. Otherwise an empty weighted Box still
        // pushes the menu to the end of the row.
        if (title != null) {
            AsyncImage(
                model = avatar,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(48.dp).clip(CircleShape),
            )
            // The weight gives the name all the width left after the avatar and the menu, keeping
            // the menu at the end.
            Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
        } else {
            Box(Modifier.weight(1f))
        }
        Box {
            IconButton(onClick = { expanded = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.more_options))
            }
            // Settings is always offered; Refresh and Log out appear only when signed in. Each
            // item closes the menu before running its action.
            CascadeDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                if (signedIn) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.refresh)) },
                        leadingIcon = { Icon(Icons.Default.Refresh, contentDescription = null) },
                        onClick = {
                            expanded = false
                            onRefresh()
                        },
                    )
                }
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.settings)) },
                    leadingIcon = { Icon(Icons.Default.Settings, contentDescription = null) },
                    onClick = {
                        expanded = false
                        onSettings()
                    },
                )
                if (signedIn) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.log_out)) },
                        leadingIcon = { Icon(painterResource(R.drawable.ic_logout), contentDescription = null) },
                        onClick = {
                            expanded = false
                            onLogOut()
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun SignIn() {
    val context = LocalContext.current
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Any app that handles a VIEW intent for the https URL opens the authorize page; its
        // answer does not come back to this callback.
        Button(onClick = {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ANILIST_AUTHORIZE_URL)))
        }) {
            Icon(painterResource(R.drawable.ic_anilist), contentDescription = null)
            Text(SIGN_IN, modifier = Modifier.padding(start = LocalPaddings.current.small))
        }
    }
}

@Composable
private fun ViewerContent(viewer: Viewer, onMediaClick: (Int) -> Unit) {
    val paddings = LocalPaddings.current
    // sidePadding is applied per item rather than to the LazyColumn. Text items take it as a
    // modifier, while rows receive it as contentPadding.
    val sidePadding = PaddingValues(horizontal = paddings.large)
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = paddings.large),
        verticalArrangement = Arrangement.spacedBy(paddings.medium),
    ) {
        // The about heading and text appear only when about is non-null.
        viewer.about?.let { about ->
            item { Heading(R.string.about) }
            item { MarkdownDescription(about, modifier = Modifier.padding(sidePadding)) }
        }
        // Statistics are skipped entirely when null, and the genres line also needs at least one
        // genre.
        viewer.statistics?.let { statistics ->
            item { Heading(R.string.statistics) }
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(sidePadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The anime count is shown as a whole number; the other two values are
                    // decimals.
                    Statistic(R.string.total_anime, statistics.count.toString())
                    // "%.1f" rounds to one decimal in the default locale, so 12.345 days shows as
                    // 12.3, or as 12,3 where the comma is the decimal mark.
                    Statistic(R.string.days_watched, "%.1f".format(statistics.daysWatched))
                    Statistic(R.string.mean_score, "%.1f".format(statistics.meanScore))
                }
            }
            if (statistics.genres.isNotEmpty()) {
                item {
                    Column(Modifier.padding(sidePadding)) {
                        Text(stringResource(R.string.genres), style = MaterialTheme.typography.bodySmall)
                        // Genres are joined with a comma and a space, for example Action, Drama.
                        Text(statistics.genres.joinToString(", "), style = MaterialTheme.typography.titleSmall)
                    }
                }
            }
        }

        // The favourites heading is always added, even when every list is empty.
        item { Heading(R.string.favourites) }
        // The placeholder appears only when all three lists are empty; in that case each
        // favouriteRow below adds nothing.
        if (viewer.favouriteAnime.isEmpty() && viewer.favouriteManga.isEmpty() && viewer.favouriteCharacters.isEmpty()) {
            item { Text(stringResource(R.string.no_favourites), modifier = Modifier.padding(sidePadding)) }
        }
        favouriteRow(R.string.anime, viewer.favouriteAnime, sidePadding) { item ->
            MediaCard(image = item.image, tag = null, label = item.label, onClick = { onMediaClick(item.id) })
        }
        favouriteRow(R.string.manga, viewer.favouriteManga, sidePadding) { item ->
            MediaCard(image = item.image, tag = null, label = item.label, onClick = { onMediaClick(item.id) })
        }
        // Characters get an untitled row, and their cards do nothing when clicked.
        favouriteRow(null, viewer.favouriteCharacters, sidePadding) { item ->
            CharacterCard(image = item.image, tag = null, tagMinLines = 1, label = item.label, onClick = {})
        }

        // Anime and manga lists follow, each with its own heading and empty text.
        trackingLists(R.string.anime, R.string.no_anime, viewer.animeLists, sidePadding, onMediaClick)
        trackingLists(R.string.manga, R.string.no_manga, viewer.mangaLists, sidePadding, onMediaClick)
    }
}

/**
 * Adds one item holding a MediaSmallRow that draws each element with card; a null title gives a
 * row without a title.
 */
private fun LazyListScope.favouriteRow(
    title: Int?,
    items: ImmutableList<Viewer.Item>,
    contentPadding: PaddingValues,
    card: @Composable (Viewer.Item) -> Unit,
) {
    // An empty list adds no item, not even an empty row.
    if (items.isEmpty()) return
    item {
        MediaSmallRow(
            title = title?.let { stringResource(it) },
            mediaList = items,
            contentPadding = contentPadding,
        ) { _, item -> card(item) }
    }
}

/**
 * Adds the heading, then the empty text if there are no lists, then two items per list: a header
 * with icon and name, and the entries row. For example, three lists give seven items.
 */
private fun LazyListScope.trackingLists(
    title: Int,
    empty: Int,
    lists: ImmutableList<Viewer.TrackingList>,
    contentPadding: PaddingValues,
    onMediaClick: (Int) -> Unit,
) {
    item { Heading(title) }
    if (lists.isEmpty()) {
        item { Text(stringResource(empty), modifier = Modifier.padding(contentPadding)) }
    }
    lists.forEach { list ->
        item {
            Row(
                modifier = Modifier
                    .padding(contentPadding)
                    .height(dimensionResource(R.dimen.tracking_list_header_height)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(LocalPaddings.current.small),
            ) {
                // The icon comes from the list's name, and any name other than the four recognised
                // ones gets the custom-list icon.
                Icon(
                    painterResource(list.icon()),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.tracking_list_header_icon_size)),
                )
                Text(list.name, style = MaterialTheme.typography.titleSmall)
            }
        }
        item {
            // A list without entries keeps its header and shows the no-media text in place of the
            // row.
            if (list.entries.isEmpty()) {
                Text(stringResource(R.string.no_media), modifier = Modifier.padding(contentPadding))
            } else {
                // The tag is the plural episode count. The count is passed both to pick the plural
                // form and as the format argument, and null episodes pass a null tag.
                MediaSmallRow(title = null, mediaList = list.entries, contentPadding = contentPadding) { _, entry ->
                    MediaTrackingCard(
                        image = entry.image,
                        tag = entry.episodes?.let { pluralStringResource(R.plurals.ep_count, it, it) },
                        tagMinLines = 1,
                        label = entry.label,
                        onClick = { onMediaClick(entry.id) },
                    )
                }
            }
        }
    }
}

/** Reading and watching lists, the lists of repeats, and the viewer's own lists. */
private fun Viewer.TrackingList.icon(): Int = when (name) {
    "Reading", "Watching" -> R.drawable.reading_list
    "Rereading", "Rewatching" -> R.drawable.rewatch_list
    else -> R.drawable.custom_list
}

/**
 * Headings use the same large horizontal padding as sidePadding, so they line up with the text
 * below them.
 */
@Composable
private fun Heading(text: Int) {
    Text(
        stringResource(text),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(horizontal = LocalPaddings.current.large),
    )
}

@Composable
private fun Statistic(label: Int, value: String) {
    // The value sits above its label.
    Column {
        Text(value, style = MaterialTheme.typography.titleSmall)
        Text(stringResource(label), style = MaterialTheme.typography.bodySmall)
    }
}
