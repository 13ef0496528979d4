/*
 * Tests the record queries against a database that starts with no tables. One test creates the
 * current schema, then inserts, selects, trims and deletes. The other migrates from version 1,
 * runs queries in a callback partway through the migration, and checks the layout after the last
 * step. The open callback does nothing, so each test has to build its tables before any query.
 */
package com.apollographql.cache.normalized.sql.internal.record

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordQueriesTest {
    // An empty in-memory SQLite database; the schema is created or migrated by each test.
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) = Unit
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        ).writableDatabase
    )
    /**
     * Built once per test instance on the same driver, so it works on whatever schema that test
     * has set up.
     */
    private val queries = SqlRecordDatabase(driver).recordQueries

    @Test
    fun insertSelectTrimDelete() = runBlocking {
        SqlRecordDatabase.Schema.create(driver).await()
        // A's chunk 1 goes in before chunk 0, so the next check shows results ordered by
        // chunk_index rather than by insertion.
        queries.insertOrUpdateRecord("B", 0, byteArrayOf(3), 2)
        queries.insertOrUpdateRecord("A", 1, byteArrayOf(2), 1)
        queries.insertOrUpdateRecord("A", 0, byteArrayOf(1), 1)
        assertEquals(
            listOf("A" to 0L, "A" to 1L),
            queries.selectRecords(listOf("A")).executeAsList().map { it.key to it.chunk_index },
        )
        // With limit 10 and offset 0 all three rows come back, one byte each, in the order A chunk
        // 0, A chunk 1, then B.
        assertEquals(listOf(1.toByte(), 2.toByte(), 3.toByte()),
            queries.selectAllRecords(10, 0).executeAsList().map { it.record.single() })
        // The single oldest row belongs to A, so both of A's chunks go.
        assertEquals(2L, queries.trimByUpdatedDate(1))
        assertEquals(1L, queries.count().executeAsOne())
        // Only B's row is left, and C matches nothing, so one row is deleted.
        assertEquals(1L, queries.deleteRecords(listOf("B", "C")))
        assertEquals(0L, queries.count().executeAsOne())
    }

    @Test
    fun migrateRunsCallbackBetweenStepsAndEndsAtCreateLayout() = runBlocking<Unit> {
        // Stays -1 if the callback never ran.
        var rowsInCallback = -1L
        // Migrates from version 1 to the current version. The callback runs at the point
        // AfterVersion(3) names, and the later steps still run after it.
        SqlRecordDatabase.Schema.migrate(driver, 1, SqlRecordDatabase.Schema.version, AfterVersion(3) {
            // Version 4 layout: chunked, with ON CONFLICT REPLACE, so the second insert replaces.
            repeat(2) { runBlocking { queries.insertOrUpdateRecord("A", 0, byteArrayOf(1), 1) } }
            rowsInCallback = queries.count().executeAsOne()
        }).await()
        // Also shows that the callback ran at all, since the -1 start value would fail here.
        assertEquals(1L, rowsInCallback)
        // Step 4 dropped the table; a second insert of the same (key, chunk_index) updates the row.
        assertEquals(0L, queries.count().executeAsOne())
        queries.insertOrUpdateRecord("A", 0, byteArrayOf(1), 1)
        queries.insertOrUpdateRecord("A", 0, byteArrayOf(2), 2)
        // One row holding byte 2 shows that the first row was replaced, not kept beside it.
        assertEquals(listOf(2.toByte()), queries.selectRecords(listOf("A")).executeAsList().map { it.record.single() })
    }
}
