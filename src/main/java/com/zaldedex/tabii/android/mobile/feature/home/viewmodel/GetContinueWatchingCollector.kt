/*
 * Merges a fresh continue-watching list into the cached home page rows. On success it replaces the
 * contents of the continue-watching row in queuePageListState, rebuilds the state with loading
 * off, and saves the list locally under viewModel.targetId. On failure it reports any API error
 * and only clears the loading flag.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import com.zaldedex.tabii.android.mobile.viewstate.queuepage.PageRowState
import com.zaldedex.tabii.android.mobile.viewstate.queuepage.queuePageListState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.KYBManager
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import kotlinx.coroutines.flow.FlowCollector

internal class GetContinueWatchingCollector(private val viewModel: HomeViewModel) :
    FlowCollector<NetworkResult<ContinueWatchingData>> {
    override suspend fun emit(value: NetworkResult<ContinueWatchingData>) {
        when (value) {
            is NetworkResult.Success -> {
                KYBManager.setKYB(false)
                val currentShowListState = queuePageListState.queuePageList
                // With no page list loaded yet, success changes no state and saves nothing; only
                // setKYB has run.
                currentShowListState?.let {
                    it.data?.find {
                        it.rowType == PageRowItemTypes.CONTINUE_WATCHING.rowType
                    }?.run {
                        // The found row is changed in place, and the rebuilt state reuses the same
                        // data list. With no matching row, the rows are saved unchanged.
                        contents = value.data?.data
                    }
                    queuePageListState = PageRowState(
                        queuePageList = PageRowList(
                            data = currentShowListState.data,
                        ),
                        false,
                        null,
                    )
                    // The !! holds because queuePageListState was just given a non-null list.
                    viewModel.queuePageUseCase.setQueuePageToLocal(
                        viewModel.targetId,
                        queuePageListState.queuePageList!!,
                    )
                }
            }

            is NetworkResult.Failure -> {
                value.apiError?.run {
                    viewModel.errorState.value = this
                }

                queuePageListState = queuePageListState.copy(isLoading = false)

            }

            else -> {
                /* ignore */
            }
        }
    }
}
