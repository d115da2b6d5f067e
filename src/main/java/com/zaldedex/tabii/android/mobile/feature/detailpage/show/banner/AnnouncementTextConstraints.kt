/*
 * Constraint block for the announcement text. It spans from the parent's start to the text
 * guideline and sits directly above the button area. It collapses to zero height when the show has
 * no announcement.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData

internal class AnnouncementTextConstraints(
    private val endTextGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val buttonArea: ConstrainedLayoutReference,
    private val showPageDetail: ShowPageData?,
) :
    Function1<ConstrainScope,
            Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(endTextGuideline)
        ref.bottom.linkTo(buttonArea.top)
        ref.width = Dimension.fillToConstraints
        // A null show page, or a null or empty announcement, gives 0.dp, so the text takes no
        // vertical space above the button area; otherwise it wraps its content.
        ref.height = if (showPageDetail?.announcement.isNullOrEmpty()) Dimension.value(0.dp)
        else Dimension.wrapContent
    }
}
