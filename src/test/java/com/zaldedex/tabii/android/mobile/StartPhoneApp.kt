package com.zaldedex.tabii.android.mobile

import backendstandin.BackendStandIn
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the phone app against the backend stand-in, prints what the screen shows and writes
 * target/start-phone-app.png. Run with: mvn -q test -Dtest=StartPhoneApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class StartPhoneApp {
    @Test
    fun start() {
        val activity = PhoneScreen.launch()
        println("== ${activity.application.javaClass.simpleName} started ${activity.javaClass.name} (backend ${backend.baseUrl})")
        PhoneScreen.runUntil { PhoneScreen.texts(activity).isNotEmpty() }
        PhoneScreen.texts(activity).forEach { println("  $it") }
        println("== screenshot: ${PhoneScreen.capture(activity, "start-phone-app").absolutePath}")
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
