package com.evvalin.zenratia.api.anilist.sanitize.media

import com.evvalin.zenratia.api.anilist.MediaMediumListQuery

/**
 * Represents page info of a Media list constituting a
 * paginated list.
 *
 * @property currentPage The current page.
 * @property lastPage The last page.
 * @property hasNextPage If there is another page.
 * @property perPage The amount of entries per page.
 */
data class Info(
    val currentPage: Int?,
    val lastPage: Int?,
    val hasNextPage: Boolean?,
    val perPage: Int,
) {
    /**
     * perPage is passed in separately because the PageInfo selection only asks for currentPage,
     * lastPage and hasNextPage. Those three may be null and are copied unchanged.
     */
    constructor(
        pageInfo: MediaMediumListQuery.PageInfo,
        perPage: Int,
    ) : this(
        currentPage = pageInfo.currentPage,
        lastPage = pageInfo.lastPage,
        hasNextPage = pageInfo.hasNextPage,
        perPage = perPage,
    )
}
