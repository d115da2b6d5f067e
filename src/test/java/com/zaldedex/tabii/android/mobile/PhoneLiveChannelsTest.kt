package com.zaldedex.tabii.android.mobile

import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.zaldedex.tabii.android.mobile.BrowseScreen.home
import com.zaldedex.tabii.android.mobile.BrowseScreen.playerOpens
import com.zaldedex.tabii.android.mobile.BrowseScreen.shows
import com.zaldedex.tabii.android.mobile.BrowseScreen.tap
import com.zaldedex.tabii.android.mobile.BrowseScreen.tapBlank
import com.zaldedex.tabii.android.mobile.BrowseScreen.toast
import com.zaldedex.tabii.android.mobile.BrowseScreen.until
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P11's plan and maturity rules on home, then P17: the live channels open the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h2400dp")
class PhoneLiveChannelsTest {
    @Test
    fun watchWithoutAPlanOrAboveTheMaturityIsRefusedThenALiveChannelPlays() {
        val a = home()
        // P11 unpaid: the ticket is refused and home shows the code's own message
        tap(a, "Watch now")
        assertTrue(until(a) { "No subscription found." in toast() })
        assertFalse(playerOpens(a, 1000))

        val user = backend.user(TestBackend.EMAIL)!!
        user.subscription = Subscription("monthly", "SVOD2", "google", null)
        user.profiles.first { it.sk == "p1" }.maturityLevel = "7+"
        until(a, 1500) { false }
        // P11: the banner's 13+ show is above the profile's 7+, so no player but the age restriction sheet
        tap(a, "Watch now")
        assertTrue(shows(a, "This content is not available for this profile's maturity level."))
        tap(a, "Cancel")
        assertFalse(playerOpens(a, 1000))

        // P17: the live row's title opens the channels; a channel opens the player

        tap(a, "Live channels")
        assertTrue(shows(a, "Live Channels"))
        tapBlank(a, 0)
        assertTrue(playerOpens(a))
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
