/*
 * Places a ConstraintLayout child in the gap between an image and an icon, stretched to the
 * parent's full height.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Implements the function type, so an instance can be passed wherever a (ConstrainScope) -> Unit
 * block is expected.
 */
internal class DownloadDetailItemIconConstraints(
    private val image: ConstrainedLayoutReference,
    private val columnMarginStart: Dp,
    private val icon: ConstrainedLayoutReference,
    private val columnMarginEnd: Dp

) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(image.end, margin = columnMarginStart)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(icon.start, margin = columnMarginEnd)
            // With fillToConstraints on both sides, the width is the space from image end plus
            // columnMarginStart to icon start minus columnMarginEnd.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
