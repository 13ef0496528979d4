/*
 * Holds a compact media record as immutable data: a required type name and numeric id, plus an
 * optional media type, nested title variants and cover image sizes.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaType

data class MediaSmall(
  val __typename: String,
  val id: Int,
  val type: MediaType?,
  val title: Title?,
  val coverImage: CoverImage?
) : Media.Data {
  data class Title(
    val __typename: String,
    val userPreferred: String?,
    val romaji: String?,
    val english: String?,
    val native: String?
  )

  data class CoverImage(
    val __typename: String,
    val extraLarge: String?,
    val large: String?
  )
}
