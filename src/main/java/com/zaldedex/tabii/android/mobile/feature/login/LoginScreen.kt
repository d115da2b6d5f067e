/*
 * Draws the login form with Compose: an email field, a password field, a forgot-password link, a
 * login button and a sign-up row, all in a transparent Scaffold. Field values flow back through
 * each field's onSuccess callback into state kept by the screen, and the login button validates
 * them before calling LoginViewModel.login. The view model's stateLogin drives the button's
 * loading flag and, on success, navigation through goSelectProfile. Its errorState is read on each
 * composition, shown as a failure toast and then cleared.
 */
package com.zaldedex.tabii.android.mobile.feature.login

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.login.viewmodel.LoginViewModel
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.ui.component.compose.TRTMailTextField
import com.zaldedex.tabii.ui.component.compose.TRTPasswordTextField
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.component.compose.TRTUnderlineText
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

/**
 * Navigation is left to the caller through the three lambdas. The view model defaults to a
 * Hilt-provided instance, so a test or preview can pass its own.
 */
@Composable
@ExperimentalFoundationApi
fun LoginScreen(
    goSelectProfile: () -> Unit,
    registerClicked: () -> Unit,
    forgotPasswordClicked: (String) -> Unit,
    viewModel: LoginViewModel = hiltViewModel()
) {

    // These composition locals are read here so the click lambdas below can use them: the context
    // for strings and toasts, the keyboard controller and the focus manager to dismiss input
    // before acting.
    val context = LocalContext.current
    val keyController = LocalSoftwareKeyboardController.current
    val manager = LocalFocusManager.current
    val defaultMinHeight = dimensionResource(id = R.dimen.default_min_heigt)

    // Reading .value inside composition subscribes the screen, so any new login state recomposes
    // it and restarts the LaunchedEffect keyed on it.
    val loginStates = viewModel.stateLogin.value

    // The state holder itself is kept, not its value, because the block below writes null back
    // into it.
    val errorState = viewModel.errorState

    // Show a toast for a pending API error, then clear it
    if (errorState.value != null) {
        val errCode = errorState.value?.errorCode
        // An error with a null or empty code shows no toast but is still cleared below.
        if (!errCode.isNullOrEmpty()) {
            // getMessageId can return null for a code it doesn't map, and then no toast is shown.
            val id = getMessageId(errCode)
            id?.let {
                val toastMessage = context.getString(it)
                context.TRTCustomToast(
                    message = toastMessage,
                    type = ToastTypes.FAIL
                )
            }
        }
        // Clearing the error makes the next recomposition skip this block, so one error gives one
        // toast.
        errorState.value = null
    }

    // The effect runs again only when loginStates changes, so a success state that stays the same
    // does not navigate twice.
    LaunchedEffect(loginStates) {
        if (loginStates.isSuccess) {
            // The view model hears about the success before the screen navigates away.
            viewModel.eventSuccessLogin()
            goSelectProfile()
        }
    }

    Scaffold(topBar = {}, backgroundColor = Color.Transparent) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                    vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.auth_column_spacedBy_height)),
        ) {
            // These are held with remember, so they last across recompositions but start empty
            // again whenever this part of the composition is created anew.
            val emailString = remember {
                mutableStateOf("")
            }
            val passwordString = remember {
                mutableStateOf("")
            }

            // The two flags are passed to the fields as isEmptyNow. They are set to true by a
            // failed login click and reset only when both inputs pass.
            val passwordIsEmptyNow = remember {
                mutableStateOf(false)
            }

            val emailIsEmptyNow = remember {
                mutableStateOf(false)
            }

            Text(
                text = stringResource(id = R.string.login),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.auth_title_textSize).value.sp,
                style = MaterialTheme.typography.h1
            )

            // showError is given the checker function itself, and the field calls it. onSuccess is
            // the only way the typed email reaches emailString.
            TRTMailTextField(
                modifier = Modifier.fillMaxWidth(),
                labelText = stringResource(id = R.string.textfield_email),
                errorMessage = stringResource(id = R.string.temp_mail_format),
                onSuccess = { emailString.value = it },
                showError = InputChecker::isInvalidEmail,
                isEmptyNow = emailIsEmptyNow.value
            )
            // Passwords are checked with the login rule isInvalidPasswordLogin, separate from any
            // sign-up rule.
            TRTPasswordTextField(
                modifier = Modifier.fillMaxWidth(),
                labelText = stringResource(id = R.string.textfield_password),
                errorMessage = stringResource(id = R.string.temp_password_format),
                onSuccess = { passwordString.value = it },
                showError = InputChecker::isInvalidPasswordLogin,
                isEmptyNow = passwordIsEmptyNow.value
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TRTUnderlineText(
                    modifier = Modifier.clickable {
                        keyController?.hide()
                        // The forgot-password callback is passed the localized string
                        // R.string.login, the same one used for the title.
                        forgotPasswordClicked(context.getString(R.string.login))
                    },
                    fontSize = dimensionResource(id = R.dimen.login_forgot_password_text_size).value.sp,
                    text = stringResource(id = R.string.login_forgot_your_password),
                    style = MaterialTheme.typography.body1
                )
            }
            TRTTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.login_button_login),
                onClick = {
                    keyController?.hide()
                    manager.clearFocus()
                    if (emailString.value.isEmpty() || InputChecker.isInvalidEmail(emailString.value)) {
                        // An empty or invalid email marks its field, so the field can show its
                        // error.
                        emailIsEmptyNow.value = true
                    }
                    if (passwordString.value.isEmpty() || InputChecker.isInvalidPasswordLogin(
                            passwordString.value
                        )
                    ) {
                        // The password check mirrors the email one. Example: a valid email with an
                        // invalid password sets only passwordIsEmptyNow, leaves emailIsEmptyNow as
                        // it was, and no login request is sent.
                        passwordIsEmptyNow.value = true
                    }
                    if (!InputChecker.isInvalidEmail(emailString.value) && !InputChecker.isInvalidPasswordLogin(
                            passwordString.value
                        )
                    ) {
                        // Both flags are reset only on this path, so a field marked earlier stays
                        // marked until a click where both inputs pass the checkers.
                        emailIsEmptyNow.value = false
                        passwordIsEmptyNow.value = false
                        // The screen's own state holds the request values. The text fields report
                        // them back through onSuccess.
                        viewModel.login(LoginRequestDataModel(emailString.value, passwordString.value))
                    }
                },
                isLoading = loginStates.isLoading
            )
            // The whole row is the click target, and its minimum height comes from
            // default_min_heigt, so the tap area doesn't shrink to the text.
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = defaultMinHeight)
                    .fillMaxWidth()
                    .clickable {
                        keyController?.hide()
                        registerClicked()
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.login_sign_up),
                    color = colorResource(id = R.color.white),
                    fontSize = dimensionResource(id = R.dimen.item_welcome_page_login_button_text_size).value.sp,
                    style = MaterialTheme.typography.body1
                )

                // This text has no click modifier of its own, so taps reach the row's handler.
                TRTUnderlineText(
                    fontSize = dimensionResource(id = R.dimen.item_welcome_page_login_button_text_size).value.sp,
                    text = stringResource(id = R.string.sign_up),
                    style = MaterialTheme.typography.body1
                )
            }
            // A fixed-height spacer closes the column under the sign-up row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.auth_spacer_height))
            )
        }
    }
}
