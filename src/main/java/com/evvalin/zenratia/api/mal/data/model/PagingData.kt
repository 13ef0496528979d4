/*
 * Serializable wrapper holding exactly one non-null Node value under the key node.
 */
package com.evvalin.zenratia.api.mal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PagingData(val node: Node)
