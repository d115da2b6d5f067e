/*
 * Walks one profile-management journey on a 360 by 780 dp screen against a test backend started
 * once per class. It renames profile p2, replaces its avatar and changes its viewing restriction
 * behind the password, then changes p1's language. Each step acts through PhoneScreen and
 * ProfileTab helpers, then waits with runUntil for the backend's record and for the toast, so both
 * the saved value and the message are checked. The user and profile getters read the backend
 * afresh on each call.
 */
package com.zaldedex.tabii.android.mobile

import android.app.AlertDialog
import android.content.DialogInterface
import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.ProfileTab.openProfileTab
import com.zaldedex.tabii.android.mobile.ProfileTab.press
import com.zaldedex.tabii.android.mobile.ProfileTab.see
import com.zaldedex.tabii.android.mobile.ProfileTab.t
import com.zaldedex.tabii.android.mobile.ProfileTab.tap
import com.zaldedex.tabii.android.mobile.ProfileTab.textless
import com.zaldedex.tabii.android.mobile.ProfileTab.toast
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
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

/**
 * The signed-in user's profiles, reached from the Profile tab. A second test method that starts the app
 * again in the same JVM finds its Compose screens blank, so each class drives one journey.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h780dp")
class PhoneProfilesTest {
    /**
     * A getter, so each use reads the backend again; !! fails if the account is missing.
     */
    private val user get() = backend.user(TestBackend.EMAIL)!!
    /**
     * first throws if no profile has that sk.
     */
    private fun profile(sk: String) = user.profiles.first { it.sk == sk }

    /** Manage profiles → edit profile (name: a blank one the backend refuses, then a new one) → edit avatar → maturity behind the password → the
     * current profile's language, which restarts the activity. */
    @Test
    fun profilesAreListedAndEdited() {
        val a = openProfileTab()
        PhoneScreen.click(a, "Manage Profiles")
        see(a, "Test", "Kids", "7+")
        PhoneScreen.click(a, "Kids")
        see(a, "Profile Name")
        // The field is found by its current text, "Kids", and replaced with a single space.
        PhoneScreen.type(a, "Kids", " ")
        PhoneScreen.click(a, "Save")
        assertTrue(PhoneScreen.runUntil { toast() == "Please check the information you entered." })
        // The field now shows " ", so it is found by that text.
        PhoneScreen.type(a, " ", "Little ones")
        PhoneScreen.click(a, "Save")
        assertTrue(PhoneScreen.runUntil { profile("p2").name == "Little ones" })
        assertTrue(PhoneScreen.runUntil { toast() == "Profile saved." })

        // The widest of the nodes ProfileTab.textless returns is tapped.
        tap(textless(a).maxBy { it.boundsInRoot.width })
        see(a, "Choose Avatar", "Classic")
        tap(textless(a).first())
        assertTrue(PhoneScreen.runUntil { profile("p2").avatar == "avatar-blue.png" })
        assertTrue(PhoneScreen.runUntil { toast() == "Your avatar has been updated." })
        see(a, "Profile Name")

        PhoneScreen.click(a, "Edit")
        see(a, "NEXT")
        press(a, "NEXT")
        // Checked without waiting, right after the press.
        assertEquals("Please fill in the required fields.", toast())
        PhoneScreen.type(a, "Password", "wrong-one")
        press(a, "NEXT")
        assertTrue(PhoneScreen.runUntil { toast() == "The password is incorrect." })
        PhoneScreen.type(a, "Password", TestBackend.PASSWORD)
        press(a, "NEXT")
        see(a, "Kids Profile")
        // The first textless node on that screen is expected to turn Kids off, as the assertions
        // below check.
        tap(textless(a).first())
        PhoneScreen.click(a, "SAVE")
        assertTrue(PhoneScreen.runUntil { !profile("p2").kids })
        // The maturity level stays 7+ while kids turns false.
        assertEquals("7+", profile("p2").maturityLevel)
        assertTrue(PhoneScreen.runUntil { toast() == "Viewing restrictions have been updated." })

        see(a, "Manage Profiles")
        PhoneScreen.click(a, "Manage Profiles")
        see(a, "Test")
        PhoneScreen.click(a, "Test")
        see(a, "TURKISH")
        PhoneScreen.click(a, "TURKISH")
        // The cast to the platform AlertDialog throws if the latest dialog is of another kind.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Change Language", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(PhoneScreen.runUntil { profile("p1").language == "tr" })
        // The language change is expected to start MainActivity again.
        assertTrue(PhoneScreen.runUntil { shadowOf(a).nextStartedActivity?.component?.className == MainActivity::class.java.name })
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
