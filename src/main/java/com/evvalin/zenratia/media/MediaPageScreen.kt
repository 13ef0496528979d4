/*
 * Renders one media's page from the uiState of MediaPageViewModel. MediaPageScreen wires up
 * navigation. MediaPage chooses between a spinner, error text and the details, with a back button
 * drawn over all three. MediaDetails lays the details out as a LazyColumn of optional sections,
 * each added only when its data is present and not empty, so a sparse record gives a shorter page
 * instead of blank rows. The mapping functions at the end turn API enum values into string and
 * drawable resources and return null for any value they do not list, and callers treat that null
 * as "show nothing".
 */
package com.evvalin.zenratia.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.evvalin.zenratia.api.anilist.MediaQuery
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaRankType
import com.evvalin.zenratia.api.anilist.type.MediaRelation
import com.evvalin.zenratia.api.anilist.type.MediaSeason
import com.evvalin.zenratia.api.anilist.type.MediaSource
import com.evvalin.zenratia.api.anilist.type.MediaStatus
import com.evvalin.zenratia.core.ui.LocalPaddings
import com.evvalin.zenratia.core.ui.component.CharacterCard
import com.evvalin.zenratia.core.ui.component.MarkdownDescription
import com.evvalin.zenratia.core.ui.component.MediaCard
import com.evvalin.zenratia.core.ui.component.MediaSmallRow
import com.evvalin.zenratia.di.injectedViewModel
import com.evvalin.zenratia.navigation.navigateToMedia
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.collections.immutable.toImmutableList

/** The media page: back returns to where it was opened, a related or recommended media opens its own page. */
@Composable
fun MediaPageScreen(
    navigator: DestinationsNavigator,
    viewModel: MediaPageViewModel = injectedViewModel(),
) {
    // Collection follows the lifecycle, so the page stops observing while it is not visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // navigateToMedia pushes another media page on top of this one, so related pages stack, and
    // each back press pops one level.
    MediaPage(
        uiState = uiState,
        onBack = { navigator.navigateUp() },
        onMediaClick = { navigator.navigateToMedia(it) },
    )
}

@Composable
private fun MediaPage(
    uiState: MediaPageUiState,
    onBack: () -> Unit,
    onMediaClick: (Int) -> Unit,
) {
    // A Box is used so the back button can overlay whatever state is shown.
    Box(modifier = Modifier.fillMaxSize()) {
        when (uiState) {
            // Loading shows only a centred spinner, and the back button stays usable.
            MediaPageUiState.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            is MediaPageUiState.Error -> Text(
                text = uiState.message,
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.align(Alignment.Center).padding(LocalPaddings.current.large),
            )
            is MediaPageUiState.Success -> MediaDetails(uiState.media, uiState.language, onMediaClick)
        }
        // Declared after the when block, so the Box draws it above the content in every state,
        // including error and loading.
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(R.string.back))
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MediaDetails(
    media: MediaQuery.Media,
    language: Media.Language,
    onMediaClick: (Int) -> Unit,
) {
    // Read once here, because the item lambdas of LazyColumn are not composable until item runs.
    val paddings = LocalPaddings.current
    // A horizontal-only inset. Plain sections apply it as a modifier, and the horizontal rows
    // receive it as contentPadding.
    val rowPadding = PaddingValues(horizontal = paddings.medium)
    // The media's anime details, read by the info column below.
    val info = media.animeInfo
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(paddings.medium),
        contentPadding = PaddingValues(bottom = paddings.large),
    ) {
        // The header. The banner is drawn at the top, and the cover is pinned to the bottom-start
        // corner. Because both are media_image_height tall inside a media_details_height box, the
        // cover overlaps the banner by the difference between the two dimensions.
        item {
            Box(modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.media_details_height))) {
                AsyncImage(
                    model = media.bannerImage,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.media_image_height)),
                )
                // Uses the extra-large cover when present and falls back to the large one.
                AsyncImage(
                    model = media.coverImage?.extraLarge ?: media.coverImage?.large,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = paddings.medium)
                        .width(dimensionResource(R.dimen.media_card_width))
                        .height(dimensionResource(R.dimen.media_image_height))
                        .clip(RoundedCornerShape(18.dp)),
                )
            }
        }
        // The title in the chosen language, or an empty line when no title form is available.
        item {
            Text(
                text = media.title.inLanguage(language).orEmpty(),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(rowPadding),
            )
        }
        // This item exists only when a next airing episode is known. It shows that episode number
        // with the time left, worked out by countdown.
        info.nextAiringEpisode?.let { next ->
            item {
                Text(
                    text = stringResource(R.string.episode_airing_countdown, next.episode, countdown(next.airingAt)),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(rowPadding),
                )
            }
        }
        item {
            // The column of labelled facts. Any InfoRow whose value is null draws nothing, so
            // missing facts leave no gap beyond the column's spacing.
            Column(modifier = Modifier.padding(rowPadding), verticalArrangement = Arrangement.spacedBy(paddings.small)) {
                // A format that formatLabel does not list yields a null value, which hides the row
                // even though the format is set.
                InfoRow(info.format?.let(::formatIcon), R.string.format, info.format?.let(::formatLabel)?.let { stringResource(it) })
                InfoRow(info.status?.let(::statusIcon), R.string.status, info.status?.let(::statusLabel)?.let { stringResource(it) })
                // The episode count has a fixed icon, and the row is hidden when the count is
                // null.
                InfoRow(R.drawable.episodes, R.string.episodes, info.episodes?.toString())
                // The duration is a number of minutes, so it reuses the countdown_minutes string.
                InfoRow(R.drawable.hourglass, R.string.duration, info.duration?.let { stringResource(R.string.countdown_minutes, it) })
                // The season label and the year are joined with a space. SPRING with no year gives
                // just the spring label. When both are missing, ifEmpty turns "" into null and the
                // row disappears.
                InfoRow(
                    info.season?.let(::seasonIcon),
                    R.string.season,
                    listOfNotNull(info.season?.let(::seasonLabel)?.let { stringResource(it) }, info.seasonYear?.toString())
                        .joinToString(" ").ifEmpty { null },
                )
                // Start and end dates share one icon, and each is rendered by date from whatever
                // parts of the fuzzy date exist.
                InfoRow(R.drawable.date_added, R.string.start_date, info.startDate?.let { date(it.year, it.month, it.day) })
                InfoRow(R.drawable.date_added, R.string.end_date, info.endDate?.let { date(it.year, it.month, it.day) })
                // Studios with a null node or name are dropped before the rest are joined with ",
                // ". An empty result becomes null and hides the row.
                InfoRow(
                    null,
                    R.string.studios,
                    info.studios?.nodes?.mapNotNull { it?.name }?.joinToString(", ")?.ifEmpty { null },
                )
                // The source row has no icon, and an unlisted source hides the row.
                InfoRow(null, R.string.source, info.source?.let(::sourceLabel)?.let { stringResource(it) })
                // The average score is shown as a percentage, so 78 becomes "78%".
                InfoRow(R.drawable.score, R.string.score, media.averageScore?.let { "$it%" })
                // Null entries are removed first, so a list that held only nulls also shows the
                // no-rankings text.
                val rankings = media.rankings?.filterNotNull().orEmpty()
                if (rankings.isEmpty()) {
                    Text(stringResource(R.string.no_rankings), style = MaterialTheme.typography.bodyMedium)
                }
                // POPULAR rankings get the popularity icon and label, and every other type is
                // shown as rated. For example, rank 5 with allTime true reads "#5" followed by the
                // all-time string, while allTime null or false gives just "#5".
                rankings.forEach { ranking ->
                    val popular = ranking.type == MediaRankType.POPULAR
                    InfoRow(
                        if (popular) R.drawable.popularity else R.drawable.score,
                        if (popular) R.string.popular else R.string.rated,
                        "#${ranking.rank}" + if (ranking.allTime == true) " " + stringResource(R.string.all_time) else "",
                    )
                }
            }
        }
        // Nulls are dropped first, and an empty list skips the item. The chips' onClick does
        // nothing, so they are for display only.
        media.genres?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { genres ->
            item {
                FlowRow(
                    modifier = Modifier.padding(rowPadding),
                    horizontalArrangement = Arrangement.spacedBy(paddings.small),
                ) {
                    genres.forEach { SuggestionChip(onClick = {}, label = { Text(it) }) }
                }
            }
        }
        // The description is passed straight to MarkdownDescription, which does the rendering.
        media.description?.let { description ->
            item { MarkdownDescription(description, modifier = Modifier.padding(rowPadding)) }
        }
        // Edges without a node are skipped. The role enum's raw value is lowercased and then
        // capitalised, so MAIN becomes "Main". Character cards do nothing when tapped.
        media.characters?.edges?.mapNotNull { edge -> edge?.node?.let { edge.role to it.characterSmall } }
            ?.takeIf { it.isNotEmpty() }?.let { characters ->
                item {
                    MediaSmallRow(
                        title = stringResource(R.string.characters),
                        mediaList = characters.toImmutableList(),
                        contentPadding = rowPadding,
                    ) { _, (role, character) ->
                        CharacterCard(
                            image = character.image?.large,
                            tag = role?.rawValue?.lowercase()?.replaceFirstChar { it.uppercase() },
                            tagMinLines = 2,
                            label = character.name?.userPreferred ?: character.name?.full,
                            onClick = {},
                        )
                    }
                }
            }
        // Unlike characters, a staff role is already text and is shown exactly as it arrives.
        media.staff?.edges?.mapNotNull { edge -> edge?.node?.let { edge.role to it.staffSmall } }
            ?.takeIf { it.isNotEmpty() }?.let { staff ->
                item {
                    MediaSmallRow(
                        title = stringResource(R.string.staff),
                        mediaList = staff.toImmutableList(),
                        contentPadding = rowPadding,
                    ) { _, (role, person) ->
                        CharacterCard(
                            image = person.image?.large,
                            tag = role,
                            tagMinLines = 2,
                            label = person.name?.userPreferred ?: person.name?.full,
                            onClick = {},
                        )
                    }
                }
            }
        // Each related media is tagged with relationLabel, so an unlisted relation gets no tag.
        // Tapping a card opens that media's page through onMediaClick.
        media.relations?.edges?.mapNotNull { edge -> edge?.node?.let { edge.relationType to Media.Small(it.mediaSmall) } }
            ?.takeIf { it.isNotEmpty() }?.let { relations ->
                item {
                    MediaSmallRow(
                        title = stringResource(R.string.relations),
                        mediaList = relations.toImmutableList(),
                        contentPadding = rowPadding,
                    ) { _, (relation, related) ->
                        MediaCard(
                            image = related.coverImage,
                            tag = relation?.let(::relationLabel)?.let { stringResource(it) },
                            label = related.title(language),
                            onClick = { onMediaClick(related.id) },
                        )
                    }
                }
            }
        // Recommendation nodes without a recommended media are skipped, and these cards have no
        // tag.
        media.recommendations?.nodes?.mapNotNull { node -> node?.mediaRecommendation?.let { Media.Small(it.mediaSmall) } }
            ?.takeIf { it.isNotEmpty() }?.let { recommendations ->
                item {
                    MediaSmallRow(
                        title = stringResource(R.string.recommendations),
                        mediaList = recommendations.toImmutableList(),
                        contentPadding = rowPadding,
                    ) { _, recommended ->
                        MediaCard(
                            image = recommended.coverImage,
                            tag = null,
                            label = recommended.title(language),
                            onClick = { onMediaClick(recommended.id) },
                        )
                    }
                }
            }
        // This row appears only when trailerUrl recognises the trailer's site and has an id.
        media.trailer?.let(::trailerUrl)?.let { url ->
            item {
                // The handler is read here in composable scope, because the clickable lambda is
                // not composable and cannot read a CompositionLocal.
                val uriHandler = LocalUriHandler.current
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { uriHandler.openUri(url) }
                        .padding(rowPadding),
                    horizontalArrangement = Arrangement.spacedBy(paddings.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(R.drawable.youtube), contentDescription = null, modifier = Modifier.size(24.dp))
                    Column {
                        Text(stringResource(R.string.trailer), style = MaterialTheme.typography.titleMedium)
                        // The link itself is shown under the label in the primary colour.
                        Text(url, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
                    }
                }
            }
        }
    }
}

/** One labelled value of the media's details; nothing when the value is missing. */
@Composable
private fun InfoRow(icon: Int?, label: Int, value: String?) {
    // Returning early keeps a missing value from leaving an icon and label with nothing beside
    // them.
    if (value == null) return
    Row(horizontalArrangement = Arrangement.spacedBy(LocalPaddings.current.small), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
        Text(stringResource(label), style = MaterialTheme.typography.labelLarge)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The time until [airingAt] (epoch seconds), e.g. "2d 5h 13m". */
@Composable
private fun countdown(airingAt: Int): String {
    // Works in epoch seconds, so the current time in milliseconds is divided by 1000. A moment
    // already past is clamped to 0 and shows as zero seconds.
    val seconds = (airingAt - System.currentTimeMillis() / 1000).coerceAtLeast(0)
    // Worked example: 191,580 seconds gives 2 days (172,800), then 18,780 seconds left over give 5
    // hours, and 191,580 % 3,600 = 780 gives 13 minutes.
    val days = seconds / 86_400
    val hours = seconds % 86_400 / 3_600
    val minutes = seconds % 3_600 / 60
    // Shows the two largest units at most, so a span of days drops the minutes, and under one
    // minute shows seconds alone.
    return when {
        days > 0 -> stringResource(R.string.countdown_days, days.toInt()) + " " + stringResource(R.string.countdown_hours, hours.toInt())
        hours > 0 -> stringResource(R.string.countdown_hours, hours.toInt()) + " " + stringResource(R.string.countdown_minutes, minutes.toInt())
        minutes > 0 -> stringResource(R.string.countdown_minutes, minutes.toInt())
        else -> stringResource(R.string.countdown_seconds, seconds.toInt())
    }
}

/** A fuzzy date: the parts it has, year first. */
private fun date(year: Int?, month: Int?, day: Int?): String? =
    listOfNotNull(year?.toString(), month?.let { "%02d".format(it) }, day?.let { "%02d".format(it) })
        .joinToString("-").ifEmpty { null }

/**
 * A null title gives null. Otherwise language.pick receives the four forms in the order
 * user-preferred, romaji, English, native.
 */
private fun MediaQuery.Title?.inLanguage(language: Media.Language): String? =
    this?.let { language.pick(it.userPreferred, it.romaji, it.english, it.native) }

/**
 * Without an id there is no link. The site is matched exactly as the strings below are written,
 * and any other site gives null, which removes the trailer row.
 */
private fun trailerUrl(trailer: MediaQuery.Trailer): String? {
    val id = trailer.id ?: return null
    return when (trailer.site) {
        "youtube" -> "https://www.youtube.com/watch?v=$id"
        "dailymotion" -> "https://www.dailymotion.com/video/$id"
        else -> null
    }
}

/** Null for an unknown value. */
internal fun formatLabel(format: MediaFormat): Int? = when (format) {
    // The else branch catches any value not listed and returns null. The search bar then falls
    // back to the "other" string, and InfoRow hides the format row.
    MediaFormat.TV -> R.string.tv
    MediaFormat.TV_SHORT -> R.string.tv_short
    MediaFormat.MOVIE -> R.string.movie
    MediaFormat.SPECIAL -> R.string.special
    MediaFormat.OVA -> R.string.ova
    MediaFormat.ONA -> R.string.ona
    MediaFormat.MUSIC -> R.string.music
    MediaFormat.MANGA -> R.string.manga
    MediaFormat.NOVEL -> R.string.novel
    MediaFormat.ONE_SHOT -> R.string.one_shot
    else -> null
}

/**
 * Lists the same cases as formatLabel, so a listed format has both an icon and a label.
 */
private fun formatIcon(format: MediaFormat): Int? = when (format) {
    MediaFormat.TV -> R.drawable.tv
    MediaFormat.TV_SHORT -> R.drawable.tv_short
    MediaFormat.MOVIE -> R.drawable.movie
    MediaFormat.SPECIAL -> R.drawable.special
    MediaFormat.OVA -> R.drawable.ova
    MediaFormat.ONA -> R.drawable.ona
    MediaFormat.MUSIC -> R.drawable.music
    // The manga format uses the media_type_manga drawable rather than one named after the format.
    MediaFormat.MANGA -> R.drawable.media_type_manga
    MediaFormat.NOVEL -> R.drawable.novel
    MediaFormat.ONE_SHOT -> R.drawable.one_shot
    else -> null
}

/**
 * This function is internal so other code can reuse it. An unlisted status gives null, which hides
 * the status row here.
 */
internal fun statusLabel(status: MediaStatus): Int? = when (status) {
    MediaStatus.FINISHED -> R.string.finished
    MediaStatus.RELEASING -> R.string.releasing
    MediaStatus.NOT_YET_RELEASED -> R.string.not_released
    MediaStatus.CANCELLED -> R.string.cancelled
    MediaStatus.HIATUS -> R.string.hiatus
    else -> null
}

/**
 * Lists the same cases as statusLabel, so a listed status always shows with its icon.
 */
private fun statusIcon(status: MediaStatus): Int? = when (status) {
    MediaStatus.FINISHED -> R.drawable.finished
    MediaStatus.RELEASING -> R.drawable.releasing
    MediaStatus.NOT_YET_RELEASED -> R.drawable.not_yet_released
    MediaStatus.CANCELLED -> R.drawable.cancelled
    MediaStatus.HIATUS -> R.drawable.hiatus
    else -> null
}

/**
 * This function is internal. An unlisted season gives no label, leaving only the year in the
 * season row.
 */
internal fun seasonLabel(season: MediaSeason): Int? = when (season) {
    MediaSeason.WINTER -> R.string.winter
    MediaSeason.SPRING -> R.string.spring
    MediaSeason.SUMMER -> R.string.summer
    MediaSeason.FALL -> R.string.fall
    else -> null
}

private fun seasonIcon(season: MediaSeason): Int? = when (season) {
    MediaSeason.WINTER -> R.drawable.winter
    MediaSeason.SPRING -> R.drawable.spring
    MediaSeason.SUMMER -> R.drawable.summer
    MediaSeason.FALL -> R.drawable.fall
    else -> null
}

/**
 * MANGA and NOVEL reuse the same strings as the format labels. Any unlisted source hides the
 * source row.
 */
private fun sourceLabel(source: MediaSource): Int? = when (source) {
    MediaSource.ORIGINAL -> R.string.original
    MediaSource.MANGA -> R.string.manga
    MediaSource.LIGHT_NOVEL -> R.string.light_novel
    MediaSource.VISUAL_NOVEL -> R.string.visual_novel
    MediaSource.VIDEO_GAME -> R.string.video_game
    MediaSource.OTHER -> R.string.other
    MediaSource.NOVEL -> R.string.novel
    MediaSource.DOUJINSHI -> R.string.doujinshi
    MediaSource.ANIME -> R.string.anime
    MediaSource.WEB_NOVEL -> R.string.web_novel
    MediaSource.LIVE_ACTION -> R.string.live_action
    MediaSource.GAME -> R.string.game
    MediaSource.COMIC -> R.string.comic
    MediaSource.MULTIMEDIA_PROJECT -> R.string.multimedia_project
    MediaSource.PICTURE_BOOK -> R.string.picture_book
    else -> null
}

/**
 * An unlisted relation returns null, so the related card is shown without a tag.
 */
private fun relationLabel(relation: MediaRelation): Int? = when (relation) {
    MediaRelation.ADAPTATION -> R.string.adaptation_relation
    MediaRelation.PREQUEL -> R.string.prequel_relation
    MediaRelation.SEQUEL -> R.string.sequel_relation
    MediaRelation.PARENT -> R.string.parent_relation
    MediaRelation.SIDE_STORY -> R.string.side_story_relation
    MediaRelation.CHARACTER -> R.string.character_relation
    MediaRelation.SUMMARY -> R.string.summary_relation
    MediaRelation.ALTERNATIVE -> R.string.alternative_relation
    MediaRelation.SPIN_OFF -> R.string.spin_off_relation
    MediaRelation.OTHER -> R.string.other_relation
    MediaRelation.SOURCE -> R.string.source_relation
    MediaRelation.COMPILATION -> R.string.compilation_relation
    MediaRelation.CONTAINS -> R.string.contains_relation
    else -> null
}
