/*
 * Pins an element to the parent's top and end edges, leaving its start and bottom unconstrained.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope

private object TRTBackNavigationBarEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
