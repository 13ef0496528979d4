package com.evvalin.zenratia.api.anilist.cache

import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.api.CacheKey
import com.apollographql.cache.normalized.api.EmbeddedFields
import com.apollographql.cache.normalized.api.FieldPolicies
import com.apollographql.cache.normalized.api.MaxAge
import com.apollographql.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.cache.normalized.api.TypePolicy
import com.apollographql.cache.normalized.normalizedCache
import kotlin.time.Duration

// @generated

/**
 * Useful methods to set up a normalized cache
 */
public object Cache {
  public fun ApolloClient.Builder.cache(
    normalizedCacheFactory: NormalizedCacheFactory,
    keyScope: CacheKey.Scope = CacheKey.Scope.TYPE,
    defaultMaxAge: Duration = Duration.INFINITE,
    enableOptimisticUpdates: Boolean = false,
    writeToCacheAsynchronously: Boolean = false,
  ): ApolloClient.Builder = normalizedCache(
    normalizedCacheFactory = normalizedCacheFactory,
    typePolicies = typePolicies,
    fieldPolicies = fieldPolicies,
    connectionTypes = connectionTypes,
    embeddedFields = embeddedFields,
    maxAges = maxAges,
    defaultMaxAge = defaultMaxAge,
    keyScope = keyScope,
    enableOptimisticUpdates = enableOptimisticUpdates,
    writeToCacheAsynchronously = writeToCacheAsynchronously
  )

  public val maxAges: Map<String, MaxAge> = emptyMap()

  public val typePolicies: Map<String, TypePolicy> = emptyMap()

  public val fieldPolicies: Map<String, FieldPolicies> = emptyMap()

  public val embeddedFields: Map<String, EmbeddedFields> = emptyMap()

  public val connectionTypes: Set<String> = emptySet()
}
