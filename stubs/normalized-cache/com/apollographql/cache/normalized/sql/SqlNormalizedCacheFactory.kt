// Stand-in for the normalized-cache library (com.apollographql.cache, not served by the registry):
// only what the app calls, written for this project.
package com.apollographql.cache.normalized.sql

import android.content.Context
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.apollographql.cache.normalized.api.CacheKey
import com.apollographql.cache.normalized.api.NormalizedCache
import com.apollographql.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.cache.normalized.sql.internal.record.RecordQueries
import com.apollographql.cache.normalized.sql.internal.record.SqlRecordDatabase
import kotlinx.coroutines.runBlocking

/**
 * Keeps the cache in the SQLite database [name] of [context] (in memory when [name] is null), in
 * the record table of [SqlRecordDatabase]. The database opens on first use; every [create] returns
 * the same cache.
 */
class SqlNormalizedCacheFactory(
  private val context: Context,
  private val name: String? = "apollo.db",
) : NormalizedCacheFactory() {
  private val cache by lazy {
    val driver = AndroidSqliteDriver(SqlRecordDatabase.Schema.synchronous(), context, name)
    SqlNormalizedCache(SqlRecordDatabase(driver).recordQueries)
  }

  override fun create(): NormalizedCache = cache
}

/**
 * A record is split into rows of at most [CHUNK_SIZE] bytes (chunk_index 0, 1, ...), so that no row
 * outgrows a cursor window.
 */
private class SqlNormalizedCache(private val queries: RecordQueries) : NormalizedCache {
  override suspend fun load(key: CacheKey): ByteArray? {
    val chunks = queries.selectRecords(listOf(key.key)) { _, _, record -> record }.executeAsList()
    if (chunks.isEmpty()) return null
    return chunks.reduce { all, chunk -> all + chunk }
  }

  override suspend fun save(key: CacheKey, record: ByteArray) {
    val now = System.currentTimeMillis()
    queries.transaction {
      queries.deleteRecords(listOf(key.key))
      for ((index, start) in (record.indices step CHUNK_SIZE).withIndex()) {
        val end = minOf(start + CHUNK_SIZE, record.size)
        queries.insertOrUpdateRecord(key.key, index.toLong(), record.copyOfRange(start, end), now)
      }
    }
  }

  private companion object {
    const val CHUNK_SIZE = 512 * 1024
  }
}

/** The driver runs statements at once, so the awaited schema steps finish inside runBlocking. */
private fun SqlSchema<QueryResult.AsyncValue<Unit>>.synchronous() =
  object : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long get() = this@synchronous.version

    override fun create(driver: SqlDriver) =
      QueryResult.Value(runBlocking { this@synchronous.create(driver).await() })

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ) = QueryResult.Value(
      runBlocking { this@synchronous.migrate(driver, oldVersion, newVersion, *callbacks).await() }
    )
  }
