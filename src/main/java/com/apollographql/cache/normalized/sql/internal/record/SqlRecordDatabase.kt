/*
 * Declares the database entry point, which gives access to record queries and suspending
 * transactions; its companion builds instances and the schema through generated extensions.
 */
package com.apollographql.cache.normalized.sql.internal.record

import app.cash.sqldelight.SuspendingTransacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.apollographql.cache.normalized.sql.internal.record.normalizedcachesqlite.newInstance
import com.apollographql.cache.normalized.sql.internal.record.normalizedcachesqlite.schema

public interface SqlRecordDatabase : SuspendingTransacter {
  public val recordQueries: RecordQueries

  public companion object {
    /**
     * Wraps the given driver; every query runs on it.
     */
    public operator fun invoke(driver: SqlDriver): SqlRecordDatabase =
        SqlRecordDatabase::class.newInstance(driver)

    /**
     * Schema operations return AsyncValue, so creation and migration results must be awaited.
     */
    public val Schema: SqlSchema<QueryResult.AsyncValue<Unit>>
      get() = SqlRecordDatabase::class.schema
  }
}
