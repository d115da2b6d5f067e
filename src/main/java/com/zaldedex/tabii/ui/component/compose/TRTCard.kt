/*
 * Draws one content item as a rounded Material card holding its vertical-with-logo image and
 * badges, and dims that image to half opacity when it is checked. In edit mode a checkbox is laid
 * over the image. Taps go to the same onClick callback whether or not edit mode is on; only the
 * path differs. The checked state is owned by the caller and passed back in on each recomposition.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zaldedex.tabii.core.utils.ClickHelper
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.uicomponent.R

/**
 * cardWidth arrives in pixels and goes through Utils.pxToDp; that dp value sets the image width,
 * and twoWidthThreeHeightRatio of it sets the height. If the content has no vertical-with-logo
 * image, an empty file name is passed on.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTCheckableCard(
    content: Content,
    checked: Boolean,
    cardWidth: Int,
    isEditMode: Boolean,
    onCheckedChange: () -> Unit,
    onClick: () -> Unit
) {
    // The whole card is clickable, so in edit mode a tap on the image also reaches onClick, not
    // just the checkbox.
    Card(
        onClick = {
            if (isEditMode) {
                // In edit mode each tap calls onClick directly, with no ClickHelper wrapper.
                onClick.invoke()
            } else {
                // Outside edit mode the call is routed through ClickHelper.clickOnce, so whatever
                // guard it applies holds only here.
                ClickHelper.clickOnce { onClick.invoke() }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_radius)),
        elevation = dimensionResource(R.dimen.my_list_card_elevation),
        content = {
            val cardWidthDp = Utils.pxToDp(cardWidth)
            val cardHeight = Utils.twoWidthThreeHeightRatio(cardWidthDp)
            val cardImageName = content.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name ?: ""
            TRTImageViewFromFileNameWithBadges(
                modifier = Modifier
                    .height(cardHeight.dp)
                    .width(cardWidthDp.dp)
                    .alpha(if (checked) 0.5f else 1f),
                height = cardHeight,
                width = cardWidthDp,
                fileName = cardImageName,
                contentDescription = content.title,
                badges = content.badges
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The column fills the card with Top and End alignment, which places the checkbox
                // at the card's top-right corner over the image.
                if (isEditMode) {
                    // The Boolean the checkbox reports is dropped, so the caller must flip its own
                    // state in onCheckedChange for the box and the dimming to change.
                    Checkbox(
                        checked = checked,
                        onCheckedChange = { onCheckedChange.invoke() },
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(R.color.primary_color),
                            uncheckedColor = colorResource(R.color.inactive_dot_color),
                            checkmarkColor = colorResource(R.color.black)
                        )
                    )
                }
            }
        }
    )
}
