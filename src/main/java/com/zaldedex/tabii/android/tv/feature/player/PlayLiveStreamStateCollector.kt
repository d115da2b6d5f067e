package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.player.viewstate.PlayContentState

import kotlinx.coroutines.flow.FlowCollector

/** Posts to [PlayerViewModel.state_]. Used by the live stream flow collector in [PlayerViewModel.playLiveStream]. */
internal class PlayLiveStreamStateCollector(private val model: PlayerViewModel) : FlowCollector<PlayContentState> {
    override suspend fun emit(value: PlayContentState) {
        // postValue hands the state to the main thread later, so observers may skip intermediate
        // states.
        model.state_.postValue(value)
    }
}
