/*
 * Handles the lifecycle of the next-episode countdown animator that TVVODControls starts. Android
 * calls onAnimationCancel before onAnimationEnd on a cancel, so the cancelled flag lets
 * onAnimationEnd hide the button and unlock the controls without calling nextEpisodeTimerUp.
 * onAnimationStart clears the flag for the next run.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.animation.Animator
import androidx.core.view.isVisible

class NextEpisodeAnimationListener(private val controls: TVVODControls) : Animator.AnimatorListener {

    private var cancelled = false

    override fun onAnimationEnd(animation: Animator) {
        with(controls) {
            nextEpisodeButtonContainer.isVisible = false
            if (!cancelled) nextEpisode?.nextEpisodeTimerUp()
            unLockController()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        /** No-operation  */
    }

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        with(controls) {
            cancelled = true
            showNextEpisodeButtonDefault = false
            nextEpisodeButtonContainer.isVisible = false
        }
    }
}
