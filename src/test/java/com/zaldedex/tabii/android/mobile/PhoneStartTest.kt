package com.zaldedex.tabii.android.mobile

import androidx.lifecycle.Lifecycle
import androidx.appcompat.app.AppCompatActivity
import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** S1: the launcher starts MainActivity under InternationalApp with its Hilt graph; the splash screen then routes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhoneStartTest {
    @Test
    fun launcherStartsMainActivityOnTheSplashScreen() {
        val activity = PhoneScreen.launch()
        val app = activity.application as InternationalApp
        assertTrue(activity is MainActivity)
        assertEquals(Lifecycle.State.RESUMED, (activity as AppCompatActivity).lifecycle.currentState)
        assertNotNull(app.remoteManager)
        // The splash shows only its animation; once the config is fetched it opens the welcome screen.
        assertTrue(PhoneScreen.texts(activity).isEmpty())
        assertTrue(PhoneScreen.runUntil { "Sign Up" in PhoneScreen.texts(activity) })
    }

    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start()
            System.setProperty("backend.url", backend.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
