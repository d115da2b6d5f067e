/*
 * Constraint block that pins an element to all four edges of its parent and stretches it in both
 * directions, so it covers the whole parent area.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object BannerRootConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
