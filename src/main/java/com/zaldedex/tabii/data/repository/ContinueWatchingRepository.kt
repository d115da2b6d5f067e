/*
 * Connects the continue-watching feature to both the server list and locally stored CWEntity rows.
 * Remote methods fetch, add (single, bulk or fallback) and delete entries, returning the remote
 * NetworkResult untouched. Local methods read, write, flag and delete rows scoped by profileSk,
 * and by show and episode for narrower deletes. Only the remote calls and setCwDataToLocal are
 * suspend functions; the other local calls are plain functions, so the caller decides which thread
 * runs them.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.ContinueWatchingDataContract
import com.zaldedex.tabii.data.local.data.ContinueWatchingLocalData
import com.zaldedex.tabii.data.local.entity.CWEntity
import com.zaldedex.tabii.data.remote.data.ContinueWatchingRemoteData
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddBulkToContinueWatchingListDataModel
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import javax.inject.Inject

class ContinueWatchingRepository @Inject constructor(
    private val remote: ContinueWatchingRemoteData,
    private val local: ContinueWatchingLocalData
) : ContinueWatchingDataContract.Repository {

    /**
     * Both filters are passed through as unparsed strings, so their format is whatever the remote
     * source expects.
     */
    override suspend fun getContinueWatchingList(targetContentTypes: String, targetCategoryIds: String): NetworkResult<ContinueWatchingData> = remote.getContinueWatchingList(targetContentTypes,targetCategoryIds)

    override suspend fun addToContinueWatchingList(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): NetworkResult<Void> = remote.addToContinueWatchingList(addToContinueWatchingListDataModel)

    override suspend fun addBulkToContinueWatchingList(addBulkToContinueWatchingListDataModel: AddBulkToContinueWatchingListDataModel): NetworkResult<Void> = remote.addBulkToContinueWatchingList(addBulkToContinueWatchingListDataModel)

    /**
     * The return type is inferred from the remote fallback call, so it changes whenever that
     * call's signature does.
     */
    override suspend fun addToContinueWatchingListFallback(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel) = remote.addToContinueWatchingListFallback(addToContinueWatchingListDataModel)

    override suspend fun deleteFromContinueWatchingList(showId: String): NetworkResult<ContinueWatchingData> = remote.deleteFromContinueWatchingList(showId)

    override suspend fun setCwDataToLocal(cwData: CWEntity) {
        local.setCwData(cwData)
    }

    /**
     * The result is nullable, so callers must handle null as well as an empty list for a profile.
     */
    override fun getCwDataFromLocal(profileSk: String): List<CWEntity>? {
        return local.getCwData(profileSk)
    }

    /**
     * Updates the sent flag for the profile's stored rows in the local source only; no remote
     * request is made here.
     */
    override fun updateIsCwSend(profileSk: String) {
        local.updateIsCwSend(profileSk)
    }

    /**
     * Null when no entry matches the profile, show and episode.
     */
    override fun getEpisodeCwDataFromLocal(profileSk: String, showId: String, episodeId: String): CWEntity? {
        return local.getEpisodeCwData(profileSk, showId, episodeId)
    }

    override fun deleteEpisodeCwDataFromLocal(profileSk: String, showId: String, episodeId: String) {
        local.deleteEpisodeCW(profileSk, showId, episodeId)
    }

    /**
     * Show-wide counterpart of deleteEpisodeCwDataFromLocal: no episode id is passed, so the
     * delete is scoped only by profile and show.
     */
    override fun deleteShowCwDataFromLocal(profileSk: String, showId: String) {
        local.deleteShowCW(profileSk, showId)
    }

    }
