/*
 * Holds one media entry from a GraphQL response, with nested types for its cover, title and
 * studios. Every top-level field except __typename and id may be null, so check each before
 * reading it.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaFormat
import com.evvalin.zenratia.api.anilist.type.MediaSeason

data class MediaMedium(
  val __typename: String,
  val id: Int,
  val coverImage: CoverImage?,
  val title: Title?,
  val season: MediaSeason?,
  val seasonYear: Int?,
  val studios: Studios?,
  val format: MediaFormat?,
  val episodes: Int?
): Media.Data {
  data class CoverImage(
    val __typename: String,
    val extraLarge: String?
  )

  /**
   * A studio name here is never null, though its entry in nodes can be.
   */
  data class Node(
    val __typename: String,
    val name: String
  )

  /**
   * nodes can be null, empty or hold null entries, so check before reading a studio name.
   */
  data class Studios(
    val __typename: String,
    val nodes: List<Node?>?
  )

  /**
   * Each of the four title forms is separately nullable, so any one may be missing.
   */
  data class Title(
    val __typename: String,
    val userPreferred: String?,
    val romaji: String?,
    val english: String?,
    val native: String?
  )
}
