/*
 * Reacts to the next-episode countdown. At its end, it hides the button container, calls
 * nextEpisodeTimerUp and unlocks the controls. On cancel, it hides the container and clears
 * showNextEpisodeButtonDefault, which keeps later countdowns from starting.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.animation.Animator
import android.view.View

class NextEpisodeAnimatorListener(
    val controls : MobileVODControls,
    videoControls: MobileVODControls
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        controls.nextEpisodeButtonContainer.visibility = View.GONE
        controls.nextEpisode.nextEpisodeTimerUp()
        controls.unLockController()

    }

    override fun onAnimationCancel(animation: Animator) {
        controls.showNextEpisodeButtonDefault = false
        controls.nextEpisodeButtonContainer.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
