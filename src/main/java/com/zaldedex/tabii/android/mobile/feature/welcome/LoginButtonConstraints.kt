/*
 * Centres a child horizontally and rests its bottom edge on the top of the referenced element,
 * placing it just above that element.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class LoginButtonConstraints(
    private val loginButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The reference's top edge, not the parent's bottom, sets the vertical position, so
            // this child moves whenever that element moves.
            bottom.linkTo(loginButton.top)
        }
    }
}
