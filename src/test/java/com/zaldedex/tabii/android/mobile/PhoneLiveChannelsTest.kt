package com.zaldedex.tabii.android.mobile

import android.view.View
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.zaldedex.tabii.android.mobile.BrowseScreen.home
import com.zaldedex.tabii.android.mobile.BrowseScreen.playerOpens
import com.zaldedex.tabii.android.mobile.BrowseScreen.shows
import com.zaldedex.tabii.android.mobile.BrowseScreen.tap
import com.zaldedex.tabii.android.mobile.BrowseScreen.tapBlank
import com.zaldedex.tabii.android.mobile.BrowseScreen.toast
import com.zaldedex.tabii.android.mobile.BrowseScreen.until
import com.zaldedex.tabii.player.R as PlayerR
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import net.zaldedex.trtplayer.ui.VideoView
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The watch button's plan and maturity rules on home, then the live channels open the player, and its channel list and guide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h2400dp")
class PhoneLiveChannelsTest {
    @Test
    fun watchWithoutAPlanOrAboveTheMaturityIsRefusedThenALiveChannelPlays() {
        val a = home()
        // Unpaid: the ticket is refused and home shows the code's own message
        tap(a, "Watch now")
        assertTrue(until(a) { "No subscription found." in toast() })
        assertFalse(playerOpens(a, 1000))

        val user = backend.user(TestBackend.EMAIL)!!
        user.subscription = Subscription("monthly", "SVOD2", "google", null)
        user.profiles.first { it.sk == "p1" }.maturityLevel = "7+"
        until(a, 1500) { false }
        // The banner's 13+ show is above the profile's 7+, so no player but the age restriction sheet
        tap(a, "Watch now")
        assertTrue(shows(a, "This content is not available for this profile's maturity level."))
        tap(a, "Cancel")
        assertFalse(playerOpens(a, 1000))

        // The live row's title opens the channels; a channel opens the player

        tap(a, "Live channels")
        assertTrue(shows(a, "Live Channels"))
        tapBlank(a, 0)
        assertTrue(playerOpens(a))

        // A channel picked in the player's list plays on; with no guide entries the guide button shows its popup
        var video: VideoView? = null
        assertTrue(until(a) { video = PhoneScreen.views(a.window.decorView).filterIsInstance<VideoView>().firstOrNull(); video?.playable?.mediaId == "901" })
        video!!.findViewById<View>(PlayerR.id.channel_list_view).performClick()
        val channel = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { PhoneScreen.views(it.window!!.decorView) }.firstOrNull { it.contentDescription == "Channel Two" } }
        assertTrue(until(a) { channel() != null })
        var pick = channel()!!
        while (!pick.hasOnClickListeners()) pick = pick.parent as View
        pick.performClick()
        assertTrue(until(a) { "/live/channel-two/" in video!!.player?.currentMediaItem?.localConfiguration?.uri.toString() && video!!.isPlaying })
        video!!.findViewById<View>(PlayerR.id.tv_guide_view).performClick()
        until(a, 1000) { false }
        val popup = video!!.findViewById<View>(PlayerR.id.popup)
        assertTrue(popup.isShown && generateSequence(popup) { it.parent as? View }.all { it.alpha > 0f })
        assertTrue(shows(a, "This channel has no TV guide"))
    }

    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop(backend)
    }
}
