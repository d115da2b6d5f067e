/*
 * Links all four edges of a ConstraintLayout child to its parent. Both dimensions are set to
 * fillToConstraints, so the child stretches to cover the parent's whole area.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillSizeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Without fillToConstraints, the child would keep its wrapped size and only be centred
            // between the links.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
