package com.evvalin.zenratia.explore

/** A genre, named as AniList's `GenreCollection` lists it. */
typealias Genre = String

/** A media tag of AniList (its name); the server's genres query lists none, so none is offered. */
data class Tag(val name: String)
