/*
 * Draws a profile entry: an avatar square above a white name label, with the whole column
 * clickable. TRTProfile sizes the avatar from one dimension resource and passes it, with an
 * integer width, to TRTProfileItem. TRTProfileItem adds a coloured rounded border only when the
 * avatar is selected, and hands image loading to TRTImageViewFromFileNameWithPlaceholder. The only
 * state is a remembered flag that the name's layout callback sets when the text overflows.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.core.utils.ClickHelper
import com.zaldedex.tabii.ui.utils.extension.dpToPx
import com.zaldedex.tabii.uicomponent.R

@Composable
fun TRTProfile(
    avatarURL: String,
    profileName: String,
    isSelectedAvatar: Boolean,
    isSelectProfileScreen: Boolean,
    onClicked: () -> Unit
) {

    // Starts false and becomes true once the name overflows on the select-profile screen. Nothing
    // here resets it, so the label stays justified for as long as this composition lives.
    val state        = remember { mutableStateOf(false) }
    val localContext = LocalContext.current

    Column(
        modifier                = Modifier.clickable {
            // Clicks reach onClicked only through ClickHelper.clickOnce, not directly.
            ClickHelper.clickOnce {
                onClicked()
            }
                             },
        horizontalAlignment     = Alignment.CenterHorizontally
    ) {

        // The same choose_profile_image_size resource drives both the composable size and the Int
        // width from dpToPx, so the two stay in step if the resource changes.
        TRTProfileItem(
            modifier         = Modifier.size(dimensionResource(id = R.dimen.choose_profile_image_size)),
            avatarURL        = avatarURL,
            width            = localContext.dpToPx(R.dimen.choose_profile_image_size),
            isSelectedAvatar = isSelectedAvatar
        )

        Text(
            text       = profileName,
            modifier   = Modifier
                .width(dimensionResource(id = R.dimen.choose_profile_image_size))
                .padding(top = dimensionResource(id = R.dimen.choose_profile_item_text_padding_top))
                .padding(horizontal = dimensionResource(id = R.dimen.profile_item_padding)),
            color      = Color.White,
            fontSize   = dimensionResource(id = R.dimen.chose_profile_item_text_size).value.sp,
            textAlign  = if (state.value) TextAlign.Justify else TextAlign.Center,
            overflow   = TextOverflow.Ellipsis,
            maxLines   = if (isSelectProfileScreen) 2 else 1,
            onTextLayout = {
                if (it.hasVisualOverflow && (isSelectProfileScreen)) {
                    state.value = true
                }
            },
            style      = MaterialTheme.typography.h3
        )

    }

}

@Composable
fun TRTProfileItem(
    modifier          : Modifier,
    width             : Int,
    avatarURL         : String,
    contentDescription: String? = null,
    isSelectedAvatar  : Boolean = false
) {

    val color         = colorResource(id = R.color.profile_select_production_color)
    // Both branches apply the same profile_item_padding, so the image gets the same inner area
    // whether or not it is selected. The border is drawn at the outer bounds, outside that
    // padding.
    val profileModifier = if (isSelectedAvatar) modifier
        .border(
            BorderStroke(
                width = dimensionResource(id = R.dimen.profile_item_border_width),
                color = color
            ),
            shape = RoundedCornerShape(CornerSize(dimensionResource(id = R.dimen.corner_radius_avatar)))
        )
        .padding(dimensionResource(id = R.dimen.profile_item_padding))
    else modifier
        .padding(dimensionResource(id = R.dimen.profile_item_padding))

    Box(
        modifier         = profileModifier,
        contentAlignment = Alignment.TopStart
    ) {

        // The image is clipped to the border's corner radius so its corners follow the outline.
        // placeholder_avatar is passed as the placeholder.
        TRTImageViewFromFileNameWithPlaceholder(
            modifier =  Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_avatar))),
            width     = width,
            fileName  = avatarURL,
            contentDescription   = contentDescription,
            placeholder         = painterResource(id = R.drawable.placeholder_avatar)
        )

    }

}
