/*
 * Plays episodes on the phone against a test backend. The one test seeds the account's plan and
 * profile p1's continue-watching entry. It opens MainActivity from a show link, picks the Test
 * profile and waits for the VideoView to be ready. It then taps the player's click views and the
 * rows of the dialogs they open, checking media ids, stream paths and speed. On the backend
 * profile it checks the subtitle language and, after the activity stops, the last episode watched.
 * The helpers read live state on each call, so they serve as runUntil conditions.
 */
package com.zaldedex.tabii.android.mobile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.google.gson.JsonObject
import com.zaldedex.tabii.android.mobile.PhoneScreen.views
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.player.R as PlayerR
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import net.zaldedex.trtplayer.ui.VideoView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The player on the phone: the Test profile opens a show page from its app link and taps its watch button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhonePlayerTest {
    companion object {
        lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { DeviceKeyStore.install(); backend = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    /**
     * A getter, so every read goes back to the backend; first throws if no profile has sk p1.
     */
    private val profile get() = backend.user(TestBackend.EMAIL)!!.profiles.first { it.sk == "p1" }
    /**
     * Set inside the wait for the player view; reading it before then throws.
     */
    private lateinit var video: VideoView

    /**
     * False while the player is null.
     */
    private fun ready() = video.player?.playbackState == Player.STATE_READY

    /**
     * Both must hold, so right after a switch it stays false until the new item is ready.
     */
    private fun playing(mediaId: String) = video.playable?.mediaId == mediaId && ready()

    /** Taps the row of the shown dialog that reads [text], once the dialog shows it. */
    private fun tapInDialog(text: String) {
        // Re-evaluated on each call; gathers the views of every dialog still showing.
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
        // The result is ignored; if the text never shows within 3 s, the lookup below fails with
        // the dialog's texts.
        PhoneScreen.runUntil(3_000) { shown().any { (it as? TextView)?.text?.toString() == text } }
        // The last match wins, so a later dialog or row is preferred.
        var v: View = shown().lastOrNull { (it as? TextView)?.text?.toString() == text }
            ?: error("no \"$text\" in a dialog: ${shown().mapNotNull { (it as? TextView)?.text }}")
        // The matching TextView may not be clickable itself; its nearest ancestor with a click
        // listener takes the tap.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The Test profile (free plan, half-way into episode 1 of show 101) logs in, opens the show's page from its link and taps its
     * watch button; it picks episode 3 from the list, then the next episode (season 2's first), English subtitles and 1.5x, and leaves the app.
     */
    @Test fun watchFromAShowPageResumesSwitchesEpisodesSavesLanguagesAndSpeedAndReportsThePositionOnLeaving() {
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("avod-free", "AVOD", "free", null)
        // Progress sits in episode 101101; the check below expects the player to start at 1000 ms
        // or later.
        profile.continueWatching[101] = JsonObject().apply { addProperty("showId", 101); addProperty("episodeId", 101101); addProperty("currentPosition", 1) }
        // With profile = null, home logs in and stops on "Who is watching?". That activity is then
        // finished, before the link opens a new one.
        PhoneScreen.home(profile = null).finish()

        // setup().visible() runs the activity to resumed and attaches its window, so its views can
        // be searched.
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/detail/101"))).setup().visible()
        val a = c.get()
        assertTrue(PhoneScreen.runUntil { "Who is watching?" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Test")
        assertTrue(PhoneScreen.runUntil { "Continue watching" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Continue watching")
        // Up to 20 s; the first VideoView found is stored in video each round before ready is
        // checked.
        assertTrue(PhoneScreen.runUntil(20_000) { views(a.window.decorView).filterIsInstance<VideoView>().firstOrNull()?.also { video = it }?.let { ready() } == true })
        assertEquals("/apigateway/pbr/v1/media/vod/101101/master.m3u8", video.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
        assertTrue(video.currentPosition() >= 1000)

        video.findViewById<View>(PlayerR.id.episodes_view_click).performClick()
        tapInDialog("Episode 3")
        assertTrue(PhoneScreen.runUntil { playing("101103") })
        video.findViewById<View>(PlayerR.id.next_episode_view_click).performClick()
        // After episode 101103, next episode is expected to play 101201, the first of season 2.
        assertTrue(PhoneScreen.runUntil { playing("101201") })
        assertEquals("/apigateway/pbr/v1/media/vod/101201/master.m3u8", video.player!!.currentMediaItem!!.localConfiguration!!.uri.path)

        // The picker is opened only once three subtitle entries are known.
        assertTrue(PhoneScreen.runUntil { video.subtitleList?.size == 3 })
        video.findViewById<View>(PlayerR.id.subtitle_view_click).performClick()
        tapInDialog("English")
        assertTrue(PhoneScreen.runUntil { profile.subtitleLanguage == "en" })
        video.findViewById<View>(PlayerR.id.settings_view_click).performClick()
        tapInDialog("1.5x")
        // Read without waiting; tapInDialog has already idled the looper.
        assertEquals(1.5f, video.player!!.playbackParameters.speed)

        // Pause, then stop, in the order leaving the app brings.
        c.pause().stop()
        assertTrue(PhoneScreen.runUntil { profile.continueWatching[101]?.get("episodeId")?.asInt == 101201 })
    }
}
