package com.zaldedex.tabii.android.tv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.tabii.testing.TestDevice
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the TV app the way a TV launcher does and reads and drives what its screen shows (remote keys, clicks). */
object TvScreen {
    /** The LEANBACK_LAUNCHER activity of the manifest, run to RESUMED with the launcher's intent. */
    fun launch(): FragmentActivity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        TestDevice.prepare(context)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent.setClassName(context, info.name)).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity as FragmentActivity
    }

    /** Runs the main looper (clock included) until [done] holds or [timeoutMs] of real time passed. */
    fun runUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun nav(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Waits until the nav graph shows the destination [id]. */
    fun waitFor(activity: FragmentActivity, id: Int, timeoutMs: Long = 15_000) =
        runUntil(timeoutMs) { nav(activity).currentDestination?.id == id }

    /** The texts of the visible TextViews of all the activity's windows, in tree order. */
    fun texts(activity: Activity): List<String> = views(activity).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

    private fun views(activity: Activity): List<View> =
        (listOf(activity.window.decorView) + dialogRoots()).flatMap { collect(it) }

    private fun dialogRoots(): List<View> =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun collect(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { collect(v.getChildAt(it)) } else emptyList())

    /** Clicks the visible view showing [text] (or its nearest clickable ancestor), then idles the main looper. */
    fun click(activity: Activity, text: String) {
        var v: View = views(activity).lastOrNull { (it as? TextView)?.text?.toString() == text } ?: error("no \"$text\" on screen: ${texts(activity)}")
        while (!v.isClickable) v = v.parent as? View ?: error("\"$text\" is not clickable")
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses a remote key (KeyEvent.KEYCODE_DPAD_*, KEYCODE_BACK …) on the focused window, then idles. */
    fun press(activity: Activity, keyCode: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
