/*
 * Pins a child to the parent's start edge at full parent height; with no end link or width set, it
 * keeps its default width.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object DownloadDetailItemStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
        }
    }
}
