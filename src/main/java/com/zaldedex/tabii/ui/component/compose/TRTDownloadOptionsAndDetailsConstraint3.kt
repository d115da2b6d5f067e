/*
 * Constraint block whose vertical anchor depends on whether audio text is present. With audio text
 * the element sits just below audioDesc; without it, the element rises to the parent's top.
 * Horizontally it starts at the parent's start and takes its content width.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TRTDownloadOptionsAndDetailsConstraint3(
    private val audio: AnnotatedString?,
    private val audioDesc: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        val top = constrainAs.top
        // isNullOrEmpty treats null and a zero-length AnnotatedString alike. In both cases the
        // element links to the parent's top instead of below audioDesc.
        val constraint = if (!audio.isNullOrEmpty())
            audioDesc.bottom
        else
            constrainAs.parent.top
        top.linkTo(constraint)
        val start = constrainAs.start
        val parentStart = constrainAs.parent.start
        start.linkTo(parentStart)
        constrainAs.width = Dimension.wrapContent
    }

}
