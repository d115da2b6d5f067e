/*
 * Fetches one person's detail by passing the id string straight to the service. The id is not
 * checked for blank values here, so an empty id reaches the service unchanged.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.PersonDetailDataContract
import com.zaldedex.tabii.data.remote.response.person.PersonDetail
import com.zaldedex.tabii.data.remote.service.TRTInternationalService

import javax.inject.Inject

class PersonDetailRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : PersonDetailDataContract.Remote {

    override suspend fun getPersonDetail(personId: String): NetworkResult<PersonDetail> {
        return service.getPersonDetail(personId)
    }
}
