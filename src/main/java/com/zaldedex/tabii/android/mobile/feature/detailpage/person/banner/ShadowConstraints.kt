/*
 * Constraint block for an element that stretches vertically from the parent top down to a
 * horizontal guideline.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ShadowConstraints(
    private val shadowTopGuideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(shadowTopGuideline)
        // Only the height fills its constraints. The width keeps its default, so the element is
        // centered between the parent edges rather than stretched.
        height = Dimension.fillToConstraints
    }
}
