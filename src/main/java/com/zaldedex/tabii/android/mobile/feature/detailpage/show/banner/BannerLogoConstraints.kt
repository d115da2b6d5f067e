/*
 * Constraint block that aligns an element with the parent's start and sets its bottom on
 * bannerLogo's top, with both sizes wrapping content. No end link is set, so it never stretches
 * sideways.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BannerLogoConstraints(
    private val bannerLogo: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.bottom.linkTo(bannerLogo.top)
        ref.height = Dimension.wrapContent
        ref.width = Dimension.wrapContent
    }
}
