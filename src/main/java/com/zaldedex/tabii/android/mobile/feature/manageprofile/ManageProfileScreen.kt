/*
 * Shows the user's profiles as a list and sends a tap on a row to profile editing. On each
 * recomposition, ManageProfileScreen reads the view model's error state and profile-list state. It
 * handles and then clears any pending error, starts the list fetch once, and shows the loading
 * indicator until the list succeeds. ManageProfile places the fetched profiles in a lazy column
 * under a back bar. ProfileItem draws one row and marks the avatar whose SK matches the locally
 * stored profile.
 */
package com.zaldedex.tabii.android.mobile.feature.manageprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel.ManageProfileViewModel
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTProfileItem
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.dpToPx
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

/**
 * Nothing but the loading indicator is drawn while loading or before success, and the list appears
 * only when a successful response carries non-null data.
 */
@Composable
fun ManageProfileScreen(
    onBackClicked: () -> Unit,
    onEditProfileClicked: (id: String) -> Unit,
    authorizedError: () -> Unit,
    viewModel: ManageProfileViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // This is called on every recomposition, and its SK decides which row's avatar is marked as
    // selected.
    val profileFromLocal = viewModel.getProfileFromLocal()
    // One pass handles an error: it hides loading, runs the generic handler, and gives the
    // unauthorized handler a callback that logs out and notifies the caller through
    // authorizedError. It then tries to show a toast.
    if (viewModel.errorState.value != null) {
        context.hideLoading()
        viewModel.errorState.value.handleError(context, viewModel.getSocialMediaPathBundle())
        viewModel.errorState.value?.let {
            it.handleUnauthorizedError() {
                viewModel.logout()
                authorizedError()
            }
        }
        // Show a toast only for errors that map to a known message
        if (viewModel.errorState.value?.errorCode.orEmpty().isNotEmpty())
            // getMessageId returns a nullable resource id, so an unmapped code ends the chain with
            // no toast; context.getString turns a found id into the toast text.
            viewModel.errorState.value?.errorCode?.let { getMessageId(it) }?.run {
                context.getString(this)
            }?.run {
                context.TRTCustomToast(this, type = ToastTypes.FAIL)
            }
        // Clearing the error after handling keeps the same error from being handled and toasted
        // again on the next recomposition.
        viewModel.errorState.value = null
    }

    // Keyed on Unit, so the fetch starts when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getProfileList()
    }
    // Loading is checked before success, so a state flagged as both only shows the indicator.
    viewModel.stateProfileList.value.let {
        if (it.isLoading) {
            context.showLoading()
        } else if (it.isSuccess) {
            context.hideLoading()
            // A successful response whose data is null hides the loader but draws no list.
            it.profileListResponse?.data?.let { profileList ->
                ManageProfile(
                    onBackClicked = onBackClicked,
                    onEditProfileClicked,
                    profileFromLocal,
                    profileList
                )
            }
        }
    }
}

@Composable
fun ManageProfile(
    onBackClicked: () -> Unit,
    onEditProfileClicked: (id: String) -> Unit,
    currentLocalProfile: DataProfile,
    profileList: List<DataProfile>
) {
    Scaffold(
        topBar = {
            TRTBackNavigationBar(
                topBarTitle = stringResource(R.string.profile),
                navigationIconClick = { onBackClicked() }
            )
        },
        backgroundColor = Color.Black,
        content = {
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.horizontal_padding))
                    .padding(top = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_manage_profile_item))
            ) {
                // Each profile gets one row in list order; no keys are given, so rows are tracked
                // by position.
                items(profileList) { profile ->
                    ProfileItem(onEditProfileClicked, currentLocalProfile, profile)
                }
            }
        }
    )
}

@Composable
fun ProfileItem(onEditProfileClicked: (id: String) -> Unit, currentLocalProfile: DataProfile, profile: DataProfile) {
    val context = LocalContext.current
    // A tap passes the profile's SK to onEditProfileClicked; a row with a null SK still takes the
    // tap but does nothing.
    Row(modifier = Modifier.fillMaxWidth().clickable { profile.SK?.let { onEditProfileClicked(it) } }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The size is passed twice from profile_item_size, once as a dp modifier and once as
        // pixels through dpToPx. A null avatar becomes an empty string.
        TRTProfileItem(
            modifier = Modifier.size(dimensionResource(id = R.dimen.profile_item_size)),
            context.dpToPx(R.dimen.profile_item_size),
            profile.avatar.orEmpty(),
            isSelectedAvatar = currentLocalProfile.SK == profile.SK
        )
        // weight(1f) gives the text column the space left between the avatar and the trailing
        // icon, so a long name is ellipsized and the icon stays in view.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.padding_profile_item_start),
                    end = dimensionResource(id = R.dimen.profile_item_padding_horizontal)
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name or maturity level drops that line instead of showing empty text; font
            // sizes reuse the dimension's numeric value as sp.
            profile.name?.let { name ->
                Text(
                    text = name,
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen.profile_name_text_size).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )
            }
            profile.maturityLevel?.let { maturityLevel ->
                Text(
                    text = maturityLevel,
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_8dp)),
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen.profile_maturity_level_text_size).value.sp,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )
            }
        }
        // The trailing icon has a null content description, so accessibility services treat it as
        // decoration.
        Image(painter = painterResource(id = R.drawable.ic_detail), contentDescription = null, modifier = Modifier.size(
            dimensionResource(id = R.dimen.ic_edit_size)))
    }
}
