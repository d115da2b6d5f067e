/*
 * Starts an element at the end edge of the given reference and ties its top and bottom to the
 * parent for vertical centring; that reference must come from the same ConstraintLayout.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TRTBackNavigationBarWithDrawableTextConstraints(
    private val back: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(back.end)
        bottom.linkTo(parent.bottom)
    }
}
