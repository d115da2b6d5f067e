/*
 * Loads one discover-all listing for the targetId saved in the navigation arguments and exposes it
 * as Compose state. The init block reads the arguments and starts the load. getDiscoverAll sets a
 * loading state, awaits the use case, then replaces the state with either the data or the
 * failure's status code.
 */
package com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.android.mobile.viewstate.discoverall.DiscoverAllState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.domain.interactor.DiscoverAllUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DiscoverAllViewModel @Inject constructor(
    private val discoverAllUseCase: DiscoverAllUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _state = mutableStateOf(DiscoverAllState())
    val state: State<DiscoverAllState> = _state
    /**
     * Stays "Back" when no title argument is saved; as a plain var, later changes are not observed
     * by Compose.
     */
    var title: String = "Back"
    init {
        // Without a targetId no request starts and the state keeps its defaults.
        savedStateHandle.get<String>("targetId")?.let {
            getDiscoverAll(targetId = it)
        }
        savedStateHandle.get<String>("title")?.let {
            title = it
        }
    }

    private fun getDiscoverAll(targetId: String) = viewModelScope.launch {
        // The whole state is replaced, so any earlier response or error is cleared while loading.
        _state.value = DiscoverAllState(discoverAllResponse = null, isLoading = true, error = null)
        val resultData = discoverAllUseCase.getDiscoverAll(targetId)
        when (resultData) {
            is NetworkResult.Success -> {
                // The returned data, null included, replaces the state.
                _state.value =
                    DiscoverAllState(discoverAllResponse = resultData.data, isLoading = false, error = null)
            }

            is NetworkResult.Failure -> {
                // Only the status code is kept, as text; a Progress result leaves isLoading true.
                _state.value = DiscoverAllState(
                    discoverAllResponse = null,
                    isLoading = false,
                    error = resultData.statusCode.toString()
                )
            }

            is NetworkResult.Progress -> {}
        }
    }
}
