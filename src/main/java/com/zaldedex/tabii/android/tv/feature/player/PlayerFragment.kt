/*
 * Plays one item, chosen by the navigation arguments, inside a full-screen player and keeps the
 * view model informed while it plays. onViewCreated sends the content type to one of the view
 * model's load methods, then watches its state. The first state that carries data builds a Config
 * and a VideoView whose callbacks lead back into the view model, the navigation graph and the
 * package dialogs. It also starts two repeating coroutines in viewModelScope: one saves
 * continue-watching progress and the other sends heartbeats. onStop saves the last position, stops
 * the heartbeat where one was started, and logs how long playback lasted, all through the shared
 * videoView, config and shouldPauseScope fields.
 */
package com.zaldedex.tabii.android.tv.feature.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentPlayerBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.settings.SettingsFragment
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.enums.UpgradeEventSource
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.getSeekPosition
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.CWManager
import com.zaldedex.tabii.core.utils.getDeviceType
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import com.zaldedex.tabii.data.utils.preferences
import com.zaldedex.tabii.data.utils.setLiveChannelId
import com.zaldedex.tabii.player.extensions.isCWUpdateAvailable
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.keepScreenOn
import com.zaldedex.tabii.player.view.dialog.paywall.PackageDialog
import com.zaldedex.tabii.player.view.player.initVideoView
import com.zaldedex.tabii.ui.utils.extension.toHtml
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.zaldedex.trtplayer.ui.VideoView
import kotlin.system.exitProcess

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PlayerFragment : Hilt_PlayerFragment() {
    /**
     * Stays null until the first state with data arrives, so every callback and lifecycle method
     * reaches it through a safe call and does nothing before then.
     */
    private var videoView: VideoView? = null
    private val viewModel by viewModels<PlayerViewModel>()
    /**
     * Assigned only inside the state observer; reading it before the first data state throws
     * UninitializedPropertyAccessException, so readers must run after a VideoView exists.
     */
    private lateinit var config: Config
    /**
     * Kept in a field so onDestroyView can unregister the same instance that onCreateView added to
     * the process lifecycle.
     */
    private var lifeCycleEventObserver: LifecycleEventObserver? = null
    private lateinit var binding: FragmentPlayerBinding
    private lateinit var playerLayout: FrameLayout
    /**
     * Is set once the player is first attached, so a later state emission builds a new VideoView
     * but does not start a second pair of polling loops; onDestroyView never resets it.
     */
    private var isViewCreated = false
    /**
     * Set from the player's continue-watching callback whenever it reports a finished flag; while
     * true, the periodic loop stops saving progress.
     */
    var shouldPauseScope = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPlayerBinding.inflate(inflater, container, false)
        playerLayout = binding.playerLayout
        // The whole process is terminated as soon as the app goes to the background
        lifeCycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                exitProcess(-1)
            }
        }
        // The observer goes on the process-wide lifecycle, not the fragment's, so it outlives this
        // view until onDestroyView removes it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycleEventObserver!!)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the display awake during playback; onStop turns this off again.
        activity?.window?.let { it.keepScreenOn(true) }
        // The key is built from the user id plus a fixed suffix, so each user keeps their own last
        // live channel in preferences.
        val liveChannelKey = viewModel.userId + "-tabii-live-channel"
        // Three keys come from string resources and three are literal names; a missing argument or
        // missing bundle gives null.
        val contentType = arguments?.get(getString(R.string.content_type)) as String?
        val showKey = arguments?.get(getString(R.string.show_key)) as String?
        val contentId = arguments?.get(getString(R.string.content_id)) as String?
        val adServerType = arguments?.getString("adServerType", null)
        val epgStartTime = arguments?.getString("epgStartTime", null)

        val epgProgramTitle = arguments?.getString("epgProgramTitle", null)
        // Marks both the detail and the home continue-watching state in CWManager, but only for
        // content types that the extension accepts.
        if (contentType.isCWUpdateAvailable()) {
            CWManager.setDetailCW(true)
            CWManager.setHomeCW(true)
        }
        // A null or unrecognised content type falls into the else branch and is loaded as a movie
        // from the show key.
        when (contentType) {
            ContentType.LIVESTREAM.type, ContentType.BROADCAST.type -> {
                viewModel.playLiveStream(showKey.toString(), adServerType)
            }

            ContentType.SERIES.type, ContentType.EPISODE.type -> {
                viewModel.play(showKey.toString(), contentId.toString())
            }

            ContentType.TRAILER.type -> {
                viewModel.playTrailer(contentId.toString())
            }

            else -> {
                viewModel.playMovie(showKey.toString())
            }
        }

        // Every DRM license URL that the view model publishes is handed to the current player's
        // setNextEpisode; before the player exists the value is dropped.
        viewModel.drmLicenseUrlState.observe(viewLifecycleOwner){ url ->
            videoView?.setNextEpisode(url)
        }

        // LiveData replays its latest value to a new view lifecycle owner, so this block also runs
        // again after the view is recreated.
        viewModel.state.observe(
                viewLifecycleOwner
        ) { state ->
            if (state != null) {
                val data = state.data
                if (data != null) {
                    // Fetches the upgrade page info used by the non-premium upgrade dialogs; the
                    // premium variant is fetched only when the content shows ads.
                    viewModel.getUpgradePackageInfo()
                    if (data.showAd) {
                        viewModel.getPremiumPageInfo()
                    }

                    // The logo URL is requested at the pixel height of the logo_view_height
                    // dimension, so it matches the size it is drawn at.
                    config =
                            Config(
                                    requireActivity(),
                                    context.getDeviceType(),
                                    data,
                                    null,
                                    null,
                                    null,
                                    corporateLogo =
                                            viewModel.getLogoUrl(
                                                    resources.getDimensionPixelSize(
                                                            R.dimen.logo_view_height
                                                    )
                                            ),
                                    shouldShowLogo = viewModel.shouldShowLogo(),
                            )
                    // Gives the view model the playable list that Config derived from the state
                    // data, before the player is built from the same config.
                    viewModel.setContentList(config.mediaContent.playableContentList)
                    val dataProfile = viewModel.dataProfile
                    val channelListData = viewModel.channelListData
                    val accountInfo = viewModel.getAccountInfo()
                    val entitlementData = viewModel.entitlementData

                    // The callbacks read videoView, config and the view model when they fire, not
                    // when they are built, so they see the current player. entitlementData is
                    // passed as a snapshot, while getEntitlement reads playerLaunchData again on
                    // each call.
                    videoView =
                            initVideoView(
                                    config = config,
                                    currentProfile = dataProfile,
                                    channelListData = channelListData,
                                    accountInfo = accountInfo,
                                    correlationId = { viewModel.correlationId.orEmpty() },
                                    entitlementData = entitlementData,
                                    navigateShowDetail = { showId ->
                                        view
                                                .findNavController()
                                                .navigate(
                                                        PlayerFragmentDirections
                                                                .actionPlayerFragmentToShowDetailFragment(
                                                                        showId
                                                                )
                                                )
                                    },
                                    addContinueWatching = { playable, position, isFinished ->
                                        videoView?.let {
                                            // Progress is stored only for on-demand content. A
                                            // non-null finished flag then updates
                                            // shouldPauseScope: true pauses the periodic saver and
                                            // false resumes it.
                                            if (checkIfVOD(config = config, videoPlayer = it)) {
                                                viewModel.addContinueWatching(
                                                        content = playable!!,
                                                        currentPosition = position
                                                )
                                            }
                                        }

                                        if (isFinished != null) {
                                            shouldPauseScope = isFinished
                                        }
                                    },
                                    updatePlayerLanguage = {
                                        it?.let { viewModel.updatePlayerLanguage(it) }
                                    },
                                    updatePlayerSubtitleSettings = { size, style ->
                                        viewModel.updatePlayerSubtitleSettings(
                                                subTitleSizeIndex = size,
                                                subTitleStyleIndex = style
                                        )
                                    },
                                    drmLicenseUrl = { contentId, slug, title ->
                                        viewModel.fetchDrmUrl(contentId, slug, title.orEmpty())
                                    },
                                    fetchEntitlement = { id, title ->
                                        viewModel.fetchEntitlementWithChannel(
                                                id.orEmpty(),
                                                title
                                        ) { playableContent ->
                                            context?.preferences?.setLiveChannelId(liveChannelKey, id.orEmpty())
                                            // On a channel switch the new id is first stored under
                                            // the per-user key, then the returned content is
                                            // played and the TV guide is reloaded for its slug and
                                            // seekable flag.
                                            videoView?.playLiveChannel(playableContent)
                                            prepareTvGuideList(
                                                    playableContent?.slug,
                                                    playableContent?.seekable
                                            )
                                        }
                                    },
                                    updateAnalyticsData = {
                                            playable,
                                            selectedAudio,
                                            selectedClosedCaption ->
                                        viewModel.updateAnalyticsData(
                                                playable!!,
                                                selectedAudio,
                                                selectedClosedCaption
                                        )
                                    },
                                    videoViewActions = { trigger, isMuted, time, duration ->
                                        videoView?.playbackSpeed?.let {
                                            // Copies the player's current speed into the view
                                            // model before the duration event is sent, so the
                                            // event can include it.
                                            viewModel.playbackSpeed = it
                                        }
                                        viewModel.eventPlaybackDuration(
                                                trigger = trigger,
                                                isMuted = isMuted,
                                                contentTimeEnd = time,
                                                contentTimeStart = duration
                                        )
                                    },
                                    updateVideoQuality = {},
                                    backClicked = {
                                        if (isAdded) {
                                            // findNavController throws IllegalStateException on a
                                            // fragment that is not added, so a back press after
                                            // detachment is ignored.
                                            findNavController().navigateUp()
                                        }
                                    },
                                    updatePipControls = { _, _ -> },
                                    getEntitlement = {
                                        return@initVideoView viewModel.playerLaunchData.entitlementData
                                    },
                                    showUpdatePackageDialog = { upgradeSourceType, id, title ->
                                        val pageInfo =
                                                if (upgradeSourceType ==
                                                                UpgradeEventSource.PREMIUM.source
                                                )
                                                        viewModel.premiumPageInfoResponse
                                                else viewModel.pageInfoResponse
                                        showAlertDialog(
                                                config.isDeviceTV,
                                                pageInfoResponse = pageInfo
                                        ) {
                                            // Only the time-shift and quality sources log an
                                            // upgrade event on this path; they differ only in
                                            // whether the title is sent as channel or show name,
                                            // and any other source shows the dialog without an
                                            // event.
                                            if (upgradeSourceType ==
                                                            UpgradeEventSource.TIME_SHIFT.source
                                            ) {
                                                viewModel.eventUpgrade(
                                                        upgradeSourceType,
                                                        id,
                                                        contentChannel = title
                                                )
                                            } else if (upgradeSourceType ==
                                                            UpgradeEventSource.QUALITY.source
                                            ) {
                                                viewModel.eventUpgrade(
                                                        upgradeSourceType,
                                                        id,
                                                        contentShowName = title
                                                )
                                            }
                                        }
                                    },
                                    onTvGuideItemClicked = { duration, title ->
                                        videoView?.let {
                                            // Seeks back from the end of the DVR window by the
                                            // item's duration; for example, a player duration of
                                            // 7200 and an item duration of 1800 seek to 5400, in
                                            // whatever unit both values share.
                                            val position = it.duration() - duration
                                            it.DVRseekTo(position, title)
                                        }
                                    }
                            )

                    // The player is created in code and so has no id; a generated id makes it
                    // unique within the view hierarchy.
                    videoView?.id = ViewCompat.generateViewId()
                    playerLayout.layoutParams =
                            FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                            )
                    val slug = config.mediaContent.slug
                    prepareTvGuideList(slug, config.mediaContent.seekable)
                    videoView?.let { playerView ->
                        if (epgStartTime.isNullOrEmpty().not()) {
                            // The EPG start time is applied only when it is non-null and
                            // non-empty, converted by getSeekPosition, and the matching program
                            // title goes with it.
                            playerView.epgStartTime = epgStartTime!!.getSeekPosition()
                            playerView.epgProgramTitle = epgProgramTitle
                        }
                        // Attaching the view comes before the polling loops start, so the loops
                        // read a player that is already in the layout.
                        playerLayout.addView(playerView)
                        if (!isViewCreated) {
                            if (checkIfVOD(config = config, videoPlayer = playerView)) {
                                // The saver runs in viewModelScope, so it survives view recreation
                                // and stops only when that scope is cancelled. Each pass builds a
                                // continue-watching model from the current playable and position;
                                // a null playable just skips to the next delay.
                                viewModel.viewModelScope.async {
                                    while (isActive) {
                                        playerView.playable?.let { playable ->
                                            val contentInfoModel =
                                                    viewModel.prepareAddContinueWatchingModel(
                                                            playable,
                                                            getCurrentPosition()
                                                    )
                                            contentInfoModel.apply {
                                                // Reads the position a second time into the model;
                                                // the first reading was only used to build it.
                                                currentPosition = getCurrentPosition()
                                            }
                                            // Saves only when playback has moved off zero, the
                                            // player has not reported finished through
                                            // shouldPauseScope, and the model itself is not marked
                                            // finished. For example, position 0 right after start
                                            // is never stored.
                                            if (getCurrentPosition() != 0 &&
                                                            !shouldPauseScope &&
                                                            !contentInfoModel.finished
                                            ) {
                                                viewModel.addContinueWatching(contentInfoModel)
                                            }
                                        }

                                        // The delay is passed straight through as milliseconds, so
                                        // a frequency of 10000 saves every ten seconds.
                                        delay(viewModel.getCWFrequency().toLong())
                                    }
                                }
                            }
                            // Skips the heartbeat only for a zero-duration playable that is not
                            // shown as live. Zero duration with live UI still sends heartbeats,
                            // any non-zero duration sends them, and a null playable compares as
                            // not equal to 0, so it sends them too.
                            val skipHeartBeat =
                                    playerView.playable?.duration == 0 && !config.mediaContent.isLiveUI
                            if (!skipHeartBeat) {
                                // The frequency is multiplied by 1000 to turn seconds into delay
                                // milliseconds; 30 gives a beat every 30000 ms. The loop has no
                                // exit condition of its own and ends only when its scope is
                                // cancelled.
                                viewModel.viewModelScope.async {
                                    while (true) {
                                        viewModel.sendHeartBeat(config.mediaContent.id)
                                        delay(viewModel.heartbeatFrequency * 1000L)
                                    }
                                }
                            }
                        }
                        // Set whether or not either loop was started, so later states never start
                        // them again for this fragment instance.
                        isViewCreated = true
                    }
                            ?: run {
                                // Runs only when initVideoView returned null, leaving nothing in
                                // the player layout.
                                Toast.makeText(
                                                requireContext(),
                                                requireContext()
                                                        .getString(R.string.config_failed_message),
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                            }
                }
                // Error handling runs for every non-null state, even one whose data was just used
                // to build the player; second and third in the triple carry the content id and
                // name that the upgrade events use.
                val apiError = state.apiError?.first
                apiError.handleError(
                        requireContext(),
                        unAuthorized = {
                            viewModel.logout(isFromError = true) {
                                // Navigates to the welcome screen only inside the logout
                                // completion, so the session is cleared before leaving.
                                NavigationManager.navigateGlobalWelcomeFragment(
                                        view.findNavController()
                                )
                            }
                        },
                        navigatePackageSelection = { message ->
                            val description = message?.let { it.toHtml() }
                            if (description != null) {
                                // The dialog appears only when the error carries a message; its
                                // HTML-converted text becomes the description, under a fixed
                                // upgrade title.
                                val packageDialog =
                                        PackageDialog(
                                                context = requireContext(),
                                                title =
                                                        getString(
                                                                R.string.upgrade_your_plan
                                                        ).toHtml(),
                                                description = description,
                                                isDeviceTv = config.isDeviceTV,
                                                eventUpgrade = {
                                                    if (contentType != ContentType.LIVESTREAM.type &&
                                                                    contentType !=
                                                                            ContentType.BROADCAST.type
                                                    ) {
                                                        // Live streams and broadcasts report a live-source
                                                        // upgrade with the name as channel; every other
                                                        // content type reports a VOD-source upgrade with the
                                                        // name as show name.
                                                        viewModel.eventUpgrade(
                                                                source =
                                                                        UpgradeEventSource.VOD.source,
                                                                contentId = state.apiError?.second,
                                                                contentShowName = state.apiError?.third
                                                        )
                                                    } else {
                                                        viewModel.eventUpgrade(
                                                                source =
                                                                        UpgradeEventSource.LIVE.source,
                                                                contentId = state.apiError?.second,
                                                                contentChannel = state.apiError?.third
                                                        )
                                                    }
                                                },
                                                navigateAction = {
                                                    val action =
                                                            PlayerFragmentDirections
                                                                    .actionPlayerFragmentToPayWallFragment(
                                                                            true
                                                                    )
                                                    view.findNavController().navigate(action)
                                                },
                                                onDismissClick = {
                                                    videoView?.let {
                                                        // Resumes playback on dismiss only if the player was
                                                        // paused, so a player that kept running is not
                                                        // restarted.
                                                        if (it.isPaused) {
                                                            it.start()
                                                        }
                                                    }
                                                }
                                        )
                                packageDialog.show()
                            }
                        },
                        navigatePaymentInformation = {
                            viewModel.isCorporateUser { isCorporate ->
                                if (isCorporate) {
                                    // Corporate users go to the corporate lobby; everyone else
                                    // opens settings at the subscription tab position.
                                    view.findNavController()
                                            .navigate(
                                                    MainFragmentDirections
                                                            .actionGlobalCorporateUserLobbyFragment()
                                            )
                                } else {
                                    view.findNavController()
                                            .navigate(
                                                    PlayerFragmentDirections
                                                            .actionPlayerFragmentToSettingsFragment(
                                                                    SettingsFragment.SUBSCRIPTION_FRAGMENT_POSITION
                                                            )
                                            )
                                }
                            }
                        },
                        invalidSession = {
                            view.findNavController()
                                    .navigate(
                                            MainFragmentDirections
                                                    .actionGlobalDeviceManagementLogoutFragment()
                                    )
                        },
                        watchingDisabled = {
                            if (isAdded) {
                                // The same isAdded guard as the back callback, so a
                                // watching-disabled error after detachment does not throw.
                                findNavController().navigateUp()
                            }
                        }
                )
            }
        }
        // Sent once per view creation, right after the observers are registered, whatever state
        // arrives later.
        viewModel.eventScreenView(contentType)
    }

    /**
     * A null slug skips the fetch entirely, leaving the player's guide and seekable flag as they
     * were.
     */
    private fun prepareTvGuideList(slug: String?, seekable: Boolean?) {
        slug?.let { slug ->
            viewModel.fetchChannelBroadcast(slug) { tvGuideEpisodeList ->
                videoView?.tvGuideEpisodeList = tvGuideEpisodeList
                videoView?.channelSeekable = seekable
                videoView?.let {
                    // Picks the first guide entry whose start and end surround the current time;
                    // with no match or no list the title is an empty string.
                    val programTitle =
                            tvGuideEpisodeList
                                    ?.firstOrNull { item ->
                                        isTimeBetween(
                                                getCurrentTimeIso(),
                                                item.startDate,
                                                item.endDate
                                        )
                                    }
                                    ?.title ?: ""
                    it.setProgramTitle(programTitle)
                }
            }
        }
    }

    /**
     * Shows an upgrade dialog built from the first item of the first data entry. Nothing is shown
     * when the fragment has no context, the page info is null, or any list on the way is null or
     * empty.
     */
    private fun showAlertDialog(
            isDeviceTv: Boolean,
            pageInfoResponse: PageInfoResponse?,
            eventUpgrade: () -> Unit
    ) {
        val context = context
        if (context != null && pageInfoResponse != null) {
            pageInfoResponse.let {
                // Null or empty data and null or empty items are skipped here.
                val alertDialog = it.data?.firstOrNull()?.items?.firstOrNull()

                if (alertDialog != null) {
                    val packageDialog =
                            PackageDialog(
                                    context,
                                    alertDialog.title.toHtml(),
                                    alertDialog.description.toHtml(),
                                    isDeviceTv,
                                    eventUpgrade = eventUpgrade,
                                    navigateAction = {
                                        val action = PlayerFragmentDirections.actionPlayerFragmentToPayWallFragment(true)
                                        view?.findNavController()?.navigate(action)
                                    },
                                    onDismissClick = {
                                        videoView?.let {
                                            // As with the error dialog, dismissal resumes only a
                                            // paused player.
                                            if (it.isPaused) {
                                                it.start()
                                            }
                                        }
                                    }
                            )
                    packageDialog.show()
                }
            }
        }
    }

    /**
     * Undoes the screen-on flag, stops the heartbeat where one was started, stores a final
     * continue-watching point, and logs a close-player duration event before the framework stop.
     */
    override fun onStop() {
        activity?.window?.let { it.keepScreenOn(false) }
        // A zero duration is treated as live here; a missing player or playable compares as not
        // equal to 0 and so counts as not live.
        val isLive = videoView?.playable?.duration == 0
        if (!isLive) {
            viewModel.killHeartBeat()
        } else {
            // config is read only on this branch, which needs a player with a zero-duration
            // playable and so an assigned config. This mirrors the skip rule: a zero-duration item
            // without live UI never started a heartbeat, so there is nothing to stop.
            if (config.mediaContent.isLiveUI) {
                viewModel.killHeartBeat()
            }
        }
        videoView?.let {
            // Saves only for on-demand content that has moved off position 0 and that the view
            // model does not consider finished at this position.
            if (getCurrentPosition() != 0) {
                if (checkIfVOD(config, videoPlayer = it)) {
                    val playable = it.playable
                    playable?.let {
                        if (!viewModel.isFinished(playable, getCurrentPosition())) {
                            viewModel.addContinueWatching(
                                    content = playable,
                                    currentPosition = getCurrentPosition()
                            )
                        }
                    }
                }
            }
        }
        // Treated as muted when the device volume is 0; each missing player value falls back to 0.
        viewModel.eventPlaybackDuration(
                trigger = TrtAnalyticsParams.TRIGGER_CLOSE_PLAYER,
                isMuted = videoView?.player?.deviceVolume == 0,
                contentTimeEnd = videoView?.player?.currentPosition?.toInt() ?: 0,
                contentTimeStart = videoView?.contentTimeStart ?: 0
        )
        // The framework stop is called last, after all the player reads above.
        super.onStop()
    }

    /**
     * Returns 0 when no player exists yet, which the continue-watching checks treat as nothing to
     * save.
     */
    private fun getCurrentPosition() = (videoView?.contentPosition()?.toInt() ?: 0)

    /**
     * A null playable gives a null duration, which is not 0, so a missing playable counts as
     * on-demand unless the content is shown as live.
     */
    private fun checkIfVOD(config: Config, videoPlayer: VideoView) =
            !config.mediaContent.isLiveUI && videoPlayer.playable?.duration != 0

    /**
     * Removes the process observer before the view goes away, then tells the player through its
     * listener that its view is being destroyed.
     */
    override fun onDestroyView() {
        lifeCycleEventObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        videoView?.onDestroyViewListener?.onDestroyView()
        super.onDestroyView()
    }
}
