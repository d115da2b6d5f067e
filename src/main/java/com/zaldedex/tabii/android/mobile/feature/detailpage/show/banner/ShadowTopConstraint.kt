/*
 * Constraint block for a top shadow layer that spans the full parent width, from the parent's top
 * edge down to the given horizontal guideline.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ShadowTopConstraint(
    private val shadowTopGuideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Only the guideline fixes this layer's height, which does not depend on detailImage.
        bottom.linkTo(shadowTopGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
