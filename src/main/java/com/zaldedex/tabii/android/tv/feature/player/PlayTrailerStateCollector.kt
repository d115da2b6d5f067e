package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.player.viewstate.PlayContentState

import kotlinx.coroutines.flow.FlowCollector

/** Posts to [PlayerViewModel.state_]. Used by the trailer flow collector in [PlayerViewModel.playTrailer]. */
internal class PlayTrailerStateCollector(private val model: PlayerViewModel) : FlowCollector<PlayContentState> {
    override suspend fun emit(value: PlayContentState) {
        // Uses postValue rather than value, so collecting off the main thread is allowed.
        model.state_.postValue(value)
    }
}
