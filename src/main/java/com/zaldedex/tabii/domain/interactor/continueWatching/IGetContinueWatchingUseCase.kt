/*
 * Declares the list fetch that GetContinueWatchingUseCase implements, whose nullable filters that
 * class replaces with empty strings before the repository call.
 */
package com.zaldedex.tabii.domain.interactor.continueWatching

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import kotlinx.coroutines.flow.Flow

interface IGetContinueWatchingUseCase {
    suspend fun getContinueWatchingList(targetContentTypes: String?, targetCategoryIds: String?): Flow<NetworkResult<ContinueWatchingData>>
}
