/*
 * Collects a profile language update result: a success carrying data is saved as the local
 * profile, a failure becomes an error play state, and progress is ignored.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.player.viewstate.PlayContentState

import kotlin.Triple

import kotlinx.coroutines.flow.FlowCollector

/** Handles [NetworkResult] from profile language update. On success saves profile; on failure sets [PlayerViewModel.state_]. */
internal class PlayerLanguageResultCollector(private val model: PlayerViewModel) : FlowCollector<NetworkResult<DataProfile?>> {

    override suspend fun emit(value: NetworkResult<DataProfile?>) {
        when (value) {
            is NetworkResult.Failure -> {
                // Assigned directly with no dispatcher switch, so it runs on whatever thread calls
                // emit. A null apiError gives a state with no error.
                model.state_.value = PlayContentState(apiError = value.apiError?.let { Triple(it, "", "") })
            }
            is NetworkResult.Progress -> {}
            is NetworkResult.Success -> value.data?.let { model.profileUseCase.saveLocalProfile(it) }
        }
    }
}
