/*
 * Constraint block for a description element that spans from the parent start to a vertical
 * guideline and sits on the parent bottom with a margin.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class CharacterDescriptionConstraints(
    private val endTextGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val descriptionBottom: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(endTextGuideline)
        // The Float is read as a dp count, so a value of 16f leaves a 16.dp gap above the parent
        // bottom.
        bottom.linkTo(parent.bottom, margin = descriptionBottom.dp)
        width = Dimension.fillToConstraints
    }
}
