package com.zaldedex.tabii.player

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import com.google.android.material.R as MaterialR
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.DeviceType
import com.zaldedex.tabii.data.DataGraph
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.image.Image
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.Player as PlayerLanguages
import com.zaldedex.tabii.data.remote.response.showpage.DrmSchema
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.Media
import com.zaldedex.tabii.data.remote.response.showpage.Type
import com.zaldedex.tabii.data.remote.response.showpage.VideoMarks
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.player.extensions.toPlayerLiveMediaContent
import com.zaldedex.tabii.player.extensions.toPlayerMovieMediaContent
import com.zaldedex.tabii.player.extensions.toPlayerSeriesMediaContent
import com.zaldedex.tabii.player.util.AdsHelper
import com.zaldedex.tabii.player.util.ChannelListData
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.view.player.SubtitleAudioSelectionHandler
import com.zaldedex.tabii.player.view.player.initVideoView
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.testing.TestDevice
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.zaldedex.trtplayer.constant.RendererType
import net.zaldedex.trtplayer.offline.DownloadTrack
import net.zaldedex.trtplayer.offline.TRTDownloader
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.playerControl.MobileVODControls
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * VOD playback as the player screens start it: show page from the backend stand-in, the glue's content, initVideoView and its
 * listeners, media3 loading the stand-in's HLS (two one-second segments, English and Turkish subtitles) on the main looper's clock.
 */
@RunWith(RobolectricTestRunner::class)
class VodPlayerTest {
    companion object {
        lateinit var standIn: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { standIn = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(standIn)
    }

    /**
     * Rebuilt for every test in logIn, so no login or cache state carries over from one test to
     * the next.
     */
    private lateinit var graph: DataGraph
    /**
     * Set by play and read by the language test, so SubtitleAudioSelectionHandler gets the same
     * Config the view was built with.
     */
    private lateinit var config: Config
    /**
     * Assigned only by play. release checks isInitialized, so tests that never play skip the view
     * teardown.
     */
    private lateinit var videoView: VideoView

    /**
     * Order matters here. TestDevice must install the keystore and ANDROID_ID before DataGraph is
     * built. getOrThrow fails setup if the "android" config call fails, before login is even
     * attempted.
     */
    @Before fun logIn() = runBlocking {
        ShadowChoreographer.setPaused(true) // animations take their time, as the next-episode countdown does on a device
        val context = ApplicationProvider.getApplicationContext<Application>()
        TestDevice.prepare(context)
        graph = DataGraph(context)
        graph.config.getConfig("android").getOrThrow()
        // Any result other than Success fails here, in setup, instead of surfacing later as a
        // player failure.
        assertTrue(graph.login.login(LoginRequestDataModel(TestBackend.EMAIL, TestBackend.PASSWORD)) is NetworkResult.Success)
    }

    /**
     * Destroys the view through the same listener a host uses, then closes the graph's database.
     * The database is closed on every test, whether it played or not.
     */
    @After fun release() { if (::videoView.isInitialized) videoView.onDestroyViewListener.onDestroyView(); graph.db.close() }

    /**
     * Unwraps the show page for an id. A non-Success result fails with ClassCastException, and
     * null data fails with NullPointerException.
     */
    private fun showPage(id: String) = runBlocking { (graph.showPage.getShowPageDetail(id) as NetworkResult.Success).data.data!! }

    private val basePath get() = standIn.baseUrl + "apigateway/"

    /**
     * Show page 102 with its current content's video marks cleared, so the movie plays with no
     * marks.
     */
    private fun movie() = showPage("102").apply { currentContent!!.videoMarks = null }

    /** The series' five episodes, each with the given marks (seconds); its first similar title with the given badges. */
    private fun series(marks: VideoMarks, similarBadges: List<Badge>? = null) = showPage("101").apply {
        // Only the first similar title receives the given badges; passing null keeps the page's
        // own badges.
        similarBadges?.let { similar!!.first().badges = it }
        // Every episode of every season shares the same marks object.
        seasons!!.forEach { season -> season.episodes!!.forEach { it.videoMarks = marks } } }
        .toPlayerSeriesMediaContent(basePath, null, "", "", false, true, AdsHelper(ApplicationProvider.getApplicationContext()),
            AdsHelper.AdsProfileModel(null, null, null, null, null, null, null))

    /** initVideoView as a host calls it; a next episode's licence request is answered at once, as the hosts do with setNextEpisode. */
    private fun play(content: PlayerMediaContent, profile: DataProfile = DataProfile()): VideoView {
        // Each call builds a new activity. The MaterialComponents theme is set on it before
        // setup() runs its lifecycle.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(MaterialR.style.Theme_MaterialComponents_NoActionBar) }
            .setup().get()
        // Kept in the field so a test can pass the same Config to other helpers.
        config = Config(activity, DeviceType.MOBILE, content, null, null, null, null, false)
        // The field is assigned before any callback runs, so the next-episode callback's
        // videoView.setNextEpisode reaches this view.
        videoView = initVideoView(
            config, profile, ChannelListData(), null, { "" }, null, {}, { _, _, _ -> }, {}, { _, _ -> },
            { _, _, _ -> videoView.setNextEpisode("") }, { _, _ -> }, { _, _, _ -> }, { _, _, _, _ -> }, {}, {}, { _, _ -> },
            { null }, { _, _, _ -> }, { _, _ -> }
        )
        // Puts the view into the activity's window; the detach test waits on isAttachedToWindow
        // for this to happen.
        activity.setContentView(videoView)
        return videoView
    }

    /**
     * Polls done, advancing the main looper's clock by 50 ms on each pass. The 2 ms real sleep
     * gives background loading threads time to run between passes. elapsed counts only simulated
     * time, so the default 20_000 allows 400 passes. On timeout, check fails and reports the
     * playback state and the error cause.
     */
    private fun runUntil(limitMs: Long = 20_000, done: () -> Boolean) {
        var elapsed = 0L
        while (!done()) {
            check(elapsed < limitMs) { "not reached after $elapsed ms, state ${videoView.player?.playbackState}, ${videoView.player?.playerError?.cause}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
            elapsed += 50
        }
    }

    /**
     * Two badges, each with one image named badge1 or badge2. Every conversion (live, movie and
     * series) must map each badge to a list holding only its own image name.
     */
    @Test fun eachBadgeOfALiveChannelOrASimilarTitleKeepsOnlyItsOwnImages() {
        val badges = listOf(1, 2).map { n -> Badge(null, n, null, null, null).apply { images = listOf(Image(name = "badge$n")) } }
        // Live content is built straight from an Episode, with no show page needed.
        val live = Episode(badges = badges).toPlayerLiveMediaContent(showSubDub = true, seekable = true, subscription = null, basePath = basePath, ticket = "").badges
        // For a movie or a series the badges sit on the first similar title, and they come out on
        // the first moreLikeThisList entry.
        val movie = movie().apply { similar!!.first().badges = badges }.toPlayerMovieMediaContent(basePath, "102", "", "", false, true).moreLikeThisList!!.first().badges
        val series = series(VideoMarks(null, null, null), badges).moreLikeThisList!!.first().badges
        listOf(live, movie, series).forEach { list -> assertEquals(listOf(listOf("badge1"), listOf("badge2")), list!!.map { badge -> badge.images!!.map { it?.name } }) }
    }

    /**
     * onInitialized is registered before downloadPrepare. The track callback selects the first
     * track and starts the download at once.
     */
    @Test fun aDownloadStartedAfterRegisteringForInitialisationIsQueuedAndItsProgressReported() {
        val url = "${basePath}pbr/v1/media/vod/102001/master.m3u8"
        val reported = mutableListOf<String>()
        TRTDownloader(ApplicationProvider.getApplicationContext()).apply {
            onInitialized { }
            setOnCurrentDownloadProgress { download, _ -> reported += download.request.uri.toString() }
            downloadPrepare(MediaItem.fromUri(url)) { tracks -> trackSelect(tracks.first().trackFormat); startDownload() }
        }
        // 100 passes of 50 ms looper time and 20 ms real sleep give the download threads time to
        // work. distinct then folds repeated progress reports for the same URL into one entry.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(listOf(url), reported.distinct())
    }

    /**
     * No onInitialized is registered here. The download must still land in the manager's index,
     * looked up by its URL.
     */
    @Test fun aDownloadStartedWithoutFirstAskingForTheManagerIsQueued() {
        val url = "${basePath}pbr/v1/media/vod/102001/master.m3u8"
        val downloader = TRTDownloader(ApplicationProvider.getApplicationContext())
        downloader.downloadPrepare(MediaItem.fromUri(url)) { tracks -> downloader.trackSelect(tracks.first().trackFormat); downloader.startDownload() }
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(url, downloader.getDownloadManager().downloadIndex.getDownload(url)?.request?.uri?.toString())
    }

    @Test fun aDownloadWhoseManifestFailsToLoadTellsTheCallerWithNoTracks() {
        var tracks: List<DownloadTrack>? = null
        TRTDownloader(ApplicationProvider.getApplicationContext()).downloadPrepare(MediaItem.fromUri("${basePath}pbr/v1/media/vod/102001/missing.m3u8")) { tracks = it }
        // Stops idling once tracks is set, after at most 300 passes.
        repeat(300) { if (tracks == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(5) } }
        assertEquals(emptyList<DownloadTrack>(), tracks)
    }

    @Test fun aMovieIsReadyWithTheStreamsDurationAtItsSavedSecond() {
        // a 25-minute title without marks, left at 1 s
        val page = movie().apply { currentContent!!.apply { currentPosition = 1; duration = 1500 } }
        val view = play(page.toPlayerMovieMediaContent(basePath, "102", "", "", false, true))
        runUntil { view.player?.playbackState == Player.STATE_READY }
        assertEquals(MimeTypes.APPLICATION_M3U8, view.player!!.currentMediaItem!!.localConfiguration!!.mimeType)
        // The player's duration comes from the stream (2000 ms), not from the page's 1500.
        assertEquals(2000L, view.duration())
        // A position of at least 1000 ms shows the saved second was used as the start position.
        assertTrue(view.currentPosition() >= 1000)
    }

    @Test fun widevineDashIsPreferredAndCarriesItsLicenceAndAnAdTagBringsAds() {
        val page = movie().apply {
            // Appends a Widevine DASH entry to the page's existing media; the conversion must pick
            // it over the HLS entry.
            currentContent!!.media = currentContent!!.media!! + Media(null, "avc", DrmSchema.WIDEVINE, 9, 9, 2, "res-w", Type.DASH, "/vod/102001/manifest.mpd")
        }
        // The ticket t1 appears in the licence URI next to the entry's resource id, res-w.
        val dash = play(page.toPlayerMovieMediaContent(basePath, "102", "t1", "", false, true)).player!!.currentMediaItem!!.localConfiguration!!
        assertEquals(MimeTypes.APPLICATION_MPD, dash.mimeType)
        assertEquals(C.WIDEVINE_UUID, dash.drmConfiguration!!.scheme)
        assertEquals("${standIn.baseUrl}apigateway/drm/v1/wv?ticket=t1&resource_id=res-w", dash.drmConfiguration!!.licenseUri.toString())
        assertTrue(dash.drmConfiguration!!.multiSession)
        // Destroys the first view before play builds a second one. play overwrites videoView, and
        // release only destroys the last view.
        videoView.onDestroyViewListener.onDestroyView()

        val adTag = "${standIn.baseUrl}ads/vmap.xml"
        // Uses a fresh movie page without the DASH entry; passing the ad tag puts an
        // adsConfiguration on the HLS item.
        val hls = play(movie().toPlayerMovieMediaContent(basePath, "102", "", adTag, true, true)).player!!.currentMediaItem!!.localConfiguration!!
        assertEquals(adTag, hls.adsConfiguration!!.adTagUri.toString())
    }

    /**
     * Removes the view, puts it back and removes it again. The test passes only if the second
     * removal raises nothing and leaves player null.
     */
    @Test fun aViewTakenOffTheScreenAgainAfterBeingPutBackIsNotReleasedTwice() {
        val view = play(movie().toPlayerMovieMediaContent(basePath, "102", "", "", false, true))
        // Waits until the view is attached to the window, so the removals really detach it.
        runUntil { view.isAttachedToWindow }
        val parent = view.parent as ViewGroup
        parent.removeView(view)
        parent.addView(view)
        parent.removeView(view)
        assertEquals(null, view.player)
    }

    @Test fun theProfilesLanguagesPickTheTracksAndAChoiceIsAppliedAndSaved() {
        // Only the second language field is set, to tr. The test expects both the preferred audio
        // language and the selected subtitle to follow it.
        val profile = DataProfile(player = PlayerLanguages("", "tr", 0, 0))
        val view = play(movie().toPlayerMovieMediaContent(basePath, "102", "", "", false, true), profile)
        // Waits until the subtitle list is filled and one entry in it is selected.
        runUntil { view.subtitleList?.any { it.selected } == true }
        assertEquals(listOf("tr"), view.player!!.trackSelectionParameters.preferredAudioLanguages)
        assertEquals(listOf("en", "tr", "Off"), view.subtitleList.map { it.title })
        assertEquals("tr", view.subtitleList.single { it.selected }.title)

        val saved = mutableListOf<PlayerLanguageDataModel>()
        // The save callback collects each request in saved instead of sending it.
        val choose = SubtitleAudioSelectionHandler(view, { saved += it }, profile.player, config)
        // Choosing the entry with id -1001 disables the closed-caption renderer at once, before
        // the list reports that entry as selected.
        choose(view.subtitleList.single { it.id == -1001 }, RendererType.CLOSED_CAPTION)
        assertFalse(view.isRendererEnabled(RendererType.CLOSED_CAPTION))
        runUntil { view.subtitleList.single { it.selected }.id == -1001 }
        choose(view.subtitleList.single { it.title == "en" }, RendererType.CLOSED_CAPTION)
        runUntil { view.subtitleList.single { it.selected }.title == "en" }
        // Each choice saves one model, in order: an empty second field for the -1001 choice, then
        // "en" for English.
        assertEquals(listOf(PlayerLanguageDataModel("", ""), PlayerLanguageDataModel("", "en")), saved)
    }

    @Test fun skipIntroShowsInItsWindowAndTheNextEpisodeCountdownStartsAtItsMark() {
        // The marks are in seconds: skip intro runs from 0 to 1, and the next-episode countdown
        // starts at 1.
        val view = play(series(VideoMarks(nextStartTime = 1, skipEndTime = 1, skipStartTime = 0)))
        // The controls must be exactly one direct child of the view; single fails if there are
        // none or several.
        val controls = view.children.filterIsInstance<MobileVODControls>().single()
        runUntil { controls.isSkipIntroVisible() }
        // Skip intro has to show before 1000 ms, while the next-episode container is still GONE.
        assertTrue(view.currentPosition() < 1000)
        assertEquals(View.GONE, controls.nextEpisodeButtonContainer.visibility)
        // The container becomes VISIBLE only at or after 1000 ms, and by then skip intro has gone.
        runUntil { controls.nextEpisodeButtonContainer.visibility == View.VISIBLE }
        assertTrue(view.currentPosition() >= 1000)
        runUntil { !controls.isSkipIntroVisible() }
        assertTrue(view.currentPosition() >= 1000)
    }

    @Test fun theNextEpisodeCountdownWaitsWhileTheControlsAreTakenOffForAnAd() {
        val view = play(series(VideoMarks(nextStartTime = 1, skipEndTime = null, skipStartTime = null)))
        val controls = view.children.filterIsInstance<MobileVODControls>().single()
        // Waits until the countdown is showing before the controls are detached for an ad.
        runUntil { controls.nextEpisodeButtonContainer.visibility == View.VISIBLE }
        val episode = view.playable.mediaId
        controls.onDetachViewBeforeAds(view)
        // One 12-second jump of looper time, not runUntil, during which the episode must stay the
        // same.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(episode, view.playable.mediaId)
        controls.onAttachViewAfterAds(view)
        // Once the controls are reattached, the next episode must take over within 12 s.
        runUntil(12_000) { view.playable.mediaId != episode }
    }

    @Test fun afterThreeUnattendedEpisodesTheSeriesEndAsksDidYouSleep() {
        // With nextStartTime 1, every episode hands over after one second with nobody touching the
        // controls.
        val view = play(series(VideoMarks(nextStartTime = 1, skipEndTime = null, skipStartTime = null)))
        // Finds the dialog by the text in its R.id.title view. It must appear within 80 s of
        // looper time, by which point the view must be on episode 101202 and paused.
        runUntil(80_000) { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.title)?.text == "Are you still watching?" } }
        assertEquals("101202", view.playable.mediaId)
        assertTrue(view.isPaused)
    }
}
