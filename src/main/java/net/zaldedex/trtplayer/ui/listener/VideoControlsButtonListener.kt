package net.zaldedex.trtplayer.ui.listener

/**
 * Every button callback returns a Boolean and has no default, so implementers must handle all
 * nine.
 */
interface VideoControlsButtonListener {

    /**
     * Called whenever the play/pause button is clicked
     *
     * @return true if the listener wishes to override the button's default behaviour
     */
    fun onPlayPauseClicked(): Boolean

    fun onPreviousClicked(): Boolean
    fun onNextClicked(): Boolean

    /**
     * Called when the rewind button is clicked
     *
     * @return true if the listener wishes to override the button's default behaviour
     */
    fun onRewindClicked(): Boolean

    /**
     * Called when the fast forward button is clicked
     *
     * @return true if the listener wishes to override the button's default behaviour
     */
    fun onFastForwardClicked(): Boolean

    /**
     * Called when the settings button is clicked
     *
     * @return true if the listener wishes to override the button's default behaviour
     */
    fun onSettingsClicked(): Boolean
    fun onEpisodesClicked(): Boolean
    fun onSubtitleClicked(): Boolean
    /**
     * This is distinct from NextEpisode.nextEpisodeClicked, which is declared on another
     * interface.
     */
    fun onNextEpisodeClicked(): Boolean
}
