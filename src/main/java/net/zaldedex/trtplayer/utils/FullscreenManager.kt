/*
 * Controls a window's system bars, screen-capture protection and orientation for the player.
 * enterFullscreen hides the status and navigation bars, and exitFullscreen shows them again and
 * restores decor fitting. Both methods use one insets controller, which is created on first use.
 * enterSecureScreen marks the window secure, and setPortrait needs the window's context to be an
 * Activity.
 */
package net.zaldedex.trtplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

internal class FullscreenManager(
    private val window: Window
) {

    private val insetType = WindowInsetsCompat.Type.systemBars()
    /**
     * Created lazily on first use, so enterFullscreen and exitFullscreen share one controller;
     * BEHAVIOR_SHOW_BARS_BY_TOUCH lets hidden bars return when the user touches the screen.
     */
    private val insetsController: WindowInsetsControllerCompat by lazy {
        WindowInsetsControllerCompat(window, window.decorView)
            .apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
            }
    }

    fun enterFullscreen() {
        insetsController.hide(insetType)
        // Adds dim-behind and blur-behind flags on top of hiding the bars; exitFullscreen does not
        // clear them.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        )
        // Built but never applied to the window.
        val layoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Resets the window's UI options to none.
        window.setUiOptions(0)
    }

    /**
     * FLAG_SECURE keeps the window content out of screenshots and non-secure displays, and nothing
     * in this class clears it again.
     */
    fun enterSecureScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun exitFullscreen() {
        // Puts content back inside the system bar insets before the bars are shown again.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        insetsController.show(insetType)
    }

    /**
     * The cast throws ClassCastException when the window's context is not an Activity.
     */
    fun setPortrait() {
        (window.context as Activity).requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
