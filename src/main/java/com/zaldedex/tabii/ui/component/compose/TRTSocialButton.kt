/*
 * Renders the social sign-in choices as one row of image buttons, showing a button only for each
 * provider whose click callback is non-null. Each visible entry sits in an equal-weight Box, so
 * the visible buttons share the row width evenly. All entries, including the four single-provider
 * composables, draw through TRTSocialButton, which sets the fixed height, rounded shape and
 * provider background and shows the provider drawable untinted.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.zaldedex.tabii.uicomponent.R
import timber.log.Timber

@Composable
fun TRTSocialButtons(
    modifier: Modifier = Modifier,
    onAppleClicked: (() -> Unit)? = null,
    onFacebookClicked: (() -> Unit)? = null,
    onGoogleClicked: (() -> Unit)? = null,
    onHuaweiClicked: (() -> Unit)? = null,
) {
    // When all four callbacks are null, this only logs an error; composition still continues and
    // emits a Row with no children.
    if (
        onAppleClicked == null
        && onFacebookClicked == null
        && onGoogleClicked == null
        && onHuaweiClicked == null
        ) {
        Timber.e("Social options are not available !!")
    }

    // spacedBy puts gaps only between children, and weight(1f) splits the rest evenly. For
    // example, with width W, gap g and three callbacks set, there are two gaps and each button
    // gets (W - 2g) / 3.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.social_button_horizontal_margin)),
        verticalAlignment = Alignment.Top
    ) {
        // The display order is fixed as Google, Huawei, Apple, Facebook, whatever order the caller
        // passes the arguments in.
        onGoogleClicked?.let {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The lambda calls the captured callback, which is non-null inside this let block.
                // Each click calls it once.
                TRTSocialButton(
                    foregroundImage = painterResource(R.drawable.continue_with_google),
                    backgroundColor = colorResource(R.color.google),
                    onClick = {
                        onGoogleClicked()
                    }
                )
            }
        }

        onHuaweiClicked?.let {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The callback goes to the button's own click handler, so this acts like the
                // other buttons.
                TRTSocialButton(
                    foregroundImage = painterResource(R.drawable.continue_with_huawei),
                    backgroundColor = colorResource(R.color.huawei),
                    onClick = {
                        onHuaweiClicked()
                    }
                )
            }
        }

        onAppleClicked?.let {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                TRTSocialButton(
                    foregroundImage = painterResource(R.drawable.continue_with_apple),
                    backgroundColor = colorResource(R.color.apple),
                    onClick = {
                        onAppleClicked()
                    }
                )
            }
        }
        onFacebookClicked?.let {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                TRTSocialButton(
                    foregroundImage = painterResource(R.drawable.continue_with_facebook),
                    backgroundColor = colorResource(R.color.facebook),
                    onClick = {
                        onFacebookClicked()
                    }
                )
            }
        }
    }
}

/**
 * The provider wrappers never pass onClick, so their Button's own handler stays the empty default.
 * The button row calls this directly and passes each provider's callback as onClick.
 */
@Composable
fun TRTSocialButton(
    modifier: Modifier = Modifier,
    foregroundImage: Painter,
    backgroundColor: Color,
    onClick: () -> Unit = {},
) {
    // Only the background colour is overridden; the caller's modifier comes before the height from
    // resources.
    Button(
        onClick = onClick,
        modifier = modifier.height(dimensionResource(R.dimen.auth_button_trt_height)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_radius)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
        )
    ) {
        // A null contentDescription gives the icon no accessibility label. Color.Unspecified keeps
        // the drawable's own colours instead of tinting it with the button's content colour.
        Icon(
            painter = foregroundImage,
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * The caller can only change the modifier; the image and background are always the Apple
 * resources.
 */
@Composable
fun TRTAppleButton(modifier: Modifier = Modifier) {
    TRTSocialButton(
        modifier = modifier,
        foregroundImage = painterResource(R.drawable.continue_with_apple),
        backgroundColor = colorResource(R.color.apple),
    )
}

/**
 * Same as the Apple wrapper, using the Facebook drawable and colour.
 */
@Composable
fun TRTFacebookButton(modifier: Modifier = Modifier) {
    TRTSocialButton(
        modifier = modifier,
        foregroundImage = painterResource(R.drawable.continue_with_facebook),
        backgroundColor = colorResource(R.color.facebook),
    )
}

/**
 * Same as the Apple wrapper, using the Google drawable and colour.
 */
@Composable
fun TRTGoogleButton(modifier: Modifier = Modifier) {
    TRTSocialButton(
        modifier = modifier,
        foregroundImage = painterResource(R.drawable.continue_with_google),
        backgroundColor = colorResource(R.color.google),
    )
}

/**
 * Same as the Apple wrapper, using the Huawei drawable and colour.
 */
@Composable
fun TRTHuaweiButton(modifier: Modifier = Modifier) {
    TRTSocialButton(
        modifier = modifier,
        foregroundImage = painterResource(R.drawable.continue_with_huawei),
        backgroundColor = colorResource(R.color.huawei),
    )
}
