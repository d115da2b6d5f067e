/*
 * A ConstraintLayout constrain block that places a composable directly below the referenced
 * element, aligned to its start and end edges.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LogoItemImageConstraints(
    private val image: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(image.start)
        constraints.end.linkTo(image.end)
        constraints.top.linkTo(image.bottom)
        // The width then matches the referenced element's span.
        constraints.width = Dimension.fillToConstraints
    }
}
