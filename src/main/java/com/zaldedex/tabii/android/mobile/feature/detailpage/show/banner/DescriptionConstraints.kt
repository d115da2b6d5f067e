/*
 * Constraint block that spans an element from the parent's start to the image guideline and puts
 * its bottom on the description reference's top. Its height depends on the show data.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData

internal class DescriptionConstraints(
    private val endImageGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val description: ConstrainedLayoutReference,
    private val showPageDetail: ShowPageData?,
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(endImageGuideline)
        ref.bottom.linkTo(description.top)
        ref.width = Dimension.fillToConstraints
        // The height test reads genres, not description: a null show page or a null or empty
        // genres list gives 0.dp, and anything else gives wrapContent.
        ref.height = if (showPageDetail?.genres.isNullOrEmpty()) Dimension.value(0.dp)
        else Dimension.wrapContent
    }
}
