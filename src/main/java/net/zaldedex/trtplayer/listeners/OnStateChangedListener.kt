package net.zaldedex.trtplayer.listeners

/**
 * The two onState overloads differ only in parameter count and types; each defaults to empty, so
 * overriding either, both or neither compiles.
 */
interface OnStateChangedListener {
    /**
     * @param playWhenReady whether playback proceeds when the player is ready.
     * @param playbackState current state of the player
     *
     * */
    fun onState(playWhenReady: Boolean, playbackState: Int) {

    }

    /**
     * @param width video width
     * @param height video height
     * @param unAppliedRotationDegrees rotation of the video that has not been applied yet
     * */
    fun onState(
        width: Int,
        height: Int,
        unAppliedRotationDegrees: Int
    ) {

    }

    /**
     * Callback for the situation where the player has finished playing the content that was being played from the AdsLoader.
     * */
    fun onAdFinished() {

    }

}
