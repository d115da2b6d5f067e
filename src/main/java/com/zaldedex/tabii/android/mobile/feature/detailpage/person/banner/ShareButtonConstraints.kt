/*
 * Constraint block that vertically centers an element against a referenced description. It aligns
 * the element's end to the parent end with a dp margin.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ShareButtonConstraints(
    private val description: ConstrainedLayoutReference,
    private val shareButtonEndPadding: Float
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Linking both top and bottom to the description's edges centers this element on it
        // vertically.
        top.linkTo(description.top)
        // A padding of 12f becomes a 12.dp gap from the parent end.
        end.linkTo(parent.end, margin = shareButtonEndPadding.dp)
        bottom.linkTo(description.bottom)
    }
}
