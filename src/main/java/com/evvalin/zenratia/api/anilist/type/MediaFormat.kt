package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType

/**
 * The format the media was released in.
 */
enum class MediaFormat(
  val rawValue: String,
) {
  /**
   * Anime broadcast on television
   */
  TV("TV"),
  /**
   * Anime which are under 15 minutes in length and broadcast on television
   */
  TV_SHORT("TV_SHORT"),
  /**
   * Anime movies with a theatrical release
   */
  MOVIE("MOVIE"),
  /**
   * Special episodes that have been included in DVD/Blu-ray releases, picture dramas, pilots, etc
   */
  SPECIAL("SPECIAL"),
  /**
   * (Original Video Animation) Anime that have been released directly on DVD/Blu-ray without originally going through a theatrical release or television broadcast
   */
  OVA("OVA"),
  /**
   * (Original Net Animation) Anime that have been originally released online or are only available through streaming services.
   */
  ONA("ONA"),
  /**
   * Short anime released as a music video
   */
  MUSIC("MUSIC"),
  /**
   * Professionally published manga with more than one chapter
   */
  MANGA("MANGA"),
  /**
   * Written books released as a series of light novels
   */
  NOVEL("NOVEL"),
  /**
   * Manga with just one chapter
   */
  ONE_SHOT("ONE_SHOT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the entry list so the companion object can follow.
   */
  ;

  companion object {
    /**
     * Ten names in the same order as knownEntries. UNKNOWN__ is excluded from both, so it never
     * counts as a schema value.
     */
    val type: EnumType = EnumType("MediaFormat", listOf(
          "TV",
          "TV_SHORT",
          "MOVIE",
          "SPECIAL",
          "OVA",
          "ONA",
          "MUSIC",
          "MANGA",
          "NOVEL",
          "ONE_SHOT"))

    /**
     * A list of all the known enum entries.
     */
    val knownEntries: List<MediaFormat>
      get() = listOf(TV, TV_SHORT, MOVIE, SPECIAL, OVA, ONA, MUSIC,
        MANGA, NOVEL, ONE_SHOT)

    @Deprecated(
      """Use knownEntries instead""",
      ReplaceWith("this.knownEntries")
    )
    /**
     * Copies knownEntries into a fresh array on every call.
     */
    fun knownValues(): Array<MediaFormat> = knownEntries.toTypedArray()

    /**
     * A safe way to get the right enum entry from a raw value without risking a crash.
     * In case of an unknown raw value, it will return `UNKNOWN__`
     */
    fun safeValueOf(rawValue: String): MediaFormat {
      // entries includes UNKNOWN__, so passing "UNKNOWN__" returns that entry. Any other unlisted
      // value, such as "TV " with a trailing space or lowercase "tv", also falls back to
      // UNKNOWN__.
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
