/*
 * Runs SQL against the record table through a SqlDriver, where one key's data may span several
 * rows told apart by chunk_index. Read methods wrap a cursor mapper in Query objects whose
 * listeners are registered on the "record" table. Each data-changing write calls notifyQueries for
 * that table after its statement is awaited, so those queries can re-run. Writes return the value
 * the driver reports. Reads sort by key and then chunk_index, so a caller can rejoin a key's
 * chunks in sequence.
 */
package com.apollographql.cache.normalized.sql.internal.record

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class RecordQueries(
  driver: SqlDriver,
) : SuspendingTransacterImpl(driver) {
  /**
   * Columns are read by position in select order (key, chunk_index, record), and the !! calls
   * assume that none of them is null.
   */
  public fun <T : Any> selectRecords(key: Collection<String>, mapper: (
    key: String,
    chunk_index: Long,
    record: ByteArray,
  ) -> T): Query<T> = SelectRecordsQuery(key) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getBytes(2)!!
    )
  }

  public fun selectRecords(key: Collection<String>): Query<SelectRecords> = selectRecords(key) {
      key, chunk_index, record ->
    SelectRecords(
      key,
      chunk_index,
      record
    )
  }

  public fun <T : Any> selectAllRecords(
    limit: Long,
    offset: Long,
    mapper: (
      key: String,
      chunk_index: Long,
      record: ByteArray,
    ) -> T
  ): Query<T> = SelectAllRecordsQuery(limit, offset) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getBytes(2)!!
    )
  }

  /**
   * LIMIT and OFFSET count rows, not keys, so one key's chunks can be split across two pages. For
   * example, limit 2 over rows A#0, A#1 and A#2 returns only A#0 and A#1.
   */
  public fun selectAllRecords(limit: Long, offset: Long): Query<SelectAllRecords> =
      selectAllRecords(limit, offset) { key, chunk_index, record ->
    SelectAllRecords(
      key,
      chunk_index,
      record
    )
  }

  public fun count(): Query<Long> = Query(-1461682130, arrayOf("record"), driver, "record.sq",
      "count", "SELECT count(*) FROM record") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * This reports the rows changed by the last statement on the connection. It names no table, so
   * no listener is tied to it.
   */
  public fun changes(): ExecutableQuery<Long> = Query(-441104862, driver, "record.sq", "changes",
      "SELECT changes()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * INSERT OR REPLACE replaces a row that conflicts on a unique constraint instead of failing.
   */
  public suspend fun insertOrUpdateRecord(
    key: String,
    chunk_index: Long,
    record: ByteArray,
    updated_date: Long,
  ): Long {
    val result = driver.execute(-527605225,
        """INSERT OR REPLACE INTO record (key, chunk_index, record, updated_date) VALUES (?, ?, ?, ?)""", 4) {
          bindString(0, key)
          bindLong(1, chunk_index)
          bindBytes(2, record)
          bindLong(3, updated_date)
        }.await()
    notifyQueries(-527605225) { emit ->
      emit("record")
    }
    return result
  }

  public suspend fun deleteRecords(key: Collection<String>): Long {
    // The placeholder list is built from key.size, so the SQL text changes with each call and no
    // fixed statement identifier is passed.
    val keyIndexes = createArguments(count = key.size)
    val result = driver.execute(null, "DELETE FROM record WHERE key IN $keyIndexes", key.size) {
      key.forEachIndexed { index, _key ->
          bindString(index, _key)
        }
    }.await()
    notifyQueries(322316854) { emit ->
      emit("record")
    }
    return result
  }

  public suspend fun deleteAllRecords(): Long {
    val result = driver.execute(332485869, """DELETE FROM record""", 0).await()
    notifyQueries(332485869) { emit ->
      emit("record")
    }
    return result
  }

  /**
   * value is a row count, not a key count. The subquery picks the value oldest rows by
   * updated_date, and every row whose key appears among them is deleted. With A#0, A#1 and B#0
   * oldest and value 3, a newer B#1 is removed as well.
   */
  public suspend fun trimByUpdatedDate(value: Long): Long {
    val result = driver.execute(-296863281,
        """DELETE FROM record WHERE key IN (SELECT key FROM record ORDER BY updated_date LIMIT ?)""", 1) {
          bindLong(0, value)
        }.await()
    notifyQueries(-296863281) { emit ->
      emit("record")
    }
    return result
  }

  /**
   * SQLite reads a negative cache_size as KiB rather than pages. No data changes here, so no
   * queries are notified.
   */
  public suspend fun setCacheSize(): Long {
    val result = driver.execute(552207458, """PRAGMA cache_size = -8192""", 0).await()
    return result
  }

  private inner class SelectRecordsQuery<out T : Any>(
    public val key: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("record", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("record", listener = listener)
    }

    /**
     * Placeholders are bound in the collection's iteration order, one per key, and the SQL text
     * varies with key.size just as in deleteRecords.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val keyIndexes = createArguments(count = key.size)
      return driver.executeQuery(null,
          """SELECT key, chunk_index, record FROM record WHERE key IN $keyIndexes ORDER BY key, chunk_index""",
          mapper, key.size) {
        key.forEachIndexed { index, _key ->
            bindString(index, _key)
          }
      }
    }

    override fun toString(): String = "record.sq:selectRecords"
  }

  private inner class SelectAllRecordsQuery<out T : Any>(
    public val limit: Long,
    public val offset: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("record", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("record", listener = listener)
    }

    /**
     * Parameters are bound in SQL order, limit first and offset second.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-2114465026,
        """SELECT key, chunk_index, record FROM record ORDER BY key, chunk_index LIMIT ? OFFSET ?""",
        mapper, 2) {
      bindLong(0, limit)
      bindLong(1, offset)
    }

    override fun toString(): String = "record.sq:selectAllRecords"
  }
}
