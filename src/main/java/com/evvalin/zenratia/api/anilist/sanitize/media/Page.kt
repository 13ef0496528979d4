package com.evvalin.zenratia.api.anilist.sanitize.media

import kotlinx.collections.immutable.ImmutableList

/**
 * Represents a list of Media constituting a
 * paginated list.
 *
 * @property list List of Medium of Media.
 * @property info Page info of this list.
 */
data class Page<T>(
    val list: ImmutableList<T>,
    val info: Info?,
)
