package com.zaldedex.tabii.android.tv

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.testing.TestDevice
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the TV app the way a TV launcher does: the backend stand-in on a free port of 127.0.0.1, the
 * LEANBACK_LAUNCHER activity from the manifest under InternationalTVApp, run to RESUMED. Prints the view
 * tree and writes target/screenshots/tv-app.png. Run with: mvn -q test -Dtest=StartTvApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class StartTvApp {
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    @Test
    fun run() {
        val context = ApplicationProvider.getApplicationContext<InternationalTVApp>()
        TestDevice.prepare(context)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        println("== ${context.javaClass.simpleName} starts ${info.name} (backend ${backend.baseUrl})")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(cls, intent.setClassName(context, info.name)).setup().visible().get()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val navController = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)!!.let { (it as androidx.navigation.fragment.NavHostFragment).navController }
        var shown: Int? = null
        // the splash screen waits about 4 s before it asks for the config, then the welcome carousel loads; answers arrive on OkHttp and Glide threads
        repeat(160) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
            // a frame as the screen draws it, so that cross-fades run their course
            root.draw(Canvas(bitmap))
            navController.currentDestination?.id?.takeIf { it != shown }?.let {
                shown = it
                println("== screen: ${activity.resources.getResourceEntryName(it)}")
                dump(root, "")
            }
        }
        println("== after ${160 * 100 / 1000} s")
        dump(root, "")
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/tv-app.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        println("$indent${v.javaClass.simpleName}$id ${v.width}x${v.height}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
