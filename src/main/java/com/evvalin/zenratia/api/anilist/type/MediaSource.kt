package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * Source type the media was adapted from
 */
public enum class MediaSource(
  public val rawValue: String,
) {
  /**
   * An original production not based of another work
   */
  ORIGINAL("ORIGINAL"),
  /**
   * Asian comic book
   */
  MANGA("MANGA"),
  /**
   * Written work published in volumes
   */
  LIGHT_NOVEL("LIGHT_NOVEL"),
  /**
   * Video game driven primary by text and narrative
   */
  VISUAL_NOVEL("VISUAL_NOVEL"),
  /**
   * Video game
   */
  VIDEO_GAME("VIDEO_GAME"),
  /**
   * Other
   */
  OTHER("OTHER"),
  /**
   * Version 2+ only. Written works not published in volumes
   */
  NOVEL("NOVEL"),
  /**
   * Version 2+ only. Self-published works
   */
  DOUJINSHI("DOUJINSHI"),
  /**
   * Version 2+ only. Japanese Anime
   */
  ANIME("ANIME"),
  /**
   * Version 3 only. Written works published online
   */
  WEB_NOVEL("WEB_NOVEL"),
  /**
   * Version 3 only. Live action media such as movies or TV show
   */
  LIVE_ACTION("LIVE_ACTION"),
  /**
   * Version 3 only. Games excluding video games
   */
  GAME("GAME"),
  /**
   * Version 3 only. Comics excluding manga
   */
  COMIC("COMIC"),
  /**
   * Version 3 only. Multimedia project
   */
  MULTIMEDIA_PROJECT("MULTIMEDIA_PROJECT"),
  /**
   * Version 3 only. Picture book
   */
  PICTURE_BOOK("PICTURE_BOOK"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("MediaSource", listOf("ORIGINAL","MANGA","LIGHT_NOVEL",
        "VISUAL_NOVEL","VIDEO_GAME","OTHER","NOVEL","DOUJINSHI","ANIME","WEB_NOVEL","LIVE_ACTION",
        "GAME","COMIC","MULTIMEDIA_PROJECT","PICTURE_BOOK"))

    public val knownEntries: List<MediaSource>
      get() = listOf(ORIGINAL,MANGA,LIGHT_NOVEL,VISUAL_NOVEL,VIDEO_GAME,OTHER,NOVEL,DOUJINSHI,ANIME,
          WEB_NOVEL,LIVE_ACTION,GAME,COMIC,MULTIMEDIA_PROJECT,PICTURE_BOOK)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<MediaSource> = knownEntries.toTypedArray()

    /**
     * A safe way to get the right enum entry from a raw value without risking a crash.
     * In case of an unknown raw value, it will return `UNKNOWN__`
     */
    public fun safeValueOf(rawValue: String):
        com.evvalin.zenratia.api.anilist.type.MediaSource = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
