/*
 * Places an element just after the given reference's end edge and links its top and bottom to the
 * parent, centring it vertically; the reference must belong to the same ConstraintLayout.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TRTBackNavigationBarTextConstraints(
    private val back: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(back.end)
        bottom.linkTo(parent.bottom)
    }
}
