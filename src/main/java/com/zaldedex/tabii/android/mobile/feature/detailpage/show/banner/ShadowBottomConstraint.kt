/*
 * Constraint block for a bottom shadow layer that spans the full parent width and runs from the
 * given horizontal guideline down to detailImage's bottom edge.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ShadowBottomConstraint(
    private val shadowBottomTopGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val detailImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = with(constrainAs) {
        // The guideline sets where the shadow starts, and the bottom stays on detailImage, so
        // moving the guideline up makes the band taller.
        top.linkTo(shadowBottomTopGuideline)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(detailImage.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
