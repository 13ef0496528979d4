package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.ApolloClient
import com.evvalin.zenratia.api.anilist.sanitize.media.Info
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.sanitize.media.Page
import kotlinx.collections.immutable.toImmutableList

class AnilistMediaRepository(private val apolloClient: ApolloClient) {
    /** The page [query] asks for (the explore grid). */
    suspend fun mediaMediumList(query: MediaMediumListQuery): Result<Page<Media.Medium>> =
        apolloClient.query(query).toResult { data ->
            data.page?.let { page ->
                Page(
                    list = page.media.orEmpty().mapNotNull { it?.mediaMedium?.let(Media::Medium) }.toImmutableList(),
                    info = page.pageInfo?.let { Info(it, query.perPage.getOrNull() ?: page.media.orEmpty().size) },
                )
            }
        }

    /** The genres AniList knows (the explore sheet's genre chips). */
    suspend fun genres(): Result<Set<String>> =
        apolloClient.query(GenresQuery()).toResult { data -> data.GenreCollection?.filterNotNull()?.toSet() }
}
