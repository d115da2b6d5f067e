/*
 * Player control callbacks: every method defaults to returning false, so implementers override
 * only those they handle, but they must always provide shouldPlay.
 */
package net.zaldedex.trtplayer.listeners

interface PlayerButtonListener {
    /**
     * Abstract property with no default, so every implementer must store or compute it.
     */
    var shouldPlay: Boolean
    fun onPlayPauseClicked(): Boolean = false

    fun onRewindClicked(): Boolean = false

    fun onFastForwardClicked(): Boolean = false

    fun onPremiumIconClick(): Boolean = false

    fun onSubtitleButtonClick(): Boolean = false

    fun onSettingsButtonClick(): Boolean = false

    fun onNextEpisodesButtonClick(): Boolean = false

    /**
     * Receives ms as a Long; the default ignores it and returns false.
     */
    fun onSeekEnded(ms : Long): Boolean {
        return false
    }

    fun onEpisodesButtonClick(): Boolean = false

    fun onBackwardEpisode() : Boolean = false

    fun onForwardEpisode() : Boolean = false

    fun onChannelListButtonClick(): Boolean = false

    fun onTvGuideButtonClick(): Boolean = false

    fun onBackButtonClick(): Boolean = false

    fun onSeekForwardButtonClicked() : Boolean {
        return false
    }

    fun seekBackwardClicked() : Boolean {
        return false
    }

    /**
     * shouldCancelScope is nullable, so overrides must handle null as well as true and false.
     */
    fun onUpdateContinueWatching(shouldCancelScope: Boolean?) : Boolean{
        return false
    }

    fun onNextEpisodeClick(): Boolean {
        return false
    }

    fun nextEpisodeCancelledClick() : Boolean{
        return false
    }
}
