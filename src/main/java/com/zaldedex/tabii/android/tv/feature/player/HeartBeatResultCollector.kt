/*
 * Collects heartbeat network results for the player view model and reacts only to failures by
 * publishing an error play state; progress and success results are ignored.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.player.viewstate.PlayContentState

import kotlin.Triple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Handles heartbeat result; on failure sets [PlayerViewModel.state_] on main. Used by [PlayerViewModel.sendHeartBeat]. */
internal class HeartBeatResultCollector(private val model: PlayerViewModel) : FlowCollector<NetworkResult<Void?>> {
    override suspend fun emit(value: NetworkResult<Void?>) {
        when (value) {
            is NetworkResult.Failure -> CoroutineScope(Dispatchers.Main).launch {
                // Runs in a new main-dispatcher coroutine rather than on the emitting thread. A
                // null apiError gives a state with no error, and the triple's two strings stay
                // empty.
                model.state_.value = PlayContentState(apiError = value.apiError?.let { Triple(it, "", "") })
            }
            is NetworkResult.Progress -> {}
            is NetworkResult.Success -> {}
        }
    }
}
