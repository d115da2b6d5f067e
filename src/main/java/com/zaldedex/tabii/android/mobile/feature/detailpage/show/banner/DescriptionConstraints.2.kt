/*
 * Constrains the description block across the full parent width and ties its bottom to the top of
 * the genres reference, so it sits immediately above that row.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

internal class DescriptionConstraints(
    private val genres: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(genres.top)
            width = Dimension.fillToConstraints
        }
    }
}
