/*
 * Runs a password-reset screen: the user types an email, the send button checks it and passes a
 * ForgotPasswordDataModel to the view model, and the screen reacts to the shared
 * forgotPasswordState. A success opens a bottom-sheet dialog and an error shows a failure toast.
 * The top-level dialogBottomSheet keeps the last sheet that openSuccessDialog opened, so each
 * press of the send button can first close it through dismissDialog. When the screen leaves
 * composition, it hides the keyboard and calls clearState on the model.
 */
package com.zaldedex.tabii.android.mobile.feature.password.forgot

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.getActivity
import com.zaldedex.tabii.android.mobile.base.openDialogBottomSheet
import com.zaldedex.tabii.android.mobile.feature.dialog.AlertTypes
import com.zaldedex.tabii.android.mobile.feature.dialog.TRTBottomSheetDialogFragment
import com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel.ForgotPasswordViewModel
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.forgot.forgotPasswordState
import com.zaldedex.tabii.core.utils.ClickHelper
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.data.requestdatamodel.password.forgot.ForgotPasswordDataModel
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTMailTextField
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

/**
 * Top-level, so it is shared by every ForgotPasswordScreen call. It holds the sheet returned by
 * openDialogBottomSheet, and it stays unchanged when the activity lacked window focus at success
 * time.
 */
var dialogBottomSheet: TRTBottomSheetDialogFragment? = null

@Composable
fun ForgotPasswordScreen(
    navController: NavController,
    model: ForgotPasswordViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val manager = LocalFocusManager.current
    val keyController = LocalSoftwareKeyboardController.current
    // Filled only through TRTMailTextField's onSuccess callback. It starts empty, so the send
    // button flags the field until the text field reports a value.
    val emailString = remember { mutableStateOf("") }

    // The Unit key makes onDispose run once, when the screen leaves composition rather than on
    // each recomposition.
    DisposableEffect(Unit) {
        onDispose {
            keyController?.hide()
            model.clearState()
        }
    }

    // Restarts whenever the forgotPasswordState key changes. Success wins only while loading is
    // over. Otherwise any non-empty error gives a toast, so a state with isSuccess true, isLoading
    // true and an error set still shows the toast.
    LaunchedEffect(forgotPasswordState) {
        if (forgotPasswordState.isSuccess && !forgotPasswordState.isLoading) {
            // Reads the field's current value, not a copy taken at submit time, so an edit made
            // while loading shows up in the dialog.
            openSuccessDialog(context, emailString.value)
        } else if (!forgotPasswordState.error.isNullOrEmpty()) {
            context.TRTCustomToast(
                message = forgotPasswordState.error.toString(),
                type = ToastTypes.FAIL
            )
        }
    }

    Scaffold(
        topBar = {
            TRTBackNavigationBar(
                topBarTitle = stringResource(id = R.string.back),
                navigationIconClick = { navController.popBackStack() }
            )
        },
        backgroundColor = Color.Transparent
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .padding(
                    horizontal = dimensionResource(R.dimen.horizontal_padding),
                    vertical = dimensionResource(R.dimen.vertical_padding_with_nav_bar)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.auth_column_spacedBy_height)),
            horizontalAlignment = Alignment.Start
        ) {
            // Passed to the text field as isEmptyNow. It is set to true only when a send is
            // rejected, and this code never sets it back to false.
            val emailIsEmptyNow = remember { mutableStateOf(false) }

            Text(
                text = stringResource(id = R.string.reset_password_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.forgot_password_title_top_padding)),
                color = Color.White,
                fontSize = dimensionResource(R.dimen.forgot_password_title_textSize).value.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h1
            )

            Text(
                text = stringResource(id = R.string.reset_password_info),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.forgot_password_info_bottom_padding)),
                color = Color.White,
                fontSize = dimensionResource(R.dimen.forgot_password_info_textSize).value.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )

            TRTMailTextField(
                modifier = Modifier.fillMaxWidth(),
                onSuccess = { emailString.value = it },
                labelText = stringResource(id = R.string.textfield_email),
                errorMessage = stringResource(id = R.string.temp_mail_format),
                showError = InputChecker::isInvalidEmail,
                isEmptyNow = emailIsEmptyNow.value,
            )

            TRTTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.forgot_password_send_button_top_padding)),
                isLoading = forgotPasswordState.isLoading,
                text = stringResource(R.string.reset_password_button_text),
                onClick = {
                    ClickHelper.clickOnce {
                        // Closes any sheet left from an earlier success before a new request
                        // starts. It does nothing when none was opened.
                        dismissDialog()
                        manager.clearFocus()
                        // Both checks must pass. For example, "" or an address that InputChecker
                        // rejects only flags the field. A valid address sends a request with
                        // "link" as the second argument.
                        if (emailString.value.isNotEmpty() && !InputChecker.isInvalidEmail(emailString.value)) {
                            model.forgotPassword(
                                ForgotPasswordDataModel(
                                    emailString.value,
                                    "link"
                                )
                            )
                        } else emailIsEmptyNow.value = true
                    }
                }
            )
        }
    }
}

/**
 * The safe call makes this a no-op when no sheet was stored. dismissAllowingStateLoss lets the
 * dismissal go through even after the host's state has been saved.
 */
fun dismissDialog() {
    dialogBottomSheet?.dismissAllowingStateLoss()
}

/**
 * Builds the dialog's arguments keyed by enum constant names, so the dialog side must read the
 * same names. The title, email and surrounding texts are read from resources with this context.
 */
fun openSuccessDialog(context: Context, emailString: String) {
    val bundle = Bundle()
    bundle.putString(
        DialogParameterType.DefaultDialog.TITLE.name,
        context.resources.getString(R.string.email_title)
    )
    bundle.putString(
        DialogParameterType.EmailSentDialog.BEFORE_EMAIL.name,
        context.resources.getString(R.string.before_email)
    )
    bundle.putString(
        DialogParameterType.EmailSentDialog.EMAIL.name,
        " $emailString "
    )
    bundle.putString(
        DialogParameterType.EmailSentDialog.AFTER_EMAIL.name,
        context.resources.getString(R.string.after_email)
    )
    // The alert type goes in as a Serializable enum value rather than a string, unlike the other
    // entries.
    bundle.putSerializable(
        DialogParameterType.DefaultDialog.ALERT_TYPE.name,
        AlertTypes.MAIL
    )

    // A null activity or one without window focus fails this check, so no dialog opens and
    // dialogBottomSheet keeps its earlier value.
    if (context.getActivity()?.hasWindowFocus() == true) {
        dialogBottomSheet =
            context.openDialogBottomSheet(null, bundle)
    }
}
