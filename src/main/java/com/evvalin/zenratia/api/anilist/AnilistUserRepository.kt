package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.evvalin.zenratia.api.anilist.fragment.User
import com.evvalin.zenratia.api.anilist.type.MediaType

class AnilistUserRepository(private val apolloClient: ApolloClient) {
    /**
     * The signed-in user; the client must be the authorized one, without a token this fails.
     */
    suspend fun getViewer(): Result<User> =
        apolloClient.query(ViewerQuery()).toResult { it.viewer?.user }

    /**
     * The lists (watching, completed, ...) of the user [userId] for anime or manga.
     */
    suspend fun getMediaLists(userId: Int, type: MediaType): Result<List<UserMediaListQuery.List>> =
        apolloClient.query(UserMediaListQuery(Optional.present(userId), Optional.present(type)))
            .toResult { data -> data.mediaListCollection?.lists?.filterNotNull() }
}
