/*
 * Stretches a child across the parent's full width; no vertical link is made, so its vertical
 * position and height come from elsewhere.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillWidthConstraint : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = with(constrainAs) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}
