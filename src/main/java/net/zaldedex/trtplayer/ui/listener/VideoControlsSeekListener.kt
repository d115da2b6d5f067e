package net.zaldedex.trtplayer.ui.listener

/**
 * All three methods are abstract and return a Boolean override flag.
 */
interface VideoControlsSeekListener {

    /**
     * Called when a seek is started by the user
     *
     * @return true if the listener wishes to override the default behaviour
     */
    fun onSeekStarted(): Boolean

    /**
     * Called when a seek is ended
     *
     * @param seekTime the time to seek to
     * @return true if the listener wishes to override the default behaviour
     */
    fun onSeekEnded(seekTime: Long): Boolean

    /**
     * Called when the live timeline text view is clicked
     *
     * @return true if the listener wishes to override the default behaviour
     */
    fun seekToLive(): Boolean
}
