/*
 * Anchors the button area to the bottom of the parent and stretches it from the parent's start to
 * the given guideline; the announcement row stacks above it through its link to this area's top.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

internal class ButtonAreaConstraints(
    private val endButtonAreaGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            end.linkTo(endButtonAreaGuideline)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
