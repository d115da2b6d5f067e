/*
 * Shows a full-screen video player for one show or content item and ties its playback to the
 * Android lifecycle. On first composition it asks PlayerViewModel to load the stream that matches
 * contentType. Once the view model's state carries data, it builds a Config, keeps a single
 * VideoView and hosts it through AndroidView. A DisposableEffect copies lifecycle events into a
 * state that the AndroidView update block reads, so resume, pause and stop decide when playback
 * starts, pauses and saves its continue-watching position. The helpers at the end of the file
 * decide whether content counts as VOD, read the player position and pick the start position.
 */
package com.zaldedex.tabii.android.mobile.feature.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zaldedex.tabii.android.mobile.base.getActivity
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.core.utils.KYBManager
import com.zaldedex.tabii.core.utils.getDeviceType
import com.zaldedex.tabii.data.remote.response.content.ContentType
import com.zaldedex.tabii.player.util.ChannelListData
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.keepScreenOn
import com.zaldedex.tabii.player.util.setFullScreen
import com.zaldedex.tabii.player.util.setPortrait
import com.zaldedex.tabii.player.view.player.getPlayable
import com.zaldedex.tabii.player.view.player.initVideoView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent
import net.zaldedex.trtplayer.ui.VideoView
import androidx.activity.compose.BackHandler

@Composable
fun PlayerScreen(
    contentType: String?,
    showId: String?,
    contentId: String?,
    viewModel: PlayerViewModel = hiltViewModel(),
    navigateShowDetail: (String) -> Unit,
    authorizedError: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // This runs on every recomposition of the screen, not only the first.
    KYBManager.setKYB(true)
    val context = LocalContext.current
    // The cast throws ClassCastException if the screen is hosted by any activity other than
    // MainActivity.
    val activity = context.getActivity() as MainActivity

    val coroutineScope = rememberCoroutineScope()
    var onResumeCalledAlready = false

    // This starts at ON_CREATE and is overwritten by the observer below. Because the AndroidView
    // update block reads it, each new event re-runs that block.
    val lifecycleEventState: MutableState<Lifecycle.Event> = remember {
        mutableStateOf(Lifecycle.Event.ON_CREATE)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Video player view, created once and reused across recompositions
    lateinit var videoPlayer: VideoView

    // This is saveable, so the first start or seek happens once per screen instance, even across
    // configuration changes.
    val shouldUseContinueWatching = rememberSaveable { mutableStateOf(true) }

    val errorState = viewModel.errorState
    // This is keyed on the lifecycle owner. On dispose it turns keep-screen-on back off and
    // detaches the observer, so a later owner gets a fresh observer.
    DisposableEffect(lifecycleOwner) {
        // Observe lifecycle events of the owner
        val lifeCycleObserver = LifecycleEventObserver { _, event ->
            lifecycleEventState.value = event
        }
        lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)

        onDispose {
            activity.window.keepScreenOn(false)
            lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
        }
    }

    // Init for only once
    val isFirstLaunch = rememberSaveable { mutableStateOf(true) }

    // The branch order decides the call. LIVE and LIVEBANNER go to playLiveStream, SERIES and
    // EPISODE to play, TRAILER to playTrailer, and any other value, including null, to playMovie.
    // A null id reaches the view model as the text "null" through toString.
    if (isFirstLaunch.value) {
        if (contentType == ContentType.LIVE.type || contentType == ContentType.LIVEBANNER.type) {
            viewModel.playLiveStream(showId.toString())
        } else if (contentType == ContentType.SERIES.type || contentType == ContentType.EPISODE.type) {
            viewModel.play(showId = showId.toString(), episodeId = contentId.toString())
        } else if (contentType == ContentType.TRAILER.type) {
            viewModel.playTrailer(showId = showId.toString(), trailerId = contentId.toString())
        } else {
            viewModel.playMovie(showId.toString())
        }
        // The flag is saveable, so a rotation does not request the stream again.
        isFirstLaunch.value = false
    }

    LaunchedEffect(key1 = Unit) {
        // The Unit key means this runs once each time the screen enters composition.
        activity.window.setFullScreen()
    }

    // Nothing is drawn until the state holds data.
    val state by viewModel.state.observeAsState()
    val playerData = state?.data
    val config: Config

    if (playerData != null) {
        // A new Config is built on every recomposition that has data; the last two arguments are
        // passed as null.
        config = Config(
            activity,
            activity.getDeviceType(),
            playerData,
            state?.mediaSource,
            state?.mediaSourceFactory,
            state?.mediaItem,
            null,
            null
        )
        viewModel.setContentList(config.mediaContent.playableContentList)
        // The save loop reads this flag, and it skips saving while the flag is true.
        var shouldPause = false

        // remember has no keys, so the view is built from the first Config. Later state only
        // reaches it through the live-channel switch below.
        videoPlayer = remember {
            // The phone has no TV guide, picture-in-picture, package upgrade or playback analytics
            // of its own, so those callbacks do nothing here. Live channels come from the played
            // content's own list; a channel picked there is played through playLiveStream.
            initVideoView(
                config = config,
                currentProfile = viewModel.getCurrentProfile(),
                channelListData = ChannelListData(playerData),
                accountInfo = null,
                correlationId = { "" },
                entitlementData = null,
                navigateShowDetail = navigateShowDetail,
                addContinueWatching = { playable, continueWatchingSecond, discontinueMedia ->
                    playable?.let { viewModel.addContinueWatching(it, continueWatchingSecond) }
                    if (discontinueMedia != null) {
                        // Only a non-null discontinueMedia changes the flag, so a null leaves the
                        // previous value in place.
                        shouldPause = discontinueMedia
                    }
                },
                updatePlayerLanguage = { selectedLanguageDataModel ->
                    selectedLanguageDataModel?.let { viewModel.updatePlayerLanguage(it) }
                },
                updatePlayerSubtitleSettings = { size, style -> viewModel.updatePlayerSubtitleSettings(size, style) },
                drmLicenseUrl = { contentId, _, _ -> videoPlayer.setNextEpisode(viewModel.getDrmLicenseUrl(contentId)) },
                fetchEntitlement = { id, _ -> viewModel.playLiveStream(id.orEmpty()) },
                updateAnalyticsData = { _, _, _ -> },
                videoViewActions = { _, _, _, _ -> },
                updateVideoQuality = {},
                backClicked = {
                    setPortrait(config, context)
                    onBackClicked.invoke()
                },
                updatePipControls = { _, _ -> },
                getEntitlement = { null },
                showUpdatePackageDialog = { _, _, _ -> },
                onTvGuideItemClicked = { _, _ -> })
        }
        // The view above is kept, so a live channel picked in it arrives as new data and is
        // switched to here.
        if (config.mediaContent.isLiveUI && videoPlayer.playable?.mediaId != config.mediaContent.id.toString()) {
            videoPlayer.playLiveChannel(config.mediaContent.getPlayable())
        }

        lifecycleOwner.let {
            viewModel.networkState.observe(it) { networkInfo ->
                if (networkInfo?.isConnected == true) {
                    // Retry playback once the connection is back
                    videoPlayer.retry()
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The factory hands back the remembered view, so recomposition does not create a
            // second player.
            AndroidView(
                factory = { videoPlayer },
                modifier = Modifier.fillMaxSize(),
                // Leaving the player destroys its view, as the TV's fragment does.
                onRelease = { it.onDestroyViewListener?.onDestroyView() },
                update = {
                    when (lifecycleEventState.value) {
                        // Resuming keeps the screen awake and restores full screen before playback
                        // restarts.
                        Lifecycle.Event.ON_RESUME -> {
                            activity.window.keepScreenOn(true)
                            activity.window.setFullScreen()

                            // Continue playback if an ad is in progress
                            if (it.isAdPlaying() && !viewModel.hasApiError()) {
                                it.start()
                            }

                            // Example: a stored position of 90 that is not finished gives
                            // startAt(90000). A finished item gives startAt(0), because
                            // getInitialWatchPosition returns 0 for it. A position of 0 with no
                            // API error just calls start.
                            if (shouldUseContinueWatching.value) {
                                if (config.mediaContent.currentPosition != 0 || viewModel.hasApiError()) {
                                    it.startAt(
                                        getInitialWatchPosition(config.mediaContent) * 1000L
                                    )
                                } else {
                                    it.start()
                                }
                                // Clearing the flag stops later resumes from seeking back to the
                                // stored position.
                                shouldUseContinueWatching.value = false
                            }

                            // The periodic save applies only to content that passes checkIfVOD.
                            if (checkIfVOD(config, videoPlayer) && !onResumeCalledAlready) {
                                // Periodically save the continue watching position
                                coroutineScope.launch {
                                    // The loop checks isActive, so cancelling coroutineScope ends
                                    // it.
                                    while (isActive) {
                                        // The model is rebuilt on each pass from the current
                                        // playable and position, so its finished flag reflects the
                                        // latest position.
                                        val playableItem =
                                            viewModel.prepareAddContinueWatchingModel(
                                                videoPlayer.playable,
                                                getCurrentPosition(videoPlayer)
                                            )
                                        // A save happens only when the position is nonzero, the
                                        // flag set from discontinueMedia is false and the item is
                                        // not finished.
                                        if (getCurrentPosition(videoPlayer) != 0
                                            && !shouldPause
                                            && !playableItem.finished
                                        ) {
                                            viewModel.addContinueWatching(playableItem)
                                        }
                                        // The wait between saves comes from getCWFrequency.
                                        delay(viewModel.getCWFrequency().toLong())
                                    }
                                }
                                onResumeCalledAlready = true
                            }
                        }
                        // Stopping pauses playback and then saves the last position once. That
                        // save happens only for VOD content at a nonzero position whose playable
                        // is not yet finished.
                        Lifecycle.Event.ON_STOP -> {
                            it.pause()
                            if (getCurrentPosition(videoPlayer) != 0 && checkIfVOD(config, videoPlayer)) {
                                if (!viewModel.isFinished(
                                        videoPlayer.playable,
                                        getCurrentPosition(videoPlayer)
                                    )
                                ) {
                                    viewModel.addContinueWatching(
                                        videoPlayer.playable,
                                        getCurrentPosition(videoPlayer)
                                    )
                                }
                            }
                            // Cancelling the scope ends the periodic save loop started on resume.
                            coroutineScope.cancel()
                        }
                        // A pause only pauses playback; positions are saved on stop.
                        Lifecycle.Event.ON_PAUSE -> {
                            it.pause()
                        }
                        else -> Unit
                    }
                })
        }

        // On an API error the loading indicator is hidden and the error is shown with the social
        // media bundle. An unauthorized error also logs out and then calls authorizedError.
        if (viewModel.hasApiError()) {
            context.hideLoading()
            errorState.value.handleError(
                context,
                bundle = viewModel.getSocialMediaPathBundle()
            )

            errorState.value?.handleUnauthorizedError {
                viewModel.logout()
                authorizedError()
            }

            // The player is paused so the error is not shown over running video.
            videoPlayer.pause()
            // The handled error is cleared once it has been processed.
            errorState.value = null
        }

        BackHandler(enabled = false) {
            coroutineScope.cancel()
            setPortrait(activity)
            onBackClicked.invoke()
        }
    }
}

/**
 * This is true only when the content is not shown with the live UI and the playable's duration is
 * nonzero.
 */
fun checkIfVOD(config: Config, videoPlayer: VideoView): Boolean {
    return !config.mediaContent.isLiveUI && !(videoPlayer.playable.duration == 0)
}

/**
 * This returns 0 when the view has no player, and callers treat 0 as nothing worth saving.
 */
fun getCurrentPosition(videoView: VideoView): Int {
    return videoView.player?.contentPosition?.toInt() ?: 0
}

/**
 * This returns 0 for a null item or a finished item, so finished content starts over. Otherwise it
 * returns the stored currentPosition unchanged.
 */
fun getInitialWatchPosition(playableItem: PlayerMediaContent?): Int {
    return if (playableItem == null || playableItem.finished)
        0
    else
        playableItem.currentPosition
}
