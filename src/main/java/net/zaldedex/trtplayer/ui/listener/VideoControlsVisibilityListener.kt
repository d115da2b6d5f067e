package net.zaldedex.trtplayer.ui.listener

/**
 * Both return nothing, so a listener cannot veto a visibility change.
 */
interface VideoControlsVisibilityListener {

    /**
     * Called when the video controls are visible on screen
     */
    fun onControlsShown()

    /**
     * Called when the video controls are no longer visible on screen
     */
    fun onControlsHidden()
}
