/*
 * Renders the first step of account registration as a scrollable column with a title, an email
 * field, a password field, a next button and a link back to login. Typed values live in the
 * RegisterViewModel's email and password state, while the two error flags are remembered state
 * local to this screen. Validation runs only when the next button is tapped. The caller's
 * nextClicked callback fires only after both values pass the InputChecker rules. loginClicked is
 * the only other exit, reached by tapping the footer row.
 */
package com.zaldedex.tabii.android.mobile.feature.register

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.register.viewmodel.RegisterViewModel
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.ui.component.compose.TRTMailTextField
import com.zaldedex.tabii.ui.component.compose.TRTPasswordTextField
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.component.compose.TRTUnderlineText

@ExperimentalFoundationApi
@Composable
fun RegisterScreen(loginClicked: () -> Unit, nextClicked: () -> Unit, model : RegisterViewModel = hiltViewModel()) {
    val currentContext = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Both flags start false, so no field shows an error before the first tap on next.
    val isEmailError = remember { mutableStateOf(false) }
    val isPasswordError = remember { mutableStateOf(false) }
    // The Scaffold's inner padding is discarded, so all spacing comes from the column's own
    // padding.
    Scaffold(topBar = { }, backgroundColor = Color.Transparent) { _ ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimensionResource(id = R.dimen.horizontal_padding), vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.auth_column_spacedBy_height)),
            horizontalAlignment = Alignment.Start
        ) {
            val title = stringResource(id = R.string.register_title)
            Text(text = title
                , color = Color.White, style = MaterialTheme.typography.h1, fontSize = dimensionResource(id = R.dimen.auth_title_textSize).value.sp, textAlign = TextAlign.Start, modifier = Modifier.fillMaxWidth())

            val emailHint = stringResource(id = R.string.textfield_email)
            // Each edit is written straight into model.email, and the field reads
            // model.email.value back, so the view model is the single holder of the text.
            // InputChecker::isInvalidEmail is passed to the field as its validator.
            TRTMailTextField(Modifier.fillMaxWidth(), emailHint,stringResource(id = R.string.temp_mail_format), {email -> model.email.value = email},InputChecker::isInvalidEmail,false, model.email.value,
                isEmailError.value)
            val passHint = stringResource(id = R.string.textfield_password)
            TRTPasswordTextField(Modifier.fillMaxWidth(), passHint, stringResource(id = R.string.temp_password_format), {password -> model.password.value = password},InputChecker::isInvalidPasswordLogin,true, model.password.value,
                isPasswordError.value)

            TRTTextButton(modifier = Modifier.fillMaxWidth(), text = stringResource(id = R.string.register_button_next),{
                // Clearing focus first takes focus off the text fields before the inputs are
                // checked.
                focusManager.clearFocus()
                // Mark each invalid field, and only continue once both inputs pass validation
                if(model.email.value.isEmpty() || InputChecker.isInvalidEmail(model.email.value)){
                    // A flag set here stays true on later taps until both inputs pass, because
                    // only the branch below resets the flags.
                    isEmailError.value = true
                }
                if(model.password.value.isEmpty() || InputChecker.isInvalidPasswordLogin(model.password.value)){
                    isPasswordError.value = true
                }
                // For example, a valid email with a bad password marks only the password field
                // above, leaves the email flag as it was and does not navigate.
                if(!InputChecker.isInvalidEmail(model.email.value) && !InputChecker.isInvalidPasswordLogin(model.password.value)){
                    isEmailError.value = false
                    isPasswordError.value = false
                    nextClicked.invoke()
                }
            })

            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Center, modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    focusManager.clearFocus()
                    loginClicked.invoke()
                }) {
                Text(text = stringResource(id = R.string.already_have_an_account), color = Color.White, style = MaterialTheme.typography.body1, fontSize = dimensionResource(
                    id = R.dimen.auth_info_text_textSize).value.sp)
                TRTUnderlineText(fontSize = dimensionResource(id = R.dimen.auth_info_text_textSize).value.sp, text = stringResource(id = R.string.login), style = MaterialTheme.typography.body1)
            }
            // This adds room below the last item on top of the column's spacedBy gap, so the login
            // row is not flush against the bottom padding when scrolled to the end.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.auth_spacer_height)))
        }
    }
}
