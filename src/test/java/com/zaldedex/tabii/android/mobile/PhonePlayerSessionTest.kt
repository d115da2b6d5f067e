package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.media3.common.Player
import androidx.navigation.NavHostController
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

/** V19, V27 and V30 on the phone: the player as the play button on a show's detail opens it, for the seeded account on a plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhonePlayerSessionTest {
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
            backend.user(TestBackend.EMAIL)!!.subscription = Subscription("standard-monthly", "SVOD1", "Google Wallet", "t-1")
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    @Test
    fun thePlayerShowsLandscapeWithTheScreenOnUnderItsTitleAndRatingAndBackReturnsToPortrait() {
        val (a, video) = play("102")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.requestedOrientation)
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertTrue(PhoneScreen.runUntil { video.player?.playbackState == Player.STATE_READY })
        val shown = texts(video)
        assertTrue(shown.toString(), "Paper Lanterns" in shown && "General audience" in shown)
        (a as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(PhoneScreen.runUntil { route(a) == "detail/?showId={showId}" })
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.requestedOrientation)
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)
    }

    @Test
    fun withAdsOnTheConfigsAdTagGoesToTheAdLoaderAndTheContentPlays() {
        val config = backend.config
        backend.config = config.replace("\"ads_url\":\"\"", "\"ads_url\":\"${backend.baseUrl}ads/vmap.xml\"").replace("\"show_ad\":false", "\"show_ad\":true")
        try {
            val (_, video) = play("102")
            assertTrue(PhoneScreen.runUntil { video.player?.playbackState == Player.STATE_READY })
            assertTrue(video.player!!.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString().startsWith("${backend.baseUrl}ads/vmap.xml"))
            assertFalse(video.isAdPlaying())
        } finally {
            backend.config = config
        }
    }

    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** From the launcher (logging in and picking "Test" when asked) to the show's detail, then "Watch now"; returns the player's view. */
    private fun play(showId: String): Pair<Activity, VideoView> {
        val a = PhoneScreen.launch()
        val texts = { PhoneScreen.texts(a) }
        PhoneScreen.runUntil { texts().let { "Log In" in it || "Who is watching?" in it || "Profile" in it } }
        if ("Log In" in texts()) {
            if ("Forgot your password?" !in texts()) PhoneScreen.click(a, "Log In")
            PhoneScreen.runUntil { "Forgot your password?" in texts() }
            PhoneScreen.type(a, "E-mail", TestBackend.EMAIL)
            PhoneScreen.type(a, "Password", TestBackend.PASSWORD)
            PhoneScreen.click(a, "LOG IN")
            PhoneScreen.runUntil { "Who is watching?" in texts() }
        }
        Thread.sleep(600) // a debounced tap soon after the previous one is dropped
        if ("Who is watching?" in texts()) PhoneScreen.click(a, "Test")
        assertTrue("${route(a)} ${texts()}", PhoneScreen.runUntil { route(a) == "home" })
        nav(a).navigate("detail/?showId=$showId")
        val watch = listOf("Watch now", "Continue watching")
        assertTrue(texts().toString(), PhoneScreen.runUntil { texts().any { it in watch } })
        PhoneScreen.click(a, texts().first { it in watch })
        var video: VideoView? = null
        assertTrue("${route(a)} ${texts()}", PhoneScreen.runUntil { video = find(a.window.decorView); video != null })
        return a to video!!
    }

    private fun find(v: View): VideoView? = v as? VideoView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** The app's own NavHostController, read from the composition that remembers it. */
    private fun nav(a: Activity): NavHostController {
        fun host(v: View): View? = v.takeIf { it.getTag(androidx.compose.ui.R.id.wrapped_composition_tag) != null }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { host(g.getChildAt(it)) } }
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val wrapped = host(a.window.decorView)!!.getTag(androidx.compose.ui.R.id.wrapped_composition_tag)
        val table = field(field(wrapped, "original"), "slotTable") as CompositionData
        fun find(groups: Iterable<CompositionGroup>): NavHostController? = groups.firstNotNullOfOrNull { g ->
            g.data.firstOrNull { it is NavHostController } as NavHostController? ?: find(g.compositionGroups)
        }
        return find(table.compositionGroups)!!
    }

    private fun route(a: Activity) = nav(a).currentDestination?.route
}
