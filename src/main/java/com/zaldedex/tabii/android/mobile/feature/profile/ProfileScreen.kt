/*
 * Builds the profile tab: a row of the account's profiles loaded through ProfileViewModel, a
 * manage-profile entry and a settings list whose rows come from a string array resource.
 * ProfileScreen asks the view model for the profile list once on entry. On each recomposition it
 * reads the view model's state holders to toggle the loading indicator, draw the profile row,
 * handle errors and navigate after a successful profile switch. Settings rows pass taps to the
 * caller's callbacks by matching each row title against string resources. The logout row first
 * opens a bottom-sheet confirmation, and its action calls the view model's logout and then the
 * logout callback.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.getActivity
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel
import com.zaldedex.tabii.android.mobile.navigate.NavigationManager
import com.zaldedex.tabii.ui.component.compose.TRTModalDialogBottomSheetLayout
import com.zaldedex.tabii.ui.material.RippleThemes
import kotlinx.coroutines.launch

/**
 * Reads errorState, stateProfileList and stateProfileAuth as Compose state, so any change to them
 * recomposes this screen and reruns the checks below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    onManageProfileClicked: () -> Unit,
    onAccountInfoClicked: (Boolean) -> Unit,
    onPaymentInfoClicked: () -> Unit,
    onSmartTVLoginClicked: () -> Unit,
    onDownloadSettingsClicked: () -> Unit,
    onFeedbackClicked: () -> Unit,
    onAboutAppClicked: () -> Unit,
    onHelpCenterClicked: () -> Unit,
    onLogOutClicked: () -> Unit,
    changeProfile: () -> Unit,
    profileViewModel: ProfileViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val apiError = profileViewModel.errorState.value

    // The Unit key runs the fetch once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        profileViewModel.getProfileList()
    }

    // This is called directly in the composable body, so it runs again on every recomposition
    // rather than being remembered.
    val profileFromLocal = profileViewModel.getProfileFromLocal()
    val profileList = profileViewModel.stateProfileList.value
    val profileAuth = profileViewModel.stateProfileAuth.value

    // Keyed on isSuccess, so the effect reruns only when that flag changes; the inner check skips
    // the run where it has just turned false.
    LaunchedEffect(profileAuth.isSuccess) {
        if (profileAuth.isSuccess) {
            // The job runs in viewModelScope, not the effect's scope, so it is not cancelled when
            // the key changes or this screen leaves composition partway through.
            profileViewModel.viewModelScope.launch {
                navigateAfterProfileChange(profileViewModel, context, changeProfile)
            }
        }
    }

    // After handling, the error is reset to null so the next recomposition does not show or handle
    // the same error again.
    apiError?.let {
        context.hideLoading()
        it.handleError(context, profileViewModel.getSocialMediaPathBundle())
        it.handleUnauthorizedError {
            profileViewModel.logout()
            onLogOutClicked()
        }
        profileViewModel.errorState.value = null
    }

    // Resolved here because stringResource can only be called from composable code, not inside the
    // click lambdas that show the toast later.
    val sameProfileToastMessage = stringResource(R.string.profile_screen_same_profile_selection)
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set to true, show() takes the sheet straight from Hidden to Expanded,
    // with no half-open step.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Enabled only while the sheet is visible, so Back then closes the sheet; when it is hidden,
    // Back keeps its normal behaviour.
    BackHandler(modalBottomSheetState.isVisible) {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }

    // The action button closes the sheet and then logs out through the helper below; the outline
    // button gets no handler here.
    TRTModalDialogBottomSheetLayout(
        modifier = modifier,
        scope = coroutineScope,
        state = modalBottomSheetState,
        titleText = stringResource(R.string.logout_warning_title),
        messageText = stringResource(R.string.logout_warning_message),
        outlineButtonText = stringResource(R.string.cancel),
        actionButtonText = stringResource(R.string.logout),
        onActionClick = {
            coroutineScope.launch { modalBottomSheetState.hide() }
            logout(profileViewModel, onLogOutClicked)
        }
    ) {
        Column(
            modifier = modifier
                .padding(horizontal = dimensionResource(R.dimen.horizontal_padding), vertical = 0.dp)
                .padding(top = dimensionResource(R.dimen.vertical_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Loading is shown while the list is loading and hidden once it succeeds; in the
            // failure case the apiError block above hides it instead.
            if (profileList.isLoading) context.showLoading()
            if (profileList.isSuccess) {
                context.hideLoading()
                // The profile row is built only after the list succeeds, so nothing takes its
                // place while loading or after an error.
                LazyRow(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.profile_lazy_row_height))
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.profile_list_item_space)
                    ),
                    content = ProfileListContent(
                        profileList,
                        profileFromLocal,
                        coroutineScope,
                        context,
                        sameProfileToastMessage,
                        profileViewModel
                    )
                )
            }

            // Provides RippleThemes as the ripple configuration for the manage-profile entry only;
            // the settings list below keeps the default.
            CompositionLocalProvider(
                LocalRippleConfiguration provides RippleThemes
            ) {
                ManageProfileContent(onManageProfileClicked = onManageProfileClicked)
            }

            LazyColumn(
                content = SettingItemsListBuilder(
                    getSettingItems(
                        context,
                        onAccountInfoClicked,
                        onPaymentInfoClicked,
                        onSmartTVLoginClicked,
                        onDownloadSettingsClicked,
                        onFeedbackClicked,
                        onHelpCenterClicked,
                        onAboutAppClicked,
                        // The logout entry asks for confirmation in the bottom sheet first
                        { coroutineScope.launch { modalBottomSheetState.show() } }
                    )
                ),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.profile_setting_list_padding_top)
                )
            )
        }
    }
}

/**
 * The visibility flag controls three things together: the row's arrangement, the trailing chevron
 * icon and the divider under the row.
 */
@Composable
fun SettingRowItem(item: SettingItem, visibility: Boolean) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { item.onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (visibility) Arrangement.SpaceBetween else Arrangement.Start
    ) {
        Text(
            text = item.title,
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.profile_setting_list_padding),
                end = dimensionResource(R.dimen.profile_setting_list_padding),
                bottom = dimensionResource(R.dimen.profile_setting_list_padding)
            ),
            fontSize = dimensionResource(R.dimen.profile_setting_item_text_size).value.sp,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Start,
            color = colorResource(
                id = if (item.title == stringResource(R.string.account_send_feedback)) {
                    // Only the row whose title equals the send-feedback string gets the primary
                    // colour, so a title in the array that differs even slightly keeps neutral_99.
                    R.color.primary_color
                } else {
                    R.color.neutral_99
                }
            ),
        )
        if (visibility) {
            Icon(
                painter = painterResource(R.drawable.ic_next),
                contentDescription = "Profile Item",
                tint = Color.White
            )
        }
    }
    // The divider is outside the Row, so it sits under the row as a sibling in the parent layout
    // rather than inside the clickable area.
    if (visibility) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen.profile_setting_list_divider_padding_top),
                    bottom = dimensionResource(R.dimen.profile_setting_list_divider_padding_top)
                ),
            color = colorResource(id = R.color.bg_secondary),
            thickness = 1.dp
        )
    }
}

/**
 * Makes one SettingItem per entry in R.array.settings, in array order; three titles give three
 * items.
 */
@Composable
private fun getSettingItems(
    context: Context,
    onAccountInfoClicked: (Boolean) -> Unit,
    onPaymentInfoClicked: () -> Unit,
    onSmartTVLoginClicked: () -> Unit,
    onDownloadSettingsClicked: () -> Unit,
    onFeedbackClicked: () -> Unit,
    onHelpCenterClicked: () -> Unit,
    onAboutAppClicked: () -> Unit,
    onLogOutClicked: () -> Unit,
): List<SettingItem> {
    val settings = mutableListOf<SettingItem>()
    // The order of titles in this array sets the order of rows on screen.
    val settingsList = stringArrayResource(id = R.array.settings)
    // Each title is captured in its own closure, and the match below runs at tap time, not when
    // the list is built.
    settingsList.forEach { settingTitle ->
        settings.add(
            SettingItem(
                title = settingTitle,
                onClick = {
                    when (settingTitle) {
                        // Matching is by exact string equality with the current resources, so the
                        // array entries must use the same text as these strings. A title that
                        // matches no branch makes a row that does nothing, because the when has no
                        // else branch.
                        context.getString(R.string.account_information) -> {
                            onAccountInfoClicked(true)
                        }

                        context.getString(R.string.account_smart_tv_login) -> {
                            onSmartTVLoginClicked()
                        }

                        context.getString(R.string.download_setting_title) -> {
                            onDownloadSettingsClicked()
                        }

                        context.getString(R.string.account_about_app) -> {
                            onAboutAppClicked()
                        }

                        context.getString(R.string.account_help_center) -> {
                            onHelpCenterClicked()
                        }

                        context.getString(R.string.account_send_feedback) -> {
                            onFeedbackClicked()
                        }

                        // This callback is not the screen's logout: ProfileScreen passes a lambda
                        // here that only opens the confirmation sheet.
                        context.getString(R.string.account_logout) -> {
                            onLogOutClicked()
                        }
                    }
                }
            )
        )
    }

    return settings
}

/**
 * The view model's logout runs before the caller's callback, so the callback is only invoked after
 * logout() returns.
 */
private fun logout(
    profileViewModel: ProfileViewModel,
    onLogOutClicked: () -> Unit
) {
    profileViewModel.logout()
    onLogOutClicked()
}

/**
 * When getActivity returns null for this context, the safe call skips the apply block and no
 * navigation happens.
 */
fun Context.navigateToMainActivity() {
    // apply makes the resolved activity the receiver, so this is that activity when it is passed
    // as the starting point for NavigationManager.goActivityAndClearTop to open MainActivity.
    this.getActivity()?.apply {
        NavigationManager.goActivityAndClearTop(this, MainActivity::class.java)
    }
}
