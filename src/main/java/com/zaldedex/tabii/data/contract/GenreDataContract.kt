/*
 * Pairs remote and repository calls for a genre page, selected by targetId and an Int pageNumber,
 * so results arrive one page at a time.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.genrepage.GenrePageList

interface GenreDataContract {

    interface Remote {
        // get genre page's response
        suspend fun getGenrePage(targetId: String, pageNumber: Int): NetworkResult<GenrePageList>
    }
    interface Repository {
        suspend fun getGenrePage(targetId: String, pageNumber: Int): NetworkResult<GenrePageList>
    }
}
