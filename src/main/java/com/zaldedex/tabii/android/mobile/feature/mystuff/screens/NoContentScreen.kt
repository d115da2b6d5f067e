/*
 * Shows the empty state for a My Stuff tab. NoContentScreen picks the message for the tab and
 * passes it to NoContent. NoContent centres that message in a full-size ConstraintLayout. For the
 * notifications tab it also adds a bell image and uses a different horizontal padding. Tab values
 * without a branch render nothing.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffTabTypes
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromResource

/**
 * Lays out the message, shown as plain tabText or as styled tabBoldText. Each caller here passes
 * only one of them, and both are constrained to the same text reference.
 */
@Composable
fun NoContent(
    myStuffTab: MyStuffTabTypes,
    tabText: String? = null,
    tabBoldText: AnnotatedString? = null,
    buttonText: String,
) {
    // The dimension is resolved on each recomposition, and the notifications tab gets its own
    // padding resource.
    val horizontalPadding = if (myStuffTab == MyStuffTabTypes.NOTIFICATIONS)
        dimensionResource(R.dimen.no_content_layout_notification_horizontal_padding)
    else
        dimensionResource(R.dimen.no_content_layout_horizontal_padding)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding)
    ) {
        // The image is anchored to the text reference, so the text reference must be created even
        // when only the image depends on it.
        val (text, _, image) = createRefs()

        // The bell is drawn only for notifications, so the other tabs show text alone.
        if (myStuffTab == MyStuffTabTypes.NOTIFICATIONS){
            TRTImageViewFromResource(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.no_content_image_width))
                    .height(dimensionResource(R.dimen.no_content_image_height))
                    .constrainAs(image) {
                        // Top is pinned to the parent and bottom to the text's bottom, so the
                        // image is centred vertically between the top of the layout and the bottom
                        // of the message.
                        top.linkTo(parent.top)
                        bottom.linkTo(text.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                image = R.drawable.ic_icons_notification_bell
            )
        }

        if (tabText != null) {
            Text(
                modifier = Modifier.constrainAs(text) {
                    // Linking all four sides to the parent centres the message both ways in the
                    // padded area.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = tabText,
                fontSize = dimensionResource(R.dimen.no_content_text_size).value.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }

        // No style is passed here, so the font and colour come from the spans built by the caller.
        if (tabBoldText != null) {
            Text(
                modifier = Modifier.constrainAs(text) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = tabBoldText,
                fontSize = dimensionResource(R.dimen.no_content_text_size).value.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun NoContentScreen(myStuffTab: MyStuffTabTypes) {
    // Unlisted tab types fall to the empty branch and emit no UI.
    when (myStuffTab) {
        MyStuffTabTypes.MY_LIST -> {
            // Builds a regular-weight span, a space, then a bold white span and a trailing space.
            // buildAnnotatedString is inline, so stringResource can be called inside the builder.
            val text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontFamily = FontFamily(
                            Font(
                                R.font.poppins_regular,
                                FontWeight.W400,
                                FontStyle.Normal
                            )
                        )
                    )
                ) {
                    append(stringResource(R.string.my_list_no_content_first_text))
                }
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = Color.White,
                        fontFamily = FontFamily(Font(R.font.poppins_bold, FontWeight.W700, FontStyle.Normal))
                    )
                ) {
                    append(stringResource(R.string.my_list_no_content_bold_text))
                }
                append(" ")
            }

            // Only tabBoldText is set, so the plain-text branch of NoContent is skipped.
            NoContent(
                myStuffTab,
                tabBoldText = text,
                buttonText = stringResource(id = R.string.my_stuff_no_content_button_text)
            )
        }

        // Downloads shows plain text without an image.
        MyStuffTabTypes.DOWNLOADS -> {
            NoContent(
                myStuffTab,
                tabText = stringResource(R.string.downloads_no_content_text),
                buttonText = stringResource(id = R.string.my_stuff_no_content_button_text)
            )
        }

        // Notifications shows plain text, and NoContent adds the bell image and its own padding
        // for this tab.
        MyStuffTabTypes.NOTIFICATIONS -> {
            NoContent(
                myStuffTab,
                tabText = stringResource(R.string.notifications_no_content_text),
                buttonText = stringResource(id = R.string.my_stuff_no_content_button_text)
            )
        }

        else -> {}
    }
}
