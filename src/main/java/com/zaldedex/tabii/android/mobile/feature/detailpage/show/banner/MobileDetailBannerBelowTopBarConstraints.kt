/*
 * Constrains an element to fill the band from the top bar's bottom edge down to the detail image's
 * bottom edge, across the full parent width.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MobileDetailBannerBelowTopBarConstraints(
    private val topBar: ConstrainedLayoutReference,
    private val detailImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(topBar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(detailImage.bottom)
            width = Dimension.fillToConstraints
            // With fillToConstraints on both axes, the height is exactly the distance between
            // topBar.bottom and detailImage.bottom.
            height = Dimension.fillToConstraints
        }
    }
}
