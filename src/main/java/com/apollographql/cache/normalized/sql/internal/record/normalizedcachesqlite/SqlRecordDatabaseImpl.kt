/*
 * Defines the SQLite database behind the normalized record cache: extension members on the
 * database class give callers the schema and a way to build an instance from a driver. The
 * implementation shares one driver between transaction handling and the record queries. Schema
 * creates the version-5 table directly, or walks older databases forward step by step. Caller
 * callbacks can run between steps, and each step drops the previous table, so stored records are
 * discarded rather than carried over.
 */
package com.apollographql.cache.normalized.sql.internal.record.normalizedcachesqlite

import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.apollographql.cache.normalized.sql.internal.record.RecordQueries
import com.apollographql.cache.normalized.sql.internal.record.SqlRecordDatabase
import kotlin.reflect.KClass

/**
 * Callers use this to create or migrate the database before calling newInstance on the same
 * driver.
 */
public val KClass<SqlRecordDatabase>.schema: SqlSchema<QueryResult.AsyncValue<Unit>>
  get() = SqlRecordDatabaseImpl.Schema

public fun KClass<SqlRecordDatabase>.newInstance(driver: SqlDriver): SqlRecordDatabase =
    SqlRecordDatabaseImpl(driver)

internal class SqlRecordDatabaseImpl(
  driver: SqlDriver,
) : SuspendingTransacterImpl(driver), SqlRecordDatabase {
  override val recordQueries: RecordQueries = RecordQueries(driver)

  public object Schema : SqlSchema<QueryResult.AsyncValue<Unit>> {
    // Must match the highest step in migrateInternal, which upgrades to 5 when oldVersion is 4 or
    // less.
    override val version: Long
      get() = 5

    // Builds the same layout that the final migration step produces, so fresh and migrated
    // databases end up identical.
    override fun create(driver: SqlDriver): QueryResult.AsyncValue<Unit> = QueryResult.AsyncValue {
      driver.execute(null, """
          |CREATE TABLE record (
          |  key TEXT NOT NULL,
          |  chunk_index INTEGER NOT NULL,
          |  record BLOB NOT NULL,
          |  updated_date INTEGER NOT NULL
          |)
          """.trimMargin(), 0).await()
      // A duplicate (key, chunk_index) pair is rejected by this index unless the inserting
      // statement itself resolves the conflict.
      driver.execute(null, "CREATE UNIQUE INDEX record_pk ON record(key, chunk_index)", 0).await()
    }

    // Runs schema steps up to each callback's version, then the callback, then the remaining steps.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.AsyncValue<Unit> = QueryResult.AsyncValue {
      var lastVersion = oldVersion
      // Example: old 2, new 5, one callback after 3 runs steps to 4, then the callback, then
      // migrateInternal(4, 5). Callbacks outside [old, new) are ignored.
      callbacks.filter { oldVersion <= it.afterVersion && it.afterVersion < newVersion }
          .sortedBy { it.afterVersion }
          .forEach { callback ->
            migrateInternal(driver, lastVersion, callback.afterVersion + 1)
            callback.block(driver)
            lastVersion = callback.afterVersion + 1
          }
      // Skipped when a callback already brought the database to newVersion.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
    }

    private suspend fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ) {
      // Each block runs when its step lies in [oldVersion, newVersion), in ascending order, so one
      // call can apply several steps.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "DROP TABLE IF EXISTS records", 0).await()
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS blobs (
            |  key TEXT NOT NULL PRIMARY KEY,
            |  blob BLOB NOT NULL
            |) WITHOUT ROWID
            """.trimMargin(), 0).await()
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "DROP TABLE IF EXISTS blobs", 0).await()
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS record (
            |  key TEXT NOT NULL,
            |  record BLOB NOT NULL,
            |  updated_date INTEGER NOT NULL,
            |  PRIMARY KEY (key) ON CONFLICT REPLACE
            |)
            |WITHOUT ROWID
            """.trimMargin(), 0).await()
      }
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, "DROP TABLE IF EXISTS record", 0).await()
        driver.execute(null, """
            |CREATE TABLE record (
            |  key TEXT NOT NULL,
            |  chunk_index INTEGER NOT NULL,
            |  record BLOB NOT NULL,
            |  updated_date INTEGER NOT NULL,
            |  PRIMARY KEY (key, chunk_index) ON CONFLICT REPLACE
            |)
            |WITHOUT ROWID
            """.trimMargin(), 0).await()
      }
      // Replaces the conflict-replacing primary key with a plain table plus a unique index,
      // matching create.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, "DROP TABLE IF EXISTS record", 0).await()
        driver.execute(null, """
            |CREATE TABLE record (
            |  key TEXT NOT NULL,
            |  chunk_index INTEGER NOT NULL,
            |  record BLOB NOT NULL,
            |  updated_date INTEGER NOT NULL
            |)
            """.trimMargin(), 0).await()
        driver.execute(null, "CREATE UNIQUE INDEX record_pk ON record(key, chunk_index)", 0).await()
      }
    }
  }
}
