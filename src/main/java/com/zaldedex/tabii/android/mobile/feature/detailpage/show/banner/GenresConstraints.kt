/*
 * Constraint block that stretches an element from the parent's start to the image guideline and
 * sets its bottom on the genres reference's top. Height is left at its default, and nothing here
 * collapses on missing data.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class GenresConstraints(
    private val endImageGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val genres: ConstrainedLayoutReference,
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(endImageGuideline)
        ref.bottom.linkTo(genres.top)
        ref.width = Dimension.fillToConstraints
    }
}
