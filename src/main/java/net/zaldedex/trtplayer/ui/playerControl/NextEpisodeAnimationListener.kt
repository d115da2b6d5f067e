package net.zaldedex.trtplayer.ui.playerControl

import android.animation.Animator
import androidx.core.view.isVisible

/**
 * Drives the next-episode button container from the animation's lifecycle.
 */
class NextEpisodeAnimationListener(private val controls: TVVODControls) : Animator.AnimatorListener {

    private var cancelled = false

    /**
     * A finished animation hides the button, reports the timer as up, then unlocks the controls.
     */
    override fun onAnimationEnd(p0: Animator) {
        with(controls) {
            nextEpisodeButtonContainer.isVisible = false
            if (!cancelled) nextEpisode?.nextEpisodeTimerUp()
            unLockController()
        }
    }

    override fun onAnimationRepeat(p0: Animator) {
        /** No-operation  */
    }

    override fun onAnimationStart(p0: Animator) {
        cancelled = false
    }

    /**
     * Cancelling clears the default-show flag and hides the button without reporting the timer.
     */
    override fun onAnimationCancel(p0: Animator) {
        with(controls) {
            cancelled = true
            showNextEpisodeButtonDefault = false
            nextEpisodeButtonContainer.isVisible = false
        }
    }
}
