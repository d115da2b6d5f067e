/*
 * Fetches queue pages and the live queue through QueueRepository and forwards local save and
 * delete calls to it. getQueuePages passes its filters straight to the repository. On success it
 * also records every live row's id and target id in the liveStreamTargetList held by the injected
 * AppDataProvider, so that state outlives the call. getLiveQueue returns a cold Flow that turns
 * HTTP and I/O exceptions into a Failure value instead of throwing them.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.AppDataProvider
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.data.repository.QueueRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QueuePageUseCase @Inject constructor(
    private val appDataProvider: AppDataProvider,
    private val repository: QueueRepository
) : IQueuePageUseCase {
    override suspend fun getQueuePages(
        shouldGoNetwork: Boolean,
        shouldShuffle: Boolean,
        targetId: String?,
        targetContentTypes: String?,
        targetCategoryIds: String?
    ): NetworkResult<PageRowList?> {
        val requestResult =
            repository.getQueuePages(shouldGoNetwork, shouldShuffle, targetId, targetContentTypes, targetCategoryIds)
        // Only a Success result touches the live-target list; any other result is returned
        // unchanged.
        if (requestResult is NetworkResult.Success) {
            // Remember live rows as (row id, target id) pairs
            requestResult.data?.data?.forEach {
                if (it.rowType == PageRowItemTypes.LIVE.rowType)
                    // Each successful call appends again, so fetching the same page twice adds the
                    // same pairs twice.
                    appDataProvider.liveStreamTargetList.add(Pair(it.id.toString(), it.targetId.toString()))
            }
        }
        return requestResult
    }

    override suspend fun setQueuePageToLocal(targetId: String, queuePage: PageRowList?) {
        // The repository takes the page first and the target id second, the reverse of this
        // method's parameters.
        repository.setQueuePageToLocal(queuePage, targetId)
    }

    override suspend fun deleteQueuePages() {
        repository.deleteQueuePages()
    }

    /**
     * The repository call runs only when the flow is collected, once per collector, and emits
     * exactly one result.
     */
    override suspend fun getLiveQueue(): Flow<NetworkResult<PageRowList>> = flow {
        try {
            emit(repository.getLiveQueue())
        } catch (httpException: HttpException) {
            emit(
                NetworkResult.Failure(
                    statusCode = httpException.statusCode,
                    exception = httpException
                )
            )
        } catch (ioException: IOException) {
            // An I/O error has no status code, so statusCode is left unset.
            emit(NetworkResult.Failure(exception = ioException))
        }
    }
}
