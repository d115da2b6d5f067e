/*
 * Pins every edge of a child to the parent and stretches it to fill the whole parent.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        // With the default wrap-content size, these links would only center the child.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
