/*
 * Constrains a shadow element across the full parent width, from the parent's top down to a
 * horizontal guideline. It mirrors the bottom shadow constraints.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class MobileDetailBannerShadowTopConstraints(
    private val shadowTopGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(shadowTopGuideline)
            width = Dimension.fillToConstraints
            // The height is the distance from parent.top to shadowTopGuideline, so the guideline's
            // position alone sets the shadow's size.
            height = Dimension.fillToConstraints
        }
    }
}
