package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.evvalin.zenratia.api.anilist.sanitize.explore.FilterStrategy
import com.evvalin.zenratia.api.anilist.sanitize.media.Info
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.sanitize.media.MediaList
import com.evvalin.zenratia.api.anilist.sanitize.media.Page
import com.evvalin.zenratia.api.anilist.type.MediaType
import kotlinx.collections.immutable.toImmutableList

class AnilistMediaRepository(private val apolloClient: ApolloClient) {
    /**
     * The first [perPage] media of [filterStrategy] (a home row); adult media only when
     * [isNsfwEnabled].
     */
    suspend fun mediaList(filterStrategy: FilterStrategy, isNsfwEnabled: Boolean, perPage: Int): Result<MediaList> =
        apolloClient.query(
            MediaListQuery(
                type = Optional.present(filterStrategy.type),
                page = Optional.present(1),
                perPage = Optional.present(perPage),
                sort = Optional.present(listOf(filterStrategy.sort)),
                season = Optional.presentIfNotNull(filterStrategy.season),
                seasonYear = Optional.presentIfNotNull(filterStrategy.seasonYear),
                isAdult = if (isNsfwEnabled) Optional.Absent else Optional.present(false),
            )
        ).toResult { data ->
            data.page?.media?.let { media ->
                MediaList(media.mapNotNull { it?.mediaSmall?.let(Media::Small) }.toImmutableList(), filterStrategy)
            }
        }

    /**
     * The media [id] of the media page (of any type when [type] is null), with [perPage]
     * characters, staff and recommendations; fails when no media has that id.
     */
    suspend fun getMedia(id: Int, type: MediaType?, perPage: Int): Result<MediaQuery.Media> =
        apolloClient.query(MediaQuery(Optional.present(id), Optional.presentIfNotNull(type), Optional.present(perPage)))
            .toResult { it.media }

    /** The page [query] asks for (the explore grid). */
    suspend fun mediaMediumList(query: MediaMediumListQuery): Result<Page<Media.Medium>> =
        apolloClient.query(query).toResult { data ->
            data.page?.let { page -> page.toMediumPage(query.perPage.getOrNull() ?: page.media.orEmpty().size) }
        }

    /** The genres AniList knows (the explore sheet's genre chips). */
    suspend fun genres(): Result<Set<String>> =
        apolloClient.query(GenresQuery()).toResult { data -> data.GenreCollection?.filterNotNull()?.toSet() }
}

/** A page of `MediaMediumListQuery` as the app's [Page] of [Media.Medium] ([perPage] asked for). */
internal fun MediaMediumListQuery.Page.toMediumPage(perPage: Int): Page<Media.Medium> = Page(
    list = media.orEmpty().mapNotNull { it?.mediaMedium?.let(Media::Medium) }.toImmutableList(),
    info = pageInfo?.let { Info(it, perPage) },
)
