/*
 * Declares what the player expects from a controls view. That covers binding to and unbinding from
 * a VideoView, also around ads; showing, hiding, idle and locked states; loading and
 * playback-state updates; content features such as next episode, skip intro, rating reset, premium
 * icon and episode stepping; switches that remove single buttons or views; and registration of
 * button, visibility, seek-change and touch listeners. Members given a body here do nothing by
 * default, so an implementation may leave them out.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.view.View
import net.zaldedex.trtplayer.listeners.PlayerButtonListener
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.listener.NextEpisode
import net.zaldedex.trtplayer.ui.listener.OnSeekChangeListener
import net.zaldedex.trtplayer.ui.listener.SkipIntro
import net.zaldedex.trtplayer.ui.listener.VideoControlsVisibilityListener

interface VideoControls {

    fun setButtonListener(callBack: PlayerButtonListener)

    fun setVisibilityListeners(callBack: VideoControlsVisibilityListener)

    fun resetLiveIcon()

    fun setActiveLiveIcon(active: Boolean)

    fun setSeekable(value: Boolean, entitlementValue: Boolean, adServerType: String) {}

    fun setNextEpisode(episode: NextEpisode)

    fun setPremiumIconVisibility(toVisible: Boolean)

    fun setOnVisibilityBackwardAndForward(visibleBackward: Boolean, visibleForward: Boolean)

    fun onAttachedToView(videoView: VideoView)

    fun onDetachedFromView(videoView: VideoView?)

    /**
     * Both callbacks are optional and return Boolean; TVVODControls passes ones that request focus
     * on the play/pause button or the seek bar.
     */
    fun show(playAction:(() -> Boolean)? = null,seekAction:(() -> Boolean)? = null)

    fun resetRated()

    fun hide(delayed: Boolean)

    fun hideIdle()

    fun showIdle()

    fun hideControllerForAds(shouldHide: Boolean)

    var inactivityCounter: Int

    fun isVisible(): Boolean

    fun setDuration(duration: Long)

    fun showNextEpisodeButton(visible: Boolean)

    fun showSkipIntro(visible: Boolean, duration: Long)

    fun setSkipIntroListener(skipIntro: SkipIntro)

    fun finishLoading()

    fun hideControllerForPIP(shouldHide: Boolean)

    fun addOnSeekChangeListener(callback: OnSeekChangeListener)

    fun updateContinueWatching(shouldCancelScope: Boolean?)

    fun setTvGuidePopupVisibility(isVisible: Boolean)

    var isActive: Boolean

    fun sendNextEpisodeCWSignal(visible: Boolean)

    fun showAds(isPlaying: Boolean)

    fun onDetachViewBeforeAds(videoView: VideoView?)

    fun onAttachViewAfterAds(videoView: VideoView?)

    fun setPlayPauseDrawables(customDrawable: CustomDrawable)

    fun isSkipIntroVisible(): Boolean

    /**
     * When false, TVVODControls ignores next-episode requests unless its button is already
     * visible.
     */
    var showNextEpisodeButtonDefault :Boolean
    fun isLocked(): Boolean
    fun setLocked(value: Boolean)
    fun setSubtitleViewRemoved(removed: Boolean)
    fun setProgramTitle(toLive: Boolean) = Unit
    fun setTVGuideButtonRemoved(removed: Boolean) = Unit
    fun setNextEpisodeViewRemoved(removed: Boolean)
    fun setEpisodeViewRemoved(removed: Boolean)
    fun setSubtitleButtonRemoved(removed: Boolean)
    fun setEpisodeButtonRemoved(removed: Boolean)
    fun setProgramTitle(title: String) = Unit
    fun updatePlaybackState(isPlaying: Boolean)
    fun showLoading(initialLoad: Boolean)
    fun prepareGeoBlockedControls() = Unit
    fun channelSeekablePackageControl(scope: () -> Unit) = Unit
    fun updateVisibilityOfProgressBar(toVisible: Boolean)
    fun setOnTouchListener(onTouchListener: View.OnTouchListener)
    fun resetIdleView() = Unit
}
