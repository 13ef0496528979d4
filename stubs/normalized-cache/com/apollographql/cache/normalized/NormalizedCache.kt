// Stand-in for the normalized-cache library (com.apollographql.cache, not served by the registry):
// only what the app calls, written for this project.
package com.apollographql.cache.normalized

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.composeJsonResponse
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.apollographql.apollo.api.variablesJson
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.DefaultApolloException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.apollographql.cache.normalized.api.CacheKey
import com.apollographql.cache.normalized.api.EmbeddedFields
import com.apollographql.cache.normalized.api.FieldPolicies
import com.apollographql.cache.normalized.api.MaxAge
import com.apollographql.cache.normalized.api.NormalizedCache
import com.apollographql.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.cache.normalized.api.TypePolicy
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import okio.Buffer

/**
 * Network first: every successful query response is saved whole in the cache (keyed by operation id
 * and variables); when the network fails, the last saved response of the same query is returned.
 * The policies, ages, scope and flags are accepted for the caller's sake and not used.
 */
@Suppress("UNUSED_PARAMETER")
fun ApolloClient.Builder.normalizedCache(
  normalizedCacheFactory: NormalizedCacheFactory,
  typePolicies: Map<String, TypePolicy> = emptyMap(),
  fieldPolicies: Map<String, FieldPolicies> = emptyMap(),
  connectionTypes: Set<String> = emptySet(),
  embeddedFields: Map<String, EmbeddedFields> = emptyMap(),
  maxAges: Map<String, MaxAge> = emptyMap(),
  defaultMaxAge: Duration = Duration.INFINITE,
  keyScope: CacheKey.Scope = CacheKey.Scope.TYPE,
  enableOptimisticUpdates: Boolean = false,
  writeToCacheAsynchronously: Boolean = false,
): ApolloClient.Builder = cacheInterceptor(ResponseCacheInterceptor(normalizedCacheFactory.create()))

private class ResponseCacheInterceptor(private val cache: NormalizedCache) : ApolloInterceptor {
  override fun <D : Operation.Data> intercept(
    request: ApolloRequest<D>,
    chain: ApolloInterceptorChain,
  ): Flow<ApolloResponse<D>> {
    val operation = request.operation
    if (operation !is Query) return chain.proceed(request)
    val adapters = request.executionContext[CustomScalarAdapters] ?: CustomScalarAdapters.Empty
    // Whole responses are saved under the operation id plus its variables JSON, unlike the
    // normalized-cache library, which splits each response into records per object, each under its
    // own cache key.
    val key = CacheKey("${operation.id()}:${operation.variablesJson(adapters)}")
    return chain.proceed(request)
      .catch { e ->
        if (e is CancellationException) throw e
        val exception = e as? ApolloException ?: DefaultApolloException(e.message, e)
        emit(ApolloResponse.Builder(operation, request.requestUuid).exception(exception).build())
      }
      .map { response ->
        val data = response.data
        when {
          // The cache is read only once the network has failed, whereas the library's default
          // fetch policy reads the cache first.
          response.exception != null -> runCatching { cache.load(key) }.getOrNull()
            ?.let { bytes ->
              operation.parseJsonResponse(Buffer().write(bytes).jsonReader(), adapters)
                .newBuilder().requestUuid(request.requestUuid).build()
            } ?: response
          data != null && !response.hasErrors() -> {
            runCatching {
              cache.save(key, operation.composeJsonResponse(data, adapters).encodeToByteArray())
            }
            response
          }
          else -> response
        }
      }
  }
}
