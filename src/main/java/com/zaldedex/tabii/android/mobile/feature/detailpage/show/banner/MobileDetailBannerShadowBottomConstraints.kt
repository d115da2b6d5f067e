/*
 * Constrains a shadow element to span the full parent width, from a horizontal guideline down to
 * the detail image's bottom edge.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class MobileDetailBannerShadowBottomConstraints(
    private val shadowBottomGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val detailImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(shadowBottomGuideline)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(detailImage.bottom)
            // Because height fills the gap between shadowBottomGuideline and detailImage.bottom,
            // moving the guideline alone changes how tall the shadow is.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
