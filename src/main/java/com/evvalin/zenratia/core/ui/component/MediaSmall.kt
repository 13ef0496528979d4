/*
 * Builds small poster-style cards, the horizontal rows that list them, and matching loading
 * placeholders. MediaSmallRow draws a header with an optional title, chip and arrow above a
 * LazyRow, and hands each list item and its index to the caller's content lambda. MediaCard,
 * MediaMediumCard, MediaTrackingCard and CharacterCard only fix an image height and card width,
 * then forward everything to MediaSmall, which draws the image, an optional tag overlay and an
 * optional label. LoadingMediaSmallRow and LoadingMediaSmall copy those sizes with empty shapes,
 * so swapping the placeholders for real content keeps the layout steady. Most of these components
 * read LocalPaddings.current, so a provider must supply it, as the previews do.
 */
package com.evvalin.zenratia.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.evvalin.zenratia.core.ui.LocalPaddings
import com.evvalin.zenratia.core.ui.ext.crossfadeModel
import com.evvalin.zenratia.core.ui.rememberDefaultPaddings
import kotlinx.collections.immutable.ImmutableList

/**
 * Titled horizontal list. FlowRow comes from an experimental layout API, hence the opt-in. When
 * onListClick is null the whole block is inert and no arrow is shown. When it is set, the column,
 * the arrow and the context chip all lead to the same callback.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> MediaSmallRow(
    title: String?,
    mediaList: ImmutableList<T>,
    modifier: Modifier = Modifier,
    onListClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    contextChip: (@Composable RowScope.(onClick: (() -> Unit)?) -> Unit)? = null,
    content: @Composable LazyItemScope.(index: Int, T) -> Unit,
) {
    // Only the vertical part of contentPadding is applied here. The horizontal part is split off
    // below so the list can scroll under it.
    Column(
        modifier = modifier
            .clickable(
                enabled = onListClick != null,
                onClick = { onListClick?.invoke() }
            )
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding(),
            )
        ,
        verticalArrangement = Arrangement.spacedBy(LocalPaddings.current.medium),
    ) {
        // Start and end are resolved against the current layout direction, so the same
        // PaddingValues insets the correct side in right-to-left layouts.
        val direction = LocalLayoutDirection.current
        val startPadding = contentPadding.calculateStartPadding(direction)
        val endPadding = contentPadding.calculateEndPadding(direction)
        // The header gets start and end as plain padding. SpaceBetween pushes the arrow to the far
        // end while the title group stays at the start.
        Row(
            modifier = Modifier
                .padding(
                    start = startPadding,
                    end = endPadding,
                )
                .fillMaxWidth()
            ,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title and chip wrap onto extra lines instead of overflowing. The 16dp end
            // padding keeps them from running into the arrow.
            FlowRow(
                modifier = Modifier.padding(end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(LocalPaddings.current.small),
                verticalArrangement = Arrangement.spacedBy(LocalPaddings.current.tiny),
            ) {
                title?.let {
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = title,
                        style = MaterialTheme.typography.titleMedium.copy(baselineShift = null),
                        color = MaterialTheme.colorScheme.onBackground,
                    )
                }
                // The chip is called with the FlowRow as its RowScope receiver and gets
                // onListClick, which may be null, so it can decide whether to be clickable.
                contextChip?.invoke(
                    this@FlowRow,
                    onListClick,
                )
            }

            if (onListClick != null) {
                // This is a 16dp arrow with its own circular click area. requiredSize keeps it at
                // 16dp even when the header row is tight.
                Icon(
                    modifier = Modifier
                        .requiredSize(16.dp)
                        .clip(CircleShape)
                        .clickable {
                            onListClick()
                        }
                    ,
                    imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        }
        // Here start and end become contentPadding, not padding. The first and last items rest at
        // the inset, while scrolled items can pass under it to the screen edge.
        LazyRow(
            contentPadding = PaddingValues(
                start = startPadding,
                end = endPadding,
            ),
            horizontalArrangement = Arrangement.spacedBy(LocalPaddings.current.small),
        ) {
            // Each element is passed to content together with its position. An empty list leaves
            // only the header.
            itemsIndexed(mediaList) { index, media ->
                content(index, media)
            }
        }
    }
}

/**
 * Placeholder for MediaSmallRow. It splits contentPadding the same way and shows a fixed-width
 * title bar above count non-scrollable placeholder cards. With count 0 only the title bar remains.
 */
@Composable
fun LoadingMediaSmallRow(
    count: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    Column(
        modifier = modifier
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding()
            )
        ,
        verticalArrangement = Arrangement.spacedBy(LocalPaddings.current.medium),
    ) {
        val direction = LocalLayoutDirection.current
        val startPadding = contentPadding.calculateStartPadding(direction)
        val endPadding = contentPadding.calculateEndPadding(direction)

        // A single space gives the bar the line height of titleMedium. Clipping to CircleShape
        // before the background makes a pill, and requiredWidth fixes it at 140dp whatever the
        // parent allows.
        Text(
            modifier = Modifier
                .padding(
                    start = startPadding,
                    end = endPadding
                )
                .clip(CircleShape)
                .requiredWidth(140.dp)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerHighest
                )
            ,
            text = " "
            ,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onBackground,
        )

        // userScrollEnabled is false, so the placeholder row cannot be dragged while content
        // loads.
        LazyRow(
            contentPadding = PaddingValues(
                start = startPadding,
                end = endPadding,
            ),
            horizontalArrangement = Arrangement.spacedBy(LocalPaddings.current.small),
            userScrollEnabled = false,
            content = {
                items(count) {
                    // 200dp by 140dp matches MediaCard, so the placeholders take the same space as
                    // the cards that replace them.
                    LoadingMediaSmall(
                        imageHeight = 200.dp,
                        cardWidth = 140.dp,
                    )
                }
            },
        )
    }
}

/**
 * A 140dp-wide card with a 200dp image. tagMinLines stays at MediaSmall's default of 1, so any tag
 * is shown on a single line.
 */
@Composable
fun MediaCard(
    image: String?,
    tag: String?,
    label: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
) {
    MediaSmall(
        image = image,
        tag = tag,
        label = label,
        onClick = onClick,
        imageHeight = 200.dp,
        cardWidth = 140.dp,
        modifier = modifier,
        imageModifier = imageModifier,
        textModifier = textModifier,
    )
}

/**
 * A 96dp-wide card with a 137dp image. The caller chooses how many lines the tag reserves.
 */
@Composable
fun MediaMediumCard(
    image: String?,
    tag: String?,
    tagMinLines: Int,
    label: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
) {
    MediaSmall(
        image = image,
        tag = tag,
        label = label,
        onClick = onClick,
        imageHeight = 137.dp,
        cardWidth = 96.dp,
        modifier = modifier,
        imageModifier = imageModifier,
        textModifier = textModifier,
        tagMinLines = tagMinLines,
    )
}

/**
 * The smallest variant, 56dp wide with an 80dp image. The caller chooses the tag line count.
 */
@Composable
fun MediaTrackingCard(
    image: String?,
    tag: String?,
    tagMinLines: Int,
    label: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
) {
    MediaSmall(
        image = image,
        tag = tag,
        label = label,
        onClick = onClick,
        imageHeight = 80.dp,
        cardWidth = 56.dp,
        modifier = modifier,
        imageModifier = imageModifier,
        textModifier = textModifier,
        tagMinLines = tagMinLines,
    )
}

/**
 * Uses the same 96dp by 137dp size as MediaMediumCard, so both kinds of card line up when shown
 * together.
 */
@Composable
fun CharacterCard(
    image: String?,
    tag: String?,
    tagMinLines: Int,
    label: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
) {
    MediaSmall(
        image = image,
        tag = tag,
        label = label,
        onClick = onClick,
        imageHeight = 137.dp,
        cardWidth = 96.dp,
        modifier = modifier,
        imageModifier = imageModifier,
        textModifier = textModifier,
        tagMinLines = tagMinLines,
    )
}

/**
 * Shared body of every card. Width is fixed by cardWidth and the image area by imageHeight. The
 * tag and label are each drawn only when non-null, so with both null the card is just the image.
 */
@Composable
fun MediaSmall(
    image: String?,
    tag: String?,
    label: String?,
    onClick: () -> Unit,
    imageHeight: Dp,
    cardWidth: Dp,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    tagMinLines: Int = 1,
) {
    // The caller's modifier comes before width(cardWidth), so cardWidth decides the card's width.
    Card(
        onClick = onClick,
        modifier = modifier.width(cardWidth),
        shape = RoundedCornerShape(18.dp),
    ) {
        // imageModifier is applied first, then the fixed height, full card width and a rounded
        // clip. The clip also cuts any child drawing that falls outside the image.
        Box(
            modifier = imageModifier
                .height(imageHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
        ) {
            // The image is cropped to fill the clipped area. label doubles as its content
            // description, so with a null label the image has none.
            AsyncImage(
                // TODO: Use size-optimized image
                model = crossfadeModel(image),
                contentDescription = label,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )

            if (tag != null) {
                // The overlay sits on the image's bottom edge over an 80% opaque background. The
                // graphicsLayer shift of 7 pixels moves only drawing, not layout, and the parent's
                // clip cuts off whatever passes the image's bottom edge.
                Box(
                    modifier = Modifier
                        // FIXME: Tag text should not touch card edges.
                        // Hacky way to make chip look as if it is fully contained within the cover image
                        .graphicsLayer { translationY = 7f }
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(
                            MaterialTheme.colorScheme.background.copy(alpha = 0.80f)
                        )
                        .padding(vertical = LocalPaddings.current.tiny)
                        .padding(bottom = LocalPaddings.current.tiny)
                        .padding(horizontal = LocalPaddings.current.medium)
                    ,
                    contentAlignment = Alignment.Center,
                ) {
                    //invisible text with tagMinLines lines to set the height
                    if(tagMinLines > 1){
                        // The blank text and the tag share the Box and overlap. minLines makes
                        // this blank text at least tagMinLines lines of 16sp tall; with 3 that is
                        // about 48sp, so short and long tags give equally tall overlays.
                        Text(
                            text = " \n ",
                            fontSize = 10.sp,
                            maxLines = tagMinLines,
                            minLines = tagMinLines,
                            lineHeight = 16.sp,
                        )
                    }

                    // The real tag is centred over the reserved space and cut to tagMinLines
                    // lines. With the default of 1, no spacer is drawn and the tag keeps to one
                    // line.
                    Text(
                        text = tag,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.onBackground,
                        maxLines = tagMinLines,
                        lineHeight = 16.sp,
                    )
                }
            }
        }

        // With a null label there is no text area at all, so the card ends at the image.
        if (label != null) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {

                //There is a invisible text with  two lines here to set the height
                Text(
                    modifier = Modifier
                        .padding(vertical = 10.dp),
                    text = " \n ",
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2
                )

                //normal text with support for overflow.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The label is centred within the card width minus 16dp each side and limited
                    // to two lines, with no ellipsis added. Because the blank text behind it
                    // already sets a two-line height, one-line and two-line labels give cards of
                    // equal height.
                    Text(
                        modifier = textModifier
                            .align(Alignment.Center),
                        text = label,
                        overflow = TextOverflow.Visible,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2
                    )
                }
            }
        }

    }
}

/**
 * An empty card matching MediaSmall's size. The image area has no background of its own, so it
 * shows the Card's container colour. Set shouldShowLabel to false to match a card whose label is
 * null.
 */
@Composable
fun LoadingMediaSmall(
    imageHeight: Dp,
    cardWidth: Dp,
    modifier: Modifier = Modifier,
    shouldShowLabel: Boolean = true,
) {
    Card(
        modifier = modifier.width(cardWidth),
        shape = RoundedCornerShape(18.dp),
    ) {
        Box(
            modifier = Modifier
                .height(imageHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
        )

        // This uses the same two-line blank text, style and 10dp padding as MediaSmall's label
        // spacer, so the placeholder is as tall as a labelled card.
        if (shouldShowLabel) {
            Text(
                modifier = Modifier
                    .padding(vertical = 10.dp),
                text = " \n ",
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

@CombinedPreviews
@Composable
private fun PreviewCharacterCard() {
    // The cards read LocalPaddings.current, so each preview provides default paddings before
    // drawing.
    CompositionLocalProvider(
        LocalPaddings provides rememberDefaultPaddings()
    ) {
        // A null tag means no overlay is drawn, even though tagMinLines is 3.
        CharacterCard(
            image = null,
            tag = null,
            label = "Sung JinWoo",
            onClick = { },
            tagMinLines = 3,
        )
    }
}

@CombinedPreviews
@Composable
private fun PreviewCharacterCardShortTag() {
    CompositionLocalProvider(
        LocalPaddings provides rememberDefaultPaddings()
    ) {
        // A short tag with tagMinLines of 3 shows the spacer holding the overlay at three lines of
        // height.
        CharacterCard(
            image = null,
            tag = "mcld, C-217963",
            label = "Sung JinWoo",
            onClick = { },
            tagMinLines = 3,
        )
    }
}

@CombinedPreviews
@Composable
private fun PreviewCharacterCardLongTag() {
    CompositionLocalProvider(
        LocalPaddings provides rememberDefaultPaddings()
    ) {
        // A tag longer than three lines shows it being cut to tagMinLines.
        CharacterCard(
            image = null,
            tag = "12yo, anime, ballerina, c-15719, chibi, female, heavy animerge, multiple yos",
            label = "Ninomae Ina'nis",
            onClick = { },
            tagMinLines = 3,
        )
    }
}


@CombinedPreviews
@Composable
private fun PreviewLoadingMediaSmall() {
    CompositionLocalProvider(
        LocalPaddings provides rememberDefaultPaddings()
    ) {
        LoadingMediaSmall(
            imageHeight = 200.dp,
            cardWidth = 140.dp,
        )
    }
}

@CombinedPreviews
@Composable
private fun PreviewLoadingMediaSmallRow() {
    CompositionLocalProvider(
        LocalPaddings provides rememberDefaultPaddings()
    ) {
        // LocalPaddings.current is read inside the provider's content, so it resolves to the
        // default paddings just provided.
        LoadingMediaSmallRow(
            count = 5,
            contentPadding = PaddingValues(horizontal = LocalPaddings.current.medium),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@CombinedPreviews
@Composable
private fun PreviewMediaSmall() {
    CompositionLocalProvider(
        LocalPaddings provides rememberDefaultPaddings()
    ) {
        MediaCard(
            image = null,
            tag = null,
            label = "Solo Leveling",
            onClick = { },
        )
    }
}
