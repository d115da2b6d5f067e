/*
 * Constraint block that lines an element up with subtitleTitle. Its top matches subtitleTitle's
 * top, and it stretches from the given vertical barrier to the parent's end.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TRTDownloadOptionsAndDetailsConstraint4
    (
    private val subtitleTitle: ConstrainedLayoutReference,
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        val top = constrainAs.top
        val constraint = subtitleTitle.top
        top.linkTo(constraint)
        // Linking the start to the barrier, not to subtitleTitle's end, keeps this element's left
        // edge where the barrier is.
        constrainAs.start.linkTo(barrier)
        val end = constrainAs.end
        val parentEnd = constrainAs.parent.end
        end.linkTo(parentEnd)
        // fillToConstraints sizes the width to the exact distance between the barrier and the
        // parent's end.
        constrainAs.width = Dimension.fillToConstraints
    }

}
