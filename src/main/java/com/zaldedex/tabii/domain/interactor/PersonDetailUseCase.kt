/*
 * Fetches one person's detail by id through the repository as a single-emission Flow, mapping HTTP
 * and I/O exceptions to Failure.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.person.PersonDetail
import com.zaldedex.tabii.data.repository.PersonDetailRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PersonDetailUseCase @Inject constructor(private val repository: PersonDetailRepository) {
    operator fun invoke(personId: String): Flow<NetworkResult<PersonDetail>> = flow {
        try {
            emit(repository.getPersonDetail(personId))
        } catch (e: HttpException) {
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            // Plain I/O errors carry no status code; any other exception type is not caught and
            // reaches the collector.
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
