/*
 * Places the badges at the parent's start, directly above the banner logo, sized to their own
 * content in both directions.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

internal class BadgesConstraints(
    private val bannerLogo: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            // Stacks the badges on the logo, so the logo's position decides where the badges end
            // up.
            bottom.linkTo(bannerLogo.top)
            height = Dimension.wrapContent
            width = Dimension.wrapContent
        }
    }
}
