/*
 * Row holding a record key, its chunk index and raw bytes.
 */
package com.apollographql.cache.normalized.sql.internal.record

public data class SelectAllRecords(
  val key: String,
  val chunk_index: Long,
  val record: ByteArray,
)
