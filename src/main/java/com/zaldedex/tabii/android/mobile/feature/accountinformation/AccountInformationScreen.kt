/*
 * Renders the account profile screen. It reads loading, account and update state from
 * AccountInfoViewModel and shows the email, a help link, password change, gender and birthdate
 * editors, a save button and a delete-account row. Errors and a successful update are handled
 * directly during composition: each shows its feedback and then clears or resets the view-model
 * state behind it in the same pass. The help text depends on a language looked up in a
 * LaunchedEffect, so it stays empty until that lookup finishes. The screen never navigates itself;
 * it only calls the lambdas it receives.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.localeActiveManager
import com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel.AccountInfoViewModel
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTDatePicker
import com.zaldedex.tabii.ui.component.compose.TRTDoubleText
import com.zaldedex.tabii.ui.component.compose.TRTDropDownMenu
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromResource
import com.zaldedex.tabii.ui.component.compose.TRTInfoText
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.component.compose.TRTUnderlineText
import com.zaldedex.tabii.ui.data.GenderType
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.withContext

/**
 * Each callback is invoked from a click, except authorizedError, which runs after an unauthorized
 * API error has already called logout on the view model. The view model defaults to the Hilt
 * instance for the nearest ViewModelStoreOwner.
 */
@Composable
fun AccountInformationScreen(
    changePasswordClicked: () -> Unit,
    navigationIconClicked: () -> Unit,
    deleteAccountClicked: () -> Unit,
    helpPageClicked: () -> Unit,
    authorizedError: () -> Unit,
    accountInfoViewModel: AccountInfoViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Context of a scope remembered for this composition; the language lookup below switches into
    // it with withContext.
    val coroutineContext = rememberCoroutineScope().coroutineContext

    // Reading .value subscribes the composition, so every new state object recomposes the screen
    // and also restarts the LaunchedEffect keyed on it.
    val rememberState = accountInfoViewModel.state.value
    val updateAccountState = accountInfoViewModel.stateAccountUpdate.value
    val isSuccess = updateAccountState.isSuccess
    val localeManager = localeActiveManager.current
    // Assigned only inside the LaunchedEffect and read right after that assignment; reading it
    // earlier would throw UninitializedPropertyAccessException.
    lateinit var currentLanguageCode: String
    // Kept across recompositions. It is null until the effect resolves the language, and while it
    // is null getInfoLinkString returns empty text.
    var languageType by remember {
        mutableStateOf<LanguageType?>(null)
    }

    // Runs on every composition in which an error is pending; the reset at the end of this block
    // keeps the same error from being handled again.
    accountInfoViewModel.errorState.value?.let { apiError ->
        context.hideLoading()
        // Generic error handling comes first, with the view model's social-media bundle passed as
        // extra input.
        apiError.handleError(context,
            accountInfoViewModel.getSocialMediaPathBundle()
        )
        accountInfoViewModel.errorState.value?.let {
            // The lambda logs out through the view model before calling authorizedError, so the
            // logout request is made before the caller reacts.
            it.handleUnauthorizedError() {
                accountInfoViewModel.logout()
                authorizedError()
            }
        }
        // A toast appears only for a non-empty error code that getMessageId maps to a string
        // resource; a null id means no toast.
        accountInfoViewModel.errorState.value?.errorCode?.let {
            if (it.isNotEmpty()) {
                val errorMessageId = accountInfoViewModel.errorState.value?.errorCode?.let { errorCode ->
                    getMessageId(errorCode)
                }
                val message = errorMessageId?.let { context.getString(it) }
                if (message != null) {
                    context.TRTCustomToast(
                        message,
                        type = ToastTypes.FAIL
                    )
                }
            }
        }
        // Clearing the error stops this block from running on the next recomposition; without it
        // the handlers and toast would fire on every recomposition.
        accountInfoViewModel.errorState.value = null
    }

    // The success toast is raised during composition, then clearUpdateAccountState is called on
    // the view model in the same pass.
    if (isSuccess) {
        val message = context.getString(R.string.account_update_success_message)
        context.TRTCustomToast(
            message,
            type = ToastTypes.SUCCESS
        )
        accountInfoViewModel.clearUpdateAccountState()
    }

    // The language code comes from the locale manager and is matched against LanguageType codes.
    // first throws NoSuchElementException if no LanguageType has that code. Setting languageType
    // recomposes the screen and rebuilds the help text for that language.
    LaunchedEffect(key1 = rememberState) {
        withContext(coroutineContext) {
            currentLanguageCode = localeManager.getLanguage()
        }
        languageType = LanguageType.values().first { it.languageCode == currentLanguageCode }
    }

    Scaffold(
        topBar = {
            TRTBackNavigationBar(
                stringResource(id = R.string.profile),
                navigationIconClicked,
            )
        },
        backgroundColor = Color.Black,
    ) {
        // Content is drawn once loading has finished, and also whenever no account is loaded yet.
        // The loading indicator appears only while loading with account data already present. With
        // a null account nothing is drawn below the top bar, but loading is still hidden.
        if (!rememberState.isLoading || rememberState.accountInfo == null) {
            context.hideLoading()
            rememberState.accountInfo?.let { accountInfo ->
                val birthdate = remember {
                    mutableStateOf(accountInfo.birthdate.orEmpty())
                }
                // GENDER is the fallback when the stored gender matches no abbreviation.
                val gender = remember {
                    mutableStateOf(GenderType.GENDER)
                }
                // Keyed on the stored gender, so matching runs again only when that value changes.
                // Each GenderType whose abbreviation equals it is assigned in turn, so with
                // several matches the last one wins; with none, the state keeps its current value.
                remember(accountInfo.gender) {
                    GenderType.values().filter {
                        it.abbreviation.contentEquals(accountInfo.gender)
                    }.forEach {
                        gender.value = it
                    }
                }

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Upper block holding the fields; it takes only the height it needs and leaves
                    // the rest to the weighted spacer further down.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.horizontal_padding),
                                vertical = dimensionResource(R.dimen.vertical_padding_with_nav_bar),
                            ),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(id = R.string.account_information),
                            color = colorResource(id = R.color.neutral_99),
                            fontSize = dimensionResource(R.dimen.account_information_title_text_size).value.sp,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.h1,
                        )
                        TRTDoubleText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = dimensionResource(R.dimen.email_row_padding_top)),
                            icon = R.drawable.ic_lock,
                            leftText = stringResource(id = R.string.e_mail),
                            rightText = accountInfo.email.orEmpty(),
                        )
                        // Rebuilt on each recomposition from the current languageType, so it is
                        // empty until the language is known.
                        val infoAnnotatedString = getInfoLinkString(accountInfoViewModel, languageType)
                        // The click offset is a character index into the same infoAnnotatedString
                        // built just above, so the annotation lookup matches the text on screen.
                        TRTInfoText(
                            color = colorResource(id = R.color.neutral_70),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = dimensionResource(
                                        R.dimen.help_page_text_padding_top,
                                    ),
                                ),
                            fontSize = dimensionResource(id = R.dimen.help_page_text_size).value.sp,
                            annotatedString = infoAnnotatedString,
                            onClick = { offset ->
                                // Only the annotated help page part opens the help page
                                infoAnnotatedString.getStringAnnotations(start = offset, end = offset)
                                    .firstOrNull()?.let {
                                        // Any annotation at the tapped offset counts; the faqLink
                                        // value it carries is not passed on.
                                        helpPageClicked()
                                    }
                            },
                        )
                        Divider(
                            modifier = Modifier.padding(
                                vertical = dimensionResource(id = R.dimen.account_info_vertical_padding),
                            ),
                            color = colorResource(id = R.color.account_info_divider),
                            thickness = dimensionResource(id = R.dimen.divider_vertical_height),
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = stringResource(id = R.string.textfield_password),
                                color = colorResource(id = R.color.neutral_99),
                                fontSize = dimensionResource(R.dimen.account_information_text_size).value.sp,
                                style = MaterialTheme.typography.body1,
                            )
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = stringResource(id = R.string.password_secret),
                                    modifier = Modifier.padding(
                                        end = dimensionResource(
                                            R.dimen.secret_password_padding,
                                        ),
                                    ),
                                    color = colorResource(id = R.color.neutral_99),
                                    fontSize = dimensionResource(R.dimen.account_information_text_size).value.sp,
                                    style = MaterialTheme.typography.body1,
                                )
                                // Only this underlined word is clickable for a password change;
                                // the masked text beside it is static.
                                TRTUnderlineText(

                                    modifier = Modifier.clickable(
                                        onClick = changePasswordClicked,
                                    ),
                                    fontSize = dimensionResource(R.dimen.account_information_text_size).value.sp,
                                    color = colorResource(id = R.color.neutral_99),
                                    text = stringResource(id = R.string.change),
                                    style = MaterialTheme.typography.body1,
                                )
                            }
                        }
                        Divider(
                            modifier = Modifier.padding(
                                vertical = dimensionResource(id = R.dimen.account_info_vertical_padding),
                            ),
                            color = colorResource(id = R.color.account_info_divider),
                            thickness = dimensionResource(id = R.dimen.divider_vertical_height),
                        )
                        Text(
                            text = stringResource(id = R.string.gender_and_birthdate),
                            color = colorResource(id = R.color.neutral_99),
                            fontSize = dimensionResource(R.dimen.account_information_text_size).value.sp,
                            style = MaterialTheme.typography.body1,
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = dimensionResource(id = R.dimen.account_info_vertical_padding),
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Weights 0.4, 0.1 and 0.5 sum to 1, splitting the row 40 % dropdown,
                            // 10 % gap and 50 % date picker; a 300 dp row gives 120, 30 and 150
                            // dp. GENDER is not among the items offered.
                            TRTDropDownMenu(
                                items = listOf(
                                    GenderType.MALE,
                                    GenderType.FEMALE,
                                ),
                                modifier = Modifier.weight(0.4f, true),
                                selectedGender = gender,
                            )
                            Spacer(modifier = Modifier.weight(0.1f, true))
                            TRTDatePicker(
                                modifier = Modifier.weight(0.5f, true),
                                selectedDate = birthdate,
                            )
                        }
                        // The click handler comes from AccountUpdateSubmit, which receives the
                        // loaded account and the same gender and birthdate state holders passed to
                        // the dropdown and the date picker.
                        TRTTextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = dimensionResource(id = R.dimen.btn_save_padding_top),
                                ),
                            text = stringResource(id = R.string.btn_save_text),
                            onClick = AccountUpdateSubmit(accountInfoViewModel, accountInfo, gender, birthdate),
                        )
                    }
                    // Weight 1 inside the full-height column takes all leftover height and pushes
                    // the delete-account row to the bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    // On tablets the delete row is inset by the standard horizontal padding; on
                    // phones it spans the full width.
                    val startEndPadding =
                        if (context.isTablet) dimensionResource(R.dimen.horizontal_padding) else 0.dp
                    Box(
                        modifier = Modifier.padding(
                            horizontal = startEndPadding,
                        ),
                    ) {
                        // The whole row, not just its text, is the tap target for
                        // deleteAccountClicked.
                        Row(
                            modifier = Modifier
                                .clickable(
                                    enabled = true,
                                    onClick = deleteAccountClicked,
                                )
                                .fillMaxWidth()
                                .background(
                                    color = colorResource(id = R.color.delete_account_bg),
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(id = R.string.delete_account),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(
                                        dimensionResource(R.dimen.delete_account_padding),
                                    ),
                                color = colorResource(id = R.color.neutral_70),
                                fontSize = dimensionResource(R.dimen.account_information_text_size).value.sp,
                                style = MaterialTheme.typography.body1,
                            )
                            // This weighted spacer takes all free width, so the Center arrangement
                            // has no visible effect and the icon sits at the row's end.
                            Spacer(modifier = Modifier.weight(1f))
                            TRTImageViewFromResource(
                                modifier = Modifier
                                    .padding(
                                        end = dimensionResource(R.dimen.account_information_delete_info_padding_end),
                                    )
                                    .size(
                                        dimensionResource(R.dimen.account_information_info_icon_size),
                                    ),
                                image = R.drawable.ic_delete,
                            )
                        }
                    }
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(id = R.dimen.delete_account_bottom_space),
                        ),
                    )
                }
            }
        } else {
            // Reached only while loading with account data already present, per the condition
            // above.
            context.showLoading()
        }
    }
}

/**
 * Builds the help sentence for the resolved language. English puts the description first and the
 * underlined link after it, while Turkish puts the link first. In both branches the annotation is
 * added before the link text is appended: start is the current length and end is that length plus
 * the link's length, so it covers exactly the appended words. Any other language, or null, yields
 * an empty string with no annotations, so no tap can open the help page.
 */
@Composable
private fun getInfoLinkString(
    model: AccountInfoViewModel,
    languageType: LanguageType?,
) = when (languageType) {
    LanguageType.ENGLISH -> {
        buildAnnotatedString {
            append(stringResource(R.string.change_email_desc) + " ")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                val helpPage = stringResource(id = R.string.help_page)
                // Example: if the description plus its trailing space is 40 characters and the
                // help-page text is 9, the annotation spans offsets 40 to 49, the range the next
                // append fills.
                addStringAnnotation(
                    tag = "",
                    annotation = model.faqLink.value,
                    start = length,
                    end = length + helpPage.length,
                )
                append(helpPage)
            }
            // The closing period is appended after withStyle ends, so it is neither underlined nor
            // annotated.
            append(".")
        }
    }
    LanguageType.TURKISH -> {
        buildAnnotatedString {
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                val fromHelpPage = stringResource(R.string.from_help_page)
                // The link opens the text here, so length is 0 and the annotation spans from 0 to
                // the link text's length.
                addStringAnnotation(
                    tag = "",
                    annotation = model.faqLink.value,
                    start = length,
                    end = length + fromHelpPage.length,
                )
                append(fromHelpPage)
            }
            append(" ")
            // The description follows the link after a space and ends with a period, without
            // underline.
            append(stringResource(R.string.change_email_desc) + ".")
        }
    }
    else -> AnnotatedString.Builder().toAnnotatedString()
}
