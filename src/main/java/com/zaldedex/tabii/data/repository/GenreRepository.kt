/*
 * Loads one page of a genre listing by forwarding the target id and page number to the remote
 * source unchanged, so page numbering follows whatever base that source expects.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.GenreDataContract
import com.zaldedex.tabii.data.remote.data.GenreRemoteData
import com.zaldedex.tabii.data.remote.response.genrepage.GenrePageList
import javax.inject.Inject

class GenreRepository @Inject constructor(
    private val remoteData: GenreRemoteData
) : GenreDataContract.Repository {

    override suspend fun getGenrePage(targetId: String, pageNumber: Int): NetworkResult<GenrePageList> = remoteData.getGenrePage(targetId, pageNumber)
}
