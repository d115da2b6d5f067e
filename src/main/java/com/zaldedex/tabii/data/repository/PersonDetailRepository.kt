/*
 * Fetches one person's detail record by id from the remote source and returns the NetworkResult
 * unchanged, with no caching or error handling added at this layer.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.PersonDetailDataContract
import com.zaldedex.tabii.data.remote.data.PersonDetailRemoteData
import com.zaldedex.tabii.data.remote.response.person.PersonDetail
import javax.inject.Inject

class PersonDetailRepository @Inject constructor(
    private val remote: PersonDetailRemoteData
) : PersonDetailDataContract.Repository {

    override suspend fun getPersonDetail(personId: String): NetworkResult<PersonDetail> {
        return remote.getPersonDetail(personId)
    }
}
