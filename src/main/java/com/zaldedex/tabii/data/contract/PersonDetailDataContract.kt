/*
 * Pairs a remote source and a repository that each fetch one person's detail by id, with identical
 * signatures returning NetworkResult<PersonDetail>.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.person.PersonDetail

interface PersonDetailDataContract {

    interface Remote {
        suspend fun getPersonDetail(personId: String): NetworkResult<PersonDetail>
    }

    interface Repository {
        suspend fun getPersonDetail(personId: String): NetworkResult<PersonDetail>
    }

}
