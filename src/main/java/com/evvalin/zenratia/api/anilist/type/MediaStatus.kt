package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * The current releasing status of the media
 */
public enum class MediaStatus(
  public val rawValue: String,
) {
  /**
   * Has completed and is no longer being released
   */
  FINISHED("FINISHED"),
  /**
   * Currently releasing
   */
  RELEASING("RELEASING"),
  /**
   * To be released at a later date
   */
  NOT_YET_RELEASED("NOT_YET_RELEASED"),
  /**
   * Ended before the work could be finished
   */
  CANCELLED("CANCELLED"),
  /**
   * Version 2 only. Is currently paused from releasing and will resume at a later date
   */
  HIATUS("HIATUS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("MediaStatus", listOf("FINISHED","RELEASING",
        "NOT_YET_RELEASED","CANCELLED","HIATUS"))

    public val knownEntries: List<MediaStatus>
      get() = listOf(FINISHED,RELEASING,NOT_YET_RELEASED,CANCELLED,HIATUS)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<MediaStatus> = knownEntries.toTypedArray()

    /**
     * A safe way to get the right enum entry from a raw value without risking a crash.
     * In case of an unknown raw value, it will return `UNKNOWN__`
     */
    public fun safeValueOf(rawValue: String):
        com.evvalin.zenratia.api.anilist.type.MediaStatus = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
