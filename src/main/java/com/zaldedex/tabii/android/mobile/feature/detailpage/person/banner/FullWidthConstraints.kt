package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block that stretches an element across the parent's full width. It sets no vertical
 * links, so vertical placement must come from elsewhere.
 */
private object FullWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}
