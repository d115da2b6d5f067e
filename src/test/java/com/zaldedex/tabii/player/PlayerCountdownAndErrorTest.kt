package com.zaldedex.tabii.player

import android.app.Application
import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import com.google.android.material.R as MaterialR
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.DeviceType
import com.zaldedex.tabii.data.DataGraph
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.showpage.VideoMarks
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.player.extensions.toPlayerMovieMediaContent
import com.zaldedex.tabii.player.extensions.toPlayerSeriesMediaContent
import com.zaldedex.tabii.player.util.AdsHelper
import com.zaldedex.tabii.player.util.ChannelListData
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.view.player.initVideoView
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.testing.TestDevice
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.listener.ExoPlayerListener
import net.zaldedex.trtplayer.ui.playerControl.TVVODControls
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The TV's controls (the ten-second countdown that advances unattended) and a stream that fails to load (it shows the
 * error dialog, whose retry plays it once it loads), through initVideoView as the hosts call it, on the stand-in's HLS.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerCountdownAndErrorTest {
    companion object {
        lateinit var standIn: BackendStandIn
        /** A copy of the stand-in's data, so a test can take the stream away. */
        val data: File = File("target/player-b-backend").apply { deleteRecursively(); File("stubs/backend").copyRecursively(this) }

        @BeforeClass @JvmStatic fun startBackend() {
            standIn = BackendStandIn.start(0, data).also { System.setProperty("backend.url", it.baseUrl) }
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(standIn)
    }

    private lateinit var graph: DataGraph
    private lateinit var videoView: VideoView

    @Before fun logIn() = runBlocking {
        // With the choreographer paused, frame callbacks follow the looper's simulated clock,
        // which runUntil advances.
        ShadowChoreographer.setPaused(true)
        val context = ApplicationProvider.getApplicationContext<Application>()
        TestDevice.prepare(context)
        graph = DataGraph(context)
        graph.config.getConfig("android").getOrThrow()
        assertTrue(graph.login.login(LoginRequestDataModel(TestBackend.EMAIL, TestBackend.PASSWORD)) is NetworkResult.Success)
    }

    /**
     * videoView is set only once play runs, so a test that failed earlier skips the release but
     * still closes the database.
     */
    @After fun release() { if (::videoView.isInitialized) videoView.onDestroyViewListener.onDestroyView(); graph.db.close() }

    /**
     * The gateway root, passed to the media content builders as their base path.
     */
    private val basePath get() = standIn.baseUrl + "apigateway/"

    private fun showPage(id: String) = runBlocking { (graph.showPage.getShowPageDetail(id) as NetworkResult.Success).data.data!! }

    private fun play(content: PlayerMediaContent, deviceType: DeviceType): VideoView {
        // The Material theme is set before setup, so the player's Material views can inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(MaterialR.style.Theme_MaterialComponents_NoActionBar) }
            .setup().get()
        val config = Config(activity, deviceType, content, null, null, null, null, false)
        // The callbacks are positional and must follow initVideoView's parameter order. All return
        // nothing or empty values except one three-argument callback, which calls
        // setNextEpisode("") on the view.
        videoView = initVideoView(
            config, DataProfile(), ChannelListData(), null, { "" }, null, {}, { _, _, _ -> }, {}, { _, _ -> },
            { _, _, _ -> videoView.setNextEpisode("") }, { _, _ -> }, { _, _, _ -> }, { _, _, _, _ -> }, {}, {}, { _, _ -> },
            { null }, { _, _, _ -> }, { _, _ -> }
        )
        activity.setContentView(videoView)
        return videoView
    }

    private fun runUntil(limitMs: Long, done: () -> Boolean) {
        var elapsed = 0L
        while (!done()) {
            // When the limit is reached it fails, reporting the elapsed simulated time and the
            // player's playback state.
            check(elapsed < limitMs) { "not reached after $elapsed ms, state ${videoView.player?.playbackState}" }
            // Each round advances the main looper by 50 ms of simulated time and sleeps 2 ms of
            // real time for work off the main thread. A limit of 150_000 allows 3000 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
            elapsed += 50
        }
    }

    /**
     * Finds the latest showing dialog whose TextView with the given id shows exactly this text.
     */
    private fun shownDialog(id: Int, text: String) =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(id)?.text == text }

    @Test fun onTheTvThreeUnwatchedCountdownsThenTheSeriesEndAskDidYouSleep() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // Every episode gets a next mark of 1 and no skip marks, so the countdown starts early in
        // each episode.
        val page = showPage("101").apply { seasons!!.forEach { s -> s.episodes!!.forEach { it.videoMarks = VideoMarks(nextStartTime = 1, skipEndTime = null, skipStartTime = null) } } }
        val view = play(page.toPlayerSeriesMediaContent(basePath, null, "", "", false, true, AdsHelper(ApplicationProvider.getApplicationContext()),
            AdsHelper.AdsProfileModel(null, null, null, null, null, null, null)), DeviceType.TV)
        // single throws unless the TV mode gave the view exactly one TVVODControls child.
        view.children.filterIsInstance<TVVODControls>().single()
        // The countdowns get up to 150 s of simulated time to advance on their own until the sleep
        // question appears.
        runUntil(150_000) { shownDialog(R.id.title, "Are you still watching?") != null }
        // The question must come up on episode 101202, with playback paused.
        assertEquals("101202", view.playable.mediaId)
        assertTrue(view.isPaused)
    }

    @Test fun aStreamThatFailsShowsTheErrorDialogAndRetryPlaysIt() {
        val master = File(data, "hls/master.m3u8")
        val away = File(data, "hls/master.away")
        // The playlist is renamed away so loading fails. The finally puts it back once the error
        // dialog is up, so the retry can find it.
        master.renameTo(away)
        val view = try {
            play(showPage("102").toPlayerMovieMediaContent(basePath, "102", "", "", false, true), DeviceType.MOBILE).also {
                runUntil(60_000) { ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.findViewById<android.view.View>(R.id.buttonRight) != null } }
            }
        } finally {
            away.renameTo(master)
        }
        // Clicks the right button of the latest showing dialog, and the player must then reach
        // STATE_READY within 20 s of simulated time.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<android.view.View>(R.id.buttonRight).performClick()
        runUntil(20_000) { view.player?.playbackState == Player.STATE_READY }
    }

    @Test fun aFailedStreamReachesThePlayersListenersOnce() {
        val master = File(data, "hls/master.m3u8")
        val away = File(data, "hls/master.away")
        master.renameTo(away)
        val errors = mutableListOf<PlaybackException>()
        try {
            // The listener is attached before runUntil first advances the looper.
            play(showPage("102").toPlayerMovieMediaContent(basePath, "102", "", "", false, true), DeviceType.MOBILE).addListener(object : ExoPlayerListener {
                override fun onStateChanged(playWhenReady: Boolean, playbackState: Int) {}
                override fun onError(e: PlaybackException) { errors += e }
            })
            runUntil(60_000) { errors.isNotEmpty() }
        } finally {
            away.renameTo(master)
        }
        // Exactly one error must have arrived; a duplicate delivered in the same looper step would
        // make the size two.
        assertEquals(1, errors.size)
    }
}
