/*
 * Converts between dp and pixels using the system display density, and computes a width from a
 * height or a height from a width for fixed aspect ratios.
 */
package com.zaldedex.tabii.ui.utils

import android.content.res.Resources

object Utils {
    /**
     * toInt truncates, so 10 dp at density 2.75 gives 27.5, which is returned as 27.
     */
    fun dpToPx(dp: Int): Int {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    fun pxToDp(px: Int): Int {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (px / density).toInt()
    }

    fun pxToDpFloat(px: Int): Float {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (px / density)
    }

    /**
     * Takes a height and returns the width, so a height of 900 gives 1600.
     */
    fun sixteenWidthNineHeight(height: Int): Int {
        return (height.toFloat() * 16 / 9).toInt()
    }

    fun eightWidthFiveHeight(height: Int): Int {
        return (height.toFloat() * 8 / 5).toInt()
    }

    fun twoWidthThreeHeight(height: Int): Int {
        return (height.toFloat() * 2 / 3).toInt()
    }

    /**
     * The Ratio variants go the other way, from width to height, so a width of 1600 gives 900.
     */
    fun sixteenWidthNineHeightRatio(width: Float): Float {
        return (width / 16) * 9
    }

    fun sixteenWidthNineHeightRatio(width: Int): Int {
        return ((width.toFloat() / 16) * 9).toInt()
    }

    fun eightWidthFiveHeightRatio(width: Int): Int {
        return ((width.toFloat() / 8) * 5).toInt()
    }

    /**
     * A width of 200 gives 300.
     */
    fun twoWidthThreeHeightRatio(width: Int): Int {
        return ((width.toFloat() / 2) * 3).toInt()
    }
}
