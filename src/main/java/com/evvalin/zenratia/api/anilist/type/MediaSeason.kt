package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * The season the media was initially released in
 */
public enum class MediaSeason(
  public val rawValue: String,
) {
  /**
   * Months December to February
   */
  WINTER("WINTER"),
  /**
   * Months March to May
   */
  SPRING("SPRING"),
  /**
   * Months June to August
   */
  SUMMER("SUMMER"),
  /**
   * Months September to November
   */
  FALL("FALL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("MediaSeason", listOf("WINTER","SPRING","SUMMER","FALL"))

    public val knownEntries: List<MediaSeason>
      get() = listOf(WINTER,SPRING,SUMMER,FALL)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<MediaSeason> = knownEntries.toTypedArray()

    /**
     * A safe way to get the right enum entry from a raw value without risking a crash.
     * In case of an unknown raw value, it will return `UNKNOWN__`
     */
    public fun safeValueOf(rawValue: String):
        com.evvalin.zenratia.api.anilist.type.MediaSeason = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
