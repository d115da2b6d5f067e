/*
 * Android helpers for the player screens: a portrait lock that skips TVs and tablets, and window
 * helpers that hide or show the system bars, toggle fullscreen, keep the screen on and set
 * soft-input modes. setFullScreen and showSystemUI reverse each other's decor-fitting and flag
 * changes. setSystemUI keeps the bars hidden through later inset changes, and toDrmScheme maps a
 * response schema to a player UUID.
 */
package com.zaldedex.tabii.player.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zaldedex.tabii.data.remote.response.showpage.DrmSchema
import com.zaldedex.tabii.player.R
import net.zaldedex.trtplayer.constant.DrmScheme
import net.zaldedex.trtplayer.utils.DeviceMode
import net.zaldedex.trtplayer.utils.FullscreenManager
import java.util.UUID

const val TRACK_CHANGE_TIME: Long = 500L

/**
 * Only phones reach FullscreenManager; TVs, taken from the cached Config value, and tablets keep
 * their current orientation.
 */
fun setPortrait(config: Config, context: Context) {
    if (!config.isDeviceTV && !context.isTablet())
        FullscreenManager(config.activity.window).setPortrait()
}

/**
 * Runs the same check as the overload above, but asks DeviceMode each time instead of reading
 * Config.
 */
fun setPortrait(activity: Activity) {
    if (!DeviceMode.isDeviceTV(activity) && !activity.isTablet())
        FullscreenManager(activity.window).setPortrait()
}

/**
 * The result comes from a boolean resource, so it follows whatever resource qualifiers define
 * R.bool.isTablet.
 */
fun Context.isTablet(): Boolean {
    return resources.getBoolean(R.bool.isTablet)
}

fun Context.getColorValue(color: Int): Int {
    return ResourcesCompat.getColor(resources, color, theme)
}

fun Window.setSystemUI() {
    hideSystemUI(this)
    // Each inset dispatch hides the bars again, and returning CONSUMED gives child views no
    // insets.
    ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, _ ->
        hideSystemUI(this)
        WindowInsetsCompat.CONSUMED
    }
}

private fun hideSystemUI(mWindow: Window) {
    // Configure the behavior of the hidden system bars
    val windowInsetsController = WindowInsetsControllerCompat(mWindow, mWindow.decorView)
    windowInsetsController.apply {
        // Hidden bars can be revealed temporarily by swiping.
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}


fun Window.showSystemUI() {
    // Show both the status bar and the navigation bar.
    WindowInsetsControllerCompat(this, decorView)
        .show(WindowInsetsCompat.Type.systemBars())

    // Keep the content clear of the system bars again
    WindowCompat.setDecorFitsSystemWindows(this, true)

    // Below API 30 the legacy FLAG_FULLSCREEN is cleared; from API 30 the platform controller
    // shows the status bar as well.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        insetsController?.show(WindowInsets.Type.statusBars())
    }
}

fun Window.setFullScreen() {
    hideSystemUI(this)
    // Extend your UI to use the whole display area
    WindowCompat.setDecorFitsSystemWindows(this, false)

    // Below API 30 the legacy flag is set; from API 30 the platform controller also hides the
    // status bar.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        insetsController?.apply {
            hide(WindowInsets.Type.statusBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}


fun Window.keepScreenOn(isOn: Boolean) {
    if (isOn) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Window.adjustResize() {
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun Window.adjustPan() {
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

/**
 * Any schema other than Widevine's, including unknown values, maps to ClearKey.
 */
fun DrmSchema.toDrmScheme(): UUID {
    return if (this.schema == DrmSchema.WIDEVINE.schema) DrmScheme.WIDEVINE
    else DrmScheme.CLEARKEY
}
