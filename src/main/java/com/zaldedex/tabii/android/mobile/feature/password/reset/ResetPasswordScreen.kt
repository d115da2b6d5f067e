/*
 * Shows a password-reset screen reached by deep link and sends the new password with the flow and
 * token taken from the link's queries. InputArea writes both fields into state holders owned by
 * ResetPasswordScreen, and the save button checks those values before calling resetPassword. One
 * LaunchedEffect follows stateResetPassword to show or hide loading and, on success, opens a
 * bottom sheet through openResetPasswordSuccessDialog. That sheet's listener sets
 * resetPasswordSuccess to true, which triggers a second LaunchedEffect that calls dismissDialog
 * and navigates to login. The sheet reference is kept in a top-level variable so dismissDialog can
 * reach it.
 */
package com.zaldedex.tabii.android.mobile.feature.password.reset

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.openDialogBottomSheet
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.dialog.AlertTypes
import com.zaldedex.tabii.android.mobile.feature.dialog.DialogListener
import com.zaldedex.tabii.android.mobile.feature.dialog.TRTBottomSheetDialogFragment
import com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel.ResetPasswordViewModel
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.data.requestdatamodel.password.reset.ResetPasswordDataModel
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTPasswordTextField
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

/**
 * Holds the most recently opened success sheet. openResetPasswordSuccessDialog assigns it and
 * dismissDialog reads it. Being top-level, it is shared by every caller, and each new open
 * overwrites the earlier reference.
 */
var dialogBottomSheet: TRTBottomSheetDialogFragment? = null

/**
 * Renders the two password fields and writes their values into the caller's state holders through
 * onSuccess. The two IsEmptyNow flags are passed to the fields so they can reflect an empty-field
 * state once the caller sets the flags to true.
 */
@ExperimentalFoundationApi
@Composable
fun InputArea(
    newPassword: MutableState<String>,
    confirmPassword: MutableState<String>,
    newPasswordIsEmptyNow: MutableState<Boolean>,
    confirmPasswordIsEmptyNow: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.reset_password_vertical_padding)),
        horizontalAlignment = Alignment.Start
    ) {
        // The error predicate is InputChecker::isInvalidPasswordLogin, so format rules come from
        // that checker and not from this screen.
        TRTPasswordTextField(
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(R.string.new_password),
            errorMessage = stringResource(R.string.temp_password_format),
            showError = InputChecker::isInvalidPasswordLogin,
            onSuccess = { value -> newPassword.value = value },
            isEmptyNow = newPasswordIsEmptyNow.value
        )
        TRTPasswordTextField(
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(R.string.confirm_new_password),
            errorMessage = stringResource(R.string.password_match_error),
            onSuccess = { value -> confirmPassword.value = value },
            showError = { value ->
                newPassword.value != value || newPassword.value.isEmpty() || value.isEmpty()
            },
            isEmptyNow = confirmPasswordIsEmptyNow.value
        )
    }
}

@ExperimentalFoundationApi
@Composable
fun ResetPasswordScreen(
    navigateLogin: () -> Unit,
    viewModel: ResetPasswordViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val keyController = LocalSoftwareKeyboardController.current
    val manager = LocalFocusManager.current

    // This runs during composition whenever errorState is set. It hides loading, passes the error
    // to handleError, and shows a toast only if errorCode maps to a string id through
    // getMessageId.
    if (viewModel.errorState.value != null) {
        context.hideLoading()
        viewModel.errorState.value.handleError(context, viewModel.getSocialMediaPathBundle())
        if (!viewModel.errorState.value?.errorCode.isNullOrEmpty()) {
            viewModel.errorState.value?.errorCode?.let { errorCode ->
                getMessageId(errorCode)?.let { messageId -> context.getString(messageId) }
            }?.let { message ->
                context.TRTCustomToast(message, type = ToastTypes.FAIL)
            }
        }
        // Clearing the error means it is handled once. The write causes a recomposition in which
        // this branch is skipped.
        viewModel.errorState.value = null
    }
    // Flow and token are taken from the deep link queries
    var flow = ""
    var token = ""
    // Both keys are read only when the link carries more than one query. Otherwise, or when a key
    // is missing, flow and token stay empty strings and are sent that way.
    if (viewModel.deeplinkData.deepLinkQueries.size > 1) {
        flow = viewModel.deeplinkData.deepLinkQueries["flow"] ?: ""
        token = viewModel.deeplinkData.deepLinkQueries["token"] ?: ""
    }

    // remember keeps the typed values across recompositions. The IsEmptyNow flags start false and
    // are set to true only by a save attempt with an empty field.
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val newPasswordIsEmptyNow = remember { mutableStateOf(false) }
    val confirmPasswordIsEmptyNow = remember { mutableStateOf(false) }

    // The keyboard is hidden when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            keyController?.hide()
        }
    }

    val resetPasswordSuccess = viewModel.resetPasswordSuccess
    // Keyed on the flag's value, this runs once at first composition with false and does nothing.
    // It runs again when the dialog listener flips the flag to true.
    LaunchedEffect(key1 = resetPasswordSuccess.value, block = {
        if (resetPasswordSuccess.value) {
            dismissDialog()
            navigateLogin()
        }
    })

    // Back presses go to login, the same as the top bar's navigation icon.
    BackHandler(true) {
        navigateLogin()
    }
    Scaffold(
        topBar = {
            TRTBackNavigationBar(
                topBarTitle = stringResource(id = R.string.login),
                navigationIconClick = navigateLogin
            )
        }, backgroundColor = Color.Transparent
    ) { _ ->
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                    vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                )
                .background(Color.Transparent)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.choose_password),
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.reset_password_title_text_size).value.sp,
                style = MaterialTheme.typography.h1
            )
            Text(
                text = stringResource(id = R.string.choose_password_desc),
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.reset_password_desc_padding_top),
                    bottom = dimensionResource(id = R.dimen.reset_password_vertical_padding)
                ),
                color = Color.LightGray,
                fontSize = dimensionResource(id = R.dimen.reset_password_desc_text_size).value.sp,
                style = MaterialTheme.typography.body1
            )

            InputArea(
                newPassword = newPassword,
                confirmPassword = confirmPassword,
                newPasswordIsEmptyNow = newPasswordIsEmptyNow,
                confirmPasswordIsEmptyNow = confirmPasswordIsEmptyNow
            )

            TRTTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.reset_password_vertical_padding)),
                text = stringResource(id = R.string.save_password),
                onClick = {
                    if (confirmPassword.value.isNotEmpty() && newPassword.value.isNotEmpty()) {
                        // This point is reached only when both fields are non-empty. Unequal
                        // values get a failure toast, and equal values are sent to the view model.
                        // An empty field goes to the warning branch even if the values also
                        // differ, so "" against "x" shows the required-fields warning.
                        if (newPassword.value != confirmPassword.value) {
                            context.TRTCustomToast(context.getString(R.string.password_match_error),
                                type = ToastTypes.FAIL
                            )
                        } else {
                            // flowId and token come from the deep link and can be empty strings.
                            viewModel.resetPassword(
                                ResetPasswordDataModel(
                                    flowId = flow,
                                    newPassword = newPassword.value,
                                    token = token
                                )
                            )
                        }
                    } else {
                        // The keyboard is hidden and focus is cleared before both flags are
                        // raised, so both fields can show their empty state together.
                        keyController?.hide()
                        manager.clearFocus()
                        newPasswordIsEmptyNow.value = true
                        confirmPasswordIsEmptyNow.value = true
                        context.TRTCustomToast(context.getString(R.string.required_fields),
                            context.getString(R.string.warning),
                            false,
                            ToastTypes.WARNING
                        )
                    }
                }
            )
            // Reading the state value here subscribes this composable to it. The effect below
            // restarts whenever a different state object is emitted.
            val resetPasswordState = viewModel.stateResetPassword.value
            LaunchedEffect(resetPasswordState) {
                when {
                    // isLoading is checked first, so a state marked both loading and successful
                    // shows the loader.
                    resetPasswordState.isLoading -> {
                        context.showLoading()
                    }

                    resetPasswordState.isSuccess -> {
                        context.hideLoading()
                        // On success the session is logged out before the success sheet opens.
                        // Passing resetPasswordSuccess lets the sheet's buttons drive the
                        // navigation effect above. The close callback is an empty lambda here.
                        viewModel.logout()
                        openResetPasswordSuccessDialog(
                            context,
                            {},
                            resetPasswordSuccess
                        )
                        viewModel.continueLogin()
                    }

                    else -> {
                        // This branch covers both the idle state and failures. Loading is always
                        // hidden, and a toast appears only when the error carries a message.
                        context.hideLoading()
                        resetPasswordState.error?.errorMessage?.let { errorMessage ->
                            context.TRTCustomToast(errorMessage,
                                type = ToastTypes.FAIL
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Does nothing when no sheet has been opened. dismissAllowingStateLoss lets the dismissal run even
 * after the host's state has been saved.
 */
fun dismissDialog() {
    dialogBottomSheet?.dismissAllowingStateLoss()
}

/**
 * Builds the dialog arguments in a Bundle keyed by the DialogParameterType.DefaultDialog enum
 * names, then opens the sheet and stores it in dialogBottomSheet for dismissDialog.
 */
fun openResetPasswordSuccessDialog(
    context: Context,
    successDialogClosed: () -> Unit,
    resetPasswordSuccess: MutableState<Boolean>
) {
    val bundle = Bundle()
    bundle.putString(
        DialogParameterType.DefaultDialog.TITLE.name,
        context.getString(R.string.password_changed)
    )
    bundle.putString(
        DialogParameterType.DefaultDialog.DESCRIPTION.name,
        context.getString(R.string.password_reset_success)
    )
    bundle.putSerializable(
        DialogParameterType.DefaultDialog.ALERT_TYPE.name,
        AlertTypes.SUCCESS
    )
    bundle.putString(
        DialogParameterType.DefaultDialog.CONTINUE_TEXT.name,
        context.getString(R.string.continue_to_login)
    )

    dialogBottomSheet = context.openDialogBottomSheet(
        object : DialogListener {
            // Cancelling runs the caller's close callback and then sets the flag, so cancelling
            // also leads to login.
            override fun onCancelled() {
                super.onCancelled()
                successDialogClosed()
                resetPasswordSuccess.value = true
            }

            override fun continueButtonClickListenerDialog() {
                super.continueButtonClickListenerDialog()
                // Continue sets the same flag as cancelling, so both paths end with the effect in
                // ResetPasswordScreen dismissing the sheet and calling navigateLogin.
                resetPasswordSuccess.value = true
            }
        },
        bundle
    )
}
