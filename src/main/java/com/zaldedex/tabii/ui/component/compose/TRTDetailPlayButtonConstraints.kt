/*
 * Pins a composable to its parent's top-start corner and sets its width to fill the space its
 * constraints allow.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object TRTDetailPlayButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
    }
}
