/*
 * Collects the name, gender and birth date needed for registration and sends them to a
 * RegisterViewModel shared through the Register route's back stack entry. The view model's state
 * drives the screen: a non-null errorState shows a toast once and is then cleared, and a change to
 * stateRegister re-runs an effect that resolves the current language and navigates on success. The
 * resolved language gates the privacy and terms text, whose tagged spans are built by
 * getInfoLinkString and matched again by tag when tapped. Submission only happens when all three
 * fields are filled and the name passes InputChecker.
 */
package com.zaldedex.tabii.android.mobile.feature.register

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.localeActiveManager
import com.zaldedex.tabii.android.mobile.feature.register.viewmodel.RegisterViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.data.extensions.getEditedUrlForLanguageAdded
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTCheckboxText
import com.zaldedex.tabii.ui.component.compose.TRTDatePicker
import com.zaldedex.tabii.ui.component.compose.TRTDropDownMenu
import com.zaldedex.tabii.ui.component.compose.TRTInfoText
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.component.compose.TRTTextField
import com.zaldedex.tabii.ui.data.GenderType
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.withContext

/**
 * Shared by getInfoLinkString, which attaches the annotation, and the click handler, which looks
 * it up, so both must use the same tag string.
 */
private const val POLICY_TAG = "Policy"
private const val PRIVACY_TAG = "Privacy"

@ExperimentalFoundationApi
@Composable
fun RegisterInfoScreen(
    onPrivacyPolicyClicked: (String) -> Unit,
    onTermsOfUseClicked: (String) -> Unit,
    onMarketingClicked: (String) -> Unit,
    goSelectProfile: () -> Unit,
    navController: NavController
) {

    val currentContext = LocalContext.current
    val localeManager = localeActiveManager.current
    val focusManager = LocalFocusManager.current
    // Remembered so the lookup runs once per composition. The Register route must already be on
    // the back stack, because getBackStackEntry throws for a route it cannot find.
    val entry = remember {
        navController.getBackStackEntry(Screen.Register.route)
    }
    // Scoping to the Register entry gives this screen the same view model instance as anything
    // else that requests it from that entry.
    val registerViewModel: RegisterViewModel = hiltViewModel(entry)
    // Stays null until the effect below resolves it. While it is null, the privacy text and
    // marketing checkbox are not composed.
    val currentLanguage = remember { mutableStateOf<LanguageType?>(null) }
    // Assigned inside the effect before it is read there. Reading it earlier would throw, because
    // it is lateinit.
    lateinit var currentLanguageCode: String
    val coroutineScope = rememberCoroutineScope()
    // Reading .value subscribes this composable, so every new register state recomposes it and
    // restarts the LaunchedEffect keyed on it.
    val stateRegister = registerViewModel.stateRegister.value

    // The error is handled during composition and then reset, so the same error does not toast
    // again on the next recomposition.
    if (registerViewModel.errorState.value != null) {
        if (!registerViewModel.errorState.value?.errorCode.isNullOrEmpty()) {
            // getMessageId maps the error code to a string resource id. When the code has no
            // mapping, message stays null and no toast is shown, but the error is still cleared.
            val message = if (registerViewModel.errorState.value != null &&
                registerViewModel.errorState.value?.errorCode != null
            ) getMessageId(registerViewModel.errorState.value?.errorCode!!)
                ?.let { currentContext.getString(it) } else null
            message?.let { text ->
                currentContext.TRTCustomToast(
                    text,
                    null,
                    null,
                    ToastTypes.FAIL
                )
            }
        }
        // Runs for any non-null error, even one with an empty code, so an error without a code is
        // dropped silently.
        registerViewModel.errorState.value = null
    }

    //Language Check

    LaunchedEffect(stateRegister) {

        // The language lookup runs in the coroutine context of the scope remembered by this
        // composable.
        withContext(coroutineScope.coroutineContext) {
            currentLanguageCode = localeManager.getLanguage()
        }
        val list = LanguageType.entries.toTypedArray()
        // Takes the first LanguageType whose languageCode equals the stored code. first throws if
        // no entry matches.
        currentLanguage.value = list.first { languageType -> languageType.languageCode == currentLanguageCode }

        //Intent Control

        if (stateRegister.isSuccess==true)
        {
            // The view model is told about the success before control goes to profile selection.
            registerViewModel.eventRegisterSuccess()
            goSelectProfile()
        }

    }

    //Content

    Scaffold(
        topBar = {
            TRTBackNavigationBar(
                "",
                navigationIconClick = {
                    navController.popBackStack()
                })
        },
        backgroundColor = Color.Transparent,
        content = {
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                        vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.auth_column_spacedBy_height)),
                horizontalAlignment = Alignment.Start,
            ) {

                // Plain remember state, so these values survive recomposition but not a
                // configuration change.
                val nameString = remember { mutableStateOf("") }
                val birthDate = remember { mutableStateOf("") }
                // GENDER is the "nothing chosen" value. The register button treats it as empty,
                // and the dropdown only offers MALE and FEMALE.
                val gender = remember { mutableStateOf(GenderType.GENDER) }

                // These three flags are passed to the fields as isEmptyNow. Nothing in this screen
                // resets them once the button has set them.
                val fullNameIsEmptyNow = remember { mutableStateOf(false) }
                val genderEmptyNow = remember { mutableStateOf(false) }
                val birthDayIsEmptyNow = remember { mutableStateOf(false) }

                Text(
                    text = stringResource(R.string.register_info_title),
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen.auth_title_textSize).value.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1
                )

                // Only a value reported through onSuccess reaches nameString. The same
                // InputChecker check that decides whether an error is shown is repeated before
                // submitting.
                TRTTextField(
                    modifier = Modifier.fillMaxWidth(),
                    labelText = stringResource(R.string.textfield_fullname),
                    onSuccess = {
                        nameString.value = it
                    },
                    isEmptyNow = fullNameIsEmptyNow.value,
                    showError = InputChecker::isInvalidName,
                    errorMessage = stringResource(R.string.message_name_surname_required)
                )

                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    // The weights 0.4, 0.025 and 0.575 add up to 1.0, so the dropdown, gap and
                    // date picker split the row's full width.
                    TRTDropDownMenu(
                        modifier = Modifier
                            .weight(0.4f),
                        items = listOf(
                            GenderType.MALE,
                            GenderType.FEMALE
                        ),
                        selectedGender = gender,
                        isEmptyNow = genderEmptyNow.value,
                        errorMessage = stringResource(id = R.string.message_gender_required)
                    )

                    Spacer(modifier = Modifier.weight(0.025f))

                    TRTDatePicker(
                        modifier = Modifier
                            .weight(0.575f),
                        selectedDate = birthDate,
                        isEmptyNow = birthDayIsEmptyNow.value,
                        errorMessage = stringResource(id = R.string.message_birth_date_required)
                    )
                }

                // Its value is sent as the last argument of register.
                val checkedState = remember { mutableStateOf(false) }

                currentLanguage.value?.let { languageType ->

                    val infoLink = getInfoLinkString(languageType)

                    // The tap offset is checked against both tags. Since the privacy span and the
                    // policy span do not overlap, at most one callback fires, and a tap on plain
                    // text fires neither.
                    TRTInfoText(
                        icon = R.drawable.ic_info,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = dimensionResource(id = R.dimen.register_info_text_textSize).value.sp,
                        annotatedString = infoLink,
                        onClick = { offset ->

                            infoLink.getStringAnnotations(
                                tag = PRIVACY_TAG,
                                start = offset,
                                end = offset,
                            ).firstOrNull()?.let {

                                // The stored link is rewritten for the language code before being
                                // handed to the caller. The !! holds because this block only
                                // composes when currentLanguage is non-null.
                                onPrivacyPolicyClicked( registerViewModel.privacyLink.value.getEditedUrlForLanguageAdded(currentLanguage.value!!.languageCode))

                            }

                            infoLink.getStringAnnotations(
                                tag = POLICY_TAG,
                                start = offset,
                                end = offset,
                            ).firstOrNull()?.let {

                                onTermsOfUseClicked( registerViewModel.termsLink.value.getEditedUrlForLanguageAdded(currentLanguage.value!!.languageCode))
                            }

                        }
                    )

                    TRTCheckboxText(
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = dimensionResource(id = R.dimen.register_info_text_textSize).value.sp,
                        annotatedString = AnnotatedString(stringResource(id = R.string.register_marketing_policies)),
                        checkedState = checkedState,
                        onTextClicked = {
                            onMarketingClicked( registerViewModel.communication.value.getEditedUrlForLanguageAdded(currentLanguage.value!!.languageCode))
                        }
                    )
                }

                // Clearing focus first closes the keyboard whether or not the input is valid.
                TRTTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.register_button_register),
                    onClick = {

                        focusManager.clearFocus()
                        if (!(nameString.value.isEmpty() || birthDate.value.isEmpty() || gender.value==GenderType.GENDER)) {

                            // A filled but invalid name skips the call silently. The text field's
                            // own showError check is what reports it.
                            if (!InputChecker.isInvalidName(nameString.value)) {

                                registerViewModel.register(
                                    nameString.value,
                                    gender.value.abbreviation,
                                    birthDate.value,
                                    checkedState.value
                                )
                            }
                        }
                        else{
                            // When any one field is empty, all three empty flags are raised
                            // together, not just the flag for the missing field.
                            fullNameIsEmptyNow.value=true
                            genderEmptyNow.value=true
                            birthDayIsEmptyNow.value=true
                        }
                    },
                    isLoading = stateRegister.isLoading
                )

                // Leaves extra space under the button at the end of the scrolling column.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.auth_spacer_height)))


            }
        }
    )

}

// Builds the info text with underlined, tagged privacy and terms links for the given language
@Composable
private fun getInfoLinkString(languageType: LanguageType): AnnotatedString {
    // Only ENGLISH and TURKISH get text. Any other language gets an empty string with no
    // annotations, so nothing in it can be tapped.
    return when (languageType) {
        LanguageType.ENGLISH -> buildAnnotatedString {
            append(stringResource(R.string.register_info))
            append(" ")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                val privacyText = stringResource(R.string.register_privacy)
                // Annotation ranges use the builder's length before the append. For example, a
                // 10-character info string plus the space makes length 11, and a 7-character
                // privacy text is then tagged over 11 to 18, exactly the characters appended next.
                addStringAnnotation(PRIVACY_TAG, "", length, length + privacyText.length)
                append(privacyText)
            }
            append(" ")
            append(stringResource(R.string.register_and))
            append(" ")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                val policyText = stringResource(R.string.register_policy)
                // Same pattern as the privacy span, starting after the "and" word and its
                // surrounding spaces, so the two tagged ranges never overlap.
                addStringAnnotation(POLICY_TAG, "", length, length + policyText.length)
                append(policyText)
            }
        }

        // Built the same way as the English text, with register_accept added after the policy
        // link.
        LanguageType.TURKISH -> buildAnnotatedString {
            append(stringResource(R.string.register_info))
            append(" ")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                val privacyText = stringResource(R.string.register_privacy)
                addStringAnnotation(PRIVACY_TAG, "", length, length + privacyText.length)
                append(privacyText)
            }
            append(" ")
            append(stringResource(R.string.register_and))
            append(" ")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                val policyText = stringResource(R.string.register_policy)
                addStringAnnotation(POLICY_TAG, "", length, length + policyText.length)
                append(policyText)
            }
            append(" ")
            append(stringResource(R.string.register_accept))
        }

        else -> buildAnnotatedString { }
    }
}
