/*
 * Constraint block for an end-side shadow layer that runs from the parent's top to detailImage's
 * bottom, and from the parent's start edge to the given vertical guideline.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ShadowEndConstraint(
    private val shadowEndGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val detailImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        // The end edge stops at the guideline, so the guideline's position sets the layer's width.
        end.linkTo(shadowEndGuideline)
        bottom.linkTo(detailImage.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
