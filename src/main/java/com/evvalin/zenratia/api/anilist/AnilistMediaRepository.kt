package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.evvalin.zenratia.api.anilist.type.MediaType

class AnilistMediaRepository(private val apolloClient: ApolloClient) {
    /**
     * The media [id] of the media page (of any type when [type] is null), with [perPage]
     * characters, staff and recommendations; fails when no media has that id.
     */
    suspend fun getMedia(id: Int, type: MediaType?, perPage: Int): Result<MediaQuery.Media> =
        apolloClient.query(MediaQuery(Optional.present(id), Optional.presentIfNotNull(type), Optional.present(perPage)))
            .toResult { it.media }
}
