/*
 * Drives the remote-controlled playback controls layered over a VideoView. It takes its views from
 * R.layout.tv_vod_controls, wires click, focus and key listeners, and reacts to loading, ad,
 * visibility and playback-state calls from the surrounding player. A progress Updater polls the
 * player and pushes position, duration and buffer into the seek bar on the main thread. The key
 * listeners mostly act on key-up, so key-down can still move focus. Two timed flows share state:
 * the rating banner stays up until ratedTimer finishes and sets isRatedShownCompleted, and the
 * next-episode countdown locks the key listener until its animator ends or the user answers.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat

import com.zaldedex.tabii.core.extention.millisToFormattedTimeString
import com.zaldedex.tabii.player.R

import net.zaldedex.trtplayer.constant.Constants
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.animation.BottomViewHideShowAnimation
import net.zaldedex.trtplayer.ui.listener.NextEpisode
import net.zaldedex.trtplayer.ui.listener.SkipIntro
import net.zaldedex.trtplayer.utils.extensions.setFocusColor
import net.zaldedex.trtplayer.utils.extensions.tintListCompat

import kotlin.math.abs

/**
 * Length in ms of the next-episode fill animation; if it runs to its end,
 * NextEpisodeAnimationListener calls nextEpisodeTimerUp.
 */
private const val SHOW_NEXT_ANIMATION_DURATION = 10000L

class TVVODControls : DefaultVideoControls {
    private lateinit var progressBar: SeekBar
    private lateinit var rippleIndicator: ImageView
    private lateinit var controlsParent: ViewGroup
    private lateinit var loadingProgressBarTv: ProgressBar
    private lateinit var currentTimeTextView: TextView
    private lateinit var endTimeTextView: TextView
    private lateinit var subTitleTextView: TextView
    private var subDetailTextView: TextView? = null
    private lateinit var parentalTitleTextView: TextView
    private lateinit var parentalSubtitleTextView: TextView
    private lateinit var skipIntroButton: Button
    /**
     * Internal so that NextEpisodeAnimationListener can hide it when the countdown animation ends
     * or is cancelled.
     */
    internal lateinit var nextEpisodeButtonContainer: LinearLayout
    private lateinit var nextEpisodeButtonForeground: View
    private lateinit var nextEpisodeButtonBackground: View
    private lateinit var nextEpisodeButtonTextView: TextView
    private lateinit var nextEpisodeButtonPlayImageView: ImageView
    private lateinit var nextEpisodeCloseButton: ImageView
    protected lateinit var premiumText: TextView
    private var fastForwardButton: ImageButton? = null
    private var rewindButton: ImageButton? = null
    private lateinit var skipIntro: SkipIntro
    /**
     * Set through setNextEpisode; while it is null, showNextEpisodeButton returns early and the
     * countdown listener skips nextEpisodeTimerUp.
     */
    internal var nextEpisode: NextEpisode? = null
    private var subtitleButton: ImageView? = null
    private var settingsButton: ImageView? = null
    private var imageViewBackward : ImageView? = null
    private var imageViewForward : ImageView? = null
    private var imageViewPlayPause : ImageView? = null
    private lateinit var episodesButton: ImageView
    private lateinit var videoCurrentTimeLayout: ConstraintLayout
    protected lateinit var premiumImageView: ImageView
    protected lateinit var premiumLayout: ViewGroup
    /**
     * Hidden by lockController while the next-episode countdown holds the remote, and shown again
     * by unLockController.
     */
    private lateinit var lockControllerLayout: ConstraintLayout

    private lateinit var parentalLayout: ConstraintLayout
    private lateinit var parentalImageView: ImageView
    /**
     * Becomes true when ratedTimer finishes. Until then, hideDelayed, hide, animateVisibility and
     * the ad handling all defer to the rating countdown. resetRated sets it back to false for a
     * new item.
     */
    private var isRatedShownCompleted = false
    private var isLiveUI: Boolean = false
    /**
     * True only while the user drags the seek bar, between onStartTrackingTouch and
     * onStopTrackingTouch.
     */
    private var userInteracting = false
    override var isActive = false

    protected override fun isLiveUI(): Boolean = isLiveUI

    /**
     * Position last written to currentTimeTextView by updateCurrentTime; 0 means nothing has been
     * written yet, which forces the next write.
     */
    private var lastUpdatedPosition: Long = 0


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    protected override fun getLayoutResource(): Int {
        return R.layout.tv_vod_controls
    }

    protected override fun setup(context: Context) {
        super.setup(context)

        // registerForInput sets key listeners on lateinit views, so those views must already be
        // assigned when super.setup returns; otherwise Kotlin throws
        // UninitializedPropertyAccessException.
        registerForInput()
        isFocusable = true
    }

    /**
     * No auto-hide is scheduled while the rating banner is visible and its countdown has not
     * finished, so banner and controls stay up for the whole countdown; in every other case the TV
     * hide delay constant is passed on.
     */
    override fun hideDelayed(delay: Long) {
        if (parentalLayout.visibility == VISIBLE) {
            if (!isRatedShownCompleted) {
                return
            }
        }
        super.hideDelayed(DEFAULT_CONTROL_HIDE_DELAY_TV)
    }

    /**
     * Only cancels a pending rating countdown; once isRatedShownCompleted is true this override
     * does nothing.
     */
    override fun hide(delayed: Boolean) {
        if (!isRatedShownCompleted) {
            ratedTimer.cancel()
        }
    }

    /**
     * Fresh Updaters are built on every attach because onDetachedFromWindow stops the previous
     * ones, and a stopped Updater cannot run again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        progressBufferRepeater = Updater("Buffer")
        progressPollRepeater = Updater("Progress")
        skipIntroRepeater = Updater("SkipIntro")

        progressPollRepeater.start()
        imageViewPlayPause?.requestFocus()
        // The loop reads repeatListener on each tick after its first delay, so assigning it just
        // after start is still picked up.
        progressPollRepeater.repeatListener = {
            this.updateProgress()
        }
        // Resumes a next-episode countdown that onDetachedFromWindow paused, so the fill carries
        // on from where it stopped.
        animator?.resume()
    }

    override fun onAttachViewAfterAds(videoView: VideoView?) {
        super.onAttachViewAfterAds(videoView)
        // Takes focus back after the ad; hideControllerForAds(false) then unlocks the remote and,
        // while the rating is pending, restarts the banner countdown.
        requestFocus()
        hideControllerForAds(false)
    }

    override fun onDetachViewBeforeAds(videoView: VideoView?) {
        // Cancels the pending rating countdown before the view is handed to the ad, so banner time
        // is not used up during the ad.
        hideControllerForAds(true)
        super.onDetachViewBeforeAds(videoView)
    }

    override fun hideControllerForPIP(shouldHide: Boolean) {
    }

    /**
     * With shouldHide true, only a pending rating countdown is cancelled. With false, the key
     * listener is restored. If the rating is still pending, the banner also fades to full alpha,
     * the header text becomes INVISIBLE (keeping its space) and the controls are shown briefly.
     */
    override fun hideControllerForAds(shouldHide: Boolean) {
        if (shouldHide) {
            if (!isRatedShownCompleted) {
                ratedTimer.cancel()
            }
        } else {
            unLockController()
            if (!isRatedShownCompleted) {
                ratedTimer.start()
                parentalLayout.animate().alpha(1.0f).start()
                textContainer.visibility = View.INVISIBLE
                showTemporary()
            }
        }
    }

    /**
     * Counts Constants.FIVE_SECOND in Constants.ONE_SECOND ticks and does nothing per tick. At the
     * end it marks the rating as shown and hides the controls. start runs the countdown again;
     * cancel stops it without onFinish.
     */
    private val ratedTimer = object : CountDownTimer(Constants.FIVE_SECOND, Constants.ONE_SECOND) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            isRatedShownCompleted = true
            hide()
        }
    }

    protected override fun retrieveViews() {
        // Base-class fields such as textContainer, containerLayout and footerLayout are filled
        // here too, after super has fetched its own views.
        super.retrieveViews()
        progressBar = findViewById(R.id.controls_video_seekBar)
        rippleIndicator = findViewById(R.id.exomedia_controls_leanback_ripple)
        controlsParent = findViewById(R.id.exomedia_controls_parent)
        premiumLayout = findViewById(R.id.premium_layout)
        premiumImageView = findViewById(R.id.premium_imageview)
        premiumText = findViewById(R.id.premium_text)

        textContainer = findViewById(R.id.headerLayout)
        containerLayout = findViewById(R.id.containerLayout)
        videoCurrentTimeLayout = findViewById(R.id.video_current_time_layout)
        footerLayout = findViewById(R.id.bottomButtonsLayout)
        currentTimeTextView = findViewById(R.id.video_current_time_text_view)
        endTimeTextView = findViewById(R.id.video_end_time_text_view)
        subTitleTextView = findViewById(R.id.sub_title_text_view)
        skipIntroButton = findViewById(R.id.skip_intro_button)
        nextEpisodeCloseButton = findViewById(R.id.close)
        nextEpisodeButtonContainer = findViewById(R.id.next_episode_button_view)
        nextEpisodeButtonForeground = findViewById(R.id.next_episode_foreground)
        nextEpisodeButtonBackground = findViewById(R.id.next_episode_background)
        nextEpisodeButtonTextView = findViewById(R.id.next_episode_textView)
        nextEpisodeButtonPlayImageView = findViewById(R.id.play)
        episodesButton = findViewById(R.id.image_view_episodes)
        parentalLayout = findViewById(R.id.parental_layout)
        parentalTitleTextView = findViewById(R.id.parental_title_text_view)
        parentalSubtitleTextView = findViewById(R.id.parental_subtitle_text_view)
        parentalImageView = findViewById(R.id.parental_warning_image_view)
        settingsButton = findViewById(R.id.image_view_settings)
        subtitleButton = findViewById(R.id.image_view_subtitle)
        imageViewPlayPause = findViewById(R.id.image_view_play_pause)
        lockControllerLayout = findViewById(R.id.lock_controller_layout)

        imageViewBackward = findViewById(R.id.image_view_backward)
        imageViewBackward?.apply {
            // The episode step is sent to the player first; then the external or internal button
            // listener is told.
            setOnClickListener {
                videoView?.playBackwardEpisode()
                onBackwardEpisodeButtonClick()
            }
        }
        imageViewForward = findViewById(R.id.image_view_forward)
        imageViewForward?.apply {
            setOnClickListener {
                videoView?.playForwardEpisode()
                onForwardEpisodeButtonClick()
            }
        }
        subDetailTextView = findViewById(R.id.sub_detail_text_view)

        loadingProgressBarTv = findViewById(R.id.video_loading_progress)
    }

    override fun setPosition(position: Long) {
        // Progress and max are both in milliseconds, so the thumb sits at position relative to
        // duration.
        currentTimeTextView.text = position.millisToFormattedTimeString()
        progressBar.progress = position.toInt()
    }

    override fun setDuration(duration: Long) {
        endTimeTextView.text = duration.millisToFormattedTimeString()
        progressBar.max = duration.toInt()
    }

    /**
     * Fed with player values in ms from the polling path. The buffer bar is scaled from a
     * percentage: duration 600000 with bufferPercent 25 gives secondaryProgress 150000.
     */
    private fun updateProgress(position: Long, duration: Long, bufferPercent: Int) {
        progressBar.max = duration.toInt()
        progressBar.secondaryProgress = (progressBar.max * (bufferPercent.toFloat() / 100)).toInt()
        progressBar.progress = position.toInt()
        updateCurrentTime(position)
    }

    override fun setRewindDrawable(drawable: Drawable) {
        rewindButton?.setImageDrawable(drawable)
    }

    override fun setFastForwardDrawable(drawable: Drawable) {
        fastForwardButton?.setImageDrawable(drawable)
    }

    override fun setRewindButtonEnabled(enabled: Boolean) {
        rewindButton?.isEnabled = enabled
    }

    override fun setRewindButtonRemoved(removed: Boolean) {
        rewindButton?.visibility = if (removed) View.GONE else View.VISIBLE
    }

    override fun setFastForwardButtonRemoved(removed: Boolean) {
        fastForwardButton?.visibility = if (removed) View.GONE else View.VISIBLE
    }

    override fun registerListeners() {
        super.registerListeners()
        rewindButton?.setOnClickListener {
            onRewindClick()
        }
        fastForwardButton?.setOnClickListener {
            onFastForwardClick()
        }
        progressBar.setOnSeekBarChangeListener(SeekBarChanged())
        imageViewPlayPause?.setOnClickListener {
            resetInactivityCounter()
            onPlayPauseClickState()
        }
        // Buttons that open another screen reset the inactivity counter and hide the controls
        // before notifying the listener.
        episodesButton.setOnClickListener {
            resetInactivityCounter()
            hide()
            onEpisodesButtonClick()
        }
        skipIntroButton.setOnClickListener {
            skipIntroButtonClicked()
        }
        settingsButton?.setOnClickListener {
            resetInactivityCounter()
            hide()
            onSettingsButtonClick()
        }
        subtitleButton?.setOnClickListener {
            resetInactivityCounter()
            hide()
            onSubtitleButtonClick()
        }
        // Accepting the next episode unlocks the remote first, because lockController replaced the
        // key listener while the countdown runs.
        nextEpisodeButtonForeground?.setOnClickListener {
            unLockController()
            resetInactivityCounter()
            onNextEpisodesButtonClick()
        }
        // Declining also shows the controls briefly through shouldShowTemp, then reports the
        // cancel.
        nextEpisodeCloseButton?.setOnClickListener {
            unLockController(shouldShowTemp = true)
            resetInactivityCounter()
            onNextEpisodeCancelledClick()
        }

        premiumLayout?.setOnClickListener {
            resetInactivityCounter()
            hide()
            onPremiumIconClick()
        }

        // Every focus listener below calls hideDelayed, so each focus move schedules auto-hide
        // again. The close icon is tinted black when focused and white otherwise.
        nextEpisodeCloseButton.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            if (hasFocus) {
                nextEpisodeCloseButton.setColorFilter(context.resources.getColor(R.color.black))
            } else {
                nextEpisodeCloseButton.setColorFilter(context.resources.getColor(R.color.white))
            }
        }

        // On focus the next-episode button swaps to its focus background and turns text and play
        // icon black; on blur it returns to the other background and white.
        nextEpisodeButtonForeground.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            if (hasFocus) {
                nextEpisodeButtonBackground.background = ContextCompat.getDrawable(context, R.drawable.tv_next_episode_focus_bg)
                nextEpisodeButtonTextView.setTextColor(context.resources.getColor(R.color.black))
                nextEpisodeButtonPlayImageView.setColorFilter(context.resources.getColor(R.color.black))
            } else {
                nextEpisodeButtonBackground.background = ContextCompat.getDrawable(context, R.drawable.tv_next_episode_not_focus_bg)
                nextEpisodeButtonTextView.setTextColor(context.resources.getColor(R.color.white))
                nextEpisodeButtonPlayImageView.setColorFilter(context.resources.getColor(R.color.white))
            }
        }

        imageViewBackward?.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            imageViewBackward?.setFocusColor(hasFocus)
        }

        imageViewPlayPause?.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            imageViewPlayPause?.setFocusColor(hasFocus)
        }

        imageViewForward?.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            imageViewForward?.setFocusColor(hasFocus)
        }

        settingsButton?.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            settingsButton?.setFocusColor(hasFocus)
        }

        subtitleButton?.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            subtitleButton?.setFocusColor(hasFocus)
        }

        episodesButton?.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
                episodesButton.setFocusColor(hasFocus)
        }

        // The premium button borrows the next-episode focus background and returns to its own
        // background when it loses focus.
        premiumLayout?.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            if (hasFocus) {
                premiumLayout?.background = ContextCompat.getDrawable(context, R.drawable.tv_next_episode_focus_bg)
                premiumText?.setTextColor(context.resources.getColor(R.color.black))
                premiumImageView?.setColorFilter(context.resources.getColor(R.color.black))
            } else {
                premiumLayout?.background = ContextCompat.getDrawable(context, R.drawable.bg_remove_ads)
                premiumText?.setTextColor(context.resources.getColor(R.color.white))
                premiumImageView?.setColorFilter(context.resources.getColor(R.color.white))
            }
        }
    }

    override fun updateButtonDrawables() {
        // Uses the leanback selector as the tint list for the button drawables.
        updateButtonDrawables(R.color.default_controls_leanback_button_selector)
    }

    override fun updateButtonDrawables(tintList: Int) {
        super.updateButtonDrawables(tintList)
        // Rewind and fast-forward images are re-tinted here, after the base class has applied the
        // tint list.
        context.tintListCompat(R.drawable.icons_back__10, tintList).also {
            rewindButton?.setImageDrawable(it)
        }

        context.tintListCompat(R.drawable.icons_forward__10, tintList).also {
            fastForwardButton?.setImageDrawable(it)
        }
    }

    /**
     * Showing the header also clears hasParentalData and hides the banner, so finishLoading will
     * not bring the banner back; hiding the header leaves the banner alone.
     */
    fun changeVisibilityOfHeader(isVisible: Boolean) {
        textContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            hasParentalData = false
            parentalLayout.visibility = View.GONE
        }
    }

    /**
     * Returns at once when already in the requested state. While loading, the slide animations are
     * skipped, but background, skip-intro focus, the visible flag and the visibility callback are
     * still updated. Header, seek bar, time row and footer slide together; seekAction rides on the
     * seek-bar animation and playAction on the footer's.
     */
    override fun animateVisibility(
        toVisible: Boolean,
        playAction: (() -> Boolean)?,
        seekAction: (() -> Boolean)?,
    ) {
        if (isVisible() == toVisible) {
            return
        }
        if (!isLoading) {

            textContainer.startAnimation(
                BottomViewHideShowAnimation(
                    textContainer,
                    toVisible,
                    CONTROL_VISIBILITY_ANIMATION_LENGTH
                )
            )
            progressBar.startAnimation(
                BottomViewHideShowAnimation(
                    progressBar,
                    toVisible,
                    CONTROL_VISIBILITY_ANIMATION_LENGTH,
                    seekAction
                )
            )
            videoCurrentTimeLayout.startAnimation(
                BottomViewHideShowAnimation(
                    videoCurrentTimeLayout,
                    toVisible,
                    CONTROL_VISIBILITY_ANIMATION_LENGTH
                )
            )
            footerLayout.startAnimation(
                BottomViewHideShowAnimation(
                    footerLayout,
                    toVisible,
                    CONTROL_VISIBILITY_ANIMATION_LENGTH,
                    playAction
                )
            )
            // After the rating countdown, any toggle removes the banner. Before it, the banner
            // slides with the controls, and each show restarts ratedTimer so the banner gets its
            // full time on screen.
            if (isRatedShownCompleted) {
                hideParentalLayout(toVisible)
            } else {
                // A GONE banner (no rating) stays GONE.
                if (parentalLayout.visibility != View.GONE) parentalLayout.startAnimation(BottomViewHideShowAnimation(
                    parentalLayout,
                    toVisible,
                    CONTROL_VISIBILITY_ANIMATION_LENGTH
                ))

                if (toVisible) {
                    ratedTimer.start()
                }
            }

        }

        if (!toVisible) {
            // The seek-bar time bubble is hidden only after DEFAULT_CONTROL_HIDE_DELAY_TV, so it
            // outlasts the slide-out.
            seekbarTimerGone()
        }
        updateContainerBackground(toVisible)
        skipIntroButtonControl(toVisible)
        setVisible(toVisible)

        onVisibilityChanged()
    }

    /**
     * The background is picked in priority order: controls shown, then skip-intro button showing,
     * then transparent.
     */
    private fun updateContainerBackground(toVisible: Boolean) {
        val backgroundResId = when {
            toVisible -> R.drawable.default_controls_background
            skipIntroButtonVisibility() -> R.drawable.default_controls_rectangle_background
            else -> R.drawable.default_controls_transparent_background
        }
        controlsParent.background = ContextCompat.getDrawable(context, backgroundResId)
    }

    private fun skipIntroButtonVisibility() = skipIntroButton.visibility == View.VISIBLE

    /**
     * When the controls hide while the skip-intro button is visible, focus moves to that button;
     * when they show, focus is left alone.
     */
    private fun skipIntroButtonControl(toVisible: Boolean) {
        if (skipIntroButtonVisibility() && toVisible) {
            // Do nothing
        } else if (skipIntroButtonVisibility()) {
            skipIntroButton.requestFocus()
        }
    }

    /**
     * skipIntro is lateinit, so setSkipIntroListener must have run before a click. After the
     * button is hidden, the background is recomputed for the current visibility and focus goes to
     * the seek bar.
     */
    private fun skipIntroButtonClicked() {
        skipIntro.skipIntroClicked()
        skipIntroButton.visibility = View.GONE
        updateContainerBackground(isVisible())
        progressBar.requestFocus()
    }

    /**
     * In either direction, a visible banner is set GONE right after its alpha animation starts.
     * When showing, the header text takes its place if it was not visible.
     */
    private fun hideParentalLayout(toVisible: Boolean) {
        val alpha = if (toVisible) 1.0f else 0.0f

        if (parentalLayout.visibility == View.VISIBLE) {
            parentalLayout.animate().alpha(alpha).start()
            parentalLayout.visibility = View.GONE
        }

        if (toVisible && textContainer.visibility != View.VISIBLE) {
            textContainer.visibility = View.VISIBLE
        }
    }

    /**
     * True until the first finishLoading after creation or after resetRated; it gates the one-time
     * setup in finishLoading.
     */
    private var initialFinishLoad = true
    /**
     * Ignored while already loading. An initial load hides the seek bar, times, subtitle,
     * episodes, skip-intro and banner, so only the spinner is left. A later load keeps the seek
     * bar and times visible. Either way the controls are shown.
     */
    override fun showLoading(initialLoad: Boolean) {
        if (isLoading) {
            return
        }

        isLoading = true
        rippleIndicator.visibility = View.GONE
        containerLayout.visibility = View.VISIBLE
        loadingProgressBarTv.visibility = View.VISIBLE

        if (initialLoad) {
            parentalLayout.visibility = View.GONE
            progressBar.visibility = View.GONE
            subtitleButton?.visibility = View.GONE
            episodesButton.visibility = View.GONE
            currentTimeTextView.visibility = View.GONE
            endTimeTextView.visibility = View.GONE
            skipIntroButton.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            currentTimeTextView.visibility = View.VISIBLE
            endTimeTextView.visibility = View.VISIBLE
        }
        videoCurrentTimeLayout.visibility = View.VISIBLE
        show()
    }

    override fun showAds(isPlaying: Boolean) {
        // While an ad plays, the spinner becomes INVISIBLE and the controls hide; otherwise the
        // spinner and controls are shown.
        if (isPlaying) {
            loadingProgressBarTv.visibility = View.INVISIBLE
            hide()
        } else {
            loadingProgressBarTv.visibility = View.VISIBLE
            show()
        }
    }

    /**
     * Ignored unless loading. The first finish after creation or resetRated restores the controls
     * background, seek bar and footer, sets the play/pause icon from the player state and focuses
     * that button. Every finish restores the time texts and, when parental data exists, the
     * banner.
     */
    override fun finishLoading() {
        if (!isLoading) {
            return
        }

        isLoading = false
        loadingProgressBarTv.visibility = View.GONE
        containerLayout.visibility = View.GONE

        if (initialFinishLoad) {
            controlsParent.background = ContextCompat.getDrawable(context, R.drawable.default_controls_background)
            progressBar.visibility = View.VISIBLE
            footerLayout.visibility = View.VISIBLE
            initialFinishLoad = false

            val playImage = if (videoView?.isPlaying!!)
                R.drawable.icon_vod_pause
            else
                R.drawable.icon_vod_play

            imageViewPlayPause?.setImageResource(playImage)
            imageViewPlayPause?.requestFocus()
        }

        currentTimeTextView.visibility = View.VISIBLE
        endTimeTextView.visibility = View.VISIBLE
        if (hasParentalData) {
            parentalLayout.visibility = View.VISIBLE
        }
        // This focus request comes after the play/pause one, so the seek bar wins unless the
        // next-episode foreground is visible, in which case the countdown button keeps focus.
        if (nextEpisodeButtonForeground.visibility != View.VISIBLE) {
            progressBar.requestFocus()
        }

        // Re-runs updatePlaybackState, which schedules auto-hide and restarts the rating countdown
        // when no ad is playing.
        videoView?.let { updatePlaybackState(it.isPlaying) }
    }

    /**
     * Shows the controls if they are hidden, focusing play/pause through the play action.
     * Auto-hide is scheduled only while playing, so paused playback keeps the controls up.
     */
    private fun showTemporary() {
        if (isVisible()) {
            if (videoView?.isPlaying == true) {
                hideDelayed()
            }
        } else {
            show({
                imageViewPlayPause?.requestFocus() == true
            })
            if (videoView?.isPlaying == true) {
                hideDelayed()
            }
        }
    }

    /**
     * Like showTemporary, but the seek action focuses the seek bar; show is called even if the
     * controls are already visible.
     */
    private fun showTemporaryWithSeekBarFocus() {
       show(null,{
           progressBar.requestFocus()
       })
        if (videoView?.isPlaying == true) {
            hideDelayed()
        }
    }

    /**
     * Android consults a view's OnKeyListener only while that view holds focus. RemoteKeyListener
     * therefore serves the root when it is focused, and the child listeners cover the seek bar,
     * the skip-intro button and the control buttons.
     */
    private fun registerForInput() {
        isClickable = true
        isFocusable = true
        setOnKeyListener(RemoteKeyListener())
        skipIntroButton.setOnKeyListener(PopupKeyListener())
        progressBar.setOnKeyListener(ProgressBarKeyListener())
        val buttonListener = ButtonKeyListener()
        imageViewBackward?.setOnKeyListener(buttonListener)
        imageViewForward?.setOnKeyListener(buttonListener)
        imageViewPlayPause?.setOnKeyListener(buttonListener)
        settingsButton?.setOnKeyListener(buttonListener)
        subtitleButton?.setOnKeyListener(buttonListener)
        episodesButton.setOnKeyListener(buttonListener)
    }

    /**
     * The icon is chosen after onPlayPauseClick, so it shows the action now available: pause while
     * playing, play while paused.
     */
    private fun onPlayPauseClickState() {
        resetInactivityCounter()
        onPlayPauseClick()
        val playImage = if (videoView?.isPlaying!!)
            R.drawable.icon_vod_pause
        else
            R.drawable.icon_vod_play

        imageViewPlayPause?.setImageResource(playImage)
    }

    private fun seekbarTimerGone() {
        // Posts the bubble hide on the main looper; a seekbarTimerVisible call made meanwhile does
        // not remove this post.
        Handler(Looper.getMainLooper()).postDelayed({
            seekbarTimer?.visibility = View.GONE
        }, DEFAULT_CONTROL_HIDE_DELAY_TV)
    }

    private fun seekbarTimerVisible() {
        seekbarTimer?.visibility = View.VISIBLE
    }

    override fun setActiveLiveIcon(active: Boolean) {

    }

    override fun resetLiveIcon() {

    }

    /**
     * Rewrites the time text only when the position has moved at least 1000 ms since the last
     * write, or nothing has been written yet. For example, after 5000, 5600 is skipped while 6000
     * or 4000 is written.
     */
    private fun updateCurrentTime(position: Long) {
        if (abs(position - lastUpdatedPosition) >= 1000 || lastUpdatedPosition == 0L) {
            lastUpdatedPosition = position
            currentTimeTextView.text = position.millisToFormattedTimeString()
        }
    }

    /**
     * Runs on an Updater tick, off the main thread, so all view work is posted to the main looper.
     * The time bubble is centred on the thumb's right edge: right 400 and width 80 give
     * translationX 360.
     */
    private fun updateProgress() {
        Handler(Looper.getMainLooper()).post {
            val videoView = videoView ?: return@post

            if (seekbarTimer?.visibility == View.VISIBLE) {
                seekbarTimer?.text = currentTimeTextView.text
                seekbarTimer?.translationX =
                    (progressBar.thumb.bounds.right - (seekbarTimer?.width ?: 0) / TWO).toFloat()
            }

            videoView.updateProgress(videoView.currentPosition())

            updateProgress(
                videoView.currentPosition(),
                videoView.duration(),
                videoView.bufferedPercentage
            )
        }
    }

    /**
     * Schedules auto-hide, restarts the rating countdown only when isAdPlaying is false (a null
     * videoView skips it), and clears isNextEpisodeShown so the next countdown locks the remote
     * again.
     */
    override fun updatePlaybackState(isPlaying: Boolean) {
        hideDelayed()
        if (videoView?.isAdPlaying == false) ratedTimer.start()
        isNextEpisodeShown = false
        videoView?.isAdPlaying ?: false
    }

    /**
     * The Updaters are stopped for good and their listeners dropped; onAttachedToWindow builds new
     * ones. The countdown animator is only paused, so it can resume on reattach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressPollRepeater.stop()
        progressBufferRepeater.stop()
        progressPollRepeater.repeatListener = null
        progressBufferRepeater.repeatListener = null
        skipIntroRepeater.stop()
        skipIntroRepeater.repeatListenerWithValue = null
        animator?.pause()
    }

    /**
     * The current next-episode countdown, kept so detach and attach can pause and resume it and a
     * hide request can cancel it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Ignored when there is no nextEpisode, or when the default flag is off and the container is
     * not already visible; a visible container can therefore still be hidden.
     */
    override fun showNextEpisodeButton(visible: Boolean) {
        if (!showNextEpisodeButtonDefault && nextEpisodeButtonContainer.visibility != VISIBLE) {
            return
        }else if (nextEpisode === null) {
            return
        } else {
            // Only the first visible request after updatePlaybackState locks the remote and
            // focuses the button; that step is posted to a Handler on the videoView's player
            // looper.
            if (!isNextEpisodeShown  && visible) {
                isNextEpisodeShown = true
                val currentVideoView = videoView

                if (currentVideoView != null) {
                    val handler = Handler(currentVideoView.exoPlayerLooper())

                    handler.post {
                        lockController()
                        nextEpisodeButtonForeground.requestFocus()
                    }
                }
            }

            val width = context.resources.getDimension(R.dimen.button_next_width)

            // Runs once the container's queue gets to it. A new countdown starts only if the
            // container is GONE, so repeated visible calls keep the running one. The fill slides
            // from -width to 0, or from +width under RTL, over SHOW_NEXT_ANIMATION_DURATION.
            nextEpisodeButtonContainer.post {
                if (visible && showNextEpisodeButtonDefault) {
                    val startPosition = if (isRtl) width else -width
                    val endPosition = 0f

                    if (nextEpisodeButtonContainer.visibility == View.GONE &&
                        showNextEpisodeButtonDefault
                    ) {
                        val animator = ValueAnimator.ofFloat(startPosition, endPosition)
                        animator.duration = SHOW_NEXT_ANIMATION_DURATION

                        animator.addUpdateListener { animation ->
                            val value = animation.animatedValue as Float
                            nextEpisodeButtonForeground.translationX = value
                        }

                        // When the countdown fill completes, continue with the next episode
                        // (an unattended advance, counted for the did-you-sleep prompt)
                        animator.addListener(NextEpisodeAnimationListener(this))
                        animator.start()
                        this.animator = animator
                    }
                    nextEpisodeButtonContainer.visibility = View.VISIBLE
                } else {
                    // Listeners are removed before cancel, so for this hide
                    // NextEpisodeAnimationListener neither clears showNextEpisodeButtonDefault nor
                    // unlocks the remote.
                    this.animator?.apply {
                        removeAllListeners()
                        cancel()
                    }
                    nextEpisodeButtonContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * While the countdown runs, every key reaching the root is swallowed, the lock layout is
     * hidden, and the controls count as hidden with the matching background. A pending rating
     * countdown is cancelled. unLockController undoes the listener and the layout.
     */
    private fun lockController() {
        setOnKeyListener { _, _, _ -> true }
        lockControllerLayout.visibility = View.GONE
        setVisible(false)
        updateContainerBackground(false)
        if (!isRatedShownCompleted) {
            ratedTimer.cancel()
        }
    }

    /**
     * Restores the remote key listener and the background for the current visibility; with
     * shouldShowTemp it also shows the controls briefly.
     */
    internal fun unLockController(shouldShowTemp: Boolean = false) {
        lockControllerLayout.visibility = View.VISIBLE
        updateContainerBackground(isVisible())
        setOnKeyListener(RemoteKeyListener())
        if (shouldShowTemp) showTemporary()
    }

    /**
     * The nextEpisode callback runs first. The cancel then goes to the external button listener,
     * and on to internalListener only when that listener is missing or does not return true. The
     * other click helpers below use the same fallback.
     */
    private fun onNextEpisodeCancelledClick() {
        nextEpisode?.nextEpisodeCancelled()
        if (getButtonsListener()?.nextEpisodeCancelledClick() != true) {
            internalListener.nextEpisodeCancelledClickedInternal()
        }
    }

    override fun setNextEpisodeViewRemoved(removed: Boolean) {

    }

    override fun setNextEpisode(episode: NextEpisode) {
        this.nextEpisode = episode
    }

    fun setSubTitle(subTitle: CharSequence?) {
        subTitleTextView.text = subTitle
        updateTextContainerVisibility()
    }

    /**
     * Shows the button and ticks every duration ms with counts 0, 1 and so on. skipIntroEnd fires
     * on count 1, which is 2 × duration after the call (5000 gives 10000 ms), and then the
     * repeater stops. A zero or negative duration, or visible false, makes the button INVISIBLE.
     */
    override fun showSkipIntro(visible: Boolean, duration: Long) {
        if (visible && duration > 0){
            skipIntroButton.visibility = VISIBLE
            skipIntroRepeater.start(duration)
            skipIntroRepeater.repeatListenerWithValue = {
                if (it == 1) {
                    skipIntro.skipIntroEnd()
                    skipIntroRepeater.stop()
                }
            }
        } else {
            skipIntroButton.visibility = INVISIBLE
        }
    }

    override fun isSkipIntroVisible(): Boolean {
        return skipIntroButton.visibility == VISIBLE
    }

    override fun setOnVisibilityBackwardAndForward(visibleBackward: Boolean, visibleForward: Boolean) {
        // INVISIBLE rather than GONE keeps the buttons' space in the layout when an episode step
        // is unavailable.
        imageViewBackward?.visibility = if (visibleBackward) VISIBLE else INVISIBLE
        imageViewForward?.visibility = if (visibleForward) VISIBLE else INVISIBLE
    }

    override fun setSkipIntroListener(skipIntro: SkipIntro) {
        this.skipIntro = skipIntro
    }

    override fun setEpisodeButtonRemoved(removed: Boolean) {
        // In live UI the episodes button is always hidden, whatever removed says.
        episodesButton.visibility = if (removed || isLiveUI) GONE else VISIBLE
    }

    private fun onEpisodesButtonClick() {
        if (getButtonsListener()?.onEpisodesButtonClick() != true) {
            internalListener.onEpisodesButtonClickedInternal()
        }
    }

    override fun setEpisodeViewRemoved(removed: Boolean) {
        episodesButton.visibility = if (removed || isLiveUI) GONE else VISIBLE
    }

    /**
     * Starts from the base class's mInactivityCounter value at construction.
     */
    override var inactivityCounter: Int = mInactivityCounter
    /**
     * Cleared by NextEpisodeAnimationListener when a countdown is cancelled; while it is false and
     * the container is hidden, showNextEpisodeButton ignores requests.
     */
    override var showNextEpisodeButtonDefault : Boolean = true


    override fun updateContinueWatching(shouldCancelScope: Boolean?) {
        onUpdateContinueWatching(shouldCancelScope)
    }

    override fun showIdle() {
        // The idle state shows the refresh button along with the controls; hideIdle reverses both.
        idleControl()
        show()
    }

    override fun hideIdle() {
        idleControl(false)
        hide()
    }

    override fun setPremiumIconVisibility(toVisible: Boolean) {
        premiumLayout.visibility = if (toVisible) VISIBLE else GONE
    }

    /**
     * Prepares for a new item. It enters initial loading, re-arms both the rating countdown and
     * the one-time setup in finishLoading, and brings the banner back to full alpha with the
     * header text INVISIBLE.
     */
    override fun resetRated() {
        showLoading(true)
        isRatedShownCompleted = false
        initialFinishLoad = true
        parentalLayout.animate().alpha(1f).start()
        textContainer.visibility = View.INVISIBLE
    }

    private fun idleControl(visibility: Boolean = true) {
        if (visibility) refreshButton.visibility = VISIBLE else refreshButton.visibility = GONE
    }

    override fun updateVisibilityOfProgressBar(toVisible: Boolean) {

    }

    override fun setProgramTitle(title: String) {

    }

    override fun setProgramTitle(toLive: Boolean) {

    }

    fun setSubDetail(subDetail: CharSequence?) {
        subDetailTextView?.text = subDetail
        updateTextContainerVisibility()
    }

    override fun setTvGuidePopupVisibility(isVisible: Boolean) {

    }

    private fun onSettingsButtonClick() {
        if (getButtonsListener()?.onSettingsButtonClick() != true) {
            internalListener.onSettingsButtonClickedInternal()
        }
    }

    override fun setSubtitleViewRemoved(removed: Boolean) {

    }

    override fun setSubtitleButtonRemoved(removed: Boolean) {
        subtitleButton?.visibility = if (removed || isLiveUI) GONE else VISIBLE
    }

    /**
     * A null title or GENERAL shows the general string; any other title is appended to the rated
     * string with a space, so X becomes the rated text plus " X". The title view is shown only for
     * a non-empty title, so a null title leaves the general text INVISIBLE. Subtitle and warning
     * icon share the subtitle check.
     */
    fun setParentalGuidance(title: CharSequence?, subtitle: CharSequence?) {
        if (title != null && title != GENERAL) {
            parentalTitleTextView.text =
                resources.getString(R.string.rated).plus(" ").plus(title)
        } else {
            parentalTitleTextView.text = resources.getString(R.string.general)
        }

        parentalSubtitleTextView.text = subtitle
        parentalLayout.visibility = VISIBLE
        parentalTitleTextView.visibility = if (title?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        parentalSubtitleTextView.visibility = if (subtitle?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        parentalImageView.visibility = if (subtitle?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        updateTextContainerVisibility()
    }

    private fun onPremiumIconClick() {
        if (getButtonsListener()?.onPremiumIconClick() != true) {
            internalListener.onPremiumIconClickInternal()
        }
    }

    /**
     * Empty here, so setSubTitle, setSubDetail and setParentalGuidance do not change the header
     * container's visibility.
     */
    protected override fun updateTextContainerVisibility() {}

    override fun setPlayPauseDrawables(customDrawable: CustomDrawable) {

    }

    private fun onNextEpisodesButtonClick() {
        if (getButtonsListener()?.onNextEpisodesButtonClick() != true) {
            internalListener.onNextEpisodesButtonClickedInternal()
        }
    }

    private fun onBackwardEpisodeButtonClick() {
        if (getButtonsListener()?.onBackwardEpisode() != true) {
            internalListener.onBackwardEpisodeClickedInternal()
        }
    }

    private fun onForwardEpisodeButtonClick() {
        if (getButtonsListener()?.onForwardEpisode() != true) {
            internalListener.onForwardEpisodeClickedInternal()
        }
    }

    private fun onSubtitleButtonClick() {
        if (getButtonsListener()?.onSubtitleButtonClick() != true) {
            internalListener.onSubtitleButtonClickedInternal()
        }
    }

    private fun onFastForwardClick() {}

    private fun onRewindClick() {}

    /**
     * Formatted time under the thumb during a user drag, written by SeekBarChanged.
     */
    protected var seekBarThumbTime = ""

    /**
     * Initial instances only; onAttachedToWindow replaces all three.
     */
    private var progressBufferRepeater = Updater("Buffer")
    private var progressPollRepeater = Updater("Progress")
    private var skipIntroRepeater = Updater("SkipIntro")

    /**
     * Marks the controls active on any key. Acts only on key-up and consumes every key-up;
     * key-down returns false, so Android's default focus movement still runs.
     */
    private inner class RemoteKeyListener : OnKeyListener {

        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            isActive = true
            if (event.action != KeyEvent.ACTION_DOWN) {


                when (keyCode) {

                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        onPlayPauseClickState()
                        showTemporary()
                        return true
                    }
                    // Play toggles only while paused, and pause only while playing; the other case
                    // is still consumed.
                    KeyEvent.KEYCODE_MEDIA_PLAY -> if (videoView?.isPlaying == false) {
                        onPlayPauseClickState()
                        showTemporary()
                        return true
                    } else return true

                    KeyEvent.KEYCODE_MEDIA_PAUSE -> if (videoView?.isPlaying == true) {
                        onPlayPauseClickState()
                        showTemporary()
                        return true
                    } else return true

                    // Center or Enter toggles playback when the controls are shown. Otherwise it
                    // skips the intro if that button is up, or else reveals the controls.
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> if (isVisible()) {
                        onPlayPauseClickState()
                    } else if (skipIntroButtonVisibility()) {
                        skipIntroButtonClicked()
                    } else {
                        showTemporary()
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT ->
                        showTemporaryWithSeekBarFocus()

                    KeyEvent.KEYCODE_DPAD_UP , KeyEvent.KEYCODE_DPAD_DOWN ->
                        showTemporary()
                    KeyEvent.KEYCODE_MEDIA_NEXT -> {
                        onSeekForwardButtonClick()
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                        onSeekBackwardButtonClick()
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_REWIND -> {
                        onRewindClick()
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                        onFastForwardClick()
                        return true
                    }

                    // Back hides the controls while playing, is swallowed while paused with the
                    // controls shown, and reveals the controls when they are hidden; it is
                    // consumed in every case.
                    KeyEvent.KEYCODE_BACK -> {
                        if (isVisible()) {
                            if (videoView?.isPlaying!!) {
                                hide()
                                return true
                            }
                        }

                        if(isVisible()){
                            if(!videoView?.isPlaying!!){
                                return true
                            }
                        }
                        showTemporary()
                        return true
                    }
                    else -> return true
                }
                return true
            }

            return false
        }
    }

    /**
     * Attached to the skip-intro button. Up and down reveal hidden controls on key-down and key-up
     * without consuming the event, so focus still moves. Media play keys are handled on key-down.
     * Everything else returns false, so center still clicks the button.
     */
    private inner class PopupKeyListener : OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP , KeyEvent.KEYCODE_DPAD_DOWN ->
                        if (!isVisible()) showTemporary()

                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        onPlayPauseClickState()
                        showTemporary()
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY -> if (videoView?.isPlaying == false) {
                        onPlayPauseClickState()
                        showTemporary()
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PAUSE -> if (videoView?.isPlaying == true) {
                        onPlayPauseClickState()
                        showTemporary()
                        return true
                    }
                }
            } else {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP , KeyEvent.KEYCODE_DPAD_DOWN ->
                        if (!isVisible()) showTemporary()
                }
            }
            return false
        }
    }

    /**
     * Takes only the media play keys, on key-up; every other event returns false, so focus moves
     * and center clicks work as usual on the control buttons.
     */
    private inner class ButtonKeyListener : OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action != KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        onPlayPauseClickState()
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY -> if (videoView?.isPlaying == false) {
                        onPlayPauseClickState()
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PAUSE -> if (videoView?.isPlaying == true) {
                        onPlayPauseClickState()
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Holding left or right seeks on each key-down by repeatCount × TEN_SECOND, but only while the
     * controls are visible: the first down seeks 0, the third repeat 3 × TEN_SECOND. The key-up
     * then seeks one more TEN_SECOND whatever the visibility, so a single tap moves exactly one
     * TEN_SECOND. Returning true keeps the SeekBar's own key stepping from running.
     */
    private inner class ProgressBarKeyListener : OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN) {
                return when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        seekbarTimerVisible()
                        if (isVisible()) {
                            videoView?.seekBackward(event.repeatCount * Constants.TEN_SECOND)
                            getOnSeekChangeListener()?.onSeekChange(videoView?.contentPosition() ?: 0L)
                        }
                        true
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        seekbarTimerVisible()
                        if (isVisible()) {
                            videoView?.seekForward(event.repeatCount * Constants.TEN_SECOND)
                            getOnSeekChangeListener()?.onSeekChange(videoView?.contentPosition() ?: 0L)
                        }
                        true
                    }

                    else -> false
                }
            } else {
                // On key-up, the media play keys are consumed even while the controls are hidden
                // but toggle only when they are shown; down reveals the controls.
                when (keyCode) {
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        if (isVisible()) {
                            onPlayPauseClickState()
                        }
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY -> if (videoView?.isPlaying == false) {
                        if (isVisible()) {
                            onPlayPauseClickState()
                        }
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PAUSE -> if (videoView?.isPlaying == true) {
                        if (isVisible()) {
                            onPlayPauseClickState()
                        }
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        seekbarTimerGone()
                        updateContinueWatching(null)
                        videoView?.seekBackward(Constants.TEN_SECOND)
                        getOnSeekChangeListener()?.onSeekChange(videoView?.contentPosition() ?: 0L)
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        seekbarTimerGone()
                        updateContinueWatching(null)
                        videoView?.seekForward(Constants.TEN_SECOND)
                        getOnSeekChangeListener()?.onSeekChange(videoView?.contentPosition() ?: 0L)
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        showTemporary()
                        return true
                    }
                    else -> return false
                }
            }
            return false
        }
    }

    /**
     * Progress changes not made by the user, such as updateProgress, go straight to the
     * seek-change listener. A user drag only records the target and its label; when the drag
     * stops, onSeekEnded gets the last target, falling back to internalListener unless the seek
     * listener returns true.
     */
    @Suppress("PrivatePropertyName", "PropertyName","VariableNaming")
    private inner class SeekBarChanged : SeekBar.OnSeekBarChangeListener {
        private var seekToTime: Long = 0

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!fromUser) {
                getOnSeekChangeListener()?.onSeekChange(progress.toLong())
                return
            }

            this.seekToTime = progress.toLong()
            seekBarThumbTime = seekToTime.millisToFormattedTimeString()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            userInteracting = true
            if (getSeekListener()?.onSeekStarted() != true) {
                internalListener.onSeekStarted()
            }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            userInteracting = false
            if (getSeekListener()?.onSeekEnded(seekToTime) != true) {
                internalListener.onSeekEnded(seekToTime)
            }
        }
    }
}
