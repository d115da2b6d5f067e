/*
 * Holds two fixed Compose layouts that show the outcome of logging in on a smart TV: one for
 * success and one for failure. Both take the PaddingValues of a scaffold-style content slot and
 * build the same two-level column: an outer column padded from dimension resources, and an inner
 * centered column holding an image and a message. Because the lambdas are stored in objects, each
 * layout is built once and shared by every screen that uses it.
 */
package com.zaldedex.tabii.android.mobile.feature.smarttvlogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.android.R

object ComposableSingletons {

    /**
     * Success layout: a TV illustration at its own drawable size, then the success message.
     */
    object SmartTvLoginSuccessScreenKt {

        /**
         * The outer column fills the whole slot and applies horizontal and vertical padding.
         * Children are top-aligned, so the content sits near the top and not in the middle of the
         * screen.
         */
        internal val lambda_1: @Composable (PaddingValues) -> Unit = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                        vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Centers the image and text horizontally within the padded width. Its top padding
                // pushes the pair further down from the top edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.pin_success_column_padding_top)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(id = R.drawable.ic_tv_image),
                        contentDescription = "",
                    )
                    // The explicit fontSize and color take precedence over the matching values in
                    // the h1 style. The font size is a dimension read as Dp, and its number is
                    // reused as sp: a 24dp resource becomes 24.sp, so the text scales with the
                    // user's font-size setting.
                    Text(
                        text = stringResource(id = R.string.smart_tv_success_text),
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.pin_success_text_padding_top)
                            ),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.pin_success_text_size).value.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h1
                    )
                }
            }
        }
    }

    /**
     * Failure layout with the same structure as the success layout, built from the same padding
     * and text dimensions so both screens line up.
     */
    object SmartTvLoginFailScreenKt {

        internal val lambda_1: @Composable (PaddingValues) -> Unit = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                        vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.pin_success_column_padding_top)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Unlike the success image, this icon is forced to a square, using one size
                    // resource for both width and height.
                    Image(
                        painterResource(id = R.drawable.ic_ettention),
                        contentDescription = "",
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.qr_login_fail_icon_size))
                            .height(dimensionResource(id = R.dimen.qr_login_fail_icon_size)),
                    )

                    // Same sizing as the success text, but the body2 style supplies the remaining
                    // text attributes instead of h1.
                    Text(
                        text = stringResource(id = R.string.smart_tv_fail_text),
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.pin_success_text_padding_top)
                            ),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.pin_success_text_size).value.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}
