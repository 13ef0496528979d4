/*
 * Serializable holder for two picture strings, medium and large, each of which may be null.
 */
package com.evvalin.zenratia.api.mal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MainPicture(val medium: String?, val large: String?)
