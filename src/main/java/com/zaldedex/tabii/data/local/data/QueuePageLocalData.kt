/*
 * Passes queue-page storage straight through to QueuePageDao: setQueuePage stores a page row list,
 * getQueuePage observes one by queue id as a Flow of nullable entities, and deleteQueuePages
 * forwards to the DAO's delete without taking an id.
 */
package com.zaldedex.tabii.data.local.data

import com.zaldedex.tabii.data.contract.QueuePageDataContract
import com.zaldedex.tabii.data.local.dao.QueuePageDao
import com.zaldedex.tabii.data.local.entity.PageRowListEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class QueuePageLocalData @Inject constructor(
    private val queuePageDao: QueuePageDao
) : QueuePageDataContract.LocalData {

    override suspend fun setQueuePage(queuePage: PageRowListEntity) {
        queuePageDao.insertQueuePage(queuePage)
    }

    override fun getQueuePage(queueId: String): Flow<PageRowListEntity?> {
        return queuePageDao.getQueuePage(queueId)
    }

    override fun deleteQueuePages() {
        queuePageDao.deleteQueuePage()
    }
}
