/*
 * Lays out the genres row across the full parent width, with its bottom attached to the top of the
 * description reference.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import kotlin.jvm.functions.Function1

/**
 * The show data may be null; a null show, like null or empty genres, collapses the row to zero
 * height instead of removing it.
 */
internal class GenresConstraints(
    private val description: ConstrainedLayoutReference,
    private val showPageDetail: ShowPageData?
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // A zero-height genres row keeps this bottom edge on the description's top, so rows
            // linked above it keep their order.
            bottom.linkTo(description.top)
            width = Dimension.fillToConstraints
            // Collapse the row when there are no genres to show
            height = if (showPageDetail?.genres.isNullOrEmpty()) Dimension.value(0.dp) else Dimension.wrapContent
        }
    }
}
