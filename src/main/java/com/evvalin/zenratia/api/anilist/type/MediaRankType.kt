package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * The type of ranking
 */
public enum class MediaRankType(
  public val rawValue: String,
) {
  /**
   * Ranking is based on the media's ratings/score
   */
  RATED("RATED"),
  /**
   * Ranking is based on the media's popularity
   */
  POPULAR("POPULAR"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("MediaRankType", listOf("RATED","POPULAR"))

    public val knownEntries: List<MediaRankType>
      get() = listOf(RATED,POPULAR)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<MediaRankType> = knownEntries.toTypedArray()

    /**
     * A safe way to get the right enum entry from a raw value without risking a crash.
     * In case of an unknown raw value, it will return `UNKNOWN__`
     */
    public fun safeValueOf(rawValue: String):
        com.evvalin.zenratia.api.anilist.type.MediaRankType = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
