/*
 * Defines a constrain block, callable as a plain function value, for an element laid over the
 * detail image.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DetailImageConstraints(
    private val detailImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Only the bottom is anchored vertically, so with wrapContent height the element grows
            // upward from the image's bottom edge.
            bottom.linkTo(detailImage.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
