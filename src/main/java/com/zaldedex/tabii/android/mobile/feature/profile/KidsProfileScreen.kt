/*
 * Shows the current profile's avatar and name above a bordered exit button for a kids profile. The
 * profile comes from ProfileViewModel's local store, and the caller's callback runs when the
 * button is tapped.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel
import com.zaldedex.tabii.ui.component.compose.TRTProfile

/**
 * exitProfileClicked is the screen's only output and is invoked with no arguments on each tap.
 */
@Composable
fun KidsProfileScreen(
    profileViewModel :ProfileViewModel = hiltViewModel(),
    exitProfileClicked : () -> Unit
) {
    // This read runs in the composable body, so it repeats on every recomposition; its fields may
    // be null.
    val currentProfile = profileViewModel.getProfileFromLocal()
    Column(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.vertical_padding))
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.kids_profile_space_vertical)),
    ) {
        // A null avatar or name becomes an empty string. The empty trailing lambda means tapping
        // the avatar does nothing here.
        TRTProfile(
            avatarURL = currentProfile.avatar ?: "",
            profileName = currentProfile.name.orEmpty(),
            isSelectedAvatar = true,
            isSelectProfileScreen = false
        ) {}
        // Modifier order sets the layout. The border wraps the padded area, and clickable sits
        // after padding, so only the inner text region responds to taps, not the padding inside
        // the border.
        Box(modifier = Modifier
            .border(
                BorderStroke(
                    dimensionResource(id = R.dimen.kids_profile_exit_button_width),
                    color = colorResource(id = R.color.exit_profile_border)
                ),
                shape = RoundedCornerShape(CornerSize(dimensionResource(id = R.dimen.kids_profile_exit_button_radius)))
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.kids_profile_exit_button_padding_horizontal),
                vertical = dimensionResource(id = R.dimen.kids_profile_exit_button_padding_vertical)
            )
            .clickable { exitProfileClicked.invoke() }
        ){
            // The font size comes from a dimension resource through .value.sp, so 16dp becomes
            // 16sp, overriding h1's size.
            Text(
                text = stringResource(id = R.string.exit_kids_profile),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.chose_profile_item_text_size).value.sp,
                style = MaterialTheme.typography.h1
            )
        }
    }
}
