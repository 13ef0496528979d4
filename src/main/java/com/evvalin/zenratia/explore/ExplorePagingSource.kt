/*
 * Adapts a page-number loader to the paging library, and turns a failed load into a
 * LoadResult.Error.
 */
package com.evvalin.zenratia.explore

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.sanitize.media.Page

/**
 * The pages of [load], numbered from 1; a next page is asked for while the last one had
 * `hasNextPage`.
 */
internal class ExplorePagingSource(
    private val load: suspend (page: Int) -> Result<Page<out Media>>,
) : PagingSource<Int, Media>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        // The first load has no key and asks for page 1. Page 3 with hasNextPage gives prevKey 2
        // and nextKey 4, and missing info ends paging.
        val page = params.key ?: 1
        return load(page).fold(
            onSuccess = {
                LoadResult.Page(
                    data = it.list,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (it.info?.hasNextPage == true) page + 1 else null,
                )
            },
            onFailure = { LoadResult.Error(it) },
        )
    }

    /**
     * There is no refresh key, so an invalidation reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Media>): Int? = null
}
