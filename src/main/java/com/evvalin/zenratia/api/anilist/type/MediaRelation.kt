package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * Type of relation media has to its parent.
 */
public enum class MediaRelation(
  public val rawValue: String,
) {
  /**
   * An adaption of this media into a different format
   */
  ADAPTATION("ADAPTATION"),
  /**
   * Released before the relation
   */
  PREQUEL("PREQUEL"),
  /**
   * Released after the relation
   */
  SEQUEL("SEQUEL"),
  /**
   * The media a side story is from
   */
  PARENT("PARENT"),
  /**
   * A side story of the parent media
   */
  SIDE_STORY("SIDE_STORY"),
  /**
   * Shares at least 1 character
   */
  CHARACTER("CHARACTER"),
  /**
   * A shortened and summarized version
   */
  SUMMARY("SUMMARY"),
  /**
   * An alternative version of the same media
   */
  ALTERNATIVE("ALTERNATIVE"),
  /**
   * An alternative version of the media with a different primary focus
   */
  SPIN_OFF("SPIN_OFF"),
  /**
   * Other
   */
  OTHER("OTHER"),
  /**
   * Version 2 only. The source material the media was adapted from
   */
  SOURCE("SOURCE"),
  /**
   * Version 2 only.
   */
  COMPILATION("COMPILATION"),
  /**
   * Version 2 only.
   */
  CONTAINS("CONTAINS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("MediaRelation", listOf("ADAPTATION","PREQUEL","SEQUEL",
        "PARENT","SIDE_STORY","CHARACTER","SUMMARY","ALTERNATIVE","SPIN_OFF","OTHER","SOURCE",
        "COMPILATION","CONTAINS"))

    public val knownEntries: List<MediaRelation>
      get() = listOf(ADAPTATION,PREQUEL,SEQUEL,PARENT,SIDE_STORY,CHARACTER,SUMMARY,ALTERNATIVE,
          SPIN_OFF,OTHER,SOURCE,COMPILATION,CONTAINS)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<MediaRelation> = knownEntries.toTypedArray()

    /**
     * A safe way to get the right enum entry from a raw value without risking a crash.
     * In case of an unknown raw value, it will return `UNKNOWN__`
     */
    public fun safeValueOf(rawValue: String):
        com.evvalin.zenratia.api.anilist.type.MediaRelation = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
