package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.mobile.PhoneScreen.api
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel.ResetPasswordViewModel
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.testing.TestBackend.EMAIL
import com.zaldedex.tabii.testing.TestBackend.PASSWORD
import com.zaldedex.tabii.testing.TestDevice
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The phone app's sign-in, account and profile journeys, driven on its screens against the backend stand-in.
 * Each test starts logged out (a session a former test left is ended first), so they hold in any order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h1200dp")
class PhoneAuthTest {
    private lateinit var activity: Activity
    private var controller: ActivityController<MainActivity>? = null

    /** E-mail and password log in and open select profile; a restart then goes straight there. */
    @Test
    fun loginOpensSelectProfileAndARestartReturnsThere() {
        signIn()
        assertTrue(texts().containsAll(listOf("Test", "Kids")))
        start()
        waitFor(WHO)
        assertFalse("Already have an account?" in texts())
    }

    /** Empty or malformed fields show the fields' messages; a wrong password shows the code's message for the server's error. */
    @Test
    fun loginShowsTheMessagesForBadInput() {
        openLogin()
        press("LOG IN")
        assertTrue(texts().containsAll(listOf("example@mail.com", "At least 6 characters with an uppercase letter, a lowercase letter and a digit")))
        PhoneScreen.type(activity, "E-mail", "test@example")
        PhoneScreen.type(activity, "Password", "Wrong1pass")
        press("LOG IN")
        assertTrue("example@mail.com" in texts())
        PhoneScreen.type(activity, "test@example", EMAIL)
        press("LOG IN")
        assertTrue(PhoneScreen.runUntil { PhoneScreen.toast() == "E-mail or password is incorrect." })
        assertFalse(WHO in texts())
    }

    /** E-mail and password, then name, gender, birth date and agreements register the account. */
    @Test
    fun registerInTwoStepsCreatesTheAccount() {
        launchLoggedOut()
        press("SIGN UP")
        waitFor("Create Account")
        PhoneScreen.type(activity, "E-mail", "new@example.com")
        PhoneScreen.type(activity, "Password", "Newpass1")
        press("NEXT")
        waitFor("Personal Information")
        press("SIGN UP")
        assertTrue(texts().containsAll(listOf("Gender is required.", "Birth date is required.")))
        personalInformation()
        press("SIGN UP")
        waitFor(WHO)
        assertTrue("New User" in texts())
        val user = backend.user("new@example.com")!!
        assertEquals(listOf("New User", "1990-05-17", "F"), listOf(user.name, user.birthdate, user.gender))
        assertEquals("pp-1", user.agreements!!.getAsJsonObject("privacyPolicy").get("id").asString)
    }

    /** A sign-up refused for a taken e-mail, made again with another e-mail and the news box ticked, signs the communication permission. */
    @Test
    fun registerRetriedWithMarketingConsentSignsTheCommunicationPermission() {
        launchLoggedOut()
        press("SIGN UP")
        waitFor("Create Account")
        PhoneScreen.type(activity, "E-mail", EMAIL)
        PhoneScreen.type(activity, "Password", "Newpass1")
        press("NEXT")
        personalInformation()
        press("SIGN UP")
        assertTrue(PhoneScreen.runUntil { PhoneScreen.toast() == "An account with this e-mail already exists." })
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor("Create Account")
        PhoneScreen.type(activity, EMAIL, "news@example.com")
        press("NEXT")
        personalInformation()
        PhoneScreen.nodes().first { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsActions.OnClick].action!!.invoke()
        press("SIGN UP")
        waitFor(WHO)
        assertEquals("cp-1", backend.user("news@example.com")!!.agreements!!.getAsJsonObject("communicationPermission").get("id").asString)
    }

    /** Forgot password shows the server's message for an unknown address, then sends the reset mail and shows the "mail sent" sheet. */
    @Test
    fun forgotPasswordSendsTheMailAndShowsTheSheet() {
        openLogin()
        press("Forgot your password?")
        waitFor("Reset Password")
        PhoneScreen.type(activity, "E-mail", "nobody@example.com")
        press("RESET PASSWORD")
        assertTrue(PhoneScreen.runUntil { PhoneScreen.toast() == "No account with this e-mail" })
        PhoneScreen.runUntil(600) { false } // the button takes one tap in 500 ms (wall clock)
        PhoneScreen.type(activity, "nobody@example.com", EMAIL)
        press("RESET PASSWORD")
        assertTrue(PhoneScreen.runUntil { texts().any { "We have sent an e-mail to $EMAIL ." in it } })
        assertEquals(EMAIL, backend.outbox.last().to)
    }

    /** The create-password link of the reset mail opens the reset screen; the new password is saved, then login opens. */
    @Test
    fun resetPasswordFromTheMailLinkOpensLogin() {
        launchLoggedOut()
        api("POST", "auth/v2/register", mapOf("email" to "reset@example.com", "password" to PASSWORD, "name" to "Reset User"))
        api("POST", "auth/v2/password/forgot", mapOf("email" to "reset@example.com", "type" to "link"))
        val link = Uri.parse(backend.outbox.last().link)
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/create-password?${link.encodedQuery}")))
        waitFor("Choose a Password")
        PhoneScreen.type(activity, "New Password", "Changed1")
        PhoneScreen.type(activity, "Confirm New Password", "Changed2")
        press("SAVE PASSWORD")
        assertEquals("Passwords do not match.", PhoneScreen.toast())
        PhoneScreen.type(activity, "Confirm New Password", "Changed1")
        Thread.sleep(3_000) // a user reads the 3 s message before tapping again
        press("SAVE PASSWORD")
        waitFor("Password Changed")
        waitFor("Forgot your password?")
        assertTrue(api("POST", "auth/v2/login", mapOf("email" to "reset@example.com", "password" to "Changed1")).has("accessToken"))
    }

    /** Picking a profile gets its token, the menu and the first queue, then home shows. */
    @Test
    fun selectingAProfileOpensHome() {
        signIn()
        press("Test")
        waitFor("Popular")
        assertTrue(texts().containsAll(listOf("Top 10", "Home", "Profile")))
    }

    /** The code the TV shows, entered on the smart-TV login screen, logs the TV in. */
    @Test
    fun smartTvPinLogsTheTvIn() {
        val tv = api("POST", "auth/v2/device/generate", mapOf("deviceId" to "tv-1"))
        openProfileTab()
        press("Smart TV Login")
        waitFor("Enter the code shown on your TV.")
        val fields = PhoneScreen.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        tv.get("userCode").asString.forEachIndexed { i, c ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("$c"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitFor("You are now logged in on your TV.")
        assertTrue(api("POST", "auth/v2/device/login/check", mapOf("deviceId" to "tv-1", "deviceCode" to tv.get("deviceCode").asString)).has("accessToken"))
    }

    /** After a wrong pin, correcting one of its middle characters sends the corrected pin. */
    @Test
    fun smartTvPinCorrectedInTheMiddleLogsTheTvIn() {
        val code = api("POST", "auth/v2/device/generate", mapOf("deviceId" to "tv-3")).get("userCode").asString
        openProfileTab()
        press("Smart TV Login")
        waitFor("Enter the code shown on your TV.")
        val fields = PhoneScreen.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fun enter(i: Int, c: Char) {
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("$c"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        code.forEachIndexed { i, c -> enter(i, if (i == 2) (if (c.equals('Z', true)) 'Y' else 'Z') else c) }
        waitFor("The code is not valid")
        enter(2, code[2])
        waitFor("You are now logged in on your TV.")
    }

    /** The activate link without a code lists the profiles. */
    @Test
    fun activateLinkWithoutACodeListsTheProfiles() {
        signIn()
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/activate")))
        waitFor("Kids")
    }

    /** The activate?c= link of the TV's QR code shows the fail screen for an unknown code and the success screen for the TV's. */
    @Test
    fun activateLinkShowsFailThenSuccess() {
        signIn()
        val code = api("POST", "auth/v2/device/generate", mapOf("deviceId" to "tv-2")).get("userCode").asString
        for ((c, shown) in listOf("ZZZZZZ" to "The code could not be verified. Please try again.", code to "You are now logged in on your TV.")) {
            start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/activate?c=$c")))
            waitFor(shown)
        }
        waitFor(WHO)
    }

    /** Log out from the profile tab, confirmed in its sheet, ends the session and opens login; a restart then shows the welcome screen. */
    @Test
    fun logoutOpensLoginAndEndsTheSession() {
        openProfileTab()
        press("Log Out")
        touch("Log Out", last = true)
        waitFor("Forgot your password?")
        start()
        waitFor("Already have an account?")
    }

    /** A session ended elsewhere gets 401 on the next call; the screen logs out for the error and opens login. */
    @Test
    fun endedSessionLogsOutToLogin() {
        signIn()
        val other = api("POST", "auth/v2/login", mapOf("email" to EMAIL, "password" to PASSWORD)).get("accessToken").asString
        api("PUT", "auth/v2/change-password", mapOf("oldPassword" to PASSWORD, "newPassword" to PASSWORD), other)
        press("Test")
        waitFor("Forgot your password?")
    }

    private fun texts() = PhoneScreen.allTexts()

    /** Starts MainActivity with [intent] (the launcher's by default), as the app's only activity: the one before is closed, its windows removed. */
    private fun start(intent: Intent? = null) {
        controller?.close()
        val context = ApplicationProvider.getApplicationContext<Application>()
        TestDevice.prepare(context)
        controller = Robolectric.buildActivity(MainActivity::class.java,
            intent ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity::class.java)).setup()
        activity = controller!!.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun close() {
        controller?.close()
        controller = null
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the first (or [last]) clickable thing that shows [text] in any window, after a second of the app's clock and 600 ms of real time: its buttons drop taps within 500 ms (wall clock) of the last one. */
    private fun press(text: String, last: Boolean = false, settle: Boolean = true) {
        if (settle) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(600)
        }
        val hits = PhoneScreen.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        check(hits.isNotEmpty()) { "nothing clickable shows \"$text\" in ${texts()}" }
        val n = if (last) hits.last() else hits.first()
        n.config[SemanticsActions.OnClick].action!!.invoke()
        if (settle) shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches the first (or [last]) node that shows [text] with a finger, once laid out in place (a sheet's slide is placed at draw time, which runs no draw here): for buttons that take presses, not clicks. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun touch(text: String, last: Boolean = false) {
        fun node() = PhoneScreen.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.let { if (last) it.last() else it.first() }
        assertTrue("\"$text\" is not shown", PhoneScreen.runUntil { PhoneScreen.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; !node().boundsInWindow.isEmpty })
        val center = node().boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks [item] in the drop-down menu shown by [field]: the menu's popup polls its place every frame, so while it shows the looper runs task by task. */
    private fun pick(field: String, item: String) {
        press(field, settle = false)
        while (item !in texts()) shadowOf(Looper.getMainLooper()).runOneTask()
        press(item, settle = false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Fills the register form's second step: name, gender and birth date. */
    private fun personalInformation() {
        PhoneScreen.type(activity, "Name Surname", "New User")
        pick("Gender", "Female")
        press("DD/MM/YYYY")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(1990, 4, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    private fun waitFor(text: String) = assertTrue("no \"$text\" in ${texts()}", PhoneScreen.runUntil { text in texts() })

    /** Launches the app on the welcome screen; a session left by a former test is ended the way the app ends one on an error. */
    private fun launchLoggedOut() {
        start()
        PhoneScreen.runUntil { texts().any { it == "Already have an account?" || it == WHO } }
        if (WHO in texts()) {
            ViewModelProvider(activity as ComponentActivity)[ResetPasswordViewModel::class.java].logout()
            start()
        }
        waitFor("Already have an account?")
        activity.window.decorView.viewRootImpl.windowFocusChanged(true)
    }

    private fun openLogin() {
        launchLoggedOut()
        press("Log In")
        waitFor("Forgot your password?")
    }

    /** Logs in with the seeded account on the login screen; ends on select profile. */
    private fun signIn() {
        openLogin()
        PhoneScreen.type(activity, "E-mail", EMAIL)
        PhoneScreen.type(activity, "Password", PASSWORD)
        press("LOG IN")
        waitFor(WHO)
    }

    private fun openProfileTab() {
        signIn()
        press("Test")
        waitFor("Profile")
        press("Profile")
        waitFor("Smart TV Login")
    }

    companion object {
        const val WHO = "Who is watching?"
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
