/*
 * Live-channel controls built on DefaultVideoControls. retrieveViews fills the lateinit view
 * fields, and registerListeners wires clicks on them, so retrieveViews must run first. While the
 * view is attached, a repeater drives updateProgress, which updates the seek bar, the clock text
 * and the program title on the main looper. The seek bar's max is the reported duration, so
 * currentTimeMillis minus max plus a position turns a place in the window into wall-clock time.
 * userInteracting, set by the seek bar listener, keeps polling from moving the thumb during a
 * drag.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldedex.tabii.core.extention.currentFormattedTimeString
import com.zaldedex.tabii.core.extention.currentTimeMillis
import com.zaldedex.tabii.core.extention.millisToHoursAndMinutes
import com.zaldedex.tabii.player.R

import net.zaldedex.trtplayer.ui.listener.NextEpisode
import net.zaldedex.trtplayer.ui.listener.SkipIntro

/**
 * Touch controls for live channels on phones and tablets. The seek bar spans the channel's
 * seekable window, its end being now; the live icon lights up once playback leaves the live edge
 * and a tap on it goes back there.
 */
class MobileLiveControls : DefaultVideoControls {
    /**
     * Every view field is lateinit and assigned in retrieveViews; touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controlsParent: ViewGroup
    private lateinit var progressBar: SeekBar
    private lateinit var playPauseButton: ImageButton
    private lateinit var liveIconLayout: ViewGroup
    private lateinit var liveIconTextView: TextView
    private lateinit var channelTitleTextView: TextView
    private lateinit var programTitleTextView: TextView
    private lateinit var currentTimeTextView: TextView
    private lateinit var channelListButton: View
    private lateinit var tvGuideButton: View
    private lateinit var tvGuidePopUp: View
    private lateinit var backButton: View

    private var liveIconIsActive = false
    /**
     * True from touch start to touch stop on the seek bar; while it is set, updateProgress leaves
     * max, secondary and primary progress alone, so the thumb stays under the finger.
     */
    private var userInteracting = false
    private var seekBarThumbTime = ""
    /**
     * This first instance is never started; onAttachedToWindow replaces it with a fresh one on
     * every attach.
     */
    private var progressPollRepeater = Updater("Progress")

    override var isActive = false
    override var inactivityCounter: Int = mInactivityCounter
    override var showNextEpisodeButtonDefault = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun isLiveUI(): Boolean = true

    override fun getLayoutResource(): Int {
        return R.layout.mobile_live_controls
    }

    /**
     * super runs first; progressBar then aliases controlsVideoSeekBar, so both names refer to one
     * seek bar. controllerLayout and loadingProgressBar are inherited fields filled with this
     * layout's views.
     */
    override fun retrieveViews() {
        super.retrieveViews()
        controlsParent = findViewById(R.id.exomedia_controls_parent)
        controllerLayout = findViewById(R.id.controller_layout)
        loadingProgressBar = findViewById(R.id.video_loading_progress)
        progressBar = controlsVideoSeekBar
        playPauseButton = findViewById(R.id.play_pause_button)
        liveIconLayout = findViewById(R.id.live_dot_icon_layout)
        liveIconTextView = findViewById(R.id.live_icon_text_view)
        channelTitleTextView = findViewById(R.id.channel_title_text_view)
        programTitleTextView = findViewById(R.id.live_program_title_text_size)
        currentTimeTextView = findViewById(R.id.video_current_time_text_view)
        channelListButton = findViewById(R.id.channel_list_view)
        tvGuideButton = findViewById(R.id.tv_guide_view)
        tvGuidePopUp = findViewById(R.id.popup)
        backButton = findViewById(R.id.back_button)
    }

    override fun registerListeners() {
        super.registerListeners()
        // isPlaying is read after onPlayPauseClick, so the icon lights when playback is stopped
        // after the click; a null videoView compares unequal to false and leaves the icon alone.
        playPauseButton.setOnClickListener {
            resetInactivityCounter()
            onPlayPauseClick()
            // Pausing leaves the live edge.
            if (videoView?.isPlaying == false) activateLiveIcon(true)
        }
        // A tap does nothing while the icon is dark. When the icon is lit, a tap seeks to live,
        // calls onPlayPauseClick if the player is paused, and darkens the icon.
        liveIconLayout.setOnClickListener {
            if (liveIconIsActive) {
                internalListener.seekToLive()
                if (videoView?.isPaused == true) onPlayPauseClick()
                activateLiveIcon(false)
            }
        }
        // hide runs before the callbacks. A buttons listener returning true takes the click; false
        // or a null listener falls through to internalListener.
        channelListButton.setOnClickListener {
            resetInactivityCounter()
            hide()
            if (getButtonsListener()?.onChannelListButtonClick() != true) {
                internalListener.onChannelListButtonClickedInternal()
            }
        }
        backButton.setOnClickListener {
            if (getButtonsListener()?.onBackButtonClick() != true) {
                internalListener.onBackButtonClickedInternal()
            }
        }
    }

    /**
     * Each attach starts a new repeater that polls updateProgress; detach stops it and drops the
     * lambda, which captures this view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressPollRepeater = Updater("Progress")
        progressPollRepeater.repeatListener = { updateProgress() }
        progressPollRepeater.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressPollRepeater.stop()
        progressPollRepeater.repeatListener = null
    }

    override fun animateVisibility(
        toVisible: Boolean,
        playAction: (() -> Boolean)?,
        seekAction: (() -> Boolean)?
    ) {
        // When the controls are already in the requested state the method returns, so repeated
        // show or hide calls start no fade and run no actions.
        if (isVisible() == toVisible) {
            return
        }
        // While loading, the controller fade is skipped, so playAction and seekAction never run,
        // yet the popup, the background and the visible flag still change.
        if (!isLoading) {
            // cancel stops a running fade without firing its end action, so a pending hide cannot
            // set the layout INVISIBLE after a show has begun.
            controllerLayout.animate().cancel()
            if (toVisible) controllerLayout.visibility = View.VISIBLE
            controllerLayout.animate()
                .alpha(if (toVisible) 1f else 0f)
                .setDuration(CONTROL_VISIBILITY_ANIMATION_LENGTH)
                .withEndAction {
                    if (!toVisible) controllerLayout.visibility = View.INVISIBLE
                    playAction?.invoke()
                    seekAction?.invoke()
                }
                .start()
        }
        tvGuidePopUp.visibility = View.GONE
        controlsParent.background = ContextCompat.getDrawable(
            context,
            if (toVisible) R.drawable.default_controls_background else R.drawable.default_controls_transparent_background
        )
        setVisible(toVisible)
        onVisibilityChanged()
    }

    /**
     * Lit while playback is behind the live edge, when a tap on it seeks back to live.
     */
    fun activateLiveIcon(active: Boolean) {
        liveIconIsActive = active
        if (active) {
            liveIconLayout.setBackgroundResource(R.drawable.live_controls_live_icon_bg)
            liveIconTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            liveIconLayout.setBackgroundResource(R.drawable.live_controls_live_icon_default_bg)
            liveIconTextView.setTextColor(ContextCompat.getColor(context, R.color.neutral_20))
        }
    }

    fun setTitle(title: CharSequence?) {
        channelTitleTextView.text = title
        updateTextContainerVisibility()
    }

    override fun setActiveLiveIcon(active: Boolean) {
        activateLiveIcon(active)
    }

    override fun resetLiveIcon() {
        activateLiveIcon(false)
    }

    /**
     * When seeking is off, the listener is removed and the thumb is parked at max, the live edge;
     * later polls keep it there because channelSeekable is false. This class only stores
     * entitlementSeekable and contentAdServerType.
     */
    override fun setSeekable(value: Boolean, entitlementValue: Boolean, adServerType: String) {
        channelSeekable = value
        entitlementSeekable = entitlementValue
        contentAdServerType = adServerType
        progressBar.isEnabled = value
        if (channelSeekable) {
            progressBar.setOnSeekBarChangeListener(SeekBarChanged())
        } else {
            progressBar.setOnSeekBarChangeListener(null)
            progressBar.progress = progressBar.max
        }
    }

    /**
     * Removed means half alpha, disabled and no listener. Not removed installs a listener that
     * follows the channel-list rule and replaces any earlier one.
     */
    override fun setTVGuideButtonRemoved(removed: Boolean) {
        tvGuideButton.alpha = if (removed) 0.5f else 1.0f
        tvGuideButton.isEnabled = !removed
        if (removed) {
            tvGuideButton.setOnClickListener(null)
        } else {
            tvGuideButton.setOnClickListener {
                resetInactivityCounter()
                hide()
                if (getButtonsListener()?.onTvGuideButtonClick() != true) {
                    internalListener.onTvGuideButtonClickedInternal()
                }
            }
        }
    }

    override fun setTvGuidePopupVisibility(isVisible: Boolean) {
        tvGuidePopUp.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Polled off the main thread; the views are updated on the main looper.
     */
    private fun updateProgress() {
        // A new Handler is made for each poll; videoView is read when the post runs, so if the
        // player is null at that moment the update is skipped.
        Handler(Looper.getMainLooper()).post {
            videoView?.let { updateProgress(it.currentPosition(), it.duration(), it.bufferedPercentage) }
        }
    }

    /**
     * The window's end is now: with a window of one hour, position half an hour means the thumb
     * shows what aired thirty minutes ago. Channels that cannot seek, and ad-inserted channels,
     * keep the thumb at the live edge.
     */
    private fun updateProgress(position: Long, duration: Long, bufferPercent: Int) {
        // Example: duration 3,600,000 ms and 25 percent buffered give max 3,600,000 and secondary
        // progress 900,000. toInt holds windows up to Int.MAX_VALUE ms, about 24.8 days.
        if (!userInteracting) {
            progressBar.max = duration.toInt()
            progressBar.secondaryProgress = (bufferPercent.toFloat() / 100 * progressBar.max).toInt()
            progressBar.progress = if (channelSeekable && !isMelrinoChannel()) position.toInt() else progressBar.max
        }
        // Uses the player's position, not the thumb, and during a drag max keeps its value from
        // the last poll. With now at 20:00, max 3,600,000 and position 3,000,000, the result is
        // 19:50.
        val programTimeMillis = currentTimeMillis - progressBar.max + position
        seekBarThumbTime = programTimeMillis.millisToHoursAndMinutes()
        currentTimeTextView.text = currentFormattedTimeString()
        // Looks the title up by the thumb's progress, so during a drag the title follows the
        // finger.
        setProgramTitle(false)
    }

    override fun setProgramTitle(title: String) {
        programTitleTextView.text = title
        tvGuideEpisodeList = videoView?.tvGuideEpisodeList
    }

    override fun setProgramTitle(toLive: Boolean) {
        // toLive adds max, which leaves currentTimeMillis itself; otherwise the thumb sets the
        // offset, so max 3,600,000 and progress 2,700,000 mean fifteen minutes ago. A null title
        // keeps the old one.
        val programTimeMillis = currentTimeMillis - progressBar.max + if (toLive) progressBar.max else progressBar.progress
        getProgramTitle(programTimeMillis.millisToHoursAndMinutes())?.let { setProgramTitle(it) }
    }

    override fun updatePlaybackState(isPlaying: Boolean) {
        playPauseButton.setImageDrawable(if (isPlaying) pauseDrawable else playDrawable)
        if (isPlaying) {
            hideDelayed()
        } else {
            show()
        }
    }

    override fun showLoading(initialLoad: Boolean) {
        // Repeated calls do nothing until finishLoading clears isLoading.
        if (isLoading) {
            return
        }
        // isLoading is set before show(), and animateVisibility skips the controller fade while it
        // is true.
        isLoading = true
        containerLayout.visibility = View.VISIBLE
        loadingProgressBar.visibility = View.VISIBLE
        refreshButton.visibility = View.GONE
        if (initialLoad) {
            footerLayout.visibility = View.GONE
            activateLiveIcon(false)
        }
        show()
    }

    override fun finishLoading() {
        if (!isLoading) {
            return
        }
        isLoading = false
        loadingProgressBar.visibility = View.GONE
        containerLayout.visibility = View.GONE
        footerLayout.visibility = View.VISIBLE
        // Brings the play button and the auto-hide in line with the player's state after loading.
        videoView?.let { updatePlaybackState(it.isPlaying) }
    }

    override fun updateVisibilityOfProgressBar(toVisible: Boolean) {
        loadingProgressBar.visibility = if (toVisible) View.VISIBLE else View.GONE
    }

    override fun showAds(isPlaying: Boolean) {
        if (isPlaying) {
            hide()
        } else {
            show()
        }
    }

    override fun hideControllerForAds(shouldHide: Boolean) {
        controllerLayout.visibility = if (shouldHide) View.GONE else View.VISIBLE
    }

    override fun hideControllerForPIP(shouldHide: Boolean) {
        visibility = if (shouldHide) View.GONE else View.VISIBLE
    }

    override fun showIdle() {
        refreshButton.visibility = View.VISIBLE
        containerLayout.visibility = View.VISIBLE
        show()
    }

    override fun hideIdle() {
        refreshButton.visibility = View.GONE
        hide()
    }

    override fun resetIdleView() {
        refreshButton.visibility = View.GONE
    }

    override fun setPosition(position: Long) {}

    override fun setDuration(duration: Long) {}

    override fun updateTextContainerVisibility() {}

    /**
     * The hooks from here to resetRated are empty, so base-class calls change nothing, and
     * isSkipIntroVisible always returns false.
     */
    override fun setPlayPauseDrawables(customDrawable: CustomDrawable) {}

    override fun setNextEpisode(episode: NextEpisode) {}

    override fun showNextEpisodeButton(visible: Boolean) {}

    override fun setNextEpisodeViewRemoved(removed: Boolean) {}

    override fun setEpisodeViewRemoved(removed: Boolean) {}

    override fun setEpisodeButtonRemoved(removed: Boolean) {}

    override fun setSubtitleViewRemoved(removed: Boolean) {}

    override fun setSubtitleButtonRemoved(removed: Boolean) {}

    override fun setPremiumIconVisibility(toVisible: Boolean) {}

    override fun setOnVisibilityBackwardAndForward(visibleBackward: Boolean, visibleForward: Boolean) {}

    override fun showSkipIntro(visible: Boolean, duration: Long) {}

    override fun setSkipIntroListener(skipIntro: SkipIntro) {}

    override fun isSkipIntroVisible(): Boolean = false

    override fun updateContinueWatching(shouldCancelScope: Boolean?) {}

    override fun resetRated() {}

    /**
     * A drag within the window seeks there once the finger lifts, if the package allows time
     * shift; any position before the end leaves the live edge.
     */
    private inner class SeekBarChanged : SeekBar.OnSeekBarChangeListener {
        /**
         * Milliseconds into the window, since progress runs from 0 to the max taken from the
         * duration.
         */
        private var seekToTime: Long = 0

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Changes made by polling are ignored; only values from the finger are kept.
            if (fromUser) seekToTime = progress.toLong()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            userInteracting = true
            // Seeded with the current progress, so a tap without movement seeks to the thumb's own
            // place.
            seekToTime = seekBar.progress.toLong()
            removeHideDelay()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Cleared first so the next poll moves the thumb again. With max 3,600,000, a release
            // at 3,600,000 leaves the icon dark and a release at 3,599,000 lights it.
            userInteracting = false
            channelSeekablePackageControl {
                internalListener.onSeekEnded(seekToTime)
                activateLiveIcon(seekToTime < seekBar.max)
            }
            hideDelayed()
        }
    }
}
