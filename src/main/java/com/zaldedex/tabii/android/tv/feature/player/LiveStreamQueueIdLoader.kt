package com.zaldedex.tabii.android.tv.feature.player

/** Gets live stream queue ID from config. Used by [PlayerViewModel.playLiveStream]. */
internal class LiveStreamQueueIdLoader(private val model: PlayerViewModel) {

    /**
     * The result is nullable; callers must handle a missing queue ID before playing.
     */
    suspend operator fun invoke(): Int? = model.configUseCase.getLiveStreamQueue()
}
