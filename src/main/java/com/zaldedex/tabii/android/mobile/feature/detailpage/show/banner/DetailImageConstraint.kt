/*
 * Constraint block that stretches a child across the parent's full width, and vertically from the
 * bottom of topBar down to the bottom of detailImage.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DetailImageConstraint(
    private val topBar: ConstrainedLayoutReference,
    private val detailImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = with(constrainAs) {
        top.linkTo(topBar.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(detailImage.bottom)
        // Both fillToConstraints sizes take the size from these anchors rather than from the
        // content.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
