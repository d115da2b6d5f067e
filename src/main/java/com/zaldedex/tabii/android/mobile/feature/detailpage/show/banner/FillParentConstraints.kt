/*
 * Stateless constraint block that stretches an element across the full parent width and pins its
 * bottom to the parent's bottom. Height is left unset, so the element's own measurement decides
 * it.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.bottom.linkTo(ref.parent.bottom)
        ref.width = Dimension.fillToConstraints
    }
}
