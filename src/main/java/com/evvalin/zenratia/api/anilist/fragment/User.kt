/*
 * Holds a user record as a tree of immutable data classes, each with its own __typename string,
 * rooted in User, which implements the User.Data interface. Nearly every nested object, list and
 * list element is nullable, so readers must handle a missing branch at each level.
 */
package com.evvalin.zenratia.api.anilist.fragment

data class User(
  val __typename: String,
  val id: Int,
  val name: String,
  val about: String?,
  val avatar: Avatar?,
  val bannerImage: String?,
  val statistics: Statistics?,
  val favourites: Favourites?
) : com.evvalin.zenratia.api.anilist.type.User.Data {
  data class Avatar(
    val __typename: String,
    val large: String?
  )

  data class Statistics(
    val __typename: String,
    val anime: Anime?
  )

  /**
   * Holds viewing statistics, whereas favourite anime use the separate Anime1 class.
   */
  data class Anime(
    val __typename: String,
    val count: Int,
    val minutesWatched: Int,
    val meanScore: Double,
    val genres: List<Genre?>?
  )

  data class Genre(
    val __typename: String,
    val genre: String?,
    val count: Int
  )

  data class Favourites(
    val __typename: String,
    val anime: Anime1?,
    val manga: Manga?,
    val characters: Characters?
  )

  data class Anime1(
    val __typename: String,
    val nodes: List<Node?>?
  )

  /**
   * Node and Node1 match field for field but are distinct types, so one cannot stand in for the
   * other.
   */
  data class Node(
    val __typename: String,
    val mediaSmall: com.evvalin.zenratia.api.anilist.fragment.MediaSmall
  )

  data class Manga(
    val __typename: String,
    val nodes: List<Node1?>?
  )

  data class Node1(
    val __typename: String,
    val mediaSmall: com.evvalin.zenratia.api.anilist.fragment.MediaSmall
  )

  data class Characters(
    val __typename: String,
    val nodes: List<Node2?>?
  )

  data class Node2(
    val __typename: String,
    val characterSmall: com.evvalin.zenratia.api.anilist.fragment.CharacterSmall
  )
}
