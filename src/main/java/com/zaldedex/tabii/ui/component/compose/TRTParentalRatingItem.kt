/*
 * Draws the image resource that the item type string maps to, placed by the optional gravity; if
 * the lookup yields no resource, nothing is composed.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaldedex.tabii.ui.utils.enums.ComponentGravity
import com.zaldedex.tabii.ui.utils.extension.getImageResource

@Composable
fun TRTParentalRatingItem(itemType: String, gravity: ComponentGravity? = null) {

    val imageRes = itemType.getImageResource()

    imageRes?.let {
        TRTImageViewFromResource(
            modifier = Modifier,
            image = it,
            gravity = gravity
        )
    }
}
