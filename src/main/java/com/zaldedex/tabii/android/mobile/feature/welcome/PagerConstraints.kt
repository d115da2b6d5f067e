/*
 * Fits a child vertically between the parent's top and the top of the given reference, centred
 * horizontally. fillToConstraints makes its height span that whole gap.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PagerConstraints(
    private val registerButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(registerButton.top)
            // Width is left unset, so only the height stretches and the child keeps its own width.
            height = Dimension.fillToConstraints
        }
    }

}
