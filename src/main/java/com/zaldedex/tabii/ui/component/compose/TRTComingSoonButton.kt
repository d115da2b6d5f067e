/*
 * Draws a "coming soon" label as resource text followed by three small colored squares in one row.
 * The button places the text, then calls the box composable once per color resource, and each box
 * takes its spacing and size from dimension resources.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

@Composable
fun TRTComingSoonButton(modifier: Modifier = Modifier) {
    Row(
        modifier
            .clickable { },
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = stringResource(id = R.string.coming_soon),
            color = colorResource(id = R.color.primary_color),
            fontSize = dimensionResource(id = R.dimen.item_banner_coming_soon_text_size).value.sp,
            style = MaterialTheme.typography.h1.copy(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                )
            ),
        )

        ComingSoonBox(R.color.coming_soon_box_1)
        ComingSoonBox(R.color.coming_soon_box_2)
        ComingSoonBox(R.color.coming_soon_box_3)
    }
}

@Composable
fun ComingSoonBox(@ColorRes boxColor: Int) {
    // The outer box holds the padding, so the colored inner square keeps its exact size and the
    // spacing stays outside it.
    Box(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.item_banner_coming_soon_box_padding))
            .padding(bottom = dimensionResource(id = R.dimen.item_banner_coming_soon_box_padding_bottom))
    ) {
        Box(
            modifier = Modifier
                .background(color = colorResource(id = boxColor))
                .size(dimensionResource(id = R.dimen.item_banner_coming_soon_box_size))
        )
    }
}
