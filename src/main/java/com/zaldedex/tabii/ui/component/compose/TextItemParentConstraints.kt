/*
 * A constrain block that links a composable's start and end edges to its parent's, and sets no
 * vertical link.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object TextItemParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(parentConstraints: ConstrainScope) {
        parentConstraints.start.linkTo(parentConstraints.parent.start)
        parentConstraints.end.linkTo(parentConstraints.parent.end)
    }
}
