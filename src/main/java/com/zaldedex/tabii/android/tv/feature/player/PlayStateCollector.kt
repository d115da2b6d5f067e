/*
 * Forwards each play state emitted by the play flow into the view model's shared state.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.player.viewstate.PlayContentState

import kotlinx.coroutines.flow.FlowCollector

/** Posts to [PlayerViewModel.state_]. Used by [PlayerViewModel.play]. */
internal class PlayStateCollector(private val model: PlayerViewModel) : FlowCollector<PlayContentState> {
    override suspend fun emit(value: PlayContentState) {
        // postValue lets emission happen from any thread.
        model.state_.postValue(value)
    }
}
