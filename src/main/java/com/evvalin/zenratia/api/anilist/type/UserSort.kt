/*
 * Maps the GraphQL UserSort enum to Kotlin. Each constant keeps its schema spelling in rawValue,
 * and the _DESC variants sit next to their ascending counterparts. The companion object exposes
 * the schema type, the list of known entries and a lookup that never fails.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

public enum class UserSort(
  public val rawValue: String,
) {
  ID("ID"),
  ID_DESC("ID_DESC"),
  USERNAME("USERNAME"),
  USERNAME_DESC("USERNAME_DESC"),
  WATCHED_TIME("WATCHED_TIME"),
  WATCHED_TIME_DESC("WATCHED_TIME_DESC"),
  CHAPTERS_READ("CHAPTERS_READ"),
  CHAPTERS_READ_DESC("CHAPTERS_READ_DESC"),
  SEARCH_MATCH("SEARCH_MATCH"),
  /**
   * UNKNOWN__ stands for any raw value that none of the nine named constants matches, so parsing a
   * response never throws.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * These nine names must stay in step with the constants above and with knownEntries, all in
     * the same order and without UNKNOWN__.
     */
    public val type: EnumType = EnumType("UserSort", listOf("ID","ID_DESC","USERNAME","USERNAME_DESC",
        "WATCHED_TIME","WATCHED_TIME_DESC","CHAPTERS_READ","CHAPTERS_READ_DESC","SEARCH_MATCH"))

    /**
     * The getter builds a new list on every access, so callers that read it often may want to keep
     * a reference.
     */
    public val knownEntries: List<UserSort>
      get() = listOf(ID,ID_DESC,USERNAME,USERNAME_DESC,WATCHED_TIME,WATCHED_TIME_DESC,CHAPTERS_READ,
          CHAPTERS_READ_DESC,SEARCH_MATCH)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<UserSort> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and is case-sensitive, so "ID_DESC" returns ID_DESC while "id_desc"
     * returns UNKNOWN__. The input "UNKNOWN__" itself also returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String):
        com.evvalin.zenratia.api.anilist.type.UserSort = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
