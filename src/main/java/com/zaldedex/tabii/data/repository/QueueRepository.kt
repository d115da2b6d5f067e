/*
 * Serves queue pages either from the local store or from the remote source, and writes remote
 * successes back to the local store under the target id. getQueuePages picks the source from
 * shouldGoNetwork; when a local read hits a null, it falls back to one network request. All remote
 * calls go through goNetwork, and caching goes through setQueuePageToLocal. Exceptions become
 * NetworkResult.Failure rather than being thrown, except those raised inside the
 * NullPointerException fallback.
 */
package com.zaldedex.tabii.data.repository

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.QueuePageDataContract
import com.zaldedex.tabii.data.local.data.QueuePageLocalData
import com.zaldedex.tabii.data.local.entity.PageRowListEntity
import com.zaldedex.tabii.data.mappers.toPageRowList
import com.zaldedex.tabii.data.mappers.toPageRowListEntity
import com.zaldedex.tabii.data.remote.data.QueuePageRemoteData
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class QueueRepository @Inject constructor(
    private val remote: QueuePageRemoteData,
    private val local: QueuePageLocalData,
) : QueuePageDataContract.Repository {

    /**
     * A null anywhere in the try block is handled as a miss. For example, a null targetId or an
     * empty local row both end in a network request.
     */
    override suspend fun getQueuePages(
        shouldGoNetwork: Boolean,
        shouldShuffle: Boolean,
        targetId: String?,
        targetContentTypes: String?,
        targetCategoryIds: String?
    ): NetworkResult<PageRowList> = try {
        if (!shouldGoNetwork) {
            // local
            val local = getQueuePageFromLocal(targetId!!).first()
            NetworkResult.Success(data = local!!.toPageRowList())
        } else {
            // remote
            val network = goNetwork(
                targetId = targetId,
                shouldShuffle = shouldShuffle,
                targetContentTypes = targetContentTypes,
                targetCategoryIds = targetCategoryIds
            )

            // cache
            if (network is NetworkResult.Success && targetId != null) {
                // A Success with null data is returned without being cached.
                network.data?.let { setQueuePageToLocal(it, targetId) }
            }

            // Any non-Success result is returned as is and never cached.
            network
        }
    } catch (_: NullPointerException) {
        // missing local page or missing data: fetch again from the network
        val network = goNetwork(
            targetId = targetId,
            shouldShuffle = shouldShuffle,
            targetContentTypes = targetContentTypes,
            targetCategoryIds = targetCategoryIds
        )

        // cache
        if (network is NetworkResult.Success && targetId != null) {
            network.data?.let { setQueuePageToLocal(it, targetId) }
        }

        network
    } catch (e: HttpException) {
        // The HTTP status code is kept on the failure so callers can tell it apart from other
        // errors.
        NetworkResult.Failure(statusCode = e.statusCode, exception = e)
    } catch (e: Exception) {
        NetworkResult.Failure(exception = e)
    }

    /**
     * Both arguments are forced non-null. A null page or id throws NullPointerException, so
     * callers in this class only pass non-null values.
     */
    override suspend fun setQueuePageToLocal(queuePage: PageRowList?, targetId: String?) {
        local.setQueuePage(queuePage!!.toPageRowListEntity(targetId!!))
    }

    override fun getQueuePageFromLocal(queueId: String): Flow<PageRowListEntity?> =
        local.getQueuePage(queueId)

    override fun deleteQueuePages() {
        local.deleteQueuePages()
    }

    /**
     * orEmpty means the remote call always gets a non-null id, even when targetId is null.
     */
    private suspend fun goNetwork(
        targetId: String?,
        shouldShuffle: Boolean,
        targetContentTypes: String?,
        targetCategoryIds: String?
    ): NetworkResult<PageRowList> =
        remote.getQueuePages(
            targetId = targetId.orEmpty(),
            shouldShuffle = shouldShuffle,
            targetContentTypes = targetContentTypes,
            targetCategoryIds = targetCategoryIds
        )

    /**
     * The live queue is fetched directly and is neither cached nor wrapped in exception handling.
     */
    override suspend fun getLiveQueue(): NetworkResult<PageRowList> =
        remote.getLiveQueue()
}
