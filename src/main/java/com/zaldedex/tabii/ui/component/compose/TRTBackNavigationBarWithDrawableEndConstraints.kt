/*
 * Attaches an element to the parent's top and end edges; start and bottom get no links.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope

private object TRTBackNavigationBarWithDrawableEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
