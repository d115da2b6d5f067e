/*
 * Draws a tap-to-toggle delete selector: a checked icon when isChecked is true, otherwise an empty
 * round neutral disc with a white outline. The caller holds the state and flips it in onChecked,
 * and this composable only redraws from isChecked.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zaldedex.tabii.uicomponent.R

@Composable
fun TRTDeleteCheckBox(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onChecked: () -> Unit
) {
    // Size comes from the caller's modifier, and both states below fill this box.
    Box(
        modifier = modifier.clickable { onChecked() },
        contentAlignment = Alignment.TopStart
    ) {
        if (isChecked) {
            TRTImageViewFromResource(
                modifier = Modifier.fillMaxSize(),
                image = R.drawable.ic_circle_checked
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.neutral_80), RoundedCornerShape(100))
                    .border(1.dp, colorResource(R.color.white), RoundedCornerShape(100))
            )
        }
    }
}
