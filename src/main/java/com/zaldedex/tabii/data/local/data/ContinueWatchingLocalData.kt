/*
 * Implements the continue-watching local data contract by forwarding each call unchanged to the
 * injected CWDao. Calls are keyed by profileSk, optionally narrowed by show and episode ids, and
 * no caching, filtering or state is added here.
 */
package com.zaldedex.tabii.data.local.data

import com.zaldedex.tabii.data.contract.ContinueWatchingDataContract
import com.zaldedex.tabii.data.local.dao.CWDao
import com.zaldedex.tabii.data.local.entity.CWEntity

import javax.inject.Inject

class ContinueWatchingLocalData @Inject constructor(
    private val cwDao: CWDao
): ContinueWatchingDataContract.LocalData {

    override suspend fun setCwData(cwData: CWEntity) {
        cwDao.insertCW(cwData)
    }

    /**
     * Unlike setCwData, this and the other non-suspend methods run their DAO call on the caller's
     * thread, because nothing here switches dispatcher.
     */
    override fun getCwData(profileSk: String): List<CWEntity> {
        return cwDao.getCW(profileSk)
    }

    override fun updateIsCwSend(profileSk: String) {
        cwDao.updateIsCwSend(profileSk)
    }

    override fun getEpisodeCwData(profileSk: String, showId: String, episodeId: String): CWEntity? {
        return cwDao.getEpisodeCW(profileSk, showId, episodeId)
    }

    override fun deleteEpisodeCW(profileSk: String,showId:String,episodeId:String) {
        return cwDao.deleteEpisodeCW(profileSk,showId,episodeId)
    }

    override fun deleteShowCW(profileSk: String, showId: String) {
        cwDao.deleteShowCW(profileSk, showId)
    }

    override fun deleteShowDetailListCW(profileSk: String, showIdList: List<String>) {
        cwDao.deleteShowDetailListCW(profileSk, showIdList)
    }

    override fun deleteAllCW() {
        cwDao.deleteAllCw()
    }
}
