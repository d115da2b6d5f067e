/*
 * Constraint block for a ConstraintLayout child: it pins the element to the parent's top-start
 * corner. Its width follows the element's own content.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object TRTDownloadOptionsAndDetailsConstraint1 : Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        val top = constrainAs.top
        val parentTop = constrainAs.parent.top
        top.linkTo(parentTop)
        val start = constrainAs.start
        val parentStart = constrainAs.parent.start
        start.linkTo(parentStart)
        // With wrapContent, the element's measured width sets its horizontal extent and no end
        // link is needed.
        constrainAs.width = Dimension.wrapContent
    }

}
