/*
 * Builds the constraints for the announcement row of the show banner: it spans from the parent's
 * start to the text guideline and sits directly on top of the button area. When the show data is
 * null or its announcement is null or empty, the row keeps its place in the layout but gets zero
 * height.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import kotlin.jvm.functions.Function1

internal class AnnouncementConstraints(
    private val endTextGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val buttonArea: ConstrainedLayoutReference,
    private val showPageDetail: ShowPageData?
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            end.linkTo(endTextGuideline)
            bottom.linkTo(buttonArea.top)
            width = Dimension.fillToConstraints
            // Collapse the row when there is no announcement to show
            height =
                if (showPageDetail?.announcement.isNullOrEmpty()) Dimension.value(0.dp) else Dimension.wrapContent
        }
    }
}
