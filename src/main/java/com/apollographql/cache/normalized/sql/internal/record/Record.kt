/*
 * Holds one stored row: a key's chunk bytes, chunk index and update time.
 */
package com.apollographql.cache.normalized.sql.internal.record

internal data class Record(
    val key: String,
    val chunk_index: Long,
    val record: ByteArray,
    val updated_date: Long,
)
