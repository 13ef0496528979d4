/*
 * Maps AniList's media sort keys to Kotlin constants, each carrying its rawValue string, which
 * here is always the constant's own name. The companion's EnumType lists the 37 known raw names.
 * knownEntries lists the same 37 constants in the same order, leaving out UNKNOWN__. safeValueOf
 * scans every entry, UNKNOWN__ included, for an equal rawValue and falls back to UNKNOWN__ when
 * none matches. Adding a sort key means adding it in three places: the constant list, the type's
 * name list and knownEntries.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * Media sort enums
 */
public enum class MediaSort(
  public val rawValue: String,
) {
  /**
   * Keys come in pairs of a plain name and a _DESC variant, such as ID and ID_DESC.
   */
  ID("ID"),
  ID_DESC("ID_DESC"),
  TITLE_ROMAJI("TITLE_ROMAJI"),
  TITLE_ROMAJI_DESC("TITLE_ROMAJI_DESC"),
  TITLE_ENGLISH("TITLE_ENGLISH"),
  TITLE_ENGLISH_DESC("TITLE_ENGLISH_DESC"),
  TITLE_NATIVE("TITLE_NATIVE"),
  TITLE_NATIVE_DESC("TITLE_NATIVE_DESC"),
  TYPE("TYPE"),
  TYPE_DESC("TYPE_DESC"),
  FORMAT("FORMAT"),
  FORMAT_DESC("FORMAT_DESC"),
  START_DATE("START_DATE"),
  START_DATE_DESC("START_DATE_DESC"),
  END_DATE("END_DATE"),
  END_DATE_DESC("END_DATE_DESC"),
  SCORE("SCORE"),
  SCORE_DESC("SCORE_DESC"),
  POPULARITY("POPULARITY"),
  POPULARITY_DESC("POPULARITY_DESC"),
  TRENDING("TRENDING"),
  TRENDING_DESC("TRENDING_DESC"),
  EPISODES("EPISODES"),
  EPISODES_DESC("EPISODES_DESC"),
  DURATION("DURATION"),
  DURATION_DESC("DURATION_DESC"),
  STATUS("STATUS"),
  STATUS_DESC("STATUS_DESC"),
  CHAPTERS("CHAPTERS"),
  CHAPTERS_DESC("CHAPTERS_DESC"),
  VOLUMES("VOLUMES"),
  VOLUMES_DESC("VOLUMES_DESC"),
  UPDATED_AT("UPDATED_AT"),
  UPDATED_AT_DESC("UPDATED_AT_DESC"),
  /**
   * SEARCH_MATCH is the only key here without a _DESC partner.
   */
  SEARCH_MATCH("SEARCH_MATCH"),
  FAVOURITES("FAVOURITES"),
  FAVOURITES_DESC("FAVOURITES_DESC"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * This list holds strings, not constants. It is kept separately from the enum, so its names
     * and order have to be matched to knownEntries by hand.
     */
    public val type: EnumType = EnumType("MediaSort", listOf("ID","ID_DESC","TITLE_ROMAJI",
        "TITLE_ROMAJI_DESC","TITLE_ENGLISH","TITLE_ENGLISH_DESC","TITLE_NATIVE","TITLE_NATIVE_DESC",
        "TYPE","TYPE_DESC","FORMAT","FORMAT_DESC","START_DATE","START_DATE_DESC","END_DATE",
        "END_DATE_DESC","SCORE","SCORE_DESC","POPULARITY","POPULARITY_DESC","TRENDING",
        "TRENDING_DESC","EPISODES","EPISODES_DESC","DURATION","DURATION_DESC","STATUS",
        "STATUS_DESC","CHAPTERS","CHAPTERS_DESC","VOLUMES","VOLUMES_DESC","UPDATED_AT",
        "UPDATED_AT_DESC","SEARCH_MATCH","FAVOURITES","FAVOURITES_DESC"))

    /**
     * The getter builds a new list on every read. UNKNOWN__ is left out, so only the server's own
     * keys are offered.
     */
    public val knownEntries: List<MediaSort>
      get() = listOf(ID,ID_DESC,TITLE_ROMAJI,TITLE_ROMAJI_DESC,TITLE_ENGLISH,TITLE_ENGLISH_DESC,
          TITLE_NATIVE,TITLE_NATIVE_DESC,TYPE,TYPE_DESC,FORMAT,FORMAT_DESC,START_DATE,
          START_DATE_DESC,END_DATE,END_DATE_DESC,SCORE,SCORE_DESC,POPULARITY,POPULARITY_DESC,
          TRENDING,TRENDING_DESC,EPISODES,EPISODES_DESC,DURATION,DURATION_DESC,STATUS,STATUS_DESC,
          CHAPTERS,CHAPTERS_DESC,VOLUMES,VOLUMES_DESC,UPDATED_AT,UPDATED_AT_DESC,SEARCH_MATCH,
          FAVOURITES,FAVOURITES_DESC)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Each call makes a new array from knownEntries, so changing the array leaves the enum
     * untouched.
     */
    public fun knownValues(): Array<MediaSort> = knownEntries.toTypedArray()

    /**
     * A safe way to get the right enum entry from a raw value without risking a crash.
     * In case of an unknown raw value, it will return `UNKNOWN__`
     */
    public fun safeValueOf(rawValue: String):
        com.evvalin.zenratia.api.anilist.type.MediaSort = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
