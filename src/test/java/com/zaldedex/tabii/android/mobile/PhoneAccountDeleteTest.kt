package com.zaldedex.tabii.android.mobile

import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.mobile.ProfileTab.openProfileTab
import com.zaldedex.tabii.android.mobile.ProfileTab.press
import com.zaldedex.tabii.android.mobile.ProfileTab.see
import com.zaldedex.tabii.android.mobile.ProfileTab.t
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The account is deleted from Account Information, after its info page and a confirmation; the app returns to login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h780dp")
class PhoneAccountDeleteTest {
    @Test
    fun deleteAccountAnonymizesItAndReturnsToLogin() {
        val a = openProfileTab()
        // Fetched before deletion, since the backend no longer returns the user by e-mail
        // afterwards, while this object's anonymized flag can still be read.
        val user = backend.user(TestBackend.EMAIL)!!
        PhoneScreen.click(a, "Account Information")
        see(a, "Delete Account")
        PhoneScreen.click(a, "Delete Account")
        see(a, "Your profiles, lists and history will be removed.")
        PhoneScreen.click(a, "Continue")
        // Cancel must leave the stored user as it was.
        PhoneScreen.clickInDialog("Cancel")
        assertFalse(user.anonymized)
        press(a, "Continue")
        // The confirmation dialog is polled for, since it may show only after the press returns.
        assertTrue(PhoneScreen.runUntil { ShadowDialog.getLatestDialog().isShowing })
        PhoneScreen.clickInDialog("Delete Now")
        see(a, "Forgot your password?")
        assertTrue(user.anonymized)
        assertNull(backend.user(TestBackend.EMAIL))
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
