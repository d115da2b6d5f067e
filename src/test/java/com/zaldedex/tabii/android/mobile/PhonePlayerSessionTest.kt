/*
 * Drives the phone app under Robolectric against a test backend that is started once for the
 * class. Each test goes from home to a show's detail, taps the watch button and finds the
 * VideoView in the activity's window. The companion gives the seeded account a subscription before
 * any test runs. The ads test rewrites the backend's config for its own run and restores it in a
 * finally block, so the next test reads the original.
 */
package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.media3.common.Player
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import net.zaldedex.trtplayer.ui.VideoView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** On the phone: the player as the play button on a show's detail opens it, for the seeded account on a plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhonePlayerSessionTest {
    companion object {
        lateinit var backend: BackendStandIn

        /**
         * DeviceKeyStore.install runs before the backend starts; the !! fails the whole class if
         * the seeded account is missing.
         */
        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
            backend.user(TestBackend.EMAIL)!!.subscription = Subscription("standard-monthly", "SVOD1", "Google Wallet", "t-1")
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    @Test
    fun thePlayerShowsLandscapeWithTheScreenOnUnderItsTitleAndRatingAndBackReturnsToPortrait() {
        // play returns the activity together with the first VideoView found in its window.
        val (a, video) = play("102")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.requestedOrientation)
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // runUntil advances the looper clock 100 ms per round and sleeps 20 ms, so its 10 s of
        // real time moves the clock by at most about 50 s.
        assertTrue(PhoneScreen.runUntil { video.player?.playbackState == Player.STATE_READY })
        val shown = texts(video)
        assertTrue(shown.toString(), "Paper Lanterns" in shown && "General audience" in shown)
        // A lambda, so each call reads the dialogs showing at that moment, both while waiting and
        // after back.
        val dialogShown = { ShadowDialog.getShownDialogs().any { it.isShowing } }
        assertTrue(PhoneScreen.runUntil { dialogShown() }) // "more like this" at the movie's end
        (a as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The route compared is the destination's pattern, with {showId} left unfilled.
        assertTrue(PhoneScreen.runUntil { PhoneScreen.route(a) == "detail/?showId={showId}" })
        assertFalse(dialogShown())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.requestedOrientation)
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)
    }

    @Test
    fun withAdsOnTheConfigsAdTagGoesToTheAdLoaderAndTheContentPlays() {
        val config = backend.config
        // Two plain text replacements on the config JSON. If either literal is written
        // differently, for example with spaces around the colon, the config stays unchanged and
        // the assertions below fail.
        backend.config = config.replace("\"ads_url\":\"\"", "\"ads_url\":\"${backend.baseUrl}ads/vmap.xml\"").replace("\"show_ad\":false", "\"show_ad\":true")
        try {
            val (_, video) = play("102")
            assertTrue(PhoneScreen.runUntil { video.player?.playbackState == Player.STATE_READY })
            // startsWith leaves room for anything appended after the path, such as a query.
            assertTrue(video.player!!.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString().startsWith("${backend.baseUrl}ads/vmap.xml"))
            assertFalse(video.isAdPlaying())
        } finally {
            backend.config = config
        }
    }

    /**
     * Only View texts, in the order PhoneScreen.views walks the tree: the view first, then its
     * children depth-first.
     */
    private fun texts(v: View) = PhoneScreen.views(v).mapNotNull { (it as? TextView)?.text?.toString() }

    /** From the launcher to home (see PhoneScreen.home), to the show's detail, then "Watch now"; returns the player's view. */
    private fun play(showId: String): Pair<Activity, VideoView> {
        val a = PhoneScreen.home()
        val texts = { PhoneScreen.texts(a) }
        PhoneScreen.nav(a).navigate("detail/?showId=$showId")
        val watch = listOf("Watch now", "Continue watching")
        // On timeout, the screen's texts become the failure message.
        assertTrue(texts().toString(), PhoneScreen.runUntil { texts().any { it in watch } })
        PhoneScreen.click(a, texts().first { it in watch })
        var video: VideoView? = null
        // video is assigned inside the condition, so after the wait it holds the first VideoView
        // found.
        assertTrue("${PhoneScreen.route(a)} ${texts()}", PhoneScreen.runUntil { video = PhoneScreen.views(a.window.decorView).filterIsInstance<VideoView>().firstOrNull(); video != null })
        return a to video!!
    }
}
