package com.zaldedex.tabii.android.mobile

import backendstandin.BackendStandIn
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import coil.Coil
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the phone app against the backend stand-in: the splash, then the welcome screen; prints what it shows and writes
 * target/start-phone-app.png. Run with: mvn -q test -Dtest=StartPhoneApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class StartPhoneApp {
    @Test
    fun start() {
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val activity = PhoneScreen.launch()
        println("== ${activity.application.javaClass.simpleName} started ${activity.javaClass.name} (backend ${backend.baseUrl})")
        PhoneScreen.runUntil { PhoneScreen.texts(activity).isNotEmpty() }
        // The welcome page's images load once a frame is drawn, as on a device; they are awaited before the screenshot.
        PhoneScreen.draw(activity)
        PhoneScreen.runUntil { Coil.imageLoader(activity).memoryCache!!.size > 0 }
        PhoneScreen.texts(activity).forEach { println("  $it") }
        // The pager draws its pages in hardware layers, which only a hardware-rendered copy of the window holds.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        val png = File("target/start-phone-app.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        println("== screenshot: ${png.absolutePath}")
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
