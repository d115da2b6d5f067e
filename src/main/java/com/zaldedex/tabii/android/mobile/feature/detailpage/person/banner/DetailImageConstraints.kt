/*
 * Constraint block for an area that starts at the parent's top-left corner. It reaches across to a
 * vertical guideline and down to the bottom of a referenced image.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class DetailImageConstraints(
    private val shadowEndGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val detailImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(shadowEndGuideline)
        // The bottom is taken from the referenced element instead of the parent, so this area ends
        // exactly where that image ends.
        bottom.linkTo(detailImage.bottom)
        // Fill-to-constraints makes both sizes come from the four links above instead of from the
        // content.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
