/*
 * Wraps the continue-watching repository for the domain layer. The two remote add calls are
 * returned as cold flows that turn HTTP and I/O exceptions into a NetworkResult.Failure. The
 * remaining methods pass straight through to local storage keyed by profileSk. Entries saved
 * locally through toCWEntity can later be pushed in one bulk request by
 * addToContinueWatchingListFromLocal, which then calls updateIsCwSend for the profile.
 */
package com.zaldedex.tabii.domain.interactor.continueWatching

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.entity.CWEntity
import com.zaldedex.tabii.data.mappers.toCWEntity
import com.zaldedex.tabii.data.repository.ContinueWatchingRepository
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddBulkToContinueWatchingListDataModel
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddContinueWatchingUseCase @Inject constructor(
    private val repository: ContinueWatchingRepository
) :
    IAddContinueWatchingUseCase {

    override suspend fun addToContinueWatchingList(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): Flow<NetworkResult<Void>> {
        // The repository call runs only when a collector starts, and each collection emits at most
        // one value. Exceptions other than HttpException and IOException propagate to the
        // collector.
        return flow {
            try {
                emit(repository.addToContinueWatchingList(addToContinueWatchingListDataModel))
            } catch (e: HttpException) {
                // HTTP errors keep their status code; for example, a 404 yields Failure(null, 404,
                // e).
                emit(
                    NetworkResult.Failure(
                        null,
                        e.statusCode,
                        e
                    )
                )
            } catch (e: IOException) {
                // I/O errors carry no status, so 0 is used as the code.
                emit(
                    NetworkResult.Failure(
                        null,
                        0,
                        e
                    )
                )
            }
        }
    }

    override suspend fun addToContinueWatchingListFallback(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): Flow<NetworkResult<Void>> {
        // Uses the same one-shot flow and exception mapping as addToContinueWatchingList, but
        // against the repository's fallback call.
        return flow {
            try {
                emit(repository.addToContinueWatchingListFallback(addToContinueWatchingListDataModel))
            } catch (e: HttpException) {
                emit(
                    NetworkResult.Failure(
                        null,
                        e.statusCode,
                        e
                    )
                )
            } catch (e: IOException) {
                emit(
                    NetworkResult.Failure(
                        null,
                        0,
                        e
                    )
                )
            }
        }
    }

    override suspend fun addToLocalContinueWatchingList(
        profileSk: String,
        addContinueWatchingModel: AddToContinueWatchingListDataModel
    ) {
        // The entity is built from the request model together with the profile key, so its payload
        // can later be resent in bulk.
        repository.setCwDataToLocal(addContinueWatchingModel.toCWEntity(profileSk))
    }

    override suspend fun addToContinueWatchingListFromLocal(profileSk: String) {
        val data = repository.getCwDataFromLocal(profileSk)
        // Null or empty local data skips the network call, but updateIsCwSend below still runs.
        if(!data.isNullOrEmpty()) {
            // Each stored entity contributes its data field to one bulk request. The call's return
            // value is not used, and if it throws, updateIsCwSend is not reached.
            repository.addBulkToContinueWatchingList(AddBulkToContinueWatchingListDataModel(data.map { it.data }))
        }
        repository.updateIsCwSend(profileSk)
    }

    override suspend fun updateIsCwSend(profileSk: String) {
        repository.updateIsCwSend(profileSk)
    }

    override fun deleteEpisodeContinueWatchingFromLocal(
        profileSk: String,
        showId: String,
        episodeId: String
    ) {
        repository.deleteEpisodeCwDataFromLocal(profileSk, showId, episodeId)
    }

    override fun deleteShowContinueWatchingFromLocal(
        profileSk: String,
        showId: String
    ) {
        repository.deleteShowCwDataFromLocal(profileSk, showId)
    }

    override suspend fun getEpisodeContinueWatchingFromLocal(
        profileSk: String,
        showId: String,
        episodeId: String
    ): CWEntity? {
        // The nullable result is passed through unchanged, so callers must handle null.
        return repository.getEpisodeCwDataFromLocal(profileSk, showId, episodeId)
    }
}
