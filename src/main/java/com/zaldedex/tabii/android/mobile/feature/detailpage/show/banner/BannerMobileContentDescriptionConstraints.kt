/*
 * Places a show's description text in a ConstraintLayout, spanning from the parent's start to a
 * vertical guideline and sitting directly on top of the reminder description. Its height depends
 * on the nullable show data.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData

internal class BannerMobileContentDescriptionConstraints(
    private val endTextGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val reminderDescription: ConstrainedLayoutReference,
    private val showPageDetail: ShowPageData?
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            end.linkTo(endTextGuideline)
            // Only the bottom edge is anchored vertically, so the description grows upward from
            // the reminder's top as its content gets taller.
            bottom.linkTo(reminderDescription.top)
            width = Dimension.fillToConstraints
            // Collapse the description when there is nothing to show
            height = if (showPageDetail?.description.isNullOrEmpty()) {
                // This zero height applies both when showPageDetail is null and when its
                // description is null or empty.
                Dimension.value(0.dp)
            } else {
                Dimension.wrapContent
            }
        }
    }
}
