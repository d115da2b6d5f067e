package com.zaldedex.tabii.android.tv

import android.app.UiModeManager
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.zaldedex.tabii.player.R as PlayerR
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.ui.component.ProfileView
import net.zaldedex.trtplayer.ui.VideoView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Movie 105 on the TV, whose marks in the stand-in's catalogue put its intro at 0-1 s and its end credits at 1 s of the 2 s stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvSkipIntroAndMoreLikeThisTest {
    companion object {
        lateinit var backend: BackendStandIn
        /**
         * DeviceKeyStore.install() runs before the backend starts, once for the whole class, and
         * the one backend instance is stopped in stopBackend.
         */
        @BeforeClass @JvmStatic fun startBackend() { DeviceKeyStore.install(); backend = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    /**
     * The Test profile plays the movie from its page; inside the intro the player shows "skip intro", whose OK seeks past the
     * intro; at the credits mark "more like this" offers the similar titles, and picking one opens its page.
     */
    @Test fun skipIntroSeeksPastTheIntroAndMoreLikeThisOpensThePickedShow() {
        // Overwrites the test user's subscription on the shared backend with a free AVOD plan. The
        // !! throws if TestBackend.EMAIL is not a known user there.
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("avod-free", "AVOD", "free", null)
        // Robolectric's UiModeManager shadow is switched to television mode before launching, so
        // the app already sees a TV when it starts.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val a = TvScreen.launch()
        // Startup may land on the welcome screen or straight on profile selection, and only the
        // welcome screen needs the code login on the next line.
        assertTrue(TvScreen.runUntil { TvScreen.nav(a).currentDestination?.id in listOf(R.id.welcomeFragment, R.id.selectProfileFragment) })
        if (TvScreen.nav(a).currentDestination?.id == R.id.welcomeFragment) TvAccount.loginWithCode(a, TestBackend.EMAIL)
        assertTrue(TvScreen.waitFor(a, R.id.selectProfileFragment, 30_000))
        // Waiting for the Kids profile's text makes sure the profile list has loaded before the
        // Test profile view is searched for.
        assertTrue(TvScreen.runUntil { "Kids" in TvScreen.texts(a) })
        // single throws unless exactly one ProfileView is named Test, and clicking its avatar
        // layout selects that profile.
        TvAccount.all(a.window.decorView).filterIsInstance<ProfileView>().single { it.name == "Test" }.binding!!.avatarImageLayout.performClick()
        assertTrue(TvScreen.waitFor(a, R.id.mainFragment, 30_000))
        // Navigates straight to the show page with showId 105 rather than finding the show in the
        // main screen's rows.
        TvScreen.nav(a).navigate(R.id.showDetailFragment, bundleOf("showId" to "105"))
        assertTrue(TvScreen.runUntil(20_000) { "Watch now" in TvScreen.texts(a) })
        // last takes the final matching TextView in TvAccount.all's order. The text itself may not
        // hold the click listener, so the loop climbs parents until one does.
        var button: View = TvAccount.all(a.window.decorView).last { (it as? android.widget.TextView)?.text?.toString() == "Watch now" }
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        assertTrue(TvScreen.waitFor(a, R.id.playerFragment))

        var video: VideoView? = null
        // video stays null until a VideoView appears, and skip() then reads the visibility of the
        // skip-intro button on whichever VideoView was last found.
        val skip = { video?.findViewById<View>(PlayerR.id.skip_intro_button)?.visibility == View.VISIBLE }
        // Each poll refreshes video from the view tree before calling skip(), so the check works
        // even though the VideoView is created after the player screen opens.
        assertTrue(TvScreen.runUntil(30_000) { video = TvAccount.all(a.window.decorView).filterIsInstance<VideoView>().firstOrNull(); skip() })
        // Under 500 ms shows that the button appeared while playback was still early in the intro.
        assertTrue(video!!.currentPosition() < 500)
        video!!.findViewById<View>(PlayerR.id.skip_intro_button).requestFocus()
        TvScreen.press(a, KeyEvent.KEYCODE_DPAD_CENTER) // the clock stands still: the position moves only by the seek
        // After the single key press the button must be hidden and the position at least 1000 ms,
        // the end of the intro.
        assertTrue(!skip() && video!!.currentPosition() >= 1000)

        // Dismissed dialogs stay in ShadowDialog's list, so only those still showing are searched.
        fun dialogViews() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { TvAccount.all(it.window!!.decorView) }
        // The seek left playback at the credits mark, so this waits for a dialog view described as
        // Harvest Days.
        assertTrue(TvScreen.runUntil { dialogViews().any { it.contentDescription == "Harvest Days" } })
        var card = dialogViews().first { it.contentDescription == "Harvest Days" }
        // The described view may sit inside the focusable card, so the loop climbs to the first
        // focusable ancestor before giving it focus.
        while (!card.isFocusable) card = card.parent as View
        card.requestFocus()
        TvRemote.key(a, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        // The opened page must carry showId 108, the id this test expects for Harvest Days.
        assertEquals("108", TvScreen.nav(a).currentBackStackEntry!!.arguments!!.getString("showId"))
    }
}
