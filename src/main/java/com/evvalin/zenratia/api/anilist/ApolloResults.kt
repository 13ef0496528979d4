package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.DefaultApolloException

/**
 * Runs the call and gives what [pick] takes from its data, or the failure to show: the network or
 * HTTP exception, the GraphQL errors, or a missing value.
 */
internal suspend fun <D : Operation.Data, T : Any> ApolloCall<D>.toResult(pick: (D) -> T?): Result<T> {
    val response = try {
        execute()
    } catch (e: ApolloException) {
        return Result.failure(e)
    }
    response.data?.let(pick)?.let { return Result.success(it) }
    return Result.failure(
        response.exception
            ?: response.errors?.takeIf { it.isNotEmpty() }?.let { ApolloGraphQLException(it) }
            ?: DefaultApolloException("The response holds no ${response.operation.name()} data")
    )
}
