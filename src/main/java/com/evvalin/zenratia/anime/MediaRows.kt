package com.evvalin.zenratia.anime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evvalin.zenratia.api.anilist.AnilistMediaRepository
import com.evvalin.zenratia.api.anilist.sanitize.explore.FilterStrategy
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.sanitize.media.MediaList
import com.evvalin.zenratia.api.anilist.sanitize.settings.Prefs
import com.evvalin.zenratia.core.ui.LocalPaddings
import com.evvalin.zenratia.core.ui.component.LoadingMediaSmallRow
import com.evvalin.zenratia.core.ui.component.MediaCard
import com.evvalin.zenratia.core.ui.component.MediaSmallRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource as resourceString

/**
 * A home row: its title and its media, null while they load.
 */
data class MediaRow(
    val title: StringResource,
    val mediaList: Result<MediaList>?,
)

/**
 * The rows of [strategies] (each titled), fetched again whenever the adult flag or the list size
 * of [prefs] changes; each row loads on its own.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun mediaRows(
    repository: AnilistMediaRepository,
    prefs: Flow<Prefs>,
    strategies: List<Pair<StringResource, FilterStrategy>>,
): Flow<ImmutableList<MediaRow>> = prefs
    .map { it.isNsfwEnabled to it.listSize }
    .distinctUntilChanged()
    .flatMapLatest { (isNsfwEnabled, listSize) ->
        combine(
            strategies.map { (title, strategy) ->
                flow {
                    emit(MediaRow(title, null))
                    emit(MediaRow(title, repository.mediaList(strategy, isNsfwEnabled, listSize)))
                }
            }
        ) { it.toList().toImmutableList() }
    }

/**
 * The greeting over the rows; a card opens its media with [onMediaClick], labelled in [language].
 */
@Composable
internal fun MediaRows(
    greeting: Int,
    rows: ImmutableList<MediaRow>,
    language: Media.Language,
    onMediaClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val paddings = LocalPaddings.current
    val rowPadding = PaddingValues(horizontal = paddings.medium)
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = paddings.medium),
        verticalArrangement = Arrangement.spacedBy(paddings.large),
    ) {
        item {
            Text(
                modifier = Modifier.padding(rowPadding),
                text = stringResource(greeting),
                style = MaterialTheme.typography.headlineMedium,
            )
        }
        items(rows) { row ->
            val result = row.mediaList
            val mediaList = result?.getOrNull()
            when {
                result == null -> LoadingMediaSmallRow(
                    count = LOADING_COUNT,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = rowPadding,
                )

                mediaList == null -> Column(modifier = Modifier.padding(rowPadding)) {
                    Text(
                        text = resourceString(row.title),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = result.exceptionOrNull()?.message.orEmpty(),
                        color = MaterialTheme.colorScheme.error,
                    )
                }

                else -> MediaSmallRow(
                    title = resourceString(row.title),
                    mediaList = mediaList.list,
                    modifier = Modifier.fillMaxWidth(),
                    onListClick = {
                        // The explore issue opens explore with mediaList.filterStrategy here.
                    },
                    contentPadding = rowPadding,
                ) { _, media ->
                    MediaCard(
                        image = media.coverImage,
                        tag = null,
                        label = media.title(language),
                        onClick = { onMediaClick(media.id) },
                    )
                }
            }
        }
    }
}

private const val LOADING_COUNT = 5
