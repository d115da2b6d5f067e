package net.zaldedex.trtplayer.ui.playerControl

import android.animation.Animator
import androidx.core.view.isVisible

/**
 * Drives the next-episode button container from the animation's lifecycle.
 */
class NextEpisodeAnimationListener(private val controls: TVVODControls) : Animator.AnimatorListener {

    /**
     * A finished animation hides the button, reports the timer as up, then unlocks the controls.
     */
    override fun onAnimationEnd(p0: Animator) {
        with(controls) {
            nextEpisodeButtonContainer.isVisible = false
            nextEpisode?.nextEpisodeTimerUp()
            unLockController()
        }
    }

    override fun onAnimationRepeat(p0: Animator) {
        /** No-operation  */
    }

    override fun onAnimationStart(p0: Animator) {
        /** No-operation  */
    }

    /**
     * Cancelling clears the default-show flag and hides the button without reporting the timer.
     */
    override fun onAnimationCancel(p0: Animator) {
        with(controls) {
            showNextEpisodeButtonDefault = false
            nextEpisodeButtonContainer.isVisible = false
        }
    }
}
