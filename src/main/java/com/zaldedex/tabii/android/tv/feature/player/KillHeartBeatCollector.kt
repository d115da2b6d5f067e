/*
 * Collects heartbeat-kill results and discards them, since the Failure, Progress and Success
 * branches are all empty.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

object KillHeartBeatCollector : FlowCollector<NetworkResult<Void?>> {
    override suspend fun emit(value: NetworkResult<Void?>) {
        when (value) {
            is NetworkResult.Failure -> {}
            is NetworkResult.Progress -> {}
            is NetworkResult.Success -> {}
        }
    }
}
