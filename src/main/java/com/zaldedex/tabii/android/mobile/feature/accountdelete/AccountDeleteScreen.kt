/*
 * Shows the account-deletion notice that AccountDeleteViewModel loads, and deletes the account and
 * logs out once the user confirms in a dialog. AccountDeleteScreen first handles any pending error
 * in ProfileViewModel's shared errorState, then shows the global loading indicator or the content.
 * loadAccountInfoContent keeps a local flag that opens CustomAlertDialog. The dialog's delete
 * action calls logoutAndDelete, which waits for the delete job before logging out and running
 * onLogOutClicked.
 */
package com.zaldedex.tabii.android.mobile.feature.accountdelete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel.AccountDeleteViewModel
import com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.android.mobile.viewstate.account.AccountDeleteInfoState
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.launch

@Composable
fun AccountDeleteScreen(
    onLogOutClicked: () -> Unit,
    navigationIconClicked: () -> Unit,
    accountDeleteViewModel: AccountDeleteViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val stateGetAccountInfo = accountDeleteViewModel.stateDeleteAccountInfo.value

    // This error handling runs during composition. Each error is handled only once because
    // errorState is reset to null at the end of this block.
    if (profileViewModel.errorState.value != null) {
        context.hideLoading()
        (profileViewModel.errorState.value as ApiError).handleError(
            context,
            accountDeleteViewModel.getSocialMediaPathBundle()
        )
        // On an unauthorized error, the profile session is logged out and the caller's logout
        // callback runs, so the screen is left rather than shown again.
        profileViewModel.errorState.value?.let {
            it.handleUnauthorizedError {
                profileViewModel.logout()
                onLogOutClicked()
            }
        }

        // A toast appears only when errorCode is non-empty and getMessageId maps it to a string
        // resource. An empty code, or one with no mapping, shows nothing here, and the handleError
        // call above still runs.
        profileViewModel.errorState.value?.errorCode?.let { errCode ->
            if (errCode.isNotEmpty()) {
                profileViewModel.errorState.value?.errorCode?.let {
                    getMessageId(it)?.let { id ->
                        context.getString(id)
                    }
                }
                    ?.let { errorMessage ->
                        context.TRTCustomToast(errorMessage, type = ToastTypes.FAIL)
                    }

            }
        }
        // Without this reset, every recomposition would show the toast again and repeat the logout
        // handling.
        profileViewModel.errorState.value = null
    }
    // While loading, loadAccountInfoContent leaves the composition. Its remembered dialog flag is
    // therefore lost, and the dialog starts closed once loading ends.
    if (stateGetAccountInfo.isLoading)
        context.showLoading()
    else {
        context.hideLoading()
        loadAccountInfoContent(
            onLogOutClicked,
            navigationIconClicked,
            profileViewModel,
            accountDeleteViewModel,
            stateGetAccountInfo
        )

    }
}

@Composable
fun loadAccountInfoContent(
    onLogOutClicked: () -> Unit,
    navigationIconClicked: () -> Unit,
    profileViewModel: ProfileViewModel,
    accountDeleteViewModel: AccountDeleteViewModel,
    accountInfo: AccountDeleteInfoState
) {
    // This flag is local UI state that lives only while this composable is in the composition. The
    // continue button and the dialog's dismiss both flip it.
    var showCustomDialog by remember {
        mutableStateOf(false)
    }

    if (showCustomDialog) {
        // onDelete does not clear showCustomDialog itself. The dialog stays open until
        // logoutAndDelete's coroutine runs onLogOutClicked.
        CustomAlertDialog(
            onDismiss = {
                showCustomDialog = !showCustomDialog
            },
            onDelete = {
                logoutAndDelete(profileViewModel, accountDeleteViewModel, onLogOutClicked)
            }
        )
    }
    Scaffold(
        topBar = {
            TRTBackNavigationBar(
                topBarTitle = stringResource(R.string.delete_account),
                { navigationIconClicked() }
            )
        },
        backgroundColor = Color.Black
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = dimensionResource(id = R.dimen.horizontal_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(

                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_text_vertical_padding)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the first item of the first data entry is used. If accountInfo, data or
                // items is null or empty, neither the warning row nor the description is drawn,
                // but the continue button still appears.
                val accountArgumentDataModel =
                    accountInfo.accountInfo?.data?.firstOrNull()?.items?.firstOrNull()
                if (accountArgumentDataModel != null) {


                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.warning_icon),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = dimensionResource(id = R.dimen.account_delete_information_icon_margin_end))
                                .size(dimensionResource(id = R.dimen.ic_warning_icon_size)),
                            tint = colorResource(id = R.color.warning_color)
                        )
                        // An empty title drops only the Text, so the warning icon still shows
                        // alone in the row.
                        if (accountArgumentDataModel.title.isNotEmpty()) {
                            Text(
                                text = accountArgumentDataModel.title,
                                fontSize = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_title_text_size).value.sp,
                                style = MaterialTheme.typography.h1,
                                textAlign = TextAlign.Start
                            )
                        }

                    }
                    Text(
                        text = accountArgumentDataModel.description,
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_message_text_padding_top)),
                        fontSize = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_message_text_size).value.sp,
                        style = MaterialTheme.typography.body1,
                        textAlign = TextAlign.Start
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            TRTTextButton(
                modifier =
                Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.item_margin_bottom))
                    .fillMaxWidth(),
                text = stringResource(R.string.continue_text),
                {
                    // The button appears only while the dialog is closed, so this toggle sets the
                    // flag from false to true and opens the dialog.
                    showCustomDialog = !showCustomDialog
                },
                false,
                true
            )
        }
    }
}

private fun logoutAndDelete(
    profileViewModel: ProfileViewModel,
    accountDeleteViewModel: AccountDeleteViewModel,
    onLogOutClicked: () -> Unit
) {
    // The coroutine runs in ProfileViewModel's scope rather than the composition's, so it keeps
    // going after the dialog or screen leaves the composition. It is cancelled only when that view
    // model is cleared.
    profileViewModel.viewModelScope.launch {
        // join() suspends until the delete job completes, so logout always follows the delete
        // request. join() does not rethrow the job's failure, so logout and navigation still
        // happen if the delete fails.
        accountDeleteViewModel.getAccountDelete().join()
        profileViewModel.logout()
        // This runs after logout() returns, so the caller navigates away only once the delete
        // request has finished.
        onLogOutClicked()
    }
}
