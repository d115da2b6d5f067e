/*
 * Fills a fresh DisplayMetrics from the default display's real metrics on each call, and returns
 * its pixel width or height.
 */
package net.zaldedex.trtplayer.utils.extensions

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Size of the whole display in pixels, system bars included.
 */
fun getRealWidth(context: Context): Int = realMetrics(context).widthPixels

/**
 * Makes its own getRealMetrics call rather than reusing the one the width used.
 */
fun getRealHeight(context: Context): Int = realMetrics(context).heightPixels

private fun realMetrics(context: Context): DisplayMetrics {
    val metrics = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
    return metrics
}
