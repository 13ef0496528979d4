/*
 * Settings snapshot: the adult-content switch, the title language and the list size.
 */
package com.evvalin.zenratia.api.anilist.sanitize.settings

import com.evvalin.zenratia.api.anilist.sanitize.media.Media

data class Prefs(
    val isNsfwEnabled: Boolean,
    val language: Media.Language,
    val listSize: Int,
)
