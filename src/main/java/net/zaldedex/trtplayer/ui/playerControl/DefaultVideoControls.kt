/*
 * Base Android view for video player controls: it inflates a layout chosen by the subclass, looks
 * up the shared child views, wires click handlers and tints the play and pause icons. Visibility
 * runs on a main-thread Handler, which posts hideUITask after hideDelay; show cancels any pending
 * hide. Button and seek events go first to the external PlayerButtonListener, and the
 * InternalListener acts on the attached VideoView only when that listener does not return true.
 * The view also moves itself in and out of the VideoView around ads, and maps a seek-bar time to
 * the matching TV-guide programme title or image.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldedex.tabii.core.extention.toHoursAndMinutes
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.subscription.ContentAdServerType
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import com.zaldedex.tabii.player.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

import net.zaldedex.trtplayer.constant.Constants
import net.zaldedex.trtplayer.listeners.PlayerButtonListener
import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.listener.OnBufferUpdateListener
import net.zaldedex.trtplayer.ui.listener.OnSeekChangeListener
import net.zaldedex.trtplayer.ui.listener.VideoControlsSeekListener
import net.zaldedex.trtplayer.ui.listener.VideoControlsVisibilityListener
import net.zaldedex.trtplayer.utils.extensions.isTalkbackEnabled
import net.zaldedex.trtplayer.utils.extensions.tintListCompat

abstract class DefaultVideoControls : ConstraintLayout, VideoControls {
    private var buttonsListener: PlayerButtonListener? = null
    private var onSeekChangeListener: OnSeekChangeListener? = null
    private var onBufferUpdateListener: OnBufferUpdateListener? = null
    private var seekListener: VideoControlsSeekListener? = null
    private var visibilityListener: VideoControlsVisibilityListener? = null
    /**
     * Read by channelSeekablePackageControl together with entitlementSeekable to decide whether a
     * seek runs or a seek error is reported.
     */
    var channelSeekable = false
    var entitlementSeekable = false
    /**
     * Compared with a ContentAdServerType value in isMelrinoChannel; while it is null, that check
     * is false.
     */
    var contentAdServerType: String? = null

    protected var hasParentalData : Boolean = true

    /**
     * Bound to the main looper, so hideUITask and every other posted message run on the UI thread.
     */
    protected var visibilityHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Posted with a delay by hideDelayed and removed again by show, hide and removeHideDelay.
     */
    protected var hideUITask: Runnable = Runnable { hide() }
    protected var internalListener: InternalListener = InternalListener()
    protected lateinit var refreshButton: ImageButton
    protected lateinit var controlsVideoSeekBar: SeekBar
    protected lateinit var playDrawable: Drawable
    protected lateinit var pauseDrawable: Drawable
    protected lateinit var containerLayout: ViewGroup
    protected lateinit var controllerLayout: ConstraintLayout
    protected lateinit var loadingProgressBar: ConstraintLayout
    protected lateinit var footerLayout: ViewGroup
    protected lateinit var textContainer: ViewGroup
    protected var enabledViews: SparseBooleanArray = SparseBooleanArray()
    protected var isLoading = false
    protected var isNextEpisodeShown = false
    protected var canViewHide: Boolean = false
    var videoView: VideoView? = null
    protected var seekbarTimer: TextView? = null
    protected var tvGuideEpisodeList : List<TvGuideEpisode>? = null

    /**
     * The setter calls updateTextContainerVisibility right away, so a change to this flag shows on
     * screen without waiting for another refresh.
     */
    protected var hideEmptyTextContainer = true
        set(value) {
            field = value
            updateTextContainerVisibility()
        }

    /**
     * Reads and writes the companion's private sInactivityCount, so every instance of these
     * controls shares one counter.
     */
    protected var mInactivityCounter: Int
        get() = sInactivityCount
        set(value) {sInactivityCount = value}

    protected var shouldSendNextEpisodeSignal = true

    private var visible: Boolean = false

    protected open fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    private var locked: Boolean = false

    override fun isVisible(): Boolean {
        return visible
    }

    open fun getExtraViews(): List<View> {
        return LinkedList()
    }

    override fun isLocked(): Boolean {
        return locked
    }

    override fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * Set by each constructor to 2000 ms, or 7000 ms when TalkBack is on, and replaced by every
     * call to hideDelayed(delayMillis).
     */
    protected var hideDelay : Long = 0


    /**
     * All four constructors run the same body: choose the hide delay, mark the controls visible
     * and hideable, then call setup. Because setup runs from the base constructor, subclass
     * overrides of setup, retrieveViews and registerListeners run before the subclass's own
     * property initializers.
     */
    constructor(context: Context) : super(context) {
        hideDelay = if (context.isTalkbackEnabled() == true)
            TALKBACK_CONTROL_HIDE_DELAY.toLong() else DEFAULT_CONTROL_HIDE_DELAY.toLong()
        visible = true
        canViewHide = true
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        hideDelay = if (context.isTalkbackEnabled() == true)
            TALKBACK_CONTROL_HIDE_DELAY.toLong() else DEFAULT_CONTROL_HIDE_DELAY.toLong()
        visible = true
        canViewHide = true
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        hideDelay = if (context.isTalkbackEnabled() == true)
            TALKBACK_CONTROL_HIDE_DELAY.toLong() else DEFAULT_CONTROL_HIDE_DELAY.toLong()
        visible = true
        canViewHide = true
        setup(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        hideDelay = if (context.isTalkbackEnabled() == true)
            TALKBACK_CONTROL_HIDE_DELAY.toLong() else DEFAULT_CONTROL_HIDE_DELAY.toLong()
        visible = true
        canViewHide = true
        setup(context)
    }

    fun getButtonsListener(): PlayerButtonListener? {
        return buttonsListener
    }

    fun setButtonsListener(buttonsListener: PlayerButtonListener?) {
        this.buttonsListener = buttonsListener
    }

    fun getOnSeekChangeListener(): OnSeekChangeListener? {
        return onSeekChangeListener
    }

    fun setOnSeekChangeListener(onSeekChangeListener: OnSeekChangeListener?) {
        this.onSeekChangeListener = onSeekChangeListener
    }

    fun getOnBufferUpdateListener(): OnBufferUpdateListener? {
        return onBufferUpdateListener
    }

    fun setOnBufferUpdateListener(onBufferUpdateListener: OnBufferUpdateListener?) {
        this.onBufferUpdateListener = onBufferUpdateListener
    }

    fun getSeekListener(): VideoControlsSeekListener? {
        return seekListener
    }

    fun setSeekListener(seekListener: VideoControlsSeekListener?) {
        this.seekListener = seekListener
    }

    override fun setVisibilityListeners(callBack: VideoControlsVisibilityListener) {
        visibilityListener = callBack
    }

    override fun setButtonListener(callBack: PlayerButtonListener) {
        buttonsListener = callBack
    }

    override fun addOnSeekChangeListener(callback: OnSeekChangeListener) {
        onSeekChangeListener = callback
    }

    /**
     * Adds these controls as a child of the video view and keeps the reference that the
     * InternalListener and the retry action use.
     */
    override fun onAttachedToView(videoView: VideoView) {
        videoView.addView(this)
        this.videoView = videoView
    }

    override fun onDetachedFromView(videoView: VideoView?) {
        videoView?.removeView(this)
        this.videoView = null
    }

    /**
     * A View can have only one parent, and addView throws if it already has one, so the view is
     * first taken off its current parent before it is added back to the video view.
     */
    override fun onAttachViewAfterAds(videoView: VideoView?) {
        if (this.parent != null) (this.parent as ViewGroup).removeView(this)
        videoView?.addView(this)
        this.videoView = videoView
    }

    /**
     * Removes these controls without clearing the videoView reference, so onAttachViewAfterAds can
     * restore them once the ads finish.
     */
    override fun onDetachViewBeforeAds(videoView: VideoView?) {
        if (videoView?.parent != null) (videoView.parent as ViewGroup).removeView(this)
        videoView?.removeView(this)
    }

    protected abstract fun animateVisibility(
        toVisible: Boolean,
        playAction: (() -> Boolean)? = null,
        seekAction: (() -> Boolean)? = null)

    /**
     * Any click on the root view only resets the inactivity counter. The refresh button also
     * resets the counter, then hides the idle state and asks the video view to retry.
     */
    open protected fun registerListeners() {
        rootView.contentDescription = context.resources.getString(R.string.video_player)
        rootView.setOnClickListener {
            resetInactivityCounter()
        }

        refreshButton.setOnClickListener {
            resetInactivityCounter()
            onRefreshClick()
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message on the handler, including a
     * scheduled hideUITask, so a hide already queued cannot undo this show.
     */
    override fun show(playAction: (() -> Boolean)?, seekAction: (() -> Boolean)?) {
        visibilityHandler.removeCallbacksAndMessages(null)
        clearAnimation()
        animateVisibility(true, playAction, seekAction)
    }

    open override fun hide(delayed : Boolean) {
        if (delayed) {
            hideDelayed()
        } else {
            hide()
        }
    }

    /**
     * Does nothing while canViewHide is false or a load is in progress. Otherwise it cancels
     * pending hides, stops the current animation and animates out.
     */
    fun hide() {
        if (canViewHide && !isLoading) {
            visibilityHandler.removeCallbacksAndMessages(null)
            clearAnimation()
            animateVisibility(false)
        }
    }

    fun hideDelayed() {
        hideDelayed(hideDelay)
    }

    /**
     * The given delay is stored as the new default before it is checked. A negative value such as
     * -1 therefore schedules nothing, and later calls to hideDelayed() also schedule nothing until
     * a delay of zero or more is set again. Any earlier hideUITask is removed before posting, so
     * only one hide is pending at a time.
     */
    open fun hideDelayed(delayMillis: Long) {
        hideDelay = delayMillis
        if (delayMillis >= 0) {
            if (canViewHide && !isLoading) {
                visibilityHandler.removeCallbacks(hideUITask)
                visibilityHandler.postDelayed(hideUITask, delayMillis)
            }
        }
    }

    /**
     * Only hideUITask is removed, so other messages queued on visibilityHandler stay in place.
     */
    open fun removeHideDelay() {
        visibilityHandler.removeCallbacks(hideUITask)
    }

    fun isMelrinoChannel() =
        contentAdServerType == ContentAdServerType.MELRINO_DAI.value

    protected abstract fun isLiveUI(): Boolean
    abstract fun setPosition(position: Long)

    open fun setFastForwardButtonRemoved(isRemoved: Boolean) {
    }

    open fun setRewindButtonRemoved(isRemoved: Boolean) {
    }

    open fun setFastForwardDrawable(drawable: Drawable) {
    }

    open fun setRewindDrawable(drawable: Drawable) {
    }

    open fun setRewindButtonEnabled(isEnabled: Boolean) {
    }

    open fun addExtraView(view: View) {
    }

    open fun removeExtraView(view: View) {
    }

    /**
     * Layout inflated into these controls
     */
    @LayoutRes
    protected abstract fun getLayoutResource() : Int

    /**
     * Tints the play and pause button images.
     * The overload takes a custom tint list.
     */
    protected open fun updateButtonDrawables() {
        updateButtonDrawables(R.color.default_controls_button_selector)
    }

    /**
     * Builds playDrawable and pauseDrawable from the icon resources, tinted with the given
     * colour-state list; the no-argument overload passes the default button selector.
     */
    protected open fun updateButtonDrawables(@ColorRes lastButtonTintList: Int) {
        playDrawable = context.tintListCompat(R.drawable.icons_play, lastButtonTintList)
        pauseDrawable = context.tintListCompat(R.drawable.icons_pause, lastButtonTintList)
        pauseDrawable = context.tintListCompat(pauseDrawable, lastButtonTintList)
    }

    /**
     * Order matters: the layout must be inflated before retrieveViews can find its children, and
     * registerListeners and updateButtonDrawables use the views that retrieveViews sets.
     */
    protected open fun setup(context: Context) {
        View.inflate(context, getLayoutResource(), this)
        retrieveViews()
        registerListeners()
        updateButtonDrawables()
    }

    protected abstract fun updateTextContainerVisibility()

    /**
     * These lateinit fields, seekbarTimer aside, must exist in every layout that getLayoutResource
     * returns, or later use of them fails.
     */
    protected open fun retrieveViews() {
        textContainer = findViewById(R.id.headerLayout)
        containerLayout = findViewById(R.id.containerLayout)
        controlsVideoSeekBar = findViewById(R.id.controls_video_seekBar)
        footerLayout = findViewById(R.id.bottomButtonsLayout)
        refreshButton = findViewById(R.id.refresh_button)
        seekbarTimer = findViewById(R.id.seekbar_timer)
    }

    /**
     * Like the three handlers below it, the internal default runs only when no buttons listener is
     * set or the listener returns false or null.
     */
    protected fun onPlayPauseClick() {
        if (buttonsListener?.onPlayPauseClicked() != true) {
            internalListener.onPlayPauseClicked()
        }
    }

    protected fun onSeekBackwardButtonClick() {
        if (buttonsListener?.seekBackwardClicked() != true) {
            internalListener.onSeekBackwardButtonClickedInternal()
        }
    }

    protected fun onSeekForwardButtonClick() {
        if (buttonsListener?.onSeekForwardButtonClicked() != true) {
            internalListener.onSeekForwardButtonClickedInternal()
        }
    }

    protected fun onSeekEnded(seekTimeMillis: Long) {
        if (buttonsListener?.onSeekEnded(seekTimeMillis) != true) {
            internalListener.onSeekEnded(seekTimeMillis)
        }
    }

    protected fun onUpdateContinueWatching(shouldCancelScope : Boolean?){
        if (buttonsListener?.onUpdateContinueWatching(shouldCancelScope) != true){
            internalListener.onUpdateContinueWatching(shouldCancelScope)
        }
    }

    /**
     * Sends the continue-watching update at most once until a false call re-arms it. Example: true
     * posts onUpdateContinueWatching(null) on the ExoPlayer looper and clears the flag; a second
     * true does nothing; false sets the flag back to true without sending; the next true sends
     * again. With no videoView, the flag is still cleared.
     */
    override fun sendNextEpisodeCWSignal(shouldSendNextEpisodeSignal : Boolean){
        if (!shouldSendNextEpisodeSignal) this.shouldSendNextEpisodeSignal = true
        if (this.shouldSendNextEpisodeSignal && shouldSendNextEpisodeSignal) {
            videoView?.let { Handler(it.exoPlayerLooper()).post { onUpdateContinueWatching(null) } }
            this.shouldSendNextEpisodeSignal = false
        }
    }

    /**
     * Reports the flag last set through setVisible, not the Android view visibility.
     */
    protected fun onVisibilityChanged() {
        if (isVisible()) {
            visibilityListener?.onControlsShown()
        } else {
            visibilityListener?.onControlsHidden()
        }
    }

    /**
     * Stores -1, the same value as USER_INTERACTED, in the counter that all instances share.
     */
    fun resetInactivityCounter() {
        mInactivityCounter = -1
        sInactivityCount = mInactivityCounter
    }


    private fun onRefreshClick() {
        hideIdle()
        videoView?.retry()
    }

    /**
     * Runs scope only when both the channel and the entitlement allow seeking. A seekable channel
     * without entitlement reports seekError(true), a non-seekable channel reports
     * seekError(false), and with no videoView nothing happens.
     */
    override fun channelSeekablePackageControl(scope: () -> Unit) {
        videoView?.let {
            if (channelSeekable) {
                if (entitlementSeekable) scope()
                else it.onSeekListener?.seekError(true)
            } else {
                it.onSeekListener?.seekError(false)
            }
        }
    }

    /**
     * Default handling of control buttons and seek events,
     * acting directly on the attached video view.
     */
    protected open inner class InternalListener : VideoControlsButtonListener,
        VideoControlsSeekListener {
        /**
         * Switches between pause and start according to isPlaying; with no video view attached it
         * returns false.
         */
        override fun onPlayPauseClicked(): Boolean {
            videoView?.let {
                if (it.isPlaying) {
                    it.pause()
                } else {
                    it.start()
                }
            } ?: return false
            return true
        }

        /**
         * Seeks by Constants.TEN_SECOND in either direction; the forward handler below follows the
         * same pattern.
         */
        override fun onSeekBackwardButtonClickedInternal(): Boolean {
            videoView?.seekBackward(Constants.TEN_SECOND) ?: run { return false }
            return true
        }

        override fun onSeekForwardButtonClickedInternal(): Boolean {
            videoView?.seekForward(Constants.TEN_SECOND) ?: run { return false }
            return true
        }

        /**
         * After jumping to the live edge it schedules the hide and removes the seek-time label.
         */
        override fun seekToLive(): Boolean {
            if (videoView == null) return false
            videoView?.seekToLive()
            hideDelayed()
            seekbarTimer?.visibility = View.GONE
            return true
        }

        /**
         * Pauses playback during a drag and keeps the controls and the seek-time label on screen
         * until onSeekEnded seeks, schedules the hide and hides the label again.
         */
        override fun onSeekStarted(): Boolean {
            if (videoView == null) return false
            if (videoView?.isPlaying == true) {
                videoView?.pause()
            }
            show()
            seekbarTimer?.visibility = View.VISIBLE
            return true
        }

        override fun onSeekEnded(seekTime: Long): Boolean {
            if (videoView == null) return false
            videoView?.seekTo(seekTime)
            hideDelayed()
            seekbarTimer?.visibility = View.GONE
            return true
        }

        override fun onBackButtonClickedInternal(): Boolean {
            return false
        }

        /**
         * Anchors the caption menu on the video view. This handler returns true even when no video
         * view is attached and no menu opens.
         */
        override fun onSubtitleButtonClickedInternal(): Boolean {
            val closedCaptionManager = ClosedCaptionManager()
            if (videoView != null) {
                val captionList = closedCaptionManager.getCaptionItems(videoView!!)
                closedCaptionManager.showCaptionsMenu(captionList, videoView as View) {
                    true
                }
            }
            return true
        }

        override fun onSettingsButtonClickedInternal(): Boolean {
            return false
        }

        override fun onPremiumIconClickInternal(): Boolean {
            return false
        }

        /**
         * Always returns false, so the internal default takes no continue-watching action of its
         * own.
         */
        override fun onUpdateContinueWatching(shouldCancelScope : Boolean?): Boolean {
            return false
        }

        override fun onTvGuideButtonClickedInternal(): Boolean {
            return false
        }

        override fun onChannelListButtonClickedInternal(): Boolean {
            return false
        }

        override fun onEpisodesButtonClickedInternal(): Boolean {
            return false
        }

        override fun onNextEpisodesButtonClickedInternal(): Boolean {
            return false
        }

        override fun nextEpisodeCancelledClickedInternal(): Boolean {
            return false
        }

        override fun onNextEpisodeClickedInternal(): Boolean {
            return false
        }

        override fun onRewindClicked(): Boolean {
            return false
        }

        override fun onFastForwardClicked(): Boolean {
            return false
        }

        override fun onForwardEpisodeClickedInternal(): Boolean {
            return false
        }

        override fun onBackwardEpisodeClickedInternal(): Boolean {
            return false
        }

    }

    /**
     * Returns the main image name of the first TV-guide episode whose time range contains the
     * thumb time. The result is null when there is no list, no episode matches, or the match has
     * no main image.
     */
    protected fun getProgramImage(seekBarThumbTime : String) : String? {
        return tvGuideEpisodeList?.let {
            it.find { episode ->
                val timeRange = episode.formatTime()
                isTimeInRange(seekBarThumbTime, timeRange)
            }?.getImage(ImageTypes.MAIN.imageType)?.name
        }
    }

    protected fun getProgramTitle(seekBarThumbTime : String) : String? {
        return tvGuideEpisodeList?.let {
            it.find { episode ->
                val timeRange = episode.formatTime()
                isTimeInRange(seekBarThumbTime, timeRange)
            }?.title
        }
    }

    /**
     * Joins the start and end times with " - ", the separator that isTimeInRange splits on.
     */
    protected fun formatTime(tvGuideEpisode: TvGuideEpisode): String {
        return "${tvGuideEpisode.startDate?.toHoursAndMinutes()} - ${tvGuideEpisode.endDate?.toHoursAndMinutes()}"
    }

    /**
     * Both the time and each half of the range are read as "HH:mm" on the same epoch day, and the
     * comparison is strict, so both ends of a range are excluded. Example: "10:00" in "10:00 -
     * 11:00" is false; "00:30" in "23:00 - 01:00" takes the wrap branch and is true because it is
     * before 01:00.
     */
    private fun isTimeInRange(time: String, range: String): Boolean {
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val parsedTime = timeFormat.parse(time) ?: return false
        // The return inside the map lambda leaves isTimeInRange itself, because map is inline.
        val rangeTimes = range.split(" - ").map { timeFormat.parse(it) ?: return false }
        val startTime = rangeTimes[0]
        val endTime = rangeTimes[1]
        val timeCalendar = Calendar.getInstance()
        timeCalendar.setTime(parsedTime)
        val startCalendar = Calendar.getInstance()
        startCalendar.setTime(startTime)
        val endCalendar = Calendar.getInstance()
        endCalendar.setTime(endTime)
        // A range whose start is not before its end wraps past midnight
        return if (startCalendar.before(endCalendar)) {
            timeCalendar.after(startCalendar) && timeCalendar.before(endCalendar)
        } else {
            timeCalendar.after(startCalendar) || timeCalendar.before(endCalendar)
        }
    }

    /**
     * The hide delays are in milliseconds; the two Int delays are turned into Long by the
     * constructors.
     */
    companion object {
        @JvmStatic
        val DEFAULT_CONTROL_HIDE_DELAY = 2000
        @JvmStatic
        val TALKBACK_CONTROL_HIDE_DELAY = 7000
        @JvmStatic
        val DEFAULT_CONTROL_HIDE_DELAY_TV = 4000L
        @JvmStatic
        val USER_INTERACTED = -1
        @JvmStatic
        protected val CONTROL_VISIBILITY_ANIMATION_LENGTH = 300L
        @JvmStatic
        protected val GENERAL = "general"
        @JvmStatic
        protected val TWO = 2
        /**
         * Static, so its value stays the same across instances of these controls.
         */
        private var sInactivityCount = 0

    }
}
