/*
 * Maps the GraphQL MediaType enum to Kotlin, keeping each constant's schema spelling in rawValue
 * so that values read from a response can be turned back into constants.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

public enum class MediaType(
  public val rawValue: String,
) {
  /**
   * Japanese Anime
   */
  ANIME("ANIME"),
  /**
   * Asian comic
   */
  MANGA("MANGA"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema type lists only ANIME and MANGA, because UNKNOWN__ exists only on the client
     * side.
     */
    public val type: EnumType = EnumType("MediaType", listOf("ANIME","MANGA"))

    public val knownEntries: List<MediaType>
      get() = listOf(ANIME,MANGA)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<MediaType> = knownEntries.toTypedArray()

    /**
     * Scans every entry, UNKNOWN__ included, for an exact, case-sensitive rawValue match, so
     * "NOVEL" or "anime" yields UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String):
        com.evvalin.zenratia.api.anilist.type.MediaType =
        entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
