package com.zaldedex.tabii.android.mobile

import androidx.lifecycle.Lifecycle
import androidx.appcompat.app.AppCompatActivity
import backendstandin.BackendStandIn
import coil.Coil
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The launcher starts MainActivity under InternationalApp with its Hilt graph; the splash screen routes on to the welcome screen, whose Log In opens the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneStartTest {
    @Test
    fun launcherStartsMainActivityOnTheSplashScreen() {
        val activity = PhoneScreen.launch()
        val app = activity.application as InternationalApp
        assertTrue(activity is MainActivity)
        assertEquals(Lifecycle.State.RESUMED, (activity as AppCompatActivity).lifecycle.currentState)
        assertNotNull(app.remoteManager)
        // The splash shows only its animation; once the config is fetched it opens the welcome screen.
        assertTrue(PhoneScreen.runUntil { "Log In" in PhoneScreen.texts(activity) })
        PhoneScreen.click(activity, "Log In")
        assertTrue(PhoneScreen.runUntil { "Forgot your password?" in PhoneScreen.texts(activity) })
    }

    /** The carousel shows the welcome page the config names, its images loaded from the stand-in's image CDN; Sign Up opens register. */
    @Test
    fun welcomeShowsTheConfiguredPageAndSignUpOpensRegister() {
        val activity = PhoneScreen.launch()
        assertTrue(PhoneScreen.runUntil { "Series, films and live channels." in PhoneScreen.texts(activity) })
        PhoneScreen.draw(activity)
        assertTrue(PhoneScreen.runUntil {
            Coil.imageLoader(activity).memoryCache!!.keys.any { it.key.startsWith("${backend.baseUrl}img/") && it.key.endsWith("/page1-0-vertical.jpg") }
        })
        PhoneScreen.click(activity, "SIGN UP")
        assertTrue(PhoneScreen.runUntil { "Create Account" in PhoneScreen.texts(activity) })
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
