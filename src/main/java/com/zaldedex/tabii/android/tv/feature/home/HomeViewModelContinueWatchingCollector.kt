/*
 * Puts the continue-watching result for the home page into the matching row of the page rows that
 * are already loaded, then republishes those rows and caches them under the view model's target
 * id. On success the row list held in pageRowState is changed in place, so page rows must be
 * loaded first. On failure the whole state is replaced with an error that carries no rows.
 */
package com.zaldedex.tabii.android.tv.feature.home

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.CWManager
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for continue watching result: on success updates PageRowList with continue watching data and caches to queue page; on failure posts error state.
 */
internal class HomeViewModelContinueWatchingCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<NetworkResult<ContinueWatchingData>> {
    override suspend fun emit(value: NetworkResult<ContinueWatchingData>) {
        val viewModel = viewModel
        when (value) {
            is NetworkResult.Success -> {
                val continueWatchingData = value.data
                CWManager.setHomeCW(false)
                // This is null when no page rows are loaded yet. In that case no row is updated
                // and a state with null row data is posted.
                val rowItems = viewModel.pageRowState.value?.data?.data
                val continueWatchingItem =
                    rowItems?.firstOrNull { it.rowType == PageRowItemTypes.CONTINUE_WATCHING.rowType }
                // Only the first continue-watching row is changed. A null payload clears its
                // contents.
                if (continueWatchingItem != null) {
                    continueWatchingItem.contents = continueWatchingData?.data
                }
                viewModel.pageRowState.postValue(
                    ViewState(
                        data = PageRowList(viewModel.pageRowState.value?.data?.data)
                    )
                )
                // This reads the same list that was changed above, so the cache gets the new
                // contents even if the posted value has not been applied yet. Nothing is cached
                // when targetId is null.
                viewModel.targetId?.let { id ->
                    viewModel.pageRowState.value?.data?.let { rows ->
                        viewModel.queuePageUseCase.setQueuePageToLocal(id, rows)
                    }
                }
            }

            is NetworkResult.Failure -> {
                viewModel.pageRowState.postValue(
                    ViewState(
                        data = null,
                        apiError = value.apiError
                    )
                )
            }

            else -> Unit
        }
    }
}
