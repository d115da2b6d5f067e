/*
 * Draws a drawable-resource icon in the given tint that calls onClick when tapped, with no
 * accessibility label. The optional panel padding is chained after the caller's modifier and
 * before clickable. That padding therefore lies outside the tap area, which covers only the icon.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.zaldedex.tabii.uicomponent.R

/**
 * Clickable tinted icon from a drawable resource. needPanelPadding adds the sheet panel padding
 * around it.
 */
@Composable
fun TRTIcon(
    modifier: Modifier = Modifier,
    iconId: Int,
    tintColor: Color,
    needPanelPadding: Boolean,
    onClick: () -> Unit
) {
    val panelPadding = if (needPanelPadding) {
        Modifier.padding(dimensionResource(id = R.dimen.modal_bottom_sheet_padding))
    } else {
        // Modifier here is the empty companion, which then() leaves as is, so only the caller's
        // modifier applies.
        Modifier
    }
    Icon(
        painter = painterResource(id = iconId),
        contentDescription = null,
        tint = tintColor,
        modifier = modifier
            .then(panelPadding)
            .clickable(onClick = onClick)
    )
}
