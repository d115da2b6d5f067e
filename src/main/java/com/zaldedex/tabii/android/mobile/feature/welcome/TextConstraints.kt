/*
 * Stretches a child over the area from the parent's top down to the top of the given reference,
 * across the parent's full width, with both dimensions filling their constraints.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TextConstraints(
    private val text: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Linking the bottom to the reference instead of the parent ends this child at that
            // element's top edge rather than overlapping it.
            bottom.linkTo(text.top)
            top.linkTo(parent.top)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
