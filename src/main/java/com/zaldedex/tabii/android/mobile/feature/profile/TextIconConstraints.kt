/*
 * Constrains an icon beside a text in a ConstraintLayout. The icon is centred vertically in its
 * parent, and its end edge sits iconMarginEnd before the text's start edge.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TextIconConstraints(
    private val text: ConstrainedLayoutReference,
    private val iconMarginEnd: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking both top and bottom to the parent centres the icon vertically.
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(text.start, margin = iconMarginEnd)
    }
}
