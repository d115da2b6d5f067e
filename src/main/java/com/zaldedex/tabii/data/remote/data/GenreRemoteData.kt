/*
 * Fetches one page of a genre by forwarding targetId and pageNumber, in that order and
 * unvalidated, to TRTInternationalService.getGenrePage and returning its NetworkResult as is; this
 * class keeps no paging state.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.GenreDataContract
import com.zaldedex.tabii.data.remote.response.genrepage.GenrePageList
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class GenreRemoteData @Inject constructor(private val service: TRTInternationalService) : GenreDataContract.Remote {
    override suspend fun getGenrePage(targetId: String, pageNumber: Int): NetworkResult<GenrePageList> {
        return service.getGenrePage(targetId, pageNumber)
    }
}
