/*
 * Loads a live stream queue when the view model is created and exposes it as Compose state.
 * Construction launches a coroutine in viewModelScope that marks the state as loading and reads a
 * queue id from config. It then collects the stream use case's flow through
 * LiveStreamQueueCollector, which writes each result back into _state.
 */
package com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.android.mobile.viewstate.livechannelsqueue.LiveChannelsState
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.player.LiveStreamUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class LiveChannelsViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase,
    private val liveStreamUseCase: LiveStreamUseCase
) : ViewModel() {

    /**
     * Internal rather than private so LiveStreamQueueCollector can assign it.
     */
    internal val _state: MutableState<LiveChannelsState> = mutableStateOf(LiveChannelsState())
    val state: State<LiveChannelsState> = _state

    init {
        getLiveStreamQueue()
    }

    /**
     * Collection runs until the flow completes or viewModelScope is cancelled.
     */
    private fun getLiveStreamQueue(): Job = viewModelScope.launch {
        _state.value = LiveChannelsState(liveChannelsList = null, isLoading = true, error = null)
        val id = this@LiveChannelsViewModel.configUseCase.getLiveStreamQueue().toString()
        this@LiveChannelsViewModel.liveStreamUseCase.invoke(id).collect(
            LiveStreamQueueCollector(this@LiveChannelsViewModel)
        )
    }
}
