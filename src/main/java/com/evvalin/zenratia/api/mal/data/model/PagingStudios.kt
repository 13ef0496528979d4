/*
 * Serializable record pairing a studio's numeric id with its name; either value may be null.
 */
package com.evvalin.zenratia.api.mal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PagingStudios(
    val id: Int?,
    val name: String?,
)
