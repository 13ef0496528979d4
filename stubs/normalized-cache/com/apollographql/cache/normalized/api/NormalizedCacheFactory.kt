// Stand-in for the normalized-cache library (com.apollographql.cache, not served by the registry):
// only what the app calls, written for this project.
package com.apollographql.cache.normalized.api

/**
 * Where responses are kept: bytes under a key.
 */
interface NormalizedCache {
  /** The bytes saved under [key], or null when nothing is. */
  suspend fun load(key: CacheKey): ByteArray?

  /** Replaces what is saved under [key]. */
  suspend fun save(key: CacheKey, record: ByteArray)
}

abstract class NormalizedCacheFactory {
  abstract fun create(): NormalizedCache
}
