/*
 * Shows a modal dialog with a transparent window whose only content is a square Lottie animation
 * centered in a RelativeLayout. The animation loops forever and is started at construction. It
 * restarts on show and is cancelled on dismiss.
 */
package com.zaldedex.tabii.ui.component

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.zaldedex.tabii.uicomponent.R

class ProgressView(context: Context) : Dialog(context, R.style.ProgressDialogStyle) {

    var lottieAnimView: LottieAnimationView? = null

    init {
        val rootLayout = RelativeLayout(context)

        // Both sides use the same height dimension, so the animation view is square.
        val params = RelativeLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.progress_view_height), // width
            context.resources.getDimensionPixelSize(R.dimen.progress_view_height) // height
        )
        lottieAnimView = LottieAnimationView(context).apply {
            layoutParams = params
            setBackgroundResource(R.color.transparent)
            setAnimation(R.raw.progress)
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            playAnimation()
        }

        // The rule is added to the params object the view already holds, so the centering still
        // applies.
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        rootLayout.addView(lottieAnimView)
        setContentView(rootLayout, params)

        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    override fun dismiss() {
        super.dismiss()
        lottieAnimView?.cancelAnimation()
    }

    override fun show() {
        super.show()
        lottieAnimView?.playAnimation()
    }

}
