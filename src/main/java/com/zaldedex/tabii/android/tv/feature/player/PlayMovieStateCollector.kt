package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.player.viewstate.PlayContentState

import kotlinx.coroutines.flow.FlowCollector

/** Posts to [PlayerViewModel.state_]. Used by the movie flow collector in [PlayerViewModel.playMovie]. */
internal class PlayMovieStateCollector(private val model: PlayerViewModel) : FlowCollector<PlayContentState> {
    override suspend fun emit(value: PlayContentState) {
        // Posted asynchronously: observers may see only the newest of several quick emissions.
        model.state_.postValue(value)
    }
}
