/*
 * Holds one parsed media entry: only __typename and id are non-null, while cover, title, season,
 * year, format and episode count may each be missing, and the nested types carry the image and
 * title variants.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason

data class MediaTracking(
  val __typename: String,
  val id: Int,
  val coverImage: CoverImage?,
  val title: Title?,
  val season: MediaSeason?,
  val seasonYear: Int?,
  val format: MediaFormat?,
  val episodes: Int?,
) : Media.Data {
  data class CoverImage(
    val __typename: String,
    val large: String?,
  )

  data class Title(
    val __typename: String,
    val userPreferred: String?,
    val romaji: String?,
    val english: String?,
    val native: String?,
  )
}
