package com.zaldedex.tabii.android.tv

import android.app.UiModeManager
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.zaldedex.tabii.android.tv.TvAccount.loginWithCode
import com.zaldedex.tabii.player.R as PlayerR
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import net.zaldedex.trtplayer.ui.VideoView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On the TV: the PlayerFragment as the show detail's play button opens it, for the seeded account on a plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvPlayerSessionTest {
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
    fun anEpisodeKeepsTheScreenOnAndReportsItsWatchingDeviceUntilTheHostCloses() {
        val (a, video) = play("101")
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertTrue("${video.player?.playbackState} ${video.player?.playerError} ${video.player?.playerError?.cause}", TvScreen.runUntil { video.player?.playbackState == Player.STATE_READY })
        // the watching device is reported while it plays and let go when the player closes
        val devices = backend.user(TestBackend.EMAIL)!!.devices
        assertTrue(TvScreen.runUntil { devices.isNotEmpty() })
        repeat(3) { if (TvScreen.nav(a).currentDestination?.id == R.id.playerFragment) TvScreen.press(a, KeyEvent.KEYCODE_BACK) }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertTrue(TvScreen.runUntil { devices.isEmpty() })
    }

    /** Back during the rating banner's countdown hides the banner with the controls; it does not stay on the picture. */
    @Test
    fun backHidesTheRatingBannerWithTheControls() {
        val (a, video) = play("101")
        val banner = video.findViewById<View>(PlayerR.id.parental_layout)
        assertTrue(TvScreen.runUntil { video.player?.isPlaying == true && banner.visibility == View.VISIBLE })
        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        assertTrue(TvScreen.runUntil(2_000) { banner.visibility != View.VISIBLE })
    }

    /** From the launcher (signing in with the code when asked) to the show's detail, whose play button opens the PlayerFragment with its arguments. */
    internal fun play(showId: String): Pair<FragmentActivity, VideoView> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(context.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val a = TvScreen.launch()
        assertTrue(TvScreen.runUntil(30_000) { TvScreen.nav(a).currentDestination?.id in listOf(R.id.welcomeFragment, R.id.selectProfileFragment) })
        if (TvScreen.nav(a).currentDestination?.id == R.id.welcomeFragment) loginWithCode(a, TestBackend.EMAIL)
        // the seeded account's default profile watches; the show's detail opens from the profile grid (the home screen's rows are another part's)
        assertTrue(TvScreen.waitFor(a, R.id.selectProfileFragment, 30_000))
        assertTrue(TvScreen.runUntil { "Test" in TvScreen.texts(a) })
        backend.user(TestBackend.EMAIL)!!.profiles.forEach { it.continueWatching.clear() } // each test starts the show afresh
        TvScreen.nav(a).navigate(R.id.showDetailFragment, bundleOf("showId" to showId))
        assertTrue(TvScreen.texts(a).toString(), TvScreen.runUntil(20_000) { TvScreen.texts(a).any { it in listOf("Watch now", "Continue watching") } })
        var button: View = TvAccount.all(a.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() in listOf("Watch now", "Continue watching") }
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        var video: VideoView? = null
        assertTrue(TvScreen.waitFor(a, R.id.playerFragment))
        assertTrue(TvScreen.texts(a).toString(), TvScreen.runUntil(30_000) { video = find(a.window.decorView); video != null })
        return a to video!!
    }

    private fun find(v: View): VideoView? = v as? VideoView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
