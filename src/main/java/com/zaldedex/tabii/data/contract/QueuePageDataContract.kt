/*
 * Describes queue pages that come either from the network as PageRowList or from local storage as
 * PageRowListEntity looked up by queue id. The repository adds a shouldGoNetwork switch on top of
 * the remote call. Its setter accepts the network model plus targetId, while LocalData only
 * accepts the entity.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.entity.PageRowListEntity
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList

import kotlinx.coroutines.flow.Flow

interface QueuePageDataContract {

    interface Remote {

        suspend fun getQueuePages(
            targetId: String,
            shouldShuffle: Boolean,
            targetContentTypes: String?,
            targetCategoryIds: String?,
        ): NetworkResult<PageRowList>

        suspend fun getLiveQueue(): NetworkResult<PageRowList>


    }

    interface LocalData {


        fun getQueuePage(queueId: String): Flow<PageRowListEntity?>

        suspend fun setQueuePage(queuePage: PageRowListEntity)

        /**
         * Not a suspend function, unlike setQueuePage, so it can be called outside a coroutine.
         */
        fun deleteQueuePages()
    }

    interface Repository {


        fun getQueuePageFromLocal(queueId: String): Flow<PageRowListEntity?>

        suspend fun setQueuePageToLocal(queuePage: PageRowList?, targetId: String?)

        /**
         * shouldShuffle defaults to true only here. targetId is nullable in the repository but
         * required by Remote.getQueuePages, and the content-type and category filters may be null
         * in both.
         */
        suspend fun getQueuePages(
            shouldGoNetwork: Boolean,
            shouldShuffle: Boolean = true,
            targetId: String?,
            targetContentTypes: String?,
            targetCategoryIds: String?,
        ): NetworkResult<PageRowList>

        fun deleteQueuePages()

        suspend fun getLiveQueue(): NetworkResult<PageRowList>

    }
}
