/*
 * Provides a constrain block that stretches a shadow across the parent's full width, from a
 * horizontal guideline down to the detail image's bottom.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class DetailImageShadowConstraints(
    private val shadowBottomGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val detailImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(shadowBottomGuideline)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(detailImage.bottom)
            width = Dimension.fillToConstraints
            // Because both top and bottom are linked, fillToConstraints makes the height equal the
            // gap between the guideline and the image bottom, so moving the guideline changes how
            // tall the shadow is.
            height = Dimension.fillToConstraints
        }
    }
}
