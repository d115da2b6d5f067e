/*
 * Declares queue-page access: a live queue flow, a direct page fetch, clearing the pages, and
 * storing a page locally by targetId.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import kotlinx.coroutines.flow.Flow

interface IQueuePageUseCase {
    suspend fun getLiveQueue(): Flow<NetworkResult<PageRowList?>>

    /**
     * The defaulted flags come before the required nullable targets, so a caller that skips a flag
     * must name the later arguments.
     */
    suspend fun getQueuePages(
        shouldGoNetwork: Boolean = false,
        shouldShuffle: Boolean = true,
        targetId: String?,
        targetContentTypes: String?,
        targetCategoryIds: String?
    ): NetworkResult<PageRowList?>

    suspend fun deleteQueuePages()

    suspend fun setQueuePageToLocal(targetId: String, queuePage: PageRowList?)

}
