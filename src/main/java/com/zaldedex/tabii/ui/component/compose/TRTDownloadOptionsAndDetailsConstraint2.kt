/*
 * Constraint block that puts an element on the same row as audioTitle. Its top is aligned with
 * audioTitle's top, and it spans from the given vertical barrier to the parent's end.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TRTDownloadOptionsAndDetailsConstraint2(
    private val audioTitle: ConstrainedLayoutReference,
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        val top = constrainAs.top
        val constraint = audioTitle.top
        top.linkTo(constraint)
        // Starting at the barrier rather than at audioTitle's end gives one shared left edge to
        // any element linked to the same barrier.
        constrainAs.start.linkTo(barrier)
        val end = constrainAs.end
        val parentEnd = constrainAs.parent.end
        end.linkTo(parentEnd)
        // fillToConstraints makes the width exactly the gap between the barrier and the parent's
        // end.
        constrainAs.width = Dimension.fillToConstraints
    }

}
