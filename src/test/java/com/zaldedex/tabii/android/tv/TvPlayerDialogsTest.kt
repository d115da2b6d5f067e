package com.zaldedex.tabii.android.tv

import android.app.UiModeManager
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import com.zaldedex.tabii.android.tv.feature.player.PlayerViewModel
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.zaldedex.tabii.android.tv.TvAccount.loginWithCode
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

/** On the TV (the device in TV mode, so the TV's controls are built): the remote's OK on the player's buttons and on a dialog's row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvPlayerDialogsTest {
    companion object {
        lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
            backend.user(TestBackend.EMAIL)!!.subscription = Subscription("standard-monthly", "SVOD1", "Google Wallet", "t-1")
        }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    private val profile get() = backend.user(TestBackend.EMAIL)!!.profiles.first { it.sk == "p1" }

    private fun dialogViews() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { TvAccount.all(it.window!!.decorView) }

    /** Moves the focus to [v] (or its nearest focusable ancestor) and presses the remote's OK. */
    private fun ok(a: FragmentActivity, v: View) {
        if (!v.isShown) TvRemote.key(a, KeyEvent.KEYCODE_DPAD_UP) // hidden controls come back on a key
        assertTrue(TvScreen.runUntil { v.isShown })
        var f = v
        while (!f.isFocusable) f = f.parent as View
        f.requestFocus()
        TvRemote.key(a, KeyEvent.KEYCODE_DPAD_CENTER)
    }

    /** Holds the player (a dialog's choice plays on), so the 2 s episodes can't run to the series' end while the dialogs are driven. */
    private fun pause(video: VideoView) = video.player!!.pause()

    /** Presses OK on the row of the shown dialog that reads [text]. */
    private fun choose(a: FragmentActivity, text: String) {
        assertTrue("no $text in ${TvScreen.texts(a)}", TvScreen.runUntil(3_000) { dialogViews().any { (it as? TextView)?.text?.toString() == text } })
        ok(a, dialogViews().last { (it as? TextView)?.text?.toString() == text })
    }

    /** The Test profile (on a plan) plays show 101, picks episode 3 from the list, pauses, English subtitles (saved to its profile), small subtitles and 1.5x. */
    @Test fun theRemoteOpensTheEpisodeListSubtitlesAndSettingsAndItsChoicesApply() {
        val (a, video) = play("101")
        assertTrue(TvScreen.runUntil { video.player?.playbackState == Player.STATE_READY })
        ok(a, a.findViewById(PlayerR.id.image_view_episodes))
        choose(a, "3. Episode 3")
        assertTrue(TvScreen.texts(a).toString(), TvScreen.runUntil { video.playable?.mediaId == "101103" && video.player?.playbackState == Player.STATE_READY })
        pause(video)

        ok(a, a.findViewById(PlayerR.id.image_view_subtitle))
        choose(a, "English")
        assertTrue(TvScreen.runUntil { profile.subtitleLanguage == "en" })
        pause(video)
        ok(a, a.findViewById(PlayerR.id.image_view_subtitle))
        choose(a, "Subtitle settings")
        choose(a, "Small")
        assertEquals(1, playerFragmentViewModel(a).dataProfile.player?.subtitleSizeIndex)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        pause(video)

        ok(a, a.findViewById(PlayerR.id.image_view_settings))
        choose(a, "1.5x")
        assertEquals(1.5f, video.player!!.playbackParameters.speed)
    }

    private fun playerFragmentViewModel(a: FragmentActivity) =
        ViewModelProvider(a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!)[PlayerViewModel::class.java]

    /** From the launcher (signing in with the code when asked) through the profile "Test" to the show's detail, whose watch button opens the player. */
    private fun play(showId: String): Pair<FragmentActivity, VideoView> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(context.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val a = TvScreen.launch()
        assertTrue(TvScreen.runUntil { TvScreen.nav(a).currentDestination?.id in listOf(R.id.welcomeFragment, R.id.selectProfileFragment) })
        if (TvScreen.nav(a).currentDestination?.id == R.id.welcomeFragment) loginWithCode(a, TestBackend.EMAIL)
        assertTrue(TvScreen.waitFor(a, R.id.selectProfileFragment, 30_000))
        assertTrue(TvScreen.runUntil { "Kids" in TvScreen.texts(a) })
        TvAccount.all(a.window.decorView).filterIsInstance<ProfileView>().single { it.name == "Test" }.binding!!.avatarImageLayout.performClick()
        assertTrue(TvScreen.waitFor(a, R.id.mainFragment, 30_000))
        TvScreen.nav(a).navigate(R.id.showDetailFragment, bundleOf("showId" to showId))
        assertTrue(TvScreen.runUntil(20_000) { TvScreen.texts(a).any { it in listOf("Watch now", "Continue watching") } })
        var button: View = TvAccount.all(a.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() in listOf("Watch now", "Continue watching") }
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        assertTrue(TvScreen.waitFor(a, R.id.playerFragment))
        var video: VideoView? = null
        assertTrue(TvScreen.runUntil(30_000) { video = TvAccount.all(a.window.decorView).filterIsInstance<VideoView>().firstOrNull(); video != null })
        return a to video!!
    }
}
