package com.zaldedex.tabii.android.tv

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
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

/** The player on the TV: the Test profile (free plan) plays from a show page and from the live row's arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvPlayerTest {
    companion object {
        lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { DeviceKeyStore.install(); backend = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    private val profile get() = backend.user(TestBackend.EMAIL)!!.profiles.first { it.sk == "p1" }
    private lateinit var a: FragmentActivity
    private lateinit var video: VideoView

    /** From the launcher to the main screen as the Test profile, signing in with the code when logged out. */
    private fun main() {
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("avod-free", "AVOD", "free", null)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION) // a TV, so the player builds the TV's controls
        a = TvScreen.launch()
        assertTrue(TvScreen.runUntil { TvScreen.nav(a).currentDestination?.id in listOf(R.id.welcomeFragment, R.id.selectProfileFragment) })
        if (TvScreen.nav(a).currentDestination?.id == R.id.welcomeFragment) TvAccount.loginWithCode(a, TestBackend.EMAIL)
        assertTrue(TvScreen.waitFor(a, R.id.selectProfileFragment, 30_000))
        assertTrue(TvScreen.runUntil { "Kids" in TvScreen.texts(a) })
        TvAccount.all(a.window.decorView).filterIsInstance<ProfileView>().single { it.name == "Test" }.binding!!.avatarImageLayout.performClick()
        assertTrue(TvScreen.waitFor(a, R.id.mainFragment, 30_000))
    }

    private fun ready() = TvAccount.all(a.window.decorView).filterIsInstance<VideoView>().firstOrNull()?.also { video = it }
        ?.player?.playbackState == Player.STATE_READY

    private fun playing(mediaId: String) = ready() && video.playable?.mediaId == mediaId

    private fun uri() = video.player!!.currentMediaItem!!.localConfiguration!!.uri.path

    private fun diag() = TvAccount.all(a.window.decorView).filterIsInstance<VideoView>().firstOrNull().let { v ->
        "video $v state ${v?.player?.playbackState} error ${v?.player?.playerError?.cause} item ${v?.player?.currentMediaItem?.localConfiguration?.uri} texts ${TvScreen.texts(a)}"
    }

    /** Clicks the row of a shown dialog whose text or description is, or ends with, [text], once the dialog shows it. */
    private fun tapInDialog(text: String) {
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { TvAccount.all(it.window!!.decorView) }
        fun matches(v: View) = (v as? TextView)?.text?.toString()?.endsWith(text) == true || v.contentDescription == text
        TvScreen.runUntil(3_000) { shown().any(::matches) }
        var v: View = shown().lastOrNull(::matches) ?: error("no \"$text\" in a dialog: ${ShadowDialog.getShownDialogs().map { it.isShowing }} ${shown().map { "${it.javaClass.simpleName}:${(it as? TextView)?.text ?: it.contentDescription}:${it.width}" }}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The Test profile (free plan) opens show 101's page and presses its watch button; while episode 1 plays its position is
     * reported; it presses next episode (played once its ticket is fetched); then the live row's channel 901, which has no ad
     * server type, with its day's TV guide, and channel 902 from the channel list.
     */
    @Test fun playsFromAShowPageAndTheLiveRowWithNextEpisodeAndChannelList() {
        profile.continueWatching.clear()
        main()
        TvScreen.nav(a).navigate(R.id.showDetailFragment, bundleOf("showId" to "101"))
        val watch = listOf(a.getString(R.string.detail_header_continue_watching_button_text), a.getString(R.string.watch_now))
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).any(watch::contains) })
        var button: View = TvAccount.all(a.window.decorView).last { (it as? TextView)?.text?.toString() in watch }
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        assertTrue(TvScreen.waitFor(a, R.id.playerFragment))
        val args = TvScreen.nav(a).currentBackStackEntry!!.arguments!!
        assertEquals(listOf("series", "101", "101101"), listOf(args.getString("contentType"), args.getString("showId"), args.getString("contentId")))
        assertTrue(diag(), TvScreen.runUntil(20_000) { ready() })
        assertEquals("/apigateway/pbr/v1/media/vod/101101/master.m3u8", uri())
        // Its position is reported while it plays, every 30 s of the clock; the stand-in's 2 s episode is held in its second second until then
        assertTrue(TvScreen.runUntil(60_000) { video.player!!.run { if (currentPosition > 1700) seekTo(1000) }; profile.continueWatching[101]?.get("episodeId")?.asInt == 101101 })

        video.findViewById<View>(PlayerR.id.next_episode_foreground).performClick()
        assertTrue(TvScreen.runUntil { playing("101102") })
        assertEquals("/apigateway/pbr/v1/media/vod/101102/master.m3u8", uri())

        TvScreen.nav(a).navigate(R.id.playerFragment, bundleOf("contentType" to "livestream", "showId" to "901", "contentId" to ""))
        assertTrue(diag(), TvScreen.runUntil(20_000) { ready() && video.playable?.contentType == "livestream" })
        assertEquals("/apigateway/pbr/v1/media/live/channel-one/master.m3u8", uri())
        assertTrue(TvScreen.runUntil { video.tvGuideEpisodeList?.size == 12 && video.channelSeekable == true })
        video.findViewById<View>(PlayerR.id.channel_list_view).performClick()
        tapInDialog("Channel Two")
        assertTrue(TvScreen.runUntil { ready() && uri() == "/apigateway/pbr/v1/media/live/channel-two/master.m3u8" })
    }
}
