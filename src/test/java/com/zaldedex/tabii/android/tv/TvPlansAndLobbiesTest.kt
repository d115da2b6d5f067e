/*
 * Drives the TV app under Robolectric through choosing a plan, the payment and corporate lobbies,
 * and a plan bought elsewhere, checking both the screen's texts and the backend's record of the
 * user. One backend is started per class, after the device key store is installed, and every test
 * reads and writes the same user under TestBackend.EMAIL. The tests therefore put back the
 * subscription, customer type or config they change, so the next test again sees an individual
 * account without a plan. Screens are reached through TvRemote, and the tests poll for them with
 * TvScreen.runUntil.
 */
package com.zaldedex.tabii.android.tv

import backendstandin.BackendStandIn
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backendstandin.Subscription
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Plans and lobbies; the test's own Play Store stand-in sells and pays, and the backend records the plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi",
    shadows = [PlayStoreStandIn::class], instrumentedPackages = ["com.android.billingclient.api.BillingClient\$Builder"])
class TvPlansAndLobbiesTest {
    companion object {
        /**
         * Shared by every test in the class; it is only set in startBackend, so it is read only
         * after that has run.
         */
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    /** Settings → Subscription → Choose a plan, on an account without a plan. */
    private fun openPlans() = TvRemote.launch().also { a ->
        TvRemote.openSettings(a)
        TvRemote.choose(a, "Subscription")
        // runUntil reports whether the condition came true in time; asserting it stops the test
        // here instead of clicking a row that isn't there.
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains("Choose a plan") })
        TvScreen.click(a, "Choose a plan")
    }

    @Test
    fun buyingTheRecommendedPlanRecordsItAndTheSubscriptionShowsIt() {
        val a = openPlans()
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(listOf("Free with ads", "Standard", "Premium")) })
        // single() throws unless the shown fragment holds exactly one child fragment; the
        // reference is kept so the test can later check that the paywall has been removed.
        val paywall = TvRemote.shown(a)!!.childFragmentManager.fragments.single() as PayWallFragment
        // The condition never holds, so this simply lets the screen run for 1,000 ms and the false
        // result is ignored.
        TvScreen.runUntil(1_000) { false }
        TvScreen.click(a, a.getString(R.string.continue_text))
        // Both must hold: the backend has a plan recorded and the paywall fragment is no longer
        // added.
        assertTrue(TvScreen.runUntil { backend.user(TestBackend.EMAIL)!!.subscription != null && !paywall.isAdded })
        // Continue is pressed without moving the focus, so the plan bought is the one focused at
        // the start, recorded as premium-monthly.
        assertEquals("premium-monthly", backend.user(TestBackend.EMAIL)!!.subscription!!.sku)
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains("Premium") })
        backend.user(TestBackend.EMAIL)!!.subscription = null
        PlayStoreStandIn.owned.clear()
    }

    @Test
    fun theFreePlanTakenInThePaywallCanBeChangedInAPaywallThatStaysOpen() {
        val a = openPlans()
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains("Free with ads") })
        TvScreen.runUntil(1_000) { false }
        // Two left presses move the focus from the starting plan to the free one, which is
        // recorded as avod-free.
        repeat(2) { TvRemote.key(a, KeyEvent.KEYCODE_DPAD_LEFT) }
        TvScreen.click(a, a.getString(R.string.continue_text))
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains(a.getString(R.string.subs_information)) })
        assertEquals("avod-free", backend.user(TestBackend.EMAIL)!!.subscription!!.sku)
        TvScreen.click(a, a.getString(R.string.subs_information))
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains("Standard") })
        // After another second, Standard must still be on screen, which shows that the paywall
        // stayed open.
        TvScreen.runUntil(1_000) { false }
        assertTrue(TvScreen.texts(a).contains("Standard"))
        backend.user(TestBackend.EMAIL)!!.subscription = null
    }

    @Test
    fun paymentLobbyOffersThePaywallToAnAccountWithoutPlan() {
        val config = backend.config
        // Matches the exact text "discover":true in the config string; any other spacing would
        // leave the config unchanged.
        backend.config = config.replace("\"discover\":true", "\"discover\":false")
        try {
            val a = TvRemote.launch()
            assertEquals(R.id.paymentLobbyFragment, TvRemote.logIn(a))
            assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(listOf("Start free with ads or go ad-free.", "Plans can be changed at any time.")) })
            TvScreen.click(a, a.getString(R.string.continue_play))
            assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains("Choose your plan") })
        } finally {
            // Restored in finally, so a failed assertion can't leave the next test with the
            // changed config.
            backend.config = config
        }
    }

    @Test
    fun corporateAccountWaitsInTheCorporateLobbyUntilLogout() {
        val user = backend.user(TestBackend.EMAIL)!!
        // The corporate customer type makes login go to the corporate lobby; finally puts back
        // "individual".
        user.customerType = "corporate"
        try {
            val a = TvRemote.launch()
            assertEquals(R.id.corporateUserLobbyFragment, TvRemote.logIn(a))
            assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(listOf("Welcome", "Your plan is provided by your organisation.")) })
            TvScreen.click(a, a.getString(R.string.logout))
            assertTrue(TvScreen.runUntil { a.isFinishing })
            // A new launch that lands on the welcome screen shows that the logout ended the
            // session.
            assertTrue(TvScreen.waitFor(TvRemote.launch(), R.id.welcomeFragment))
        } finally {
            user.customerType = "individual"
        }
    }

    @Test
    fun corporateLobbyKeepsItsPageWhenTheActivityIsRecreated() {
        val user = backend.user(TestBackend.EMAIL)!!
        user.customerType = "corporate"
        try {
            val first = TvRemote.launch()
            assertEquals(R.id.corporateUserLobbyFragment, TvRemote.logIn(first))
            val page = listOf("Welcome", "Your plan is provided by your organisation.")
            assertTrue(TvScreen.runUntil { TvScreen.texts(first).containsAll(page) })
            // a configuration change makes the lobby's view anew and keeps its view model
            first.recreate()
            // Returns the only resumed activity, or null when none or several are resumed.
            val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).singleOrNull() }
            // Waits until the recreated activity, and not the first one, is the resumed one.
            assertTrue(TvScreen.runUntil { resumed().let { it != null && it !== first } })
            val a = resumed() as FragmentActivity
            assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(page) })
            TvScreen.click(a, a.getString(R.string.logout))
            assertTrue(TvScreen.runUntil { a.isFinishing })
        } finally {
            user.customerType = "individual"
        }
    }

    @Test
    fun planBoughtOnTheWebShowsWithoutAWayToChangeIt() {
        val user = backend.user(TestBackend.EMAIL)!!
        user.subscription = Subscription("standard-monthly", "SVOD1", "Credit Card", "web-order-1")
        try {
            val a = TvRemote.launch()
            TvRemote.openSettings(a)
            TvRemote.choose(a, "Subscription")
            assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(listOf("Standard", "Manage this plan where you bought it.")) })
            // Checked once, after the plan's texts have appeared, so the button's absence isn't
            // judged on a screen that is still loading.
            assertFalse(TvScreen.texts(a).contains(a.getString(R.string.subs_information)))
        } finally {
            user.subscription = null
        }
    }

}
