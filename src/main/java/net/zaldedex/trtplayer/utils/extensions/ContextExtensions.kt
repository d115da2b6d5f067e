package net.zaldedex.trtplayer.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.accessibility.AccessibilityManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * True when a spoken-feedback service drives the screen by touch exploration, null when the
 * accessibility service is not available.
 */
fun Context.isTalkbackEnabled(): Boolean? {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return manager?.let { it.isEnabled && it.isTouchExplorationEnabled }
}

/**
 * Loads the drawable and tints it with the colour state list, so the button follows its states.
 */
fun Context.tintListCompat(@DrawableRes drawableRes: Int, @ColorRes tintListRes: Int): Drawable {
    return tintListCompat(ContextCompat.getDrawable(this, drawableRes)!!, tintListRes)
}

fun Context.tintListCompat(drawable: Drawable, @ColorRes tintListRes: Int): Drawable {
    val wrapped = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTintList(wrapped, ContextCompat.getColorStateList(this, tintListRes))
    return wrapped
}
