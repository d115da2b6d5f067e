/*
 * Renders a change-password form, checks its three fields on the device and passes a valid request
 * to the injected view model, then reacts to the view model's error and result state.
 * ChangePasswordScreen owns all six pieces of form state and hands them to InputArea, whose fields
 * write typed text back through onSuccess; the save button reads those values when pressed. A
 * pending errorState is handled during composition and then cleared. When stateChangePassword
 * reports success, openSuccessDialog shows a bottom sheet whose cancel callback returns control to
 * the caller through successDialogClosed.
 */
package com.zaldedex.tabii.android.mobile.feature.password.change

import android.content.Context
import android.os.Bundle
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
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.openDialogBottomSheet
import com.zaldedex.tabii.android.mobile.feature.dialog.AlertTypes
import com.zaldedex.tabii.android.mobile.feature.dialog.DialogListener
import com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel.ChangePasswordViewModel
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.data.requestdatamodel.password.change.ChangePasswordDataModel
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTPasswordTextField
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

/**
 * authorizedError is called only after the view model has logged out on an unauthorized error;
 * navigationIconClicked is forwarded from the top bar's back icon.
 */
@ExperimentalFoundationApi
@Composable
fun ChangePasswordScreen(
    navigationIconClicked: () -> Unit,
    successDialogClosed: () -> Unit,
    authorizedError: () -> Unit,
    viewModel: ChangePasswordViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val keyController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Each value holds the text last reported by its field's onSuccess callback and starts empty,
    // so pressing save before typing anything takes the required-fields branch.
    val oldPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }

    // These flags are passed as isEmptyNow to each field. Only the save button's empty branch ever
    // sets them, always to true, and nothing in this code sets them back to false.
    val oldPasswordIsEmptyNow = remember { mutableStateOf(false) }
    val newPasswordIsEmptyNow = remember { mutableStateOf(false) }
    val confirmPasswordIsEmptyNow = remember { mutableStateOf(false) }

    // Handle a pending API error once, then clear it
    viewModel.errorState.value?.let { apiError ->
        context.hideLoading()
        // handleError receives the bundle from getSocialMediaPathBundle along with the context.
        apiError.handleError(context, viewModel.getSocialMediaPathBundle())
        // Reads errorState again instead of using apiError. The block passed to
        // handleUnauthorizedError logs out through the view model first, then calls
        // authorizedError so the caller can react.
        viewModel.errorState.value?.let {
            it.handleUnauthorizedError() {
                viewModel.logout()
                authorizedError()
            }
        }
        // A toast appears only when the error has a non-empty errorCode and getMessageId maps that
        // code to a string resource. A code with no mapping shows no toast here.
        if (viewModel.errorState.value?.errorCode.isNullOrEmpty().not())
            viewModel.errorState.value?.errorCode?.let {
                getMessageId(it)?.let { messageId ->
                    context.TRTCustomToast(
                        context.getString(messageId),
                        type = ToastTypes.FAIL
                    )
                }
            }
        // Clearing errorState stops the block above from running again on the next recomposition.
        // Without this, the same error would be handled and toasted every time the screen
        // recomposes.
        viewModel.errorState.value = null
    }

    // Keyed on Unit, so the effect is set up once while the screen is in composition; onDispose
    // hides the software keyboard when the screen leaves.
    DisposableEffect(Unit) {
        onDispose {
            keyController?.hide()
        }
    }

    // Reading .value during composition makes the screen recompose whenever the view model
    // publishes a new state; isLoading from it drives the button's spinner.
    val state = viewModel.stateChangePassword.value

    // Keyed on state, so the effect relaunches only when state changes by equality. The success
    // dialog therefore opens once per new successful state, not on every recomposition.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            openSuccessDialog(context, successDialogClosed)
        }
    }

    Scaffold(backgroundColor = Color.Transparent,
        topBar = {
            TRTBackNavigationBar(
                stringResource(id = R.string.account_information),
                navigationIconClick = {
                    navigationIconClicked()
                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                        vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                    )
                    .background(Color.Transparent)
                    .verticalScroll(rememberScrollState())
            ) {

                Text(
                    text = stringResource(id = R.string.change_password),
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen.change_password_title_text_size).value.sp,
                    style = MaterialTheme.typography.h1
                )

                Text(
                    text = stringResource(id = R.string.change_your_existing_password),
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.change_your_existing_password_padding_top),
                        bottom = dimensionResource(id = R.dimen.change_password_item_vertical_padding)
                    ),
                    color = Color.LightGray,
                    fontSize = dimensionResource(id = R.dimen.change_your_existing_password_text_size).value.sp,
                    style = MaterialTheme.typography.body1
                )

                InputArea(
                    oldPassword = oldPassword,
                    newPassword = newPassword,
                    confirmPassword = confirmPassword,
                    oldPasswordIsEmptyNow = oldPasswordIsEmptyNow,
                    newPasswordIsEmptyNow = newPasswordIsEmptyNow,
                    confirmPasswordIsEmptyNow = confirmPasswordIsEmptyNow
                )

                // Checks run in this order: all three fields non-empty, then new equals confirm,
                // then the request is sent. For example, old "a", new "x1" and confirm "x2" give
                // the mismatch toast and no request. The format rule that the fields show through
                // showError is not checked here.
                TRTTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen.change_password_item_vertical_padding)),
                    text = stringResource(R.string.save_new_password),
                    onClick = {
                        keyController?.hide()
                        if (oldPassword.value.isNotEmpty() && confirmPassword.value.isNotEmpty() && newPassword.value.isNotEmpty()) {
                            if (newPassword.value != confirmPassword.value) {
                                context.TRTCustomToast(
                                    context.getString(R.string.password_match_error),
                                    type = ToastTypes.FAIL
                                )
                            } else {
                                // Only the new and old passwords go into the request;
                                // confirmPassword is used only for the equality check above.
                                viewModel.changePassword(
                                    ChangePasswordDataModel(
                                        newPassword = newPassword.value,
                                        oldPassword = oldPassword.value
                                    )
                                )
                            }
                        } else {
                            // Focus is cleared first. Then every field gets isEmptyNow = true,
                            // including fields that already hold text, because the flags are set
                            // together rather than per field.
                            focusManager.clearFocus()
                            oldPasswordIsEmptyNow.value = true
                            newPasswordIsEmptyNow.value = true
                            confirmPasswordIsEmptyNow.value = true
                            // The message, the title and a false flag are passed by position
                            // before the named type argument.
                            context.TRTCustomToast(
                                context.getString(R.string.required_fields),
                                context.getString(R.string.warning),
                                false,
                                type = ToastTypes.WARNING
                            )
                        }
                    },
                    isLoading = state.isLoading
                )
            }

        }
    )
}

/**
 * Stacks three password fields in a column spaced by the item padding. Each field reports its text
 * into the caller's state, and its showError predicate decides when its errorMessage is shown.
 */
@ExperimentalFoundationApi
@Composable
fun InputArea(
    oldPassword: MutableState<String>,
    newPassword: MutableState<String>,
    confirmPassword: MutableState<String>,
    oldPasswordIsEmptyNow: MutableState<Boolean>,
    newPasswordIsEmptyNow: MutableState<Boolean>,
    confirmPasswordIsEmptyNow: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.change_password_item_vertical_padding)
        )
    ) {

        // Uses the same predicate as the new-password field, InputChecker::isInvalidPasswordLogin,
        // but shows the password_empty_error message.
        TRTPasswordTextField(
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(R.string.old_password),
            errorMessage = stringResource(R.string.password_empty_error),
            onSuccess = {
                oldPassword.value = it
            },
            showError = InputChecker::isInvalidPasswordLogin,
            isEmptyNow = oldPasswordIsEmptyNow.value
        )

        TRTPasswordTextField(
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(R.string.new_password),
            errorMessage = stringResource(R.string.temp_password_format),
            onSuccess = {
                newPassword.value = it
            },
            showError = InputChecker::isInvalidPasswordLogin,
            isEmptyNow = newPasswordIsEmptyNow.value
        )

        // The showError lambda reads newPassword.value each time it is called, so it compares
        // against the latest reported new password. For example, new "abc" with confirm "abc"
        // gives false, while confirm "ab" or "" gives true. The infix or evaluates all three
        // operands.
        TRTPasswordTextField(
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(R.string.confirm_new_password),
            errorMessage = stringResource(R.string.password_match_error),
            onSuccess = {
                confirmPassword.value = it
            },
            // Invalid when the passwords differ or either one is empty
            showError = { confirmPassword: String ->
                (newPassword.value != confirmPassword) or newPassword.value.isEmpty() or confirmPassword.isEmpty()
            },
            isEmptyNow = confirmPasswordIsEmptyNow.value
        )
    }
}

/**
 * Builds the dialog arguments as a Bundle keyed by enum constant names. The listener overrides
 * only onCancelled: it calls super first, then successDialogClosed, so the caller is notified only
 * through the cancel path.
 */
fun openSuccessDialog(context: Context, successDialogClosed: () -> Unit) {
    context.openDialogBottomSheet(object : DialogListener {
        override fun onCancelled() {
            super.onCancelled()
            successDialogClosed()
        }
    }, Bundle().apply {
        putString(DialogParameterType.DefaultDialog.TITLE.name, context.getString(R.string.password_changed))
        putString(DialogParameterType.DefaultDialog.DESCRIPTION.name, context.getString(R.string.password_change_success))
        // The alert type is stored with putSerializable, unlike the title and description, which
        // are resolved to plain strings before being put in the bundle.
        putSerializable(DialogParameterType.DefaultDialog.ALERT_TYPE.name, AlertTypes.SUCCESS)
    })
}
