/*
 * Describes continue-watching progress in two places: a local store of CWEntity rows keyed by
 * profileSk, showId and episodeId, and a remote list reached through NetworkResult. The Repository
 * repeats every remote call and most local ones under FromLocal names. It omits deleteAllCW and
 * deleteShowDetailListCW.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.entity.CWEntity
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddBulkToContinueWatchingListDataModel
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel

interface ContinueWatchingDataContract {

    interface LocalData {
        suspend fun setCwData(cwData: CWEntity)
        /**
         * Nullable list, so callers must handle null as well as an empty list.
         */
        fun getCwData(profileSk: String): List<CWEntity>?
        fun deleteAllCW()
        /**
         * Takes only profile and show, with no episode id, unlike deleteEpisodeCW.
         */
        fun deleteShowCW(profileSk: String, showId: String)
        fun deleteShowDetailListCW(profileSk: String, showIdList: List<String>)
        /**
         * A missing episode is reported as null.
         */
        fun getEpisodeCwData(profileSk: String, showId: String, episodeId: String): CWEntity?
        fun deleteEpisodeCW(profileSk: String, showId: String, episodeId: String)
        /**
         * Takes only a profile key, so it acts on that profile's rows as a group, not on one show
         * or episode.
         */
        fun updateIsCwSend(profileSk: String)
    }

    interface Remote {
        // add to cw list
        suspend fun addToContinueWatchingList(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): NetworkResult<Void>

        /**
         * Same input as addToContinueWatchingList; both return NetworkResult<Void>, so success is
         * known only from the result state.
         */
        suspend fun addToContinueWatchingListFallback(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): NetworkResult<Void>

        /**
         * Sends several entries in one request through its own data model instead of repeated
         * single adds.
         */
        suspend fun addBulkToContinueWatchingList(addBulkToContinueWatchingListDataModel: AddBulkToContinueWatchingListDataModel): NetworkResult<Void>

        // get cw list
        suspend fun getContinueWatchingList(targetContentTypes: String, targetCategoryIds: String): NetworkResult<ContinueWatchingData>

        // delete cw list
        suspend fun deleteFromContinueWatchingList(showId: String): NetworkResult<ContinueWatchingData>
    }

    /**
     * Has no full or list delete, so repository users can remove local rows only by show or by
     * episode.
     */
    interface Repository {

        suspend fun setCwDataToLocal(cwData: CWEntity)
        fun getCwDataFromLocal(profileSk: String): List<CWEntity>?
        fun deleteShowCwDataFromLocal(profileSk: String, showId: String)
        fun getEpisodeCwDataFromLocal(profileSk: String, showId: String, episodeId: String): CWEntity?
        fun deleteEpisodeCwDataFromLocal(profileSk: String, showId: String, episodeId: String)
        fun updateIsCwSend(profileSk: String)

        suspend fun addToContinueWatchingList(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): NetworkResult<Void>

        suspend fun addToContinueWatchingListFallback(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): NetworkResult<Void>

        suspend fun addBulkToContinueWatchingList(addBulkToContinueWatchingListDataModel: AddBulkToContinueWatchingListDataModel): NetworkResult<Void>

        suspend fun getContinueWatchingList(targetContentTypes: String, targetCategoryIds: String): NetworkResult<ContinueWatchingData>

        /**
         * Deletion answers with ContinueWatchingData, the same type as the list fetch.
         */
        suspend fun deleteFromContinueWatchingList(showId: String): NetworkResult<ContinueWatchingData>
    }
}
