/*
 * Constrains the description text to run from the parent's start to the text guideline and to sit
 * right above the reminder description reference. When the show data is null or its description is
 * null or empty, its height becomes zero while the reference stays in the layout, so anything
 * linked to its top still resolves.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import kotlin.jvm.functions.Function1

internal class DescriptionTextConstraints(
    private val endTextGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val reminderDescription: ConstrainedLayoutReference,
    private val showPageDetail: ShowPageData?
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            end.linkTo(endTextGuideline)
            bottom.linkTo(reminderDescription.top)
            width = Dimension.fillToConstraints
            // Collapse the row when there is no description to show
            height = if (showPageDetail?.description.isNullOrEmpty()) Dimension.value(0.dp) else Dimension.wrapContent
        }
    }
}
