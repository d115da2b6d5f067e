/*
 * Runs the on-demand playback overlay on top of its base controls. retrieveViews binds this
 * layout's views, and registerListeners wires the buttons, the four seek gesture detectors and the
 * seek bar. Attaching starts a polling updater whose ticks post position, duration and buffered
 * amount to the main thread, and detaching stops it. Loading, skip-intro and next-episode states
 * are kept in view visibilities and in flags such as isLoading, initialFinishLoad,
 * isNextEpisodeShown and isUserInteracting, which gate one another. The gesture detectors and the
 * next-episode animator listener write back into this class's public timers and flags.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldedex.tabii.core.extention.millisToFormattedTimeString
import com.zaldedex.tabii.player.R

import net.zaldedex.trtplayer.ui.listener.NextEpisode
import net.zaldedex.trtplayer.ui.listener.SkipIntro
import net.zaldedex.trtplayer.utils.extensions.tintListCompat

/**
 * Length of the next-episode countdown in ms. The button's fill takes this long to slide to 0, and
 * at that point the next episode is requested.
 */
private const val SHOW_NEXT_ANIMATION_DURATION = 10000L

/**
 * Touch controls for on-demand content on phones and tablets. Double taps on the seek buttons, or
 * on either half of the screen while the controls are hidden, seek ten seconds per tap.
 */
class MobileVODControls : DefaultVideoControls {
    private lateinit var controlsParent: ViewGroup
    private lateinit var progressBar: SeekBar
    private lateinit var playPauseButton: ImageButton
    private lateinit var seekForwardButton: ImageButton
    private lateinit var seekBackwardButton: ImageButton
    private lateinit var outerSeekForwardLayout: ViewGroup
    private lateinit var outerSeekBackwardLayout: ViewGroup
    private lateinit var currentTimeTextView: TextView
    private lateinit var endTimeTextView: TextView
    private lateinit var subTitleTextView: TextView
    private lateinit var subDetailTextView: TextView
    private lateinit var parentalLayout: ViewGroup
    private lateinit var parentalTitleTextView: TextView
    private lateinit var parentalSubtitleTextView: TextView
    private lateinit var parentalImageView: ImageView
    private lateinit var skipIntroButton: Button
    /**
     * Set by setSkipIntroListener. The skip-intro click and the skip-intro updater both call it,
     * so it must be set before showSkipIntro shows the button; otherwise reading this lateinit
     * field throws.
     */
    private lateinit var skipIntro: SkipIntro
    private lateinit var backButtonLayout: View
    private lateinit var premiumIcon: ImageView
    private lateinit var subtitleView: ViewGroup
    private lateinit var settingsView: ViewGroup
    private lateinit var episodesView: ViewGroup
    private lateinit var nextEpisodeView: ViewGroup
    private lateinit var nextEpisodeButtonForeground: View
    private lateinit var nextEpisodeCloseButton: ImageView

    /**
     * These are public because the gesture detectors set their text and visibility. The first two
     * count taps on the inner buttons, and the outer two count taps on the screen halves.
     */
    lateinit var seekForwardTimer: TextView
    lateinit var seekBackwardTimer: TextView
    lateinit var seekForwardOuterTimer: TextView
    lateinit var seekBackwardOuterTimer: TextView
    /**
     * Internal so that NextEpisodeAnimatorListener can hide it when the countdown ends or is
     * cancelled.
     */
    internal lateinit var nextEpisodeButtonContainer: LinearLayout
    /**
     * Set through setNextEpisode. showNextEpisodeButton returns early until this is set; the close
     * button and the animator listener also call it.
     */
    internal lateinit var nextEpisode: NextEpisode

    /**
     * Set while the seek bar is dragged or taps are being counted, so polling leaves the bar alone.
     */
    var isUserInteracting = false

    override var isActive = false
    override var inactivityCounter: Int = mInactivityCounter
    /**
     * Cleared by NextEpisodeAnimatorListener when a countdown is cancelled. While it is false,
     * showNextEpisodeButton only acts when the button is still visible, and then it only hides it.
     */
    override var showNextEpisodeButtonDefault: Boolean = true

    /**
     * Set by an initial showLoading. The next finishLoading reads it to show the parental banner
     * once per content, then clears it.
     */
    private var initialFinishLoad = true
    /**
     * The running next-episode countdown. It is kept so that detaching can pause it, attaching can
     * resume it, and a hide can cancel it.
     */
    private var animator: ValueAnimator? = null
    private var progressPollRepeater = Updater("Progress")
    /**
     * Replaced by showSkipIntro for each visible intro window. It is stopped before each new
     * window and on detach.
     */
    private var skipIntroRepeater = Updater("SkipIntro")

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun isLiveUI(): Boolean = false

    override fun getLayoutResource(): Int {
        return R.layout.mobile_vod_controls
    }

    /**
     * super runs first. progressBar is then taken from controlsVideoSeekBar, so both names refer
     * to the same SeekBar.
     */
    override fun retrieveViews() {
        super.retrieveViews()
        controlsParent = findViewById(R.id.exomedia_controls_parent)
        controllerLayout = findViewById(R.id.controller_layout)
        loadingProgressBar = findViewById(R.id.video_loading_progress)
        progressBar = controlsVideoSeekBar
        playPauseButton = findViewById(R.id.play_pause_button)
        seekForwardButton = findViewById(R.id.seek_forward)
        seekBackwardButton = findViewById(R.id.seek_backward)
        seekForwardTimer = findViewById(R.id.seek_forward_timer)
        seekBackwardTimer = findViewById(R.id.seek_backward_timer)
        outerSeekForwardLayout = findViewById(R.id.layout_outer_seek_forward)
        outerSeekBackwardLayout = findViewById(R.id.layout_outer_seek_backward)
        seekForwardOuterTimer = findViewById(R.id.outer_seek_forward)
        seekBackwardOuterTimer = findViewById(R.id.outer_seek_backward)
        currentTimeTextView = findViewById(R.id.video_current_time_text_view)
        endTimeTextView = findViewById(R.id.video_end_time_text_view)
        subTitleTextView = findViewById(R.id.sub_title_text_view)
        subDetailTextView = findViewById(R.id.sub_detail_text_view)
        parentalLayout = findViewById(R.id.parental_layout)
        parentalTitleTextView = findViewById(R.id.parental_title_text_view)
        parentalSubtitleTextView = findViewById(R.id.parental_subtitle_text_view)
        parentalImageView = findViewById(R.id.parental_warning_image_view)
        skipIntroButton = findViewById(R.id.skip_intro_button)
        backButtonLayout = findViewById(R.id.layout_back_button)
        premiumIcon = findViewById(R.id.premium_icon)
        subtitleView = findViewById(R.id.subtitle_view)
        settingsView = findViewById(R.id.settings_view)
        episodesView = findViewById(R.id.episodes_view)
        nextEpisodeView = findViewById(R.id.next_episode_view)
        nextEpisodeButtonContainer = findViewById(R.id.next_episode_button_view)
        nextEpisodeButtonForeground = findViewById(R.id.next_episode_foreground)
        nextEpisodeCloseButton = findViewById(R.id.close)
    }

    override fun registerListeners() {
        super.registerListeners()
        playPauseButton.setOnClickListener {
            resetInactivityCounter()
            onPlayPauseClick()
        }
        // Taps on the seek buttons are counted, so a double tap seeks 10 s and each further tap
        // 10 s more.
        seekForwardButton.setOnTouchListener(ForwardSeekGestureDetector(this, context))
        seekBackwardButton.setOnTouchListener(BackwardSeekGestureDetector(this, context))
        outerSeekForwardLayout.setOnTouchListener(OuterForwardSeekGestureDetector(this, context))
        outerSeekBackwardLayout.setOnTouchListener(OuterBackwardSeekGestureDetector(this, context))
        progressBar.setOnSeekBarChangeListener(SeekBarChanged())
        // Each handler here offers the click to getButtonsListener() first. The internal listener
        // handles it only when that call does not return true, which includes the case of no
        // listener.
        backButtonLayout.setOnClickListener {
            if (getButtonsListener()?.onBackButtonClick() != true) {
                internalListener.onBackButtonClickedInternal()
            }
        }
        // Subtitle, settings, episodes and premium taps reset inactivity and hide the controls
        // before they dispatch.
        findViewById<View>(R.id.subtitle_view_click).setOnClickListener {
            resetInactivityCounter()
            hide()
            if (getButtonsListener()?.onSubtitleButtonClick() != true) {
                internalListener.onSubtitleButtonClickedInternal()
            }
        }
        findViewById<View>(R.id.settings_view_click).setOnClickListener {
            resetInactivityCounter()
            hide()
            if (getButtonsListener()?.onSettingsButtonClick() != true) {
                internalListener.onSettingsButtonClickedInternal()
            }
        }
        findViewById<View>(R.id.episodes_view_click).setOnClickListener {
            resetInactivityCounter()
            hide()
            if (getButtonsListener()?.onEpisodesButtonClick() != true) {
                internalListener.onEpisodesButtonClickedInternal()
            }
        }
        // Unlike the panel buttons above, this tap does not hide the controls.
        findViewById<View>(R.id.next_episode_view_click).setOnClickListener {
            resetInactivityCounter()
            onNextEpisodesButtonClick()
        }
        premiumIcon.setOnClickListener {
            resetInactivityCounter()
            hide()
            if (getButtonsListener()?.onPremiumIconClick() != true) {
                internalListener.onPremiumIconClickInternal()
            }
        }
        // The Boolean from skipIntroClicked is not used; the button is removed with GONE either
        // way.
        skipIntroButton.setOnClickListener {
            skipIntro.skipIntroClicked()
            skipIntroButton.visibility = View.GONE
        }
        // A tap on the filling button releases the lock that showNextEpisodeButton set. It then
        // requests the next episode along the same path as the next-episode view.
        nextEpisodeButtonForeground.setOnClickListener {
            unLockController()
            resetInactivityCounter()
            onNextEpisodesButtonClick()
        }
        // Closing unlocks the controls and reports the cancel to nextEpisode. The cancel is then
        // offered to the buttons listener before the internal one.
        nextEpisodeCloseButton.setOnClickListener {
            unLockController()
            resetInactivityCounter()
            nextEpisode.nextEpisodeCancelled()
            if (getButtonsListener()?.nextEpisodeCancelledClick() != true) {
                internalListener.nextEpisodeCancelledClickedInternal()
            }
        }
    }

    /**
     * Applies the same tint to the two seek icons after the base class has tinted its own buttons.
     */
    override fun updateButtonDrawables(tintList: Int) {
        super.updateButtonDrawables(tintList)
        seekBackwardButton.setImageDrawable(context.tintListCompat(R.drawable.icons_back__10, tintList))
        seekForwardButton.setImageDrawable(context.tintListCompat(R.drawable.icons_forward__10, tintList))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh updater on each attach, because detaching stops the previous one for good.
        progressPollRepeater = Updater("Progress")
        progressPollRepeater.repeatListener = { updateProgress() }
        progressPollRepeater.start()
        // resume only has an effect on a countdown that detaching paused.
        animator?.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressPollRepeater.stop()
        progressPollRepeater.repeatListener = null
        // Once this is stopped, skipIntroEnd does not fire for the current window unless
        // showSkipIntro runs again.
        skipIntroRepeater.stop()
        animator?.pause()
    }

    override fun animateVisibility(
        toVisible: Boolean,
        playAction: (() -> Boolean)?,
        seekAction: (() -> Boolean)?
    ) {
        // If the controls are already in the requested state, the method returns here, so
        // playAction and seekAction do not run.
        if (isVisible() == toVisible) {
            return
        }
        // While loading, the controller is not faded and both actions are dropped. The outer seek
        // areas, the background and the visible flag still change.
        if (!isLoading) {
            // Cancelling first stops a pending fade-out's end action, so it cannot set INVISIBLE
            // after a fade-in starts; ViewPropertyAnimator does not run end actions on cancel.
            controllerLayout.animate().cancel()
            // The layout becomes VISIBLE before it fades in. On a fade-out it becomes INVISIBLE
            // only in the end action, once alpha has reached 0.
            if (toVisible) controllerLayout.visibility = View.VISIBLE
            controllerLayout.animate()
                .alpha(if (toVisible) 1f else 0f)
                .setDuration(CONTROL_VISIBILITY_ANIMATION_LENGTH)
                .withEndAction {
                    if (!toVisible) controllerLayout.visibility = View.INVISIBLE
                    // The play action runs before the seek action, and both wait until the fade
                    // has finished.
                    playAction?.invoke()
                    seekAction?.invoke()
                }
                .start()
        }
        // While the controls are hidden, taps on either half of the screen seek instead.
        outerSeekForwardLayout.visibility = if (toVisible) View.GONE else View.VISIBLE
        outerSeekBackwardLayout.visibility = if (toVisible) View.GONE else View.VISIBLE
        controlsParent.background = ContextCompat.getDrawable(
            context,
            if (toVisible) R.drawable.default_controls_background else R.drawable.default_controls_transparent_background
        )
        setVisible(toVisible)
        onVisibilityChanged()
    }

    /**
     * The bar counts in ms as an Int, so a position above Int.MAX_VALUE ms (about 24.8 days) would
     * wrap.
     */
    override fun setPosition(position: Long) {
        currentTimeTextView.text = position.millisToFormattedTimeString()
        progressBar.progress = position.toInt()
    }

    /**
     * max is set in ms, the same unit as progress; a 90-minute item gives 5400000.
     */
    override fun setDuration(duration: Long) {
        endTimeTextView.text = duration.millisToFormattedTimeString()
        progressBar.max = duration.toInt()
    }

    /**
     * Polled off the main thread; the views are updated on the main looper.
     */
    private fun updateProgress() {
        Handler(Looper.getMainLooper()).post {
            // All checks run on the main thread. The tick does nothing without a videoView or
            // while the user is dragging or counting taps.
            val videoView = videoView ?: return@post
            if (isUserInteracting) return@post

            // The floating timer is placed from the thumb's right edge, minus the timer width
            // divided by TWO; the division is on integers. Its text is copied before the
            // setPosition below, so it shows the time from the previous tick.
            if (seekbarTimer?.visibility == View.VISIBLE) {
                seekbarTimer?.text = currentTimeTextView.text
                seekbarTimer?.translationX =
                    (progressBar.thumb.bounds.right - (seekbarTimer?.width ?: 0) / TWO).toFloat()
            }
            videoView.updateProgress(videoView.currentPosition())

            // max is refreshed on every tick, so a change in duration reaches the bar within one
            // poll.
            progressBar.max = videoView.duration().toInt()
            // Buffered share of max; for example, max 600000 with 25% buffered gives 150000.
            progressBar.secondaryProgress = (progressBar.max * (videoView.bufferedPercentage.toFloat() / 100)).toInt()
            // This sets progress from code, so onProgressChanged gets fromUser false and forwards
            // the value to the seek-change listener.
            setPosition(videoView.currentPosition())
        }
    }

    override fun updatePlaybackState(isPlaying: Boolean) {
        playPauseButton.setImageDrawable(if (isPlaying) pauseDrawable else playDrawable)
        // Every playback-state change clears this flag, so the next visible showNextEpisodeButton
        // call locks the controller again.
        isNextEpisodeShown = false
        // Playing schedules a delayed hide, and a pause keeps the controls on screen.
        if (isPlaying) {
            hideDelayed()
        } else {
            show()
        }
    }

    override fun setPlayPauseDrawables(customDrawable: CustomDrawable) {
        // Only ids that customDrawable returns replace a drawable. updatePlaybackState then
        // redraws play or pause for the current state, which also shows the controls or schedules
        // their hide.
        customDrawable.getPlayButtonDrawable()?.let { playDrawable = ContextCompat.getDrawable(context, it)!! }
        customDrawable.getPauseButtonDrawable()?.let { pauseDrawable = ContextCompat.getDrawable(context, it)!! }
        customDrawable.getSeekForwardButton()?.let { seekForwardButton.setImageResource(it) }
        customDrawable.getSeekBackwardButton()?.let { seekBackwardButton.setImageResource(it) }
        updatePlaybackState(videoView?.isPlaying == true)
    }

    /**
     * A repeated call while loading is ignored. An initial load hides the parts that belong to the
     * previous content.
     */
    override fun showLoading(initialLoad: Boolean) {
        if (isLoading) {
            return
        }
        isLoading = true
        // The container, spinner and hidden refresh button are set up for every load; the lines
        // after the check apply to an initial load only.
        containerLayout.visibility = View.VISIBLE
        loadingProgressBar.visibility = View.VISIBLE
        refreshButton.visibility = View.GONE
        if (initialLoad) {
            initialFinishLoad = true
            parentalLayout.visibility = View.GONE
            skipIntroButton.visibility = View.GONE
            footerLayout.visibility = View.GONE
        }
        show()
    }

    override fun finishLoading() {
        // Mirrors showLoading: the call is ignored unless a load is in progress.
        if (!isLoading) {
            return
        }
        isLoading = false
        loadingProgressBar.visibility = View.GONE
        containerLayout.visibility = View.GONE
        footerLayout.visibility = View.VISIBLE
        // Only the first finish after an initial load can reveal the parental banner, and only
        // when hasParentalData is set.
        if (initialFinishLoad) {
            initialFinishLoad = false
            if (hasParentalData) {
                parentalLayout.visibility = View.VISIBLE
            }
        }
        // Restores the play or pause icon and the matching show or delayed-hide behaviour.
        videoView?.let { updatePlaybackState(it.isPlaying) }
    }

    override fun updateVisibilityOfProgressBar(toVisible: Boolean) {
        loadingProgressBar.visibility = if (toVisible) View.VISIBLE else View.GONE
    }

    override fun showAds(isPlaying: Boolean) {
        // true hides the controls and false shows them.
        if (isPlaying) {
            hide()
        } else {
            show()
        }
    }

    override fun hideControllerForAds(shouldHide: Boolean) {
        // Only the controller layout is affected; footer, loading and parental views stay as they
        // are.
        controllerLayout.visibility = if (shouldHide) View.GONE else View.VISIBLE
    }

    override fun hideControllerForPIP(shouldHide: Boolean) {
        // Hides this whole controls view, not only the controller layout.
        visibility = if (shouldHide) View.GONE else View.VISIBLE
    }

    /**
     * Shows the refresh button inside the container and brings up the controls. hideIdle removes
     * the refresh button but leaves containerLayout as it is.
     */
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

    /**
     * The countdown slides the button's fill in from the start side; when it completes, the next
     * episode starts. Hiding the button removes the listener first, so a cancel does not start it.
     */
    override fun showNextEpisodeButton(visible: Boolean) {
        // The next-episode player message calls this on the playback thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // post runs this method again on the main thread with the same argument.
            post { showNextEpisodeButton(visible) }
            return
        }
        // After a cancel clears showNextEpisodeButtonDefault, only a still-visible button gets
        // through, and then only to be hidden. Nothing happens before setNextEpisode has run.
        if (!showNextEpisodeButtonDefault && nextEpisodeButtonContainer.visibility != View.VISIBLE) {
            return
        } else if (!::nextEpisode.isInitialized) {
            return
        }
        if (visible && showNextEpisodeButtonDefault) {
            // Only the first visible call since the last playback-state change locks and hides the
            // controller.
            if (!isNextEpisodeShown) {
                isNextEpisodeShown = true
                lockController()
            }
            // A countdown starts only while the container is GONE, so repeated visible calls do
            // not restart it.
            if (nextEpisodeButtonContainer.visibility == View.GONE) {
                val width = context.resources.getDimension(R.dimen.button_next_width)
                // The fill starts one button width toward the start side and slides to 0. With a
                // 200 px width, LTR goes from −200 to 0 and RTL from 200 to 0.
                val animator = ValueAnimator.ofFloat(if (isRtl) width else -width, 0f)
                animator.duration = SHOW_NEXT_ANIMATION_DURATION
                animator.addUpdateListener { nextEpisodeButtonForeground.translationX = it.animatedValue as Float }
                // On end, the listener hides the container, reports timer up and unlocks. On
                // cancel, it clears showNextEpisodeButtonDefault.
                animator.addListener(NextEpisodeAnimatorListener(this, this))
                animator.start()
                this.animator = animator
            }
            nextEpisodeButtonContainer.visibility = View.VISIBLE
        } else {
            // Because the listeners are removed before cancel, the cancel handler does not run
            // here, and showNextEpisodeButtonDefault keeps its value.
            animator?.apply {
                removeAllListeners()
                cancel()
            }
            nextEpisodeButtonContainer.visibility = View.GONE
        }
    }

    private fun lockController() {
        setLocked(true)
        hide()
    }

    /**
     * Public so that NextEpisodeAnimatorListener can release the lock when the countdown ends.
     */
    fun unLockController() {
        setLocked(false)
    }

    /**
     * Shared by the next-episode view and the filling button; the buttons listener is offered the
     * click first.
     */
    private fun onNextEpisodesButtonClick() {
        if (getButtonsListener()?.onNextEpisodesButtonClick() != true) {
            internalListener.onNextEpisodesButtonClickedInternal()
        }
    }

    override fun setNextEpisode(episode: NextEpisode) {
        this.nextEpisode = episode
    }

    override fun showSkipIntro(visible: Boolean, duration: Long) {
        // Shown for a positive duration; it ends itself when the repeater first reports.
        skipIntroRepeater.stop()
        // A duration of 0 or less hides the button even when visible is true.
        if (visible && duration > 0) {
            skipIntroButton.visibility = View.VISIBLE
            skipIntroRepeater = Updater("SkipIntro")
            skipIntroRepeater.repeatListenerWithValue = {
                if (it == 1) {
                    skipIntro.skipIntroEnd()
                    skipIntroRepeater.stop()
                }
            }
            skipIntroRepeater.start(duration)
        } else {
            // INVISIBLE rather than GONE, so the button keeps its layout space; isSkipIntroVisible
            // reports false in both cases.
            skipIntroButton.visibility = View.INVISIBLE
        }
    }

    override fun isSkipIntroVisible(): Boolean {
        return skipIntroButton.visibility == View.VISIBLE
    }

    override fun setSkipIntroListener(skipIntro: SkipIntro) {
        this.skipIntro = skipIntro
    }

    override fun setSubtitleViewRemoved(removed: Boolean) {
        subtitleView.visibility = if (removed) View.GONE else View.VISIBLE
    }

    /**
     * Each ButtonRemoved variant delegates to the matching ViewRemoved setter.
     */
    override fun setSubtitleButtonRemoved(removed: Boolean) {
        setSubtitleViewRemoved(removed)
    }

    override fun setEpisodeViewRemoved(removed: Boolean) {
        episodesView.visibility = if (removed) View.GONE else View.VISIBLE
    }

    override fun setEpisodeButtonRemoved(removed: Boolean) {
        setEpisodeViewRemoved(removed)
    }

    override fun setNextEpisodeViewRemoved(removed: Boolean) {
        nextEpisodeView.visibility = if (removed) View.GONE else View.VISIBLE
    }

    override fun setPremiumIconVisibility(toVisible: Boolean) {
        premiumIcon.visibility = if (toVisible) View.VISIBLE else View.GONE
    }

    override fun updateContinueWatching(shouldCancelScope: Boolean?) {
        onUpdateContinueWatching(shouldCancelScope)
    }

    /**
     * The next content starts with its parental banner at full alpha and the header hidden
     * behind it.
     */
    override fun resetRated() {
        showLoading(true)
        // Set again because showLoading(true) returns before setting it when a load is already in
        // progress.
        initialFinishLoad = true
        parentalLayout.alpha = 1f
    }

    fun setSubTitle(subTitle: CharSequence?) {
        subTitleTextView.text = subTitle
        updateTextContainerVisibility()
    }

    fun setSubDetail(subDetail: CharSequence?) {
        subDetailTextView.text = subDetail
        updateTextContainerVisibility()
    }

    /**
     * Showing the header also clears hasParentalData and hides the banner, so a later
     * finishLoading will not bring the banner back. Hiding the header leaves the banner as it is.
     */
    fun changeVisibilityOfHeader(isVisible: Boolean) {
        textContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            hasParentalData = false
            parentalLayout.visibility = View.GONE
        }
    }

    fun setParentalGuidance(title: CharSequence?, subtitle: CharSequence?) {
        // GENERAL or no title shows the general text; any other title follows the rated text.
        if (title != null && title != GENERAL) {
            // A title X produces the rated string, a space, then X.
            parentalTitleTextView.text = resources.getString(R.string.rated).plus(" ").plus(title)
        } else {
            parentalTitleTextView.text = resources.getString(R.string.general)
        }
        parentalSubtitleTextView.text = subtitle
        // The banner is shown at once, whatever the value of hasParentalData.
        parentalLayout.visibility = View.VISIBLE
        // A null or empty subtitle leaves the subtitle and the warning image INVISIBLE, still
        // taking up space.
        parentalSubtitleTextView.visibility = if (subtitle?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        parentalImageView.visibility = if (subtitle?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        updateTextContainerVisibility()
    }

    /**
     * This override is empty, so setSubTitle, setSubDetail and setParentalGuidance only change
     * their own views.
     */
    override fun updateTextContainerVisibility() {}

    /**
     * These overrides are left empty in this class, whose isLiveUI returns false.
     */
    override fun setOnVisibilityBackwardAndForward(visibleBackward: Boolean, visibleForward: Boolean) {}

    override fun setTvGuidePopupVisibility(isVisible: Boolean) {}

    override fun setActiveLiveIcon(active: Boolean) {}

    override fun resetLiveIcon() {}

    private inner class SeekBarChanged : SeekBar.OnSeekBarChangeListener {
        /**
         * The last dragged position in ms, handed on when the finger lifts.
         */
        private var seekToTime: Long = 0

        /**
         * Position changes made by polling are reported as seek changes; a drag is only kept until
         * the finger lifts.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!fromUser) {
                getOnSeekChangeListener()?.onSeekChange(progress.toLong())
                return
            }
            seekToTime = progress.toLong()
            currentTimeTextView.text = seekToTime.millisToFormattedTimeString()
        }

        /**
         * Starting from the current progress means a touch without movement seeks to where the bar
         * already is.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            isUserInteracting = true
            seekToTime = seekBar.progress.toLong()
            if (getSeekListener()?.onSeekStarted() != true) {
                internalListener.onSeekStarted()
            }
        }

        /**
         * A seek listener that returns true takes the seek over; otherwise the button listener
         * saves the position and the controls seek.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            isUserInteracting = false
            if (getSeekListener()?.onSeekEnded(seekToTime) != true) {
                onSeekEnded(seekToTime)
            }
        }
    }
}
