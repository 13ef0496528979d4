/*
 * Serializable paging record holding a single nullable next string for moving through results.
 */
package com.evvalin.zenratia.api.mal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Paging(val next: String?)
