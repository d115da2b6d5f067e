/*
 * Constraint block that stacks a text element on top of a referenced description element. Both
 * share the same horizontal span, from the parent start to the vertical guideline.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class CharacterTextConstraints(
    private val endTextGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(endTextGuideline)
        // The bottom is linked to the description's top with no margin, so this element's position
        // follows wherever that description's top edge lands.
        bottom.linkTo(description.top)
        width = Dimension.fillToConstraints
    }
}
