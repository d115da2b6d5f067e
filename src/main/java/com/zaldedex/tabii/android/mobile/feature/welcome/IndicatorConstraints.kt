/*
 * Centres a child horizontally and places its bottom edge on the top of the given reference,
 * stacking it directly above that element.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class IndicatorConstraints(
    private val registerButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Only the bottom is linked vertically, so the child keeps its own height and extends
            // upward from the reference.
            bottom.linkTo(registerButton.top)
        }
    }
}
