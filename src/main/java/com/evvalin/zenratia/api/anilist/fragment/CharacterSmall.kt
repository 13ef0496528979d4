/*
 * Holds one character's details as immutable data, with image, name and birth-date groups nested
 * as their own classes, and implements the Character.Data interface.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.evvalin.zenratia.api.anilist.type.Character

data class CharacterSmall(
  val __typename: String,
  val id: Int,
  val image: Image?,
  val name: Name?,
  val description: String?,
  val gender: String?,
  val dateOfBirth: DateOfBirth?,
  val age: String?,
  val favourites: Int?,
) : Character.Data {
  data class Image(
    val __typename: String,
    val large: String?,
  )

  data class Name(
    val __typename: String,
    val userPreferred: String?,
    val full: String?,
    val alternative: List<String?>?,
  )

  /**
   * Year, month and day are each nullable on their own, so a date may be only partly known, such
   * as a month and day without a year.
   */
  data class DateOfBirth(
    val __typename: String,
    val year: Int?,
    val month: Int?,
    val day: Int?,
  )
}
