/*
 * Sizes and places the banner logo: it spans from the parent's start to the logo guideline, sits
 * right above the badges, and takes a fixed height supplied by the caller.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

internal class LogoConstraints(
    private val endLogoGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val badges: ConstrainedLayoutReference,
    private val logoHeight: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            end.linkTo(endLogoGuideline)
            bottom.linkTo(badges.top)
            // Fixed height: passing 120.dp yields a 120.dp tall box whatever the content's own
            // size.
            height = Dimension.value(logoHeight)
            width = Dimension.fillToConstraints
        }
    }
}
