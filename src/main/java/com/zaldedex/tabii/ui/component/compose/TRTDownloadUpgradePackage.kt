/*
 * Builds a bottom-sheet style prompt with an illustration, a title, a description, a "see plans"
 * outlined button and a dismiss text. An outer full-width column paints the background with
 * rounded top corners, and an inner centered column holds the content. The context and the
 * orientation and tablet flags only decide the inner column's width. User actions leave through
 * the two callbacks, and the button callback receives the button's own label.
 */
package com.zaldedex.tabii.ui.component.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.ui.utils.extension.pxToDp
import com.zaldedex.tabii.uicomponent.R

@Composable
fun TRTDownloadUpgradePackage(
    context: Context,
    isLandscape: Boolean,
    isTablet: Boolean = true,
    title: String,
    description: String? = null,
    dismissClicked: () -> Unit,
    seeAllPlansClicked: (String) -> Unit
){
    // Screen width in pixels from DeviceUtils, converted to dp and recomputed on every
    // composition.
    val screenWidthDp = context.pxToDp(DeviceUtils.getScreenWidth(context))
    // The 0.8 factor means a screen 1280 dp wide gives a content width of 1024 dp.
    val tabletDialogWidth = (screenWidthDp * 0.8).dp
    // The width cap applies only when both flags are true; otherwise the inner column wraps its
    // content. Because isTablet defaults to true, a caller that omits it gets the capped width
    // whenever isLandscape is true.
    val modifier = if (isTablet && isLandscape)
        Modifier.width(tabletDialogWidth)
    else
        Modifier
    val modalRadius = dimensionResource(id = R.dimen.download_upgrade_dialog_radius)
    // Only the top corners are rounded, and the bottom corners stay square.
    val modalShape = RoundedCornerShape(topStart = modalRadius, topEnd = modalRadius)
    Column(modifier = Modifier.background(colorResource(id = R.color.bg_secondary), modalShape).wrapContentSize().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The width modifier comes first in the chain, so the horizontal and vertical padding are
        // taken from inside the capped width rather than added to it.
        Column(modifier = modifier
            .wrapContentSize()
            .padding(horizontal = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_horizontal_padding))
            .padding(top = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_top_padding), bottom = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_bottom_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally){
            // This is a small handle bar whose height reuses the top-padding dimension.
            // RoundedCornerShape(100) means 100 percent corners, which gives pill-shaped ends.
            Box(modifier = Modifier
                .size(
                    width = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_close),
                    height = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_top_padding))
                .background(
                    color = colorResource(id = R.color.download_upgrade_gray),
                    RoundedCornerShape(100)
                ))
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_padding)))
            // ContentScale.FillBounds stretches the drawable to the square size without keeping
            // its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_download_upgrade_package),
                contentDescription = "",
                modifier = Modifier.size(
                        dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_img_size)
                    ),
                contentScale = ContentScale.FillBounds)
            // The dimension's dp value is reused as an sp number, so 24 dp becomes 24 sp and
            // scales with the user's font setting. The explicit fontSize overrides the size from
            // the typography style.
            Text(
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_padding)),
                text = title,
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_title).value.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1
            )
            // A null description shows an empty text, an empty string falls back to the default
            // string resource, and any other value is shown as given. The padding is only on the
            // end side.
            Text(
                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_top_padding)),
                text = description?.ifEmpty { stringResource(id = R.string.download_upgrade_desc) } ?: "",
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_desc).value.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
            // The label is read once, so the text that is shown and the value passed to
            // seeAllPlansClicked are the same string.
            val buttonText = stringResource(id = R.string.download_upgrade_see_plans)
            TRTAdvancedOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.download_upgrade_button_padding_top)),
                text = buttonText,
                onClick = { seeAllPlansClicked.invoke(buttonText) },
                color = colorResource(id = R.color.neutral_99),
                strokeWidth = dimensionResource(id = R.dimen.download_upgrade_button_stroke_width)
            )
            // The clickable modifier comes after the padding, so the top padding area does not
            // respond to taps; only the text row below it calls dismissClicked.
            Text(
                text = stringResource(id = R.string.download_upgrade_dismiss),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.download_upgrade_bottom_sheet_padding))
                    .clickable { dismissClicked.invoke() },
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.action_button_text_size).value.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )
        }
    }
}
