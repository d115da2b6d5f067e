/*
 * Asks the user to re-enter their password before opening maturity settings for one profile. The
 * typed text is kept in local state and sent to VerifyPasswordViewModel.verifyPassword when the
 * button is pressed. Outcomes come back through two channels: the model's errorState, which is
 * read during composition, and the shared top-level verifyPasswordState, which a LaunchedEffect
 * observes. A successful result navigates to the maturity settings route for profileId and removes
 * this screen from the back stack. Each handled error or result is reset so it is acted on only
 * once.
 */
package com.zaldedex.tabii.android.mobile.feature.password.verify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel.VerifyPasswordViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.android.mobile.viewstate.verifypassword.VerifyPasswordState
import com.zaldedex.tabii.android.mobile.viewstate.verifypassword.verifyPasswordState
import com.zaldedex.tabii.data.requestdatamodel.password.verify.VerifyPasswordDataModel
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTPasswordTextField
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

@Composable
fun VerifyPasswordScreen(
    navController: NavController,
    profileId: String,
    model: VerifyPasswordViewModel = hiltViewModel()
) {
    // Holds the latest text reported by the password field. It survives recomposition but starts
    // empty each time the screen enters composition, so the button check sees an empty string
    // until the field calls back.
    val passwordString = remember { mutableStateOf("") }
    val context = LocalContext.current
    val keyController = LocalSoftwareKeyboardController.current
    // Runs in every composition while the model holds an error. It hides the loading overlay, runs
    // the generic handler with the social media bundle, and shows a toast only when the error code
    // leads to a message.
    model.errorState.value?.let { error ->
        context.hideLoading()
        error.handleError(context, model.getSocialMediaPathBundle())
        if (!error.errorCode.isNullOrEmpty()) {
            // If this chain yields null at any step, errorMessage stays null and no toast is
            // shown.
            val errorMessageId = error.errorCode?.let { getMessageId(it) }
            val errorMessage = errorMessageId?.let { context.getString(it) }
            errorMessage?.let {
                context.TRTCustomToast(it, type = ToastTypes.FAIL)
            }
        }
        // Setting the error back to null marks it handled, so the next recomposition does not show
        // the same toast again.
        model.errorState.value = null
    }

    // Hide the keyboard when the screen leaves composition
    DisposableEffect(Unit) {
        onDispose {
            keyController?.hide()
        }
    }

    // Keyed on the shared state object, so the block runs again whenever a different
    // VerifyPasswordState is assigned. This includes the resets assigned inside this block. The
    // loading overlay is toggled first, before any navigation or toast.
    LaunchedEffect(verifyPasswordState) {
        if (verifyPasswordState.isLoading) {
            context.showLoading()
        } else {
            context.hideLoading()
        }
        // On success the user moves to maturity settings for the same profile. popUpTo with
        // inclusive removes the verify route as well, so pressing back does not return to the
        // password prompt.
        if (verifyPasswordState.verifyResult) {
            navController.navigate(
                Screen.MaturitySettings.profileId(profileId)
            ) {
                popUpTo(Screen.VerifyPassword.route) {
                    inclusive = true
                }
            }
            // Replacing the successful state stops a later composition of this screen from
            // navigating again on a stale result.
            verifyPasswordState = VerifyPasswordState(false, false)
        }
        // Any non-empty error text produces the same fixed wrong-password toast; the error text
        // itself is never shown.
        if (!verifyPasswordState.error.isNullOrEmpty()) {
            context.getString(R.string.message_age_ristriction_wrong_password).apply {
                context.TRTCustomToast(this, type = ToastTypes.FAIL)
            }
            // Clearing the error here keeps the toast from repeating when the effect restarts on
            // the new state.
            verifyPasswordState = VerifyPasswordState(false, false, null)
        }
    }

    // The top bar's back action pops this screen without any verification.
    Scaffold(
        backgroundColor = Color.Black,
        topBar = {
            TRTBackNavigationBar(
                topBarTitle = stringResource(id = R.string.verify_password_maturity_top_bar_text),
                navigationIconClick = { navController.popBackStack() }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                    vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each dimension's numeric value is reused as sp, so a 24dp resource gives 24.sp text.
            Text(
                text = stringResource(id = R.string.profile_maturity_settings),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.verify_password_viewing_restrictions_vertical_padding))
                    .align(Alignment.Start),
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.verify_password_viewing_restrictions_text_size_title).value.sp,
                style = MaterialTheme.typography.h1,
                textAlign = TextAlign.Start,
            )

            Text(
                text = stringResource(id = R.string.verify_password_maturity_header_desc_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.verify_password_viewing_restrictions_description_text_bottom_padding))
                    .align(Alignment.Start),
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.verify_password_viewing_restrictions_text_size_description).value.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1,
            )

            // The field reports its text through onSuccess, and only the last reported value is
            // kept for the button.
            TRTPasswordTextField(
                modifier = Modifier.fillMaxWidth(),
                labelText = stringResource(id = R.string.verify_password_edit_text_hint),
                onSuccess = {
                    passwordString.value = it
                }
            )

            TRTTextButton(
                text = stringResource(id = R.string.maturity_button_next),
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.verify_password_viewing_restrictions_text_field_bottom_padding))
                    .fillMaxWidth(),
                onClick = {
                    if (passwordString.value.isEmpty()) {
                        // An empty password shows a warning toast and sends no request.
                        context.TRTCustomToast(
                            context.getString(R.string.required_fields),
                            context.getString(R.string.warning),
                            false,
                            ToastTypes.WARNING
                        )
                    } else {
                        // The call's return value is not used; this screen reacts only through
                        // errorState and verifyPasswordState.
                        model.verifyPassword(VerifyPasswordDataModel(passwordString.value))
                    }
                }
            )
        }
    }
}
