package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.EnumType

enum class CharacterRole(
  val rawValue: String,
) {
  /**
   * The primary protagonist(s) of a series
   */
  MAIN("MAIN"),
  /**
   * Anyone other than the primary protagonist(s)
   */
  SUPPORTING("SUPPORTING"),
  /**
   * A third known role with no description of its own.
   */
  BACKGROUND("BACKGROUND"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of this list, so it is never offered as a schema value.
     */
    val type: EnumType = EnumType("CharacterRole", listOf(
          "MAIN",
          "SUPPORTING",
          "BACKGROUND"))

    /**
     * A list of all the known enum entries.
     */
    val knownEntries: List<CharacterRole>
      get() = listOf(MAIN, SUPPORTING, BACKGROUND)

    @Deprecated(
      """Use knownEntries instead""",
      ReplaceWith("this.knownEntries")
    )
    /**
     * Copies knownEntries into a new array on every call.
     */
    fun knownValues(): Array<CharacterRole> = knownEntries.toTypedArray()

    /**
     * A safe way to get the right enum entry from a raw value without risking a crash.
     * In case of an unknown raw value, it will return `UNKNOWN__`
     */
    fun safeValueOf(rawValue: String): CharacterRole {
      // Matching is exact and case-sensitive. An empty or unlisted string yields UNKNOWN__ rather
      // than throwing as valueOf would.
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
