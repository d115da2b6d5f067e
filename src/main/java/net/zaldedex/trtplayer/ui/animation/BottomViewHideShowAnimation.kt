package net.zaldedex.trtplayer.ui.animation

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

/**
 * Slides the view up from its own height below while fading it in, or down and out. The view is
 * made visible when the animation starts and invisible when a hide ends; endAction then runs, for
 * example to move focus onto a control that has just appeared.
 */
class BottomViewHideShowAnimation(
    private val animationView: View,
    private val toVisible: Boolean,
    duration: Long,
    private val endAction: (() -> Boolean)? = null
) : AnimationSet(true) {

    init {
        val startAlpha = if (toVisible) 0f else 1f
        val endAlpha = if (toVisible) 1f else 0f
        val startY = if (toVisible) 1f else 0f
        val endY = if (toVisible) 0f else 1f

        addAnimation(AlphaAnimation(startAlpha, endAlpha))
        addAnimation(
            TranslateAnimation(
                RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f,
                RELATIVE_TO_SELF, startY, RELATIVE_TO_SELF, endY
            )
        )
        setDuration(duration)
        interpolator = if (toVisible) DecelerateInterpolator() else AccelerateInterpolator()
        setAnimationListener(Listener())
    }

    private inner class Listener : AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            animationView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {
            animationView.visibility = if (toVisible) View.VISIBLE else View.INVISIBLE
            endAction?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }
}
