/*
 * Starts the TV app logged out and walks through the splash, welcome and login screens (code shown
 * on the TV, e-mail), e-mail verification, and the screens that block the app: disaster mode,
 * forced update, lost network, ended session, geo block and the exit question. TvAccount plays the
 * phone side by calling the backend, entering codes and opening mail links, and TvScreen runs the
 * looper and reads texts. The backend is started once per class and shared, so each test that
 * changes its config or blocked countries restores them in a finally block. Every activity
 * launched through the private launch() is kept so @After can sign it out.
 */
package com.zaldedex.tabii.android.tv

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.tv.TvAccount.call
import com.zaldedex.tabii.android.tv.TvAccount.enter
import com.zaldedex.tabii.android.tv.TvAccount.get
import com.zaldedex.tabii.android.tv.TvAccount.loginWithCode
import com.zaldedex.tabii.android.tv.TvAccount.pause
import com.zaldedex.tabii.android.tv.TvAccount.phoneEntersCode
import com.zaldedex.tabii.android.tv.TvAccount.phoneToken
import com.zaldedex.tabii.android.tv.TvAccount.qrText
import com.zaldedex.tabii.android.tv.TvAccount.signOut
import com.zaldedex.tabii.android.tv.TvAccount.toastText
import com.zaldedex.tabii.android.tv.TvAccount.type
import com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockDialog
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The TV app started logged out; each test that signs in signs out again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvSignInTest {
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        /**
         * Runs once, after the last test of the class.
         */
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    /**
     * Set by each call to launch(), so it holds the most recently launched activity; the tests'
     * local activity values shadow this field.
     */
    private var activity: FragmentActivity? = null

    /** Each test ends logged out: what it left signed in is signed out through the app's logout dialog. */
    @After fun signOutIfSignedIn() {
        // Nothing is done when no activity was launched or when the last one is finishing, as it
        // is after the logout and exit tests.
        activity?.takeUnless { it.isFinishing }?.let { signOut(it) }
    }

    private fun launch(): FragmentActivity = TvScreen.launch().also { activity = it }

    @Test
    fun splashPlaysVideoThenWelcomeCarouselOpensLoginWithCode() {
        val activity = launch()
        // The splash is still the current destination immediately after launch.
        assertEquals(R.id.splashFragment, TvScreen.nav(activity).currentDestination!!.id)
        val video = activity.findViewById<VideoView>(R.id.splahAnimPlayer)
        // The shadow reports the URI the VideoView was given: the splash video from the app's raw
        // resources.
        assertEquals("android.resource://${activity.packageName}/${R.raw.splash_video}", shadowOf(video).videoURIString)
        assertTrue(TvScreen.waitFor(activity, R.id.welcomeFragment))
        // The carousel text is polled rather than read once.
        assertTrue(TvScreen.runUntil { "Series, films and live channels." in TvScreen.texts(activity) })
        assertNotNull(activity.findViewById<ImageView>(R.id.welcomeBgImage).drawable)

        TvScreen.click(activity, "Start streaming")
        assertTrue(TvScreen.waitFor(activity, R.id.loginWithCodeFragment))
        assertTrue("Log in with e-mail" in TvScreen.texts(activity))
    }

    @Test
    fun codeEnteredOnThePhoneSignsTheTvIn() {
        val activity = startAtLoginWithCode()
        // The code is read from the screen, and the same value must appear in the label and in the
        // QR content.
        val code = activity.findViewById<TextView>(R.id.activation_code).text.toString()
        assertTrue("Your code: $code" in TvScreen.texts(activity))
        // The QR code encodes the backend's activation page with the code as its query parameter.
        assertEquals("${backend.baseUrl}web/activate?c=$code", qrText(activity.findViewById(R.id.qr_code)))

        phoneEntersCode(TestBackend.EMAIL, TestBackend.PASSWORD, code)
        // Only the phone enters the code; the TV reaches profile selection by itself, so it gets
        // up to 30 s.
        assertTrue(TvScreen.waitFor(activity, R.id.selectProfileFragment, 30_000))
    }

    @Test
    fun emailLoginShowsTheCheckAndServerMessagesThenSignsIn() {
        val activity = startAtLoginWithCode()
        val code = activity.findViewById<TextView>(R.id.activation_code).text.toString()
        TvScreen.click(activity, "Log in with e-mail")
        assertTrue(TvScreen.waitFor(activity, R.id.loginWithEmailFragment))
        // Submitting with empty fields shows the local check on screen, before any request is
        // made.
        TvScreen.click(activity, "Next")
        assertTrue("Please enter your e-mail address." in TvScreen.texts(activity))
        type(activity, R.id.email, TestBackend.EMAIL)
        type(activity, R.id.password, "Wrong0ne!")
        pause()
        TvScreen.click(activity, "Next")
        // A wrong password keeps the user on the e-mail login screen and shows the server's
        // message as a toast.
        assertTrue(TvScreen.runUntil { toastText() == "The e-mail or password is incorrect" })
        assertEquals(R.id.loginWithEmailFragment, TvScreen.nav(activity).currentDestination!!.id)

        type(activity, R.id.password, TestBackend.PASSWORD)
        pause()
        TvScreen.click(activity, "Next")
        assertTrue(TvScreen.waitFor(activity, R.id.selectProfileFragment, 30_000))

        // The code screen, left, neither polls its code (a phone entering it would sign this TV in) nor renews it
        val consumed = { runCatching { phoneEntersCode(TestBackend.EMAIL, TestBackend.PASSWORD, code) }.isFailure }
        // False means that for 8 s every phone entry of the code succeeded, so the TV never
        // claimed it.
        assertFalse(TvScreen.runUntil(8_000, consumed))
        // This jumps the looper clock forward 600 s in one step, so that any delayed poll or
        // renewal would run before the second check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600))
        assertFalse(TvScreen.runUntil(2_000, consumed))
    }

    @Test
    fun registerWithEmailGoesAsFarAsItsInfoMessage() {
        val activity = launch()
        assertTrue(TvScreen.waitFor(activity, R.id.welcomeFragment))
        // The welcome action is navigated directly with isLogin=false, which opens the code screen
        // in register form.
        TvScreen.nav(activity).navigate(R.id.action_welcomeFragment_to_loginWithCodeFragment, Bundle().apply { putBoolean("isLogin", false) })
        // The result is not asserted; the click below throws if the text never appears.
        TvScreen.runUntil { "Register with e-mail" in TvScreen.texts(activity) }
        TvScreen.click(activity, "Register with e-mail")
        assertTrue(TvScreen.waitFor(activity, R.id.registerWithEmailFragment))
        TvScreen.click(activity, "Next")
        // With empty fields, Next shows this toast.
        assertEquals("Register with e-mail", toastText())
    }

    @Test
    fun unverifiedAccountSendsTheMailCountsDownAndGoesOnOnceVerified() {
        // A new account whose e-mail is not verified yet, so the login leads to the verification
        // screen.
        val email = newPhoneUser()
        val activity = signInWithEmail(email)
        assertTrue(TvScreen.waitFor(activity, R.id.emailVerifyFragment, 30_000))
        assertTrue(TvScreen.runUntil { TvScreen.texts(activity).any { it.endsWith("We sent a link to $email.") } })
        // The outbox size is taken before the resend, so exactly one new mail is expected.
        val mails = backend.outbox.size
        TvScreen.click(activity, "Resend e-mail")
        assertTrue(TvScreen.runUntil { backend.outbox.size == mails + 1 && TvScreen.texts(activity).any { it.startsWith("Resend e-mail in 0") } })

        get(backend.outbox.last().link)
        assertTrue(TvScreen.waitFor(activity, R.id.selectProfileFragment, 30_000))
    }

    @Test
    fun logoutDialogOnEmailVerificationEndsTheSession() {
        assertTrue(TvScreen.waitFor(signInWithEmail(newPhoneUser()), R.id.emailVerifyFragment, 30_000))
        // started again, the splash sends the stored, unverified session back there
        val activity = launch()
        assertTrue(TvScreen.waitFor(activity, R.id.emailVerifyFragment, 30_000))
        TvScreen.press(activity, KeyEvent.KEYCODE_BACK)
        assertTrue("Are you sure you want to log out?" in TvScreen.texts(activity))
        enter(activity, "Log Out")
        assertTrue(TvScreen.runUntil { activity.isFinishing })
        // The finishing activity starts MainActivity again, as the intent it left behind shows.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A fresh launch after the logout lands on welcome, which shows the session is gone.
        assertTrue(TvScreen.waitFor(launch(), R.id.welcomeFragment))
    }

    @Test
    fun activateYourAccountContinuesOnlyOnceVerifiedAndLogsOut() {
        val activity = signInWithCode(newPhoneUser())
        assertTrue(TvScreen.waitFor(activity, R.id.activateYourAccountFragment, 30_000))
        assertTrue(TvScreen.runUntil { TvScreen.texts(activity).containsAll(listOf("Open the link we sent to your e-mail.", "Then choose Continue here.")) })

        // The e-mail is still unverified, so Continue must leave the screen unchanged.
        TvScreen.click(activity, "Continue")
        pause()
        assertEquals(R.id.activateYourAccountFragment, TvScreen.nav(activity).currentDestination!!.id)
        TvScreen.click(activity, "Log Out")
        assertTrue(TvScreen.runUntil { activity.isFinishing })
        assertTrue(TvScreen.waitFor(launch(), R.id.welcomeFragment))
    }

    @Test
    fun disasterModeShowsTheQrOfTheConfiguredPage() {
        val config = backend.config
        // The config is changed as a string; the original is kept so the finally block can restore
        // it for the tests that follow.
        backend.config = config.replace("\"disaster\":{\"status\":false", "\"disaster\":{\"status\":true")
        try {
            val activity = launch()
            assertTrue(TvScreen.waitFor(activity, R.id.disasterFragment))
            pause()
            // The QR code points to the backend's disaster page.
            assertEquals("${backend.baseUrl}web/disaster", qrText(activity.findViewById(R.id.qr_code)))
        } finally {
            backend.config = config
        }
    }

    @Test
    fun forcedUpdateStopsTheAppAtItsDialog() {
        val config = backend.config
        // isForce is turned on and versionCode is changed, and the app then stops at the forced
        // update dialog on the splash screen.
        backend.config = config.replace("\"prod_update\":{\"isForce\":false,\"versionCode\":1}", "\"prod_update\":{\"isForce\":true,\"versionCode\":999}")
        try {
            val activity = launch()
            assertTrue(TvScreen.runUntil { "A new version is required to continue." in TvScreen.texts(activity) })
            assertEquals(R.id.splashFragment, TvScreen.nav(activity).currentDestination!!.id)
            // the splash screen is paused and resumed, as when the user leaves the app and comes back: the dialog shows once
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            val splash = host.primaryNavigationFragment!!
            // Capping the splash at STARTED and then lifting it to RESUMED pauses and resumes only
            // that fragment, without touching the activity.
            host.beginTransaction().setMaxLifecycle(splash, Lifecycle.State.STARTED).commitNow()
            host.beginTransaction().setMaxLifecycle(splash, Lifecycle.State.RESUMED).commitNow()
            // texts() includes dialog windows, so each open copy of the dialog adds one to the
            // count.
            val shown = { TvScreen.texts(activity).count { it == "A new version is required to continue." } }
            // The result is ignored; the wait only gives a second dialog up to 10 s to appear.
            TvScreen.runUntil(10_000) { shown() > 1 }
            assertEquals(1, shown())
            // The negative button of the newest alert dialog ends the app.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
        } finally {
            backend.config = config
        }
    }

    @Test
    fun backOnWelcomeAsksBeforeExiting() {
        val activity = launch()
        assertTrue(TvScreen.waitFor(activity, R.id.welcomeFragment))
        TvScreen.press(activity, KeyEvent.KEYCODE_BACK)
        assertTrue("Do you want to exit the app?" in TvScreen.texts(activity))
        // Cancel closes the question and keeps the app open.
        enter(activity, "Cancel")
        assertFalse("Do you want to exit the app?" in TvScreen.texts(activity))
        TvScreen.press(activity, KeyEvent.KEYCODE_BACK)
        enter(activity, "Exit")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lostConnectionShowsTheDialogUntilTheNetworkIsBack() {
        val activity = launch()
        assertTrue(TvScreen.waitFor(activity, R.id.welcomeFragment))
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // Capabilities without any transport, followed by onLost on every registered callback,
        // make the app see the network as gone.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        pause()
        assertTrue("There is no internet connection." in TvScreen.texts(activity))
        TvScreen.click(activity, "Try again")
        // While the network is still down, Try again shows the same message as a toast.
        assertEquals("There is no internet connection.", ShadowToast.getTextOfLatestToast())

        // Only the capabilities change back, to Wi-Fi; no callback is called, and the next Try
        // again closes the dialog.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        pause()
        TvScreen.click(activity, "Try again")
        assertFalse("There is no internet connection." in TvScreen.texts(activity))
    }

    @Test
    fun sessionEndedOnThePhoneLeadsToDeviceManagementLogout() {
        val email = newPhoneUser()
        assertTrue(TvScreen.waitFor(signInWithCode(email), R.id.activateYourAccountFragment, 30_000))
        // Changing the password with a phone token ends the TV's session on the backend.
        call("PUT", "auth/v2/change-password", """{"oldPassword":"${TestBackend.PASSWORD}","newPassword":"N3wPassw0rd!"}""", phoneToken(email, TestBackend.PASSWORD))

        val activity = launch()
        // The next launch finds the stored session ended and opens the device management logout
        // screen.
        assertTrue(TvScreen.waitFor(activity, R.id.deviceManagementLogoutFragment, 30_000))
        TvScreen.click(activity, "Log in to watch")
        assertTrue(TvScreen.waitFor(activity, R.id.loginWithCodeFragment))
        // The launch after that starts logged out.
        assertTrue(TvScreen.waitFor(launch(), R.id.welcomeFragment))
    }

    @Test
    fun blockedCountryShowsTheGeoBlockQrAndBackLogsOut() {
        assertTrue(TvScreen.waitFor(signInWithCode(TestBackend.EMAIL), R.id.selectProfileFragment, 30_000))
        // The blocked set is cleared in the finally block so that later tests are not blocked.
        backend.blockedCountries = setOf("TR")
        try {
            val activity = launch()
            // The dialog counts as open only once its geoConstraint view is actually shown, not
            // just once the fragment exists.
            assertTrue(TvScreen.runUntil { activity.supportFragmentManager.fragments.any { it is GeoBlockDialog && it.view?.findViewById<View>(R.id.geoConstraint)?.isShown == true } })
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GeoBlockDialog>().single()
            assertEquals("https://www.streaming.example/pages/faq", qrText(dialog.requireView().findViewById(R.id.imgQr)))
            // BACK is sent to the dialog's own window, as a down and an up event.
            dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertTrue(TvScreen.runUntil { activity.isFinishing })
        } finally {
            backend.blockedCountries = emptySet()
        }
        // Backing out of the geo block also logs out, so a fresh launch shows welcome.
        assertTrue(TvScreen.waitFor(launch(), R.id.welcomeFragment))
    }

    private fun signInWithCode(email: String): FragmentActivity = launch().also { loginWithCode(it, email) }

    private fun startAtLoginWithCode(): FragmentActivity = launch().also { loginWithCode(it) }

    private fun startAtLoginWithEmail(): FragmentActivity {
        val activity = startAtLoginWithCode()
        TvScreen.click(activity, "Log in with e-mail")
        assertTrue(TvScreen.waitFor(activity, R.id.loginWithEmailFragment))
        return activity
    }

    /**
     * Nothing is awaited after Next; each caller waits for the screen it expects.
     */
    private fun signInWithEmail(email: String): FragmentActivity {
        val activity = startAtLoginWithEmail()
        type(activity, R.id.email, email)
        type(activity, R.id.password, TestBackend.PASSWORD)
        TvScreen.click(activity, "Next")
        return activity
    }

    /** A new account made on the phone (its e-mail not verified yet). */
    private fun newPhoneUser(): String = "tv${System.nanoTime()}@example.com".also {
        // Registration is sent without a token, as a phone that is not logged in would send it.
        call("POST", "auth/v2/register", """{"email":"$it","password":"${TestBackend.PASSWORD}","name":"New User"}""", null)
    }
}
