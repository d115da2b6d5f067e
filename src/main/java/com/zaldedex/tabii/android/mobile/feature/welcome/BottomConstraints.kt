/*
 * Pins a ConstraintLayout child to the parent's start, end and bottom edges, so it sits centred at
 * the bottom at its own size.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import androidx.constraintlayout.compose.ConstrainScope

private object BottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
