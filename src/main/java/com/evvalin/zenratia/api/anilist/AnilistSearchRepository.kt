/*
 * Runs a title search as one page of MediaMediumListQuery and maps it with toMediumPage, the same
 * mapping the explore grid uses.
 */
package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.sanitize.media.Page
import com.evvalin.zenratia.api.anilist.type.MediaSort

/**
 * No media type is sent, so anime and manga both match. isAdult=false is sent unless adult media
 * is allowed. A response with no page comes back as a failure from toResult.
 */
class AnilistSearchRepository(private val apolloClient: ApolloClient) {
    /**
     * The first [perPage] anime and manga whose titles hold [search], best matches first; adult
     * media only when [isNsfwEnabled].
     */
    suspend fun search(search: String, isNsfwEnabled: Boolean, perPage: Int): Result<Page<Media.Medium>> =
        apolloClient.query(
            MediaMediumListQuery(
                page = Optional.present(1),
                perPage = Optional.present(perPage),
                sort = Optional.present(listOf(MediaSort.SEARCH_MATCH)),
                search = Optional.present(search),
                isAdult = if (isNsfwEnabled) Optional.Absent else Optional.present(false),
            )
        ).toResult { data -> data.page?.toMediumPage(perPage) }
}
