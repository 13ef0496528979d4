package com.apollographql.cache.normalized.sql.internal.record.normalizedcachesqlite

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.apollographql.cache.normalized.sql.internal.record.SqlRecordDatabase
import kotlin.reflect.KClass

/**
 * The KClass receiver lets callers write SqlRecordDatabase::class.schema without naming the
 * implementation.
 */
public val KClass<SqlRecordDatabase>.schema: SqlSchema<QueryResult.AsyncValue<Unit>>
  get() = SqlRecordDatabaseImpl.Schema

/**
 * Each call wraps the given driver in a new instance.
 */
public fun KClass<SqlRecordDatabase>.newInstance(driver: SqlDriver): SqlRecordDatabase =
    SqlRecordDatabaseImpl(driver)
