/*
 * Serializable record of a starting year and season name, each of which may be null.
 */
package com.evvalin.zenratia.api.mal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StartSeason(
    val year: Int?,
    val season: String?,
)
