/*
 * Drives the TV app with the remote from launch through login and profile choice into the settings
 * screen, then checks what each settings entry shows and hosts. TvRemote presses the keys and
 * finds the menu, focus and hosted child fragment, while TvScreen runs the main looper and
 * collects the visible texts of the activity and its dialogs. The companion starts one backend for
 * the whole class and stops it at the end, so every test uses the same accounts. Each test
 * launches its own activity and opens settings with the default account's "Test" profile, except
 * the one that picks "Kids".
 */
package com.zaldedex.tabii.android.tv

import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffFragment
import com.zaldedex.tabii.android.tv.feature.settings.SettingsFragment
import com.zaldedex.tabii.android.tv.feature.settings.accountinformation.AccountInformationFragment
import com.zaldedex.tabii.android.tv.feature.settings.appanddevice.AppAndDeviceFragment
import com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpFragment
import com.zaldedex.tabii.android.tv.feature.settings.contactus.ReadSubscribersDialogFragment
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment
import com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.ProfileLanguageFragment
import com.zaldedex.tabii.android.tv.feature.settings.subscription.SubscriptionFragment
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings a logged-in user without a plan reaches from the main menu; the device has no Play Store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvSettingsTest {
    companion object {
        lateinit var backend: BackendStandIn

        /**
         * The key store is installed before the backend starts and before any test launches the
         * app.
         */
        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        /**
         * Runs once, after the last test of the class.
         */
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    @Test
    fun settingsMenuHostsEachEntryAsItsChild() {
        // The position is a static field, so it outlives a single activity; it is set before
        // launch because the screen reads it while building the menu.
        SettingsFragment.SUBSCRIPTION_FRAGMENT_POSITION = -1 // as an opening without the subscription entry leaves it
        val a = TvRemote.launch()
        TvRemote.openSettings(a)
        // menu() takes the first TextView of each row in tree order; this list is what the default
        // account's "Test" profile offers.
        assertEquals(listOf("My list", "Language", "Account Information", "Subscription", "App and device", "Help"), TvRemote.menu(a))
        // Before any key is pressed, the first entry's child is already hosted.
        assertTrue(TvRemote.shown(a) is MyStuffFragment)
        // The loop ends on "My list", which makes choose() walk back up. For example, with focus
        // on Help (index 5), moves = 0 - 5 = -5, so it sends five DPAD_UP keys and then
        // DPAD_CENTER.
        for ((entry, child) in listOf("Language" to ProfileLanguageFragment::class, "Account Information" to AccountInformationFragment::class,
            "Subscription" to SubscriptionFragment::class, "App and device" to AppAndDeviceFragment::class, "Help" to HelpFragment::class,
            "My list" to MyStuffFragment::class)) {
            TvRemote.choose(a, entry)
            // The message names the fragment that is actually hosted, so a failure shows which
            // entry went wrong.
            assertTrue("$entry hosts ${TvRemote.shown(a)}", child.isInstance(TvRemote.shown(a)))
        }
    }

    @Test
    fun accountInformationShowsTheAccount() {
        val a = TvRemote.launch()
        TvRemote.openSettings(a)
        TvRemote.choose(a, "Account Information")
        // The texts are polled because they come from the backend's default account after the
        // screen has opened.
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(listOf("test@example.com", "Female", "01/01/1990")) })
    }

    /**
     * The account has no plan, so the subscription screen offers "Choose a plan". Restoring
     * purchases finds nothing, the paywall stays open and the backend records no subscription.
     */
    @Test
    fun subscriptionWithoutPlanOpensThePaywallWhereTheStoreHasNothing() {
        val a = TvRemote.launch()
        TvRemote.openSettings(a)
        TvRemote.choose(a, "Subscription")
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(listOf("You have no plan yet.", "Choose a plan")) })
        // If the focused menu row does not use DPAD_RIGHT, key() moves focus right by focus
        // search, which reaches the plan button.
        TvRemote.key(a, KeyEvent.KEYCODE_DPAD_RIGHT)
        TvRemote.key(a, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains("Choose your plan") })
        // single() and the cast fail if the subscription screen hosts anything other than exactly
        // one PayWallFragment.
        val paywall = TvRemote.shown(a)!!.childFragmentManager.fragments.single() as PayWallFragment
        TvScreen.click(a, "Restore purchases")
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains("No earlier purchase was found.") })
        assertTrue(paywall.isVisible)
        // The account exists for the whole class, so user() is not null; the subscription must
        // still be null after the restore.
        assertNull(backend.user(TestBackend.EMAIL)!!.subscription)
    }

    @Test
    fun subscriptionScreenSurvivesTheActivityBeingRecreated() {
        val first = TvRemote.launch()
        TvRemote.openSettings(first)
        TvRemote.choose(first, "Subscription")
        assertTrue(TvScreen.runUntil { TvScreen.texts(first).contains("You have no plan yet.") })
        // a configuration change makes the system restore the settings' child fragments anew
        first.recreate()
        // singleOrNull() is null while no activity or several activities are resumed, so the wait
        // below holds only once exactly one new instance is resumed.
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).singleOrNull() }
        assertTrue(TvScreen.runUntil { resumed().let { it != null && it !== first } })
        // menu() returns an empty list while the container is missing, so the poll keeps waiting
        // instead of throwing.
        assertTrue(TvScreen.runUntil { TvRemote.menu(resumed() as FragmentActivity).contains("Subscription") })
    }

    @Test
    fun appAndDeviceShowsVersionsAndModel() {
        val a = TvRemote.launch()
        TvRemote.openSettings(a)
        TvRemote.choose(a, "App and device")
        // The texts are read once, without polling; choose() ends with a key that already runs the
        // looper for up to 300 ms.
        assertTrue(TvScreen.texts(a).containsAll(listOf("Software version", "Android 15", "V 1.1.13", "Device model", "Robolectric")))
    }

    @Test
    fun helpShowsTheQrCodeAndOpensTheAgreement() {
        val a = TvRemote.launch()
        TvRemote.openSettings(a)
        TvRemote.choose(a, "Help")
        assertTrue(TvScreen.texts(a).contains(a.getString(R.string.for_contact_information_and_faq)))
        // The QR code counts as drawn only once the ImageView holds a BitmapDrawable.
        assertTrue(a.findViewById<ImageView>(R.id.image_view_qr).drawable is BitmapDrawable)
        TvScreen.click(a, "Read the agreement")
        // The agreement dialog is added to the activity's own fragment manager, not to the
        // settings child managers.
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<ReadSubscribersDialogFragment>().single()
        // The WebView shadow records the last URL it was given, which must be the backend's base
        // URL followed by the terms path.
        assertEquals("${backend.baseUrl}web/en/terms", shadowOf(dialog.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun kidsProfileSettingsOfferOnlyTheList() {
        val a = TvRemote.launch()
        TvRemote.openSettings(a, "Kids")
        // With the "Kids" avatar chosen, the settings menu holds one entry.
        assertEquals(listOf("My list"), TvRemote.menu(a))
    }
}
