/*
 * Declares the continue-watching write operations: remote adds with a fallback variant, plus local
 * entries keyed by profile, show and episode.
 */
package com.zaldedex.tabii.domain.interactor.continueWatching

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.entity.CWEntity
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import kotlinx.coroutines.flow.Flow

interface IAddContinueWatchingUseCase {
    suspend fun addToContinueWatchingList(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): Flow<NetworkResult<Void?>>
    /**
     * Takes the same request model and returns the same result type as addToContinueWatchingList.
     */
    suspend fun addToContinueWatchingListFallback(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): Flow<NetworkResult<Void?>>
    /**
     * The nullable return lets callers handle having no stored entry for that key.
     */
    suspend fun getEpisodeContinueWatchingFromLocal(profileSk: String, showId: String, episodeId: String): CWEntity?
    suspend fun addToContinueWatchingListFromLocal(profileSk: String)
    suspend fun addToLocalContinueWatchingList(profileSk: String, addContinueWatchingModel: AddToContinueWatchingListDataModel)
    /**
     * These two deletes are not suspending, so they can be called outside a coroutine.
     */
    fun deleteEpisodeContinueWatchingFromLocal(profileSk: String, showId: String, episodeId: String)
    fun deleteShowContinueWatchingFromLocal(profileSk: String, showId: String)
    /**
     * Takes only the profile key, so it is scoped to one profile's entries.
     */
    suspend fun updateIsCwSend(profileSk: String) // updating the data which are send to backend.
}
