package net.zaldedex.trtplayer.listeners

/**
 * Both callbacks are abstract; implementers must handle show and hide.
 */
interface VideoControlsViewVisibilityListener {
    /**
     * Callback method to indicate the show state of a media controller.
     */
    fun onControlsShown()

    /**
     * Callback method to indicate the hide state of a media controller.
     */
    fun onControlsHidden()
}
