/*
 * A ConstraintLayout constrain block that places a composable directly below the referenced text
 * element, aligned to that element's start and end edges.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TextItemTextConstraints(
    private val text: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(textConstraints: ConstrainScope) {
        textConstraints.start.linkTo(text.start)
        textConstraints.end.linkTo(text.end)
        textConstraints.top.linkTo(text.bottom)
        // The width fills the span between those start and end links.
        textConstraints.width = Dimension.fillToConstraints
    }
}
