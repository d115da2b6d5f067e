/*
 * Constraint block that places an element between the parent's start and the image guideline,
 * directly above the badges reference. Its width stretches across that span and its height is
 * fixed.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class BadgesConstraints(
    private val endImageGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val badges: ConstrainedLayoutReference,
    private val logoHeight: Dp,
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(endImageGuideline)
        ref.bottom.linkTo(badges.top)
        // A fixed height rather than wrapContent makes the element exactly as tall as the
        // logoHeight passed in, whatever it contains.
        ref.height = Dimension.value(logoHeight)
        ref.width = Dimension.fillToConstraints
    }
}
