/*
 * Drives the remote-controlled overlay for live TV playback. It swaps in a live layout and leaves
 * most on-demand hooks from DefaultVideoControls as empty overrides. While the view is attached,
 * an Updater poll calls updateProgress, which posts to the main thread and refreshes the seek bar,
 * the time under the thumb, the clock and the program title. RemoteKeyListener handles keys on the
 * overlay, and ProgressBarKeyListener handles keys on the seek bar once setSeekable enables
 * seeking. The liveIconIsActive flag, the live badge and the back-to-live button change together
 * through setBackToLive. retrieveViews must run before any lateinit view is touched.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.zaldedex.tabii.core.extention.currentFormattedTimeString
import com.zaldedex.tabii.core.extention.currentTimeMillis
import com.zaldedex.tabii.core.extention.millisToHoursAndMinutes
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.ui.utils.Utils

import java.util.LinkedList

import net.zaldedex.trtplayer.constant.Constants
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.animation.BottomViewHideShowAnimation
import net.zaldedex.trtplayer.ui.listener.NextEpisode
import net.zaldedex.trtplayer.ui.listener.SkipIntro
import net.zaldedex.trtplayer.utils.extensions.setFocusColor

@SuppressLint("CustomViewStyleable")
class TVLiveControls : DefaultVideoControls {
    override fun isLiveUI(): Boolean = true
    private lateinit var loadingProgressBarTv: ProgressBar
    private lateinit var liveIconLayout: ConstraintLayout
    private lateinit var liveIconTextView: TextView
    /**
     * True while playback is behind the live edge. It picks the badge style in
     * liveIconLayoutSetBackground and lets the back-to-live button act.
     */
    private var liveIconIsActive: Boolean = false
    private lateinit var backToLiveButton: Button
    private lateinit var programTitleTextView: TextView
    private lateinit var currentTimeTextView: TextView
    private lateinit var tvGuideImageView: ImageView
    private lateinit var channelListImageView: ImageView
    private lateinit var channelTitleTextView: TextView
    private var imageViewLivePlayPause: ImageView? = null
    private lateinit var extraViewsContainer: LinearLayout
    override var isActive: Boolean = false
    private var channelListButton: ConstraintLayout? = null
    private var tvGuideButton: ConstraintLayout? = null
    private lateinit var rippleIndicator: ImageView
    private var tvGuidePopUp: ConstraintLayout? = null
    private lateinit var thumbnailLayout: ConstraintLayout
    private lateinit var thumbnailImage: ImageView
    private lateinit var thumbnailText: TextView
    private lateinit var progressBar: SeekBar

    /**
     * While true, updateProgress leaves the seek bar's max, buffer and progress alone, but still
     * refreshes the thumb time, clock and title.
     */
    private var userInteracting: Boolean = false
    private var progressPollRepeater = Updater("Progress")
    /**
     * Set by showLoading on an initial load and cleared by the next finishLoading, so the
     * play/pause icon and focus are set only once per initial load.
     */
    private var initialFinishLoad = true

    /**
     * Hours-and-minutes text for the moment under the thumb, filled by updateProgress and shown by
     * updatePreview.
     */
    protected var seekBarThumbTime = ""

    override var inactivityCounter: Int = mInactivityCounter
    private lateinit var controlsParent: ViewGroup
    override var showNextEpisodeButtonDefault = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    @LayoutRes
    override fun getLayoutResource(): Int = R.layout.tv_live_controls

    /**
     * Hands back the children of extraViewsContainer in layout order. When the container has no
     * children, it falls back to the parent's list.
     */
    override fun getExtraViews(): List<View> {
        val count = extraViewsContainer.childCount
        if (count <= 0) {

            return super.getExtraViews()
        } else {

            val views: MutableList<View> = LinkedList()

            for (i in 0 until count) {
                views.add(extraViewsContainer.getChildAt(i))
            }
            return views
        }
    }

    /**
     * Key handling is registered after super.setup, so the remote listener is in place as soon as
     * base setup is done.
     */
    override fun setup(context: Context) {
        super.setup(context)
        registerForInput()
        isFocusable = true
    }

    /**
     * Returns early when the controls are already in the requested state. While loading, the slide
     * animation is skipped, but the visible flag and the visibility callback still update. The TV
     * guide popup is closed on every real change.
     */
    override fun animateVisibility(
        toVisible: Boolean,
        playAction: (() -> Boolean)?,
        seekAction: (() -> Boolean)?
    ) {
        if (isVisible() == toVisible) {

            return
        }
        if (!isLoading) {

            controlsParent.startAnimation(
                BottomViewHideShowAnimation(
                    controlsParent,
                    toVisible,
                    CONTROL_VISIBILITY_ANIMATION_LENGTH.toLong()
                )
            )
        }
        tvGuidePopUp?.visibility = View.GONE
        setVisible(toVisible)
        onVisibilityChanged()
    }

    /**
     * A removed button stays in the layout, dimmed to half alpha and unable to take focus or
     * clicks. Restoring it sets full alpha and reattaches the click and focus listeners.
     */
    override fun setTVGuideButtonRemoved(removed: Boolean) {
        if (removed){
            tvGuideButton?.apply {
                alpha = 0.5f
                isFocusable = false
                isEnabled = false
                isClickable = false
                isFocusableInTouchMode = false
            }
        }else{
            tvGuideButton?.apply {
                alpha = 1.0f
                isFocusable = true
                isEnabled = true
                isClickable = true
                isFocusableInTouchMode = true
                setOnClickListener {
                    resetInactivityCounter()
                    onTvGuideButtonClick()
                }
                // Any focus change restarts the auto-hide timer and recolours the guide icon.
                setOnFocusChangeListener{ v, hasFocus ->
                    hideDelayed()
                    tvGuideImageView.setFocusColor(hasFocus)
                }
            }
        }
    }

    /**
     * Stores the seek flags and ad server type, and makes the seek bar focusable only for seekable
     * channels. The key and seek listeners are attached only when seekable. Otherwise the thumb is
     * pinned at max, which is the live edge.
     */
    override fun setSeekable(value: Boolean, entitlementValue: Boolean, adServerType: String) {
        channelSeekable = value
        entitlementSeekable = entitlementValue
        contentAdServerType = adServerType
        progressBar.isClickable = value
        progressBar.isFocusable = value
        progressBar.isFocusableInTouchMode = value
        if (channelSeekable) {
            progressBar.setOnKeyListener(ProgressBarKeyListener())
            progressBar.setOnSeekBarChangeListener(SeekBarChanged())
        } else {
            progressBar.progress = progressBar.max
        }
    }

    override fun setEpisodeViewRemoved(removed: Boolean) {
    }

    override fun setNextEpisodeViewRemoved(removed: Boolean) {
    }

    override fun setNextEpisode(episode: NextEpisode) {
    }

    override fun showNextEpisodeButton(visible: Boolean) {
    }

    override fun setEpisodeButtonRemoved(removed: Boolean) {
    }

    override fun setSubtitleViewRemoved(removed: Boolean) {
    }

    override fun setSubtitleButtonRemoved(removed: Boolean) {
    }

    override fun resetRated() {

    }

    override fun setPremiumIconVisibility(toVisible: Boolean) {

    }

    /**
     * The live icon state is routed through setBackToLive, so the flag, badge and button stay in
     * step.
     */
    override fun setActiveLiveIcon(active: Boolean) {
        setBackToLive(active)
    }

    override fun isSkipIntroVisible(): Boolean {
        return false
    }

    override fun updateContinueWatching(shouldCancelScope: Boolean?) {

    }

    override fun resetLiveIcon() {
    }

    /**
     * Pressing play/pause always marks playback as behind live and shows the back-to-live button,
     * whatever state playback ends up in.
     */
    override fun registerListeners() {
        super.registerListeners()
        imageViewLivePlayPause?.setOnClickListener {
            resetInactivityCounter()
            onPlayPauseClickState()
            liveIconIsActive = true
            liveIconLayoutSetBackground()
            backToLiveButton.visibility = VISIBLE
        }
        backToLiveButton.setOnClickListener {
            // Acts only while behind live. It seeks to live, resumes playback if paused, then puts
            // focus back on play/pause before hiding the button, so focus does not stay on a view
            // that is gone.
            if (liveIconIsActive) {
                internalListener.seekToLive()
                val playerIsPaused = videoView?.isPaused
                if (playerIsPaused == true) {
                    onPlayPauseClickState()
                    imageViewLivePlayPause?.setImageResource(R.drawable.live_icon_pause)
                }
                liveIconIsActive = false
                imageViewLivePlayPause?.requestFocus()
                liveIconLayoutSetBackground()
                backToLiveButton.visibility = GONE

            }
        }
        channelListButton?.setOnClickListener {
            resetInactivityCounter()
            onChannelListButtonClick()
        }
        // As with the guide button, focus changes restart the hide timer and recolour the icon.
        channelListButton?.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            channelListImageView.setFocusColor(hasFocus)
        }
        imageViewLivePlayPause?.setOnFocusChangeListener { v, hasFocus ->
            hideDelayed()
            imageViewLivePlayPause?.let {
                it.setFocusColor(hasFocus)
            }
        }
    }

    /**
     * Cancels auto-hide while the preview is on screen, then shows the thumb time and a program
     * image if getProgramImage finds one for that time. The image is sized from 90 through the
     * 16:9 helper. The preview is then placed above the thumb.
     */
    fun updatePreview() {
        removeHideDelay()
        thumbnailText.text = seekBarThumbTime
        val programImage = getProgramImage(seekBarThumbTime)
        if (programImage != null) {
            GlideManager.loadImage(
                context,
                thumbnailImage,
                90,
                Utils.sixteenWidthNineHeightRatio(90),
                programImage,
                com.zaldedex.tabii.uicomponent.R.drawable.placeholder_card_sixteen_nine
            )
        }
        val x = updatePreviewX(progressBar)
        thumbnailLayout.x = x.toFloat()
        thumbnailLayout.visibility = VISIBLE
    }

    // Horizontal position of the preview above the seek bar thumb, kept inside the parent bounds
    private fun updatePreviewX(seekBar: SeekBar): Int {
        val max = seekBar.max
        if (max == 0)
            return 0
        val seekBarParent = thumbnailLayout.parent as ViewGroup
        val lp = thumbnailLayout.layoutParams as ViewGroup.MarginLayoutParams
        val thumbBounds = seekBar.thumb.bounds
        var x = thumbBounds.centerX() - (thumbnailLayout.width / TWO)
        x += (thumbnailLayout.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        x += ((seekBar.parent as ViewGroup).layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        x -= thumbnailLayout.paddingStart
        val minX = seekBarParent.paddingLeft + lp.leftMargin
        val maxX = seekBarParent.width - seekBarParent.paddingRight - lp.rightMargin - thumbnailLayout.width
        if (x < minX)
            x = minX
        else if (x > maxX)
            x = maxX
        return x
    }

    private fun updateProgress() {
        // Ensure progress UI updates occur on the UI thread
        Handler(Looper.getMainLooper()).post {
            videoView?.let { videoView ->
                if (seekbarTimer?.visibility == View.VISIBLE) {
                    val thumbBounds = progressBar.thumb.bounds
                    seekbarTimer?.let {
                        it.translationX =
                            (thumbBounds.right - (seekbarTimer?.width?.div(TWO) ?: 0)).toFloat()
                    }
                }
                updateProgress(
                    videoView.currentPosition(),
                    videoView.duration(),
                    videoView.bufferedPercentage
                )
            }
        }
    }

    /**
     * The buffer is scaled to the seek bar range: 40 percent of a max of 3,600,000 gives a
     * secondary progress of 1,440,000.
     */
    private fun updateProgress(position: Long, duration: Long, bufferPercent: Int) {
        if (!userInteracting) {
            progressBar.max = duration.toInt()
            progressBar.secondaryProgress = (bufferPercent.toFloat() / 100 * progressBar.max).toInt()
            progressBar.progress = setSeekBarProgress(position)
        }

        // The wall-clock time at the thumb is now minus the window plus position. With max
        // 7,200,000 and position 5,400,000, that is 1,800,000 ms, or 30 minutes, before now.
        val offset = progressBar.max
        val programTimeMillis = currentTimeMillis - offset + position
        seekBarThumbTime = programTimeMillis.millisToHoursAndMinutes()
        currentTimeTextView.text = currentFormattedTimeString()
        setProgramTitle(false)
    }

    /**
     * Active uses the highlighted background with white text, and inactive uses the default
     * background with neutral text.
     */
    private fun liveIconLayoutSetBackground() {
        if (liveIconIsActive) {
            liveIconLayout.setBackgroundResource(R.drawable.live_controls_live_icon_bg)
            liveIconTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            liveIconLayout.setBackgroundResource(R.drawable.live_controls_live_icon_default_bg)
            liveIconTextView.setTextColor(ContextCompat.getColor(context, R.color.neutral_20))
        }
    }

    /**
     * A fresh Updater is made on every attach, because onDetachedFromWindow stops the previous
     * one. Focus starts on the channel list button.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        channelListButton?.requestFocus()
        progressPollRepeater = Updater("Progress")
        progressPollRepeater.start()
        progressPollRepeater.repeatListener = { updateProgress() }
    }

    /**
     * Must run before any lateinit view below is read. Several containers are assigned to
     * properties inherited from the base class.
     */
    override fun retrieveViews() {
        super.retrieveViews()
        progressBar = findViewById(R.id.controls_video_seekBar)
        rippleIndicator = findViewById(R.id.exomedia_controls_leanback_ripple)
        controlsParent = findViewById(R.id.exomedia_controls_parent)
        liveIconLayout = findViewById(R.id.live_dot_icon_layout)
        liveIconTextView = findViewById(R.id.live_icon_text_view)
        backToLiveButton = findViewById(R.id.back_to_live_button)
        loadingProgressBarTv = findViewById(R.id.video_loading_progress)
        containerLayout = findViewById(R.id.containerLayout)
        textContainer = findViewById(R.id.headerLayout)
        footerLayout = findViewById(R.id.bottomButtonsLayout)
        channelListImageView = findViewById(R.id.image_view_channel_list)
        tvGuideImageView = findViewById(R.id.image_view_tv_guide)
        channelListButton = findViewById(R.id.channel_list_view)
        tvGuideButton = findViewById(R.id.tv_guide_view)
        imageViewLivePlayPause = findViewById(R.id.live_icon_play_pause_image_view)
        channelTitleTextView = findViewById(R.id.channel_title_text_view)
        programTitleTextView = findViewById(R.id.live_program_title_text_size)
        currentTimeTextView = findViewById(R.id.video_current_time_text_view)
        thumbnailLayout = findViewById(R.id.thumbnail_layout)
        thumbnailImage = findViewById(R.id.thumbnail_image_view)
        thumbnailText = findViewById(R.id.thumbnail_text_view)
        tvGuidePopUp = findViewById(R.id.popup)
    }

    /**
     * Repeat calls are ignored while already loading. An initial load hides the seek bar, clock,
     * footer and header, and clears back-to-live. A later load keeps them visible under the
     * spinner.
     */
    override fun showLoading(initialLoad: Boolean) {
        if (isLoading) {
            return
        }
        isLoading = true

        if (initialLoad) {
            initialFinishLoad = true
            progressBar.visibility = View.GONE
            currentTimeTextView.visibility = GONE
            footerLayout.visibility = GONE
            textContainer.visibility = GONE
            setBackToLive(false)

        } else {
            progressBar.visibility = View.VISIBLE
            currentTimeTextView.visibility = View.VISIBLE
            footerLayout.visibility = View.VISIBLE
            textContainer.visibility = View.VISIBLE
        }
        containerLayout.visibility = View.VISIBLE
        loadingProgressBarTv.visibility = View.VISIBLE
        tvGuideButton?.visibility = View.VISIBLE
    }

    /**
     * While an ad plays, the spinner is made invisible and the controls hide. When the ad stops,
     * the spinner shows, play/pause is re-enabled and the controls reappear.
     */
    override fun showAds(isPlaying: Boolean) {
        if (isPlaying) {
            loadingProgressBarTv.visibility = View.INVISIBLE
            hide()
        } else {
            loadingProgressBarTv.visibility = View.VISIBLE
            imageViewLivePlayPause?.isEnabled = true
            show()
        }
    }

    /**
     * Does nothing unless showLoading ran first. It restores the controls, hides the spinner and
     * loading container, and refreshes the badge from liveIconIsActive.
     */
    override fun finishLoading() {
        if (!isLoading) {
            return
        }

        isLoading = false
        progressBar.isEnabled = true
        progressBar.visibility = View.VISIBLE
        currentTimeTextView.visibility = View.VISIBLE
        controlsParent.visibility = View.VISIBLE
        loadingProgressBarTv.visibility = View.GONE
        containerLayout.visibility = View.GONE
        controlsParent.background =
            ContextCompat.getDrawable(context, R.drawable.default_controls_background)
        progressBar.visibility = View.VISIBLE
        footerLayout.visibility = View.VISIBLE
        footerLayout.visibility = View.VISIBLE
        textContainer.visibility = View.VISIBLE
        liveIconLayoutSetBackground()

        // Only the first finish after an initial load sets the play/pause icon from the player
        // state and moves focus there.
        if (initialFinishLoad) {
            initialFinishLoad = false
            val playPauseIcon =
                if (videoView?.isPlaying!!) R.drawable.live_icon_pause else R.drawable.live_icon_play
            imageViewLivePlayPause?.setImageResource(playPauseIcon)
            imageViewLivePlayPause?.requestFocus()
        }
        videoView?.let { updatePlaybackState(it.isPlaying) }
    }

    override fun setPlayPauseDrawables(customDrawable: CustomDrawable) {
    }

    override fun setDuration(duration: Long) {
    }

    override fun setPosition(position: Long) {
    }

    override fun updateTextContainerVisibility() {
    }

    override fun hideControllerForPIP(shouldHide: Boolean) {

    }

    /**
     * Only the unhide case acts here. It shows the controls briefly through showTemporary.
     */
    override fun hideControllerForAds(shouldHide: Boolean) {
        if (!shouldHide) showTemporary()
    }

    /**
     * Focus goes back to the overlay so RemoteKeyListener gets remote keys again once ads end.
     */
    override fun onAttachViewAfterAds(videoView: VideoView?) {
        super.onAttachViewAfterAds(videoView)
        this.requestFocus()
        hideControllerForAds(false)
    }

    /**
     * The controls are hidden before the base class detaches the video view.
     */
    override fun onDetachViewBeforeAds(videoView: VideoView?) {
        hideControllerForAds(true)
        super.onDetachViewBeforeAds(videoView)
    }

    /**
     * Stops polling and drops the listener, so updateProgress is no longer called for a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressPollRepeater.stop()
        progressPollRepeater.repeatListener = null
    }

    /**
     * Shows the controls with focus on the channel list. They hide on their own only while
     * playing; when paused, they stay up.
     */
    private fun showTemporary() {
        show()
        channelListButton?.requestFocus()
        if (videoView?.isPlaying == true) {
            hideDelayed()
        }
    }

    /**
     * The delay passed in is ignored; the TV hide delay is always used.
     */
    override fun hideDelayed(delay: Long) {
        super.hideDelayed(DEFAULT_CONTROL_HIDE_DELAY_TV)
    }

    override fun removeHideDelay() {
        super.removeHideDelay()
    }

    /**
     * Toggles playback first, then reads the new state to pick the icon. If playback is now
     * paused, the back-to-live button is shown.
     */
    private fun onPlayPauseClickState() {
        resetInactivityCounter()
        onPlayPauseClick()
        videoView?.isPlaying!!.let { isPlaying ->
            val buttonId = if (isPlaying) R.drawable.live_icon_pause else R.drawable.live_icon_play
            videoView?.isPlaying!!.let {
                if (!it) {
                    setBackToLive(true)
                }
            }
            imageViewLivePlayPause?.setImageResource(buttonId)

        }
    }

    /**
     * Makes the overlay itself focusable, so it can receive remote keys when no child holds focus.
     */
    private fun registerForInput() {
        isClickable = true
        isFocusable = true
        setOnKeyListener(RemoteKeyListener())
    }

    /**
     * Any playback change closes the seek preview and restarts the auto-hide timer.
     */
    override fun updatePlaybackState(isPlaying: Boolean) {
        thumbnailLayout.visibility = View.GONE
        hideDelayed()
        videoView?.isAdPlaying
    }

    override fun showIdle() {
        idleControl()
        show()
    }

    override fun setOnVisibilityBackwardAndForward(
        visibleBackward: Boolean,
        visibleForward: Boolean
    ) {
    }

    /**
     * After showing, focus moves to play/pause, overriding the channel list focus set in
     * showTemporary.
     */
    override fun show(playAction: (() -> Boolean)?, seekAction: (() -> Boolean)?) {
        super.show(playAction, seekAction)
        imageViewLivePlayPause?.requestFocus()
    }

    override fun hideIdle() {
        idleControl(false)
        hide()
    }

    override fun resetIdleView() {
        idleControl(false)
    }

    override fun showSkipIntro(visible: Boolean, duration: Long) {
    }

    override fun setSkipIntroListener(skipIntro: SkipIntro) {
    }

    /**
     * With the default argument the refresh button shows; passing false hides it.
     */
    private fun idleControl(visibility: Boolean = true) {
        if (visibility) {
            refreshButton.visibility = VISIBLE
        } else refreshButton.visibility = View.GONE
    }

    /**
     * Seek bar keys. Down events handle seeking and moving focus up; other actions handle media
     * keys. Unmatched keys return false so the event continues.
     */
    inner class ProgressBarKeyListener : View.OnKeyListener {
        @SuppressLint("SwitchIntDef")
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            when (event.action) {
                KeyEvent.ACTION_DOWN -> when (keyCode) {
                    // Steps grow with key repeat: repeatCount 2 seeks three times
                    // Constants.TEN_SECOND. A step that would pass max is dropped, but the key is
                    // still consumed.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        channelSeekablePackageControl {
                            if (isVisible() && (progressBar.progress + (event.repeatCount + 1) * Constants.TEN_SECOND <= progressBar.max)) {
                                videoView?.seekForward((event.repeatCount + 1) * Constants.TEN_SECOND)
                                updatePreview()
                            }
                        }
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        channelSeekablePackageControl {
                            // Backward seeks have no lower-bound check here, and they always show
                            // back-to-live.
                            if (isVisible()) {
                                videoView?.seekBackward((event.repeatCount + 1) * Constants.TEN_SECOND)
                                updatePreview()
                                setBackToLive(true)
                            }
                        }
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (isVisible() && progressBar.isFocused) {
                            // The isInitialized check guards the lateinit button. If back-to-live
                            // is visible it takes focus; otherwise the controls hide.
                            if (this@TVLiveControls::backToLiveButton.isInitialized && backToLiveButton.visibility == VISIBLE) {
                                backToLiveButton.requestFocus()
                            } else {
                                hide()
                            }
                        }
                        return true
                    }
                }
                else -> when (keyCode) {
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        if (isVisible()) {
                            onPlayPauseClickState()
                        }
                        return true
                    }

                    // Handled only if playing; otherwise the branch falls to return false.
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> if (videoView != null && videoView!!.isPlaying) {
                        if (isVisible()) {
                            onPlayPauseClickState()
                        }
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY -> if (videoView != null && !videoView!!.isPlaying) {
                        if (isVisible()) {
                            onPlayPauseClickState()
                        }
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Overlay keys. Down events are left unhandled, and every other action is consumed, including
     * keys with no branch.
     */
    private inner class RemoteKeyListener : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            when (event.action) {
                KeyEvent.ACTION_DOWN -> return false
                else -> when (keyCode) {
                    // Centre or enter toggles playback when the controls are visible, and
                    // otherwise just shows them.
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        if (isVisible()) {
                            onPlayPauseClickState()
                        } else {
                            showTemporary()
                        }
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        onPlayPauseClick()
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PAUSE -> if (videoView != null && videoView!!.isPlaying) {
                        videoView?.pause()
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY -> if (videoView != null && !videoView!!.isPlaying) {
                        videoView?.start()
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                        showTemporary()
                        return true
                    }

                    // Visible and playing hides the controls. Visible and paused consumes the key
                    // without hiding. When hidden, the controls are shown instead.
                    KeyEvent.KEYCODE_BACK -> {
                        if (isVisible() && videoView?.isPlaying!!) {
                            hide()
                            return true
                        } else if (isVisible() && !videoView?.isPlaying!!) {
                            return true
                        }
                        showTemporary()

                        return true
                    }
                }
            }
            return true
        }
    }

    /**
     * updateTextContainerVisibility is an empty override in this class, so only the channel title
     * changes.
     */
    fun setTitle(title: CharSequence?) {
        channelTitleTextView.text = title
        updateTextContainerVisibility()
    }

    /**
     * Refreshes the guide episode list from the player. With no entries, the preview thumbnail
     * falls back to the placeholder.
     */
    override fun setProgramTitle(title: String) {
        programTitleTextView.text = title
        tvGuideEpisodeList = videoView?.tvGuideEpisodeList
        if (tvGuideEpisodeList.isNullOrEmpty()) thumbnailImage.setImageResource(com.zaldedex.tabii.uicomponent.R.drawable.placeholder_card_sixteen_nine)
    }

    /**
     * Looks up the program at the current time, or at the time under the thumb (now minus max plus
     * progress). If getProgramTitle returns null, the previous title stays.
     */
    override fun setProgramTitle(toLive: Boolean) {
        if (toLive) {
            val offset = currentTimeMillis
            getProgramTitle(offset.millisToHoursAndMinutes())?.let {
                setProgramTitle(
                    it
                )
            }
        } else {
            val offset = currentTimeMillis
            val programTimeMillis = offset - progressBar.max + progressBar.progress
            getProgramTitle(programTimeMillis.millisToHoursAndMinutes())?.let { setProgramTitle(it) }
        }
    }

    override fun setTvGuidePopupVisibility(isVisible: Boolean) {
        tvGuidePopUp?.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * The only method that sets the flag, badge and button visibility together, so the three stay
     * in agreement.
     */
    private fun setBackToLive(show: Boolean) {
        if (show) {
            liveIconIsActive = true
            liveIconLayoutSetBackground()
            backToLiveButton.visibility = VISIBLE
        } else {
            liveIconIsActive = false
            liveIconLayoutSetBackground()
            backToLiveButton.visibility = GONE
        }
    }

    /**
     * All three callbacks are empty, so this listener never seeks; seeking happens through
     * ProgressBarKeyListener.
     */
    protected inner class SeekBarChanged : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            /* We don't care about this event */
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    override fun updateVisibilityOfProgressBar(toVisible: Boolean) {
        loadingProgressBarTv.visibility = if (toVisible) View.VISIBLE else View.GONE
    }

    /*
    Function for progress seek
     */
    private fun setSeekBarProgress(position: Long): Int {
        // Channels that are not seekable, and those where isMelrinoChannel is set, are pinned to
        // max so the thumb always sits at the live edge.
        return if (channelSeekable && !isMelrinoChannel()) position.toInt()
        else progressBar.max
    }

    /**
     * The external buttons listener gets first chance. Any result other than true, including a
     * missing listener, falls back to the internal handler.
     */
    private fun onChannelListButtonClick() {
        if (getButtonsListener()?.onChannelListButtonClick() != true) {
            internalListener.onChannelListButtonClickedInternal()
        }
    }

    /**
     * Same fallback order as the channel list button: external listener first, then the internal
     * handler unless the listener returns true.
     */
    private fun onTvGuideButtonClick() {
        if (getButtonsListener()?.onTvGuideButtonClick() != true) {
            internalListener.onTvGuideButtonClickedInternal()
        }
    }
}
