/*
 * Checks on the TV that an account on an ad-supported plan, playing show 101, is offered the
 * upgrade through the player's premium icon, and that this leads to the paywall. The backend is
 * started once per class through TvPlayerSessionTest's helpers and is reached through that class's
 * shared backend field. The test swaps the user's subscription and the backend config for its run,
 * then puts both back in a finally block so later tests see the seeded plan.
 */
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
import com.zaldedex.tabii.android.tv.TvPlayerSessionTest.Companion.backend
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

/** On the TV, started in its own process like TvPlayerSessionTest: a plan with ads offers the upgrade from the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvPlayerPackageTest {
    /**
     * Delegates to TvPlayerSessionTest, so both classes start and stop the same backend field that
     * this file imports.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = TvPlayerSessionTest.startBackend()

        @AfterClass @JvmStatic fun stopBackend() = TvPlayerSessionTest.stopBackend()
    }

    @Test
    fun onAnAdPlanThePremiumIconOffersTheUpgradeThatOpensThePaywall() {
        val user = backend.user(TestBackend.EMAIL)!!
        val (plan, config) = user.subscription to backend.config
        user.subscription = Subscription("avod-free", "AVOD", "free", null)
        // Turns ads on by plain text replacement in the config JSON; if either exact substring is
        // missing, that part of the config stays as it was.
        backend.config = config.replace("\"ads_url\":\"\"", "\"ads_url\":\"${backend.baseUrl}ads/vmap.xml\"").replace("\"show_ad\":false", "\"show_ad\":true")
        try {
            val (a, video) = TvPlayerSessionTest().play("101")
            assertTrue(TvScreen.runUntil { video.player?.playbackState == Player.STATE_READY })
            val premium = a.findViewById<View>(com.zaldedex.tabii.player.R.id.premium_layout)
            assertTrue(TvScreen.runUntil { premium.isShown })
            premium.performClick()
            assertTrue(TvScreen.runUntil { "Go premium" in TvScreen.texts(a) })
            // The listener is added before the click so the paywall destination is recorded even
            // if navigation happens at once; on failure the message lists every destination id
            // seen.
            val opened = mutableListOf<Int>()
            TvScreen.nav(a).addOnDestinationChangedListener { _, d, _ -> opened += d.id }
            TvScreen.click(a, "See packages")
            assertTrue(opened.toString(), TvScreen.runUntil { R.id.payWallFragment in opened })
        } finally {
            user.subscription = plan
            backend.config = config
        }
    }
}
