/*
 * Serves as the local-storage side of ShowPageDataContract by forwarding each call, unchanged, to
 * OfflineShowDetailDao, which stores OfflineShowDetailEntity rows. Reads and deletes are scoped by
 * profileSk, except getAllOfflineShowDetailList and deleteAllShowDetail, which span every profile.
 * It holds no state of its own, and the DAO is supplied through constructor injection.
 */
package com.zaldedex.tabii.data.local.data

import com.zaldedex.tabii.data.contract.ShowPageDataContract
import com.zaldedex.tabii.data.local.dao.OfflineShowDetailDao
import com.zaldedex.tabii.data.local.entity.OfflineShowDetailEntity
import javax.inject.Inject

class ShowPageLocalData @Inject constructor(
    private val offlineShowDetailDao: OfflineShowDetailDao,
) : ShowPageDataContract.LocalData {
    override suspend fun insertOfflineShowDetail(offlineShowDetail: OfflineShowDetailEntity) {
        return offlineShowDetailDao.insertOfflineShowDetail(offlineShowDetail = offlineShowDetail)
    }

    override suspend fun getOfflineShowDetailList(profileSk: String): List<OfflineShowDetailEntity> {
        return offlineShowDetailDao.getOfflineShowDetailList(profileSk)
    }

    override suspend fun getAllOfflineShowDetailList(): List<OfflineShowDetailEntity> {
        return offlineShowDetailDao.getAllOfflineShowDetailList()
    }

    override suspend fun getOfflineShowDetail(profileSk: String, id: String): OfflineShowDetailEntity? {
        return offlineShowDetailDao.getOfflineShowDetail(profileSk, id)
    }

    override suspend fun deleteOfflineShowDetail(profileSk: String, id: String) {
        offlineShowDetailDao.deleteOfflineShowDetail(profileSk, id)
    }

    /**
     * Takes a showId where the single-row lookup and delete take an id, and both are passed to the
     * DAO as given.
     */
    override suspend fun hasOfflineShowDetail(profileSk: String, showId: String): Boolean {
        return offlineShowDetailDao.hasOfflineShowDetail(profileSk, showId)
    }

    override suspend fun deleteOfflineShowDetailList(profileSk: String, showIdList: List<String>) {
        offlineShowDetailDao.deleteOfflineShowDetailList(profileSk, showIdList)
    }

    /**
     * Clears rows for all profiles, unlike deleteOfflineShowDetailList, which removes only the
     * listed shows for one profile.
     */
    override suspend fun deleteAllShowDetail() {
        offlineShowDetailDao.deleteAllShowDetail()
    }

}
