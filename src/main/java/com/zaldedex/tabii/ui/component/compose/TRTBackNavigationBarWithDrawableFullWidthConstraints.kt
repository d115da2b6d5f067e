/*
 * Constrains every edge of an element to the parent, which at ConstraintLayout's default bias
 * centres it in both directions.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope

private object TRTBackNavigationBarWithDrawableFullWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
