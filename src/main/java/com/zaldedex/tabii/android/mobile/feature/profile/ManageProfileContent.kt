/*
 * Draws a full-width, tappable row holding a white edit icon and an underlined title, and calls
 * the given callback when the row is clicked. A ConstraintLayout centres the text across the row
 * and attaches the icon to the text's start edge, so the icon's place depends on where the text
 * is.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zaldedex.tabii.android.R

@Composable
internal fun ManageProfileContent(
    onManageProfileClicked: () -> Unit
) {
    // Because clickable comes after padding, the top padding lies outside the tap target.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.account_manage_profiles_text_margin_top)
            )
            .clickable(onClick = onManageProfileClicked)
    ) {
        val (pen, txt) = createRefs()

        val iconMarginEnd = dimensionResource(R.dimen.account_manage_profiles_icon_margin_end)
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = stringResource(R.string.account_manage_profiles_title),
            modifier = Modifier
                .size(dimensionResource(R.dimen.ic_profile_edit_size))
                .constrainAs(pen) {
                    // The icon has no start constraint, so this link alone sets its horizontal
                    // place, just left of the text.
                    end.linkTo(txt.start, margin = iconMarginEnd)
                    centerVerticallyTo(parent)
                },
            tint = Color.White
        )
        Text(
            text = stringResource(R.string.account_manage_profiles_title),
            modifier = Modifier.constrainAs(txt) {
                // Linking all four edges to the parent centres the text both ways, and the icon's
                // position is derived from it.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            fontSize = dimensionResource(R.dimen.profile_setting_item_text_size).value.sp,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1
        )
    }

}
