/*
 * Gives a view a visual cue for focus. focusChange picks focusIn or focusOut, and both pass fixed
 * scale bounds to scale, while setFocusColor separately changes the tint.
 */
package net.zaldedex.trtplayer.utils.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldedex.tabii.player.R

fun View.scale(startX: Float, endX: Float, startY: Float, endY: Float, duration: Long = 150) {
    var scaleX = ObjectAnimator.ofFloat(this, "scaleX", startX, endX)
    var scaleY = ObjectAnimator.ofFloat(this, "scaleY", startY, endY)
    val scaleAnimation  = AnimatorSet()
    scaleAnimation.run {
        this.duration = duration
        // Both axes run in one AnimatorSet, so they share the duration and finish together.
        play(scaleX).with(scaleY)
        start()
    }
}

fun View.setFocusColor(isFocus: Boolean) {
    val color = if (isFocus) R.color.primary_default_color else R.color.white

    if (this is ImageView) {
        // Views that are neither an ImageView nor a TextView keep their colours.
        setColorFilter(ContextCompat.getColor(context, color))
    } else if (this is TextView) {
        setTextColor(ContextCompat.getColor(context, color))
    }
}

fun View.focusOut() {
    // The animation starts at 1.15 rather than the current scale, so it expects an earlier
    // focusIn.
    scale(1.15f,1f,1.15f,1f)
}

fun View.focusIn() {
    scale(1f,1.15f,1f,1.15f)
}

fun View.focusChange(isFocus: Boolean) {
    if (isFocus) {
        focusIn()
    } else {
        focusOut()
    }
}
