/*
 * Declares one Boolean-returning callback per player control action: play/pause, rewind,
 * fast-forward, episode stepping, next-episode accept and cancel, episode list, subtitle,
 * settings, seeks, channel list, back, TV guide and premium. A last callback takes a nullable flag
 * for continue-watching updates.
 */
package net.zaldedex.trtplayer.ui.playerControl

interface VideoControlsButtonListener {

    fun onPlayPauseClicked(): Boolean

    fun nextEpisodeCancelledClickedInternal(): Boolean

    fun onNextEpisodeClickedInternal(): Boolean

    fun onRewindClicked(): Boolean

    fun onFastForwardClicked(): Boolean

    fun onBackwardEpisodeClickedInternal(): Boolean

    fun onForwardEpisodeClickedInternal(): Boolean

    fun onNextEpisodesButtonClickedInternal(): Boolean

    fun onEpisodesButtonClickedInternal(): Boolean

    fun onSubtitleButtonClickedInternal(): Boolean

    fun onSettingsButtonClickedInternal(): Boolean

    fun onSeekForwardButtonClickedInternal(): Boolean

    fun onSeekBackwardButtonClickedInternal(): Boolean

    fun onChannelListButtonClickedInternal(): Boolean

    fun onBackButtonClickedInternal(): Boolean

    fun onTvGuideButtonClickedInternal(): Boolean

    fun onPremiumIconClickInternal(): Boolean

    fun onUpdateContinueWatching(shouldCancelScope: Boolean?): Boolean

}
