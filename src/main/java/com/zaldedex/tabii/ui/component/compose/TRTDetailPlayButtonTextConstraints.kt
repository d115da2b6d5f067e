/*
 * Places a composable directly below the continueText element and links its start and end to that
 * element's edges, so the filled width matches continueText's horizontal span.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TRTDetailPlayButtonTextConstraints(
    private val continueText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(continueText.start)
        end.linkTo(continueText.end)
        top.linkTo(continueText.bottom)
        width = Dimension.fillToConstraints
    }
}
