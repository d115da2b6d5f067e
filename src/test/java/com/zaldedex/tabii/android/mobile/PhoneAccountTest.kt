package com.zaldedex.tabii.android.mobile

import android.app.DatePickerDialog
import android.content.DialogInterface
import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.mobile.ProfileTab.openProfileTab
import com.zaldedex.tabii.android.mobile.ProfileTab.press
import com.zaldedex.tabii.android.mobile.ProfileTab.see
import com.zaldedex.tabii.android.mobile.ProfileTab.sheets
import com.zaldedex.tabii.android.mobile.ProfileTab.t
import com.zaldedex.tabii.android.mobile.ProfileTab.toast
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Account information and change password, from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h780dp")
class PhoneAccountTest {
    /**
     * Looked up again on each read, so assertions see the backend's current record; the !! fails
     * the test if the seeded account is missing.
     */
    private val user get() = backend.user(TestBackend.EMAIL)!!

    @Test
    fun accountInformationAndPasswordAreChanged() {
        val a = openProfileTab()
        PhoneScreen.click(a, "Account Information")
        see(a, TestBackend.EMAIL, "01/01/1990")
        PhoneScreen.click(a, "01/01/1990")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from 0, so 4 is May: the field then shows 15/05/2000 and the
            // backend stores 2000-05-15.
            updateDate(2000, 4, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        see(a, "15/05/2000")
        PhoneScreen.click(a, "SAVE")
        // Polled, since the stored value and the toast may arrive after the click returns.
        assertTrue(PhoneScreen.runUntil { user.birthdate == "2000-05-15" })
        assertTrue(PhoneScreen.runUntil { toast() == "Your account information has been updated." })

        PhoneScreen.click(a, "Change")
        see(a, "SAVE NEW PASSWORD")
        press(a, "SAVE NEW PASSWORD")
        assertEquals("Please fill in the required fields.", toast())
        PhoneScreen.type(a, "Current Password", "Wr0ngPass!")
        PhoneScreen.type(a, "New Password", "N3wPassw0rd!")
        // The confirmation differs only in its last character, so the mismatch is reported while
        // the current password is still wrong.
        PhoneScreen.type(a, "Confirm New Password", "N3wPassw0rd?")
        press(a, "SAVE NEW PASSWORD")
        assertEquals("Passwords do not match.", toast())
        PhoneScreen.type(a, "Confirm New Password", "N3wPassw0rd!")
        // Kept to show that the wrong current password leaves the stored hash unchanged and the
        // right one replaces it.
        val before = user.passwordHash
        press(a, "SAVE NEW PASSWORD")
        assertTrue(PhoneScreen.runUntil { toast() == "E-mail or password is incorrect." })
        assertEquals(before, user.passwordHash)
        PhoneScreen.type(a, "Current Password", TestBackend.PASSWORD)
        press(a, "SAVE NEW PASSWORD")
        assertTrue(PhoneScreen.runUntil { "Password Changed" in sheets(a) })
        assertNotEquals(before, user.passwordHash)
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
