/*
 * Draws the edit screen for one profile and sends its changes through the view model. The profile
 * detail is fetched by id once, when the screen first enters composition. The screen shows the
 * avatar, an editable name, a maturity-settings link and a language choice. Each name or language
 * save builds an UpdateProfileRequestDataModel that carries avatar, language and name together, so
 * the fields not being changed are re-sent as they are. Errors arrive in errorState and are
 * handled during composition. A successful update fetches the detail again and shows a toast. A
 * language change first asks for confirmation, and if the edited profile is the locally stored
 * one, it also sets a new locale and restarts MainActivity.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import android.app.AlertDialog
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.BaseNetworkActivity
import com.zaldedex.tabii.android.mobile.base.getActivity
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.feature.editprofile.model.CheckBoxModel
import com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel
import com.zaldedex.tabii.android.mobile.navigate.NavigationManager
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromResource
import com.zaldedex.tabii.ui.component.compose.TRTProfileItem
import com.zaldedex.tabii.ui.component.compose.TRTProfileNameTextField
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.dpToPx
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.launch

/**
 * Rendering is driven by three inputs read on each composition: errorState for failures,
 * updateProfile for save results and stateProfile for what to draw. Navigation goes through
 * navController, except for the language restart, which starts MainActivity directly.
 */
@OptIn(ExperimentalComposeUiApi::class)
@ExperimentalFoundationApi
@Composable
fun EditProfileScreen(navController: NavController, profileId: String, model: EditProfileViewModel = hiltViewModel()) {
    val focusManager = LocalFocusManager.current
    // Read on every composition; only its SK is used, to tell whether the profile being edited is
    // the locally stored one.
    val profileFromLocal = model.getProfileFromLocal()
    val context = LocalContext.current
    val updateProfileObserver = model.updateProfile.observeAsState()
    val keyBoardController = LocalSoftwareKeyboardController.current
    // A plain local, not Compose state, so it starts as false on every recomposition. It only
    // becomes true inside the Scaffold content below, which sets it before LanguageSelection reads
    // it in the same lambda; moving that call above the assignment would always pass false.
    var isSelectedProfileCurrent = false

    // Runs during composition, so any pending error is handled as soon as the screen recomposes.
    // Resetting errorState to null at the end keeps the same error from being handled and toasted
    // again on later compositions.
    if(model.errorState.value != null) {
        context.hideLoading()
        // Generic handling runs for every error first; the unauthorized and toast steps below add
        // to it rather than replace it.
        model.errorState.value.handleError(context, model.getSocialMediaPathBundle())
        // For an unauthorized error the user is logged out and the login route replaces the start
        // route, so back does not return here.
        model.errorState.value?.handleUnauthorizedError {
            model.logout()
            navController.navigateAndReplaceStartRoute(Screen.Login.route)
        }

        // Despite its name, this holds the final message text. An error code is mapped by
        // getMessageId to a string resource and then resolved. An empty or null code gives null,
        // and so does a code with no mapping, and in either case no extra toast is shown.
        val errorMessageResId = if (!model.errorState.value?.errorCode.isNullOrEmpty()) {
            model.errorState.value?.errorCode?.let { errorCode ->
                getMessageId(errorCode)?.let { context.getString(it) }
            }
        } else null
        errorMessageResId?.let { message ->
            context.TRTCustomToast(message, type = ToastTypes.FAIL)
        }
        model.errorState.value = null
    }

    // Hides the soft keyboard when this screen leaves composition, so it does not stay open over
    // the next destination.
    DisposableEffect(Unit) {
        onDispose {
            keyBoardController?.hide()
        }
    }
    // Keyed on Unit, so the fetch runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.getProfileDetail(profileId)
    }
    
    // The update result is read straight from the LiveData on each composition. A Failure is not
    // posted there but put in errorState, which the block above shows once. A Success
    // fetches the detail again, once per result, so the name and language shown match what was saved.
    when (val updateProfileResponse = updateProfileObserver.value) {
        is NetworkResult.Success -> {
            LaunchedEffect(updateProfileResponse) {
                model.getProfileDetail(profileId)
                context.TRTCustomToast(context.getString(R.string.profile_name_changed_toast), type = ToastTypes.SUCCESS)
            }
        }
        else -> {}
    }

    // Chooses between three branches. While loading, the global loading indicator is shown and
    // nothing is drawn. On success, the indicator is hidden and the screen is drawn. In any other
    // state, the indicator is hidden and nothing is drawn. showLoading is called from composition,
    // so it can run again on each recomposition while loading.
    val state = model.stateProfile.value
    when {
        state.isLoading -> context.showLoading()
        state.isSuccess -> {
            context.hideLoading()
            Scaffold(
                topBar = {
                    TRTBackNavigationBar(
                        topBarTitle = stringResource(id = R.string.manage_profiles),
                        navigationIconClick = { navController.popBackStack() }
                    )
                },
                content = {
                    state.dataProfile?.let { profile ->
                        isSelectedProfileCurrent = profile.SK == profileFromLocal?.SK
                        // remember has no key, so the field keeps its text only while this branch
                        // stays composed. If stateProfile passes through loading, for example on a
                        // re-fetch, the Scaffold leaves composition and the field starts again
                        // from the newly fetched name.
                        val editTextState = remember {
                            mutableStateOf(profile.name)
                        }

                        // Lays out, top to bottom: the avatar, the name row, the maturity row, the
                        // language title and the language list.
                        Column(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                                    vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            //Change Profile Picture
                            Box(
                                modifier = Modifier
                                    .clickable(onClick = SaveProfileAndOpenAvatar(navController, profile))
                                    .padding(
                                        bottom = dimensionResource(id = R.dimen.edit_profile_avatar_image_padding_bottom),
                                    )
                                    .align(alignment = Alignment.CenterHorizontally)
                                    .size(dimensionResource(id = R.dimen.avatar_box_size_edit_profile))
                            ) {
                                // The pixel width passed to the avatar comes from the same
                                // dimension used for its size, so the loaded image matches the
                                // drawn box.
                                TRTProfileItem(
                                    modifier = Modifier
                                        .size(dimensionResource(id = R.dimen.edit_profile_avatar_image_size))
                                        .align(Alignment.Center),
                                    width = context.dpToPx(R.dimen.edit_profile_avatar_image_size),
                                    avatarURL = profile.avatar.orEmpty(),
                                )
                                // The edit badge is drawn after the avatar inside the same Box, so
                                // it overlays the avatar's bottom-end corner.
                                TRTImageViewFromResource(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .size(dimensionResource(id = R.dimen.ic_edit_size)),
                                    R.drawable.ic_edit_profile_edit,
                                )
                            }

                            // Change Profile Name
                            Text(
                                text = stringResource(id = R.string.change_profile_name),
                                color = Color.White,
                                fontSize = dimensionResource(id = R.dimen.edit_profile_title_text_size).value.sp,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.h1,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        bottom = dimensionResource(id = R.dimen.edit_profile_text_padding_bottom)
                                    )
                            )

                            //Profile Name Save
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(
                                        top = dimensionResource(id = R.dimen.paddingBottom_text_field_edit_profile),
                                        bottom = dimensionResource(id = R.dimen.paddingBottom_maturity_text_edit_profile)
                                    ),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The name field and the Save control split the row in a 0.7 to
                                // 0.3 ratio.
                                Box(modifier = Modifier.weight(0.7f)) {
                                    // Both the keyboard Done action and the Save row send the same
                                    // request: the typed name plus the profile's current avatar
                                    // and language. The name sent is whatever editTextState last
                                    // received through onSuccess. profile.SK must be non-null,
                                    // because the !! throws otherwise.
                                    TRTProfileNameTextField(
                                            modifier = Modifier.fillMaxWidth(),
                                            onSuccess = { editTextState.value = it },
                                            onDone = {
                                                focusManager.clearFocus()
                                                context.showLoading()
                                                model.updateProfile(
                                                    sk = profile.SK!!,
                                                    updateProfileRequestDataModel = UpdateProfileRequestDataModel(
                                                        avatar = profile.avatar,
                                                        language = profile.language,
                                                        name = editTextState.value
                                                    )
                                                )
                                            },
                                            value = editTextState.value.orEmpty(),
                                            showError = InputChecker::isInvalidProfileName,
                                            errorMessage = stringResource(id = R.string.profile_name_error))
                                }
                                // This save path also hides the keyboard explicitly; the Done path
                                // above only clears focus.
                                Row(
                                    modifier = Modifier
                                        .weight(0.3f)
                                        .padding(start = dimensionResource(id = R.dimen.edit_profile_save_padding_start))
                                        .clickable(onClick = {
                                            keyBoardController?.hide()
                                            focusManager.clearFocus()
                                            context.showLoading()
                                            model.updateProfile(
                                                sk = profile.SK!!,
                                                updateProfileRequestDataModel = UpdateProfileRequestDataModel(
                                                    avatar = profile.avatar,
                                                    language = profile.language,
                                                    name = editTextState.value
                                                )
                                            )
                                        }),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painterResource(id = R.drawable.ic_tick),
                                        contentDescription = "",
                                        modifier = Modifier.size(dimensionResource(id = R.dimen.ic_tick_size))
                                    )

                                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.edit_profile_padding_save_icon)))

                                    Text(
                                        text = stringResource(id = R.string.btn_save_text),
                                        color = colorResource(id = R.color.edit_text_color),
                                        fontSize = dimensionResource(id = R.dimen.edit_profile_title_text_size).value.sp,
                                        textDecoration = TextDecoration.Underline,
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                            }

                            // Maturity Settings
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(
                                        top = dimensionResource(id = R.dimen.paddingBottom_text_field_edit_profile),
                                        bottom = dimensionResource(id = R.dimen.paddingBottom_maturity_text_edit_profile)
                                    ),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // weight with fill=false lets the label shrink and end in an
                                // ellipsis on narrow screens, so the Edit link next to it keeps
                                // its full width.
                                Text(
                                    text = stringResource(id = R.string.profile_maturity_settings),
                                    color = Color.White,
                                    fontSize = dimensionResource(id = R.dimen.edit_profile_title_text_size).value.sp,
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.h1,
                                    modifier = Modifier
                                        .weight(1f, fill = false)
                                        .padding(
                                            end = dimensionResource(id = R.dimen.edit_profile_text_padding_end),
                                            bottom = dimensionResource(id = R.dimen.edit_profile_text_padding_bottom)
                                        )
                                        .align(alignment = Alignment.CenterVertically)
                                )

                                // This uses the profileId argument, while the avatar route uses
                                // profile.SK.
                                Text(
                                    text = stringResource(id = R.string.edit),
                                    color = colorResource(id = R.color.edit_text_color),
                                    fontSize = dimensionResource(id = R.dimen.edit_profile_title_text_size).value.sp,
                                    textDecoration = TextDecoration.Underline,
                                    textAlign = TextAlign.Start,
                                    maxLines = 1,
                                    modifier = Modifier
                                        .clickable(onClick = OpenVerifyPassword(navController, profileId))
                                        .padding(bottom = dimensionResource(id = R.dimen.edit_profile_text_padding_bottom))
                                        .align(alignment = Alignment.CenterVertically),
                                    style = MaterialTheme.typography.body1
                                )
                            }

                            //Language Choosing
                            Text(
                                text = stringResource(id = R.string.app_language),
                                color = Color.White,
                                fontSize = dimensionResource(id = R.dimen.edit_profile_title_text_size).value.sp,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.h1,
                                modifier = Modifier.padding(
                                    bottom = dimensionResource(id = R.dimen.paddingBottom_app_language_text)
                                )
                            )
                            // The language code passed here is the one saved on the fetched
                            // profile. The checked box therefore moves only after a re-fetch, not
                            // at the moment a row is tapped.
                            LanguageSelection(profile, isSelectedProfileCurrent, profile.language, model)
                        }
                    }

                },
                backgroundColor = Color.Black,
            )
        }
        else -> context.hideLoading()
    }
}

/**
 * Shows one checkbox row each for English and Turkish. A row is checked when its languageCode
 * equals the given code. contentEquals with a null code returns false, so a null or unknown code
 * leaves both rows unchecked and either one can be tapped.
 */
@Composable
fun LanguageSelection(
    profile: DataProfile,
    isSelectedProfileCurrent: Boolean,
    languageCode: String?,
    viewModel: EditProfileViewModel
) {
    val context = LocalContext.current
    // Rebuilt on every composition and not remembered; the checked flags depend only on
    // languageCode. For example, with "tr" as the code only TURKISH is marked, assuming that is
    // its languageCode.
    val languageTypeList = mutableListOf<CheckBoxModel>().apply {
        add(CheckBoxModel(isVisible = LanguageType.ENGLISH.languageCode.contentEquals(languageCode), languageType = LanguageType.ENGLISH))
        add(CheckBoxModel(isVisible = LanguageType.TURKISH.languageCode.contentEquals(languageCode), languageType = LanguageType.TURKISH))
    }

    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
    ) {
        // The index is ignored; each row depends only on its model.
        itemsIndexed(languageTypeList) { _, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Tapping the language that is already checked does nothing; only an
                        // unchecked language opens the confirmation dialog.
                        if (!item.isVisible) {
                            showAlertDialog(profile, isSelectedProfileCurrent, viewModel, item.languageType, context)
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onCheckedChange is null, so the checkbox only displays state and taps are
                // handled by the row's clickable.
                Checkbox(checked = item.isVisible, onCheckedChange = null)
                // Shows the enum constant's name, such as ENGLISH, not a localized label.
                Text(text = item.languageType.name, color = Color.White)
            }
        }
    }
}

/**
 * Sets changeProfileType to CHANGE_LANGUAGE before MainActivity is started with clear-top. If no
 * activity can be found from the context, the flag is still set but no navigation happens.
 */
private fun navigateToMainActivity(viewModel: EditProfileViewModel, context: Context) {
    viewModel.changeProfileType = ChangeProfileType.CHANGE_LANGUAGE
    context.getActivity()?.let { activity ->
        NavigationManager.goActivityAndClearTop(
            activity = activity,
            cls = MainActivity::class.java
        )
    }
}

/**
 * Builds and shows a confirmation dialog for switching the profile's language. Yes sends an update
 * that carries the new language code with the profile's fetched avatar and name. Unsaved text in
 * the name field is therefore not included.
 */
fun showAlertDialog(
    profile: DataProfile,
    isSelectedProfileCurrent: Boolean,
    viewModel: EditProfileViewModel,
    languageType: LanguageType,
    context: Context
) {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
    builder.setTitle(context.getString(R.string.notifications_alert_title))
    builder.setMessage(context.getString(R.string.notifications_alert_message))
    // The dialog cannot be dismissed with back or an outside tap, so only Yes or No closes it.
    builder.setCancelable(false)
    builder.setPositiveButton(context.getString(R.string.notifications_alert_yes)) { _, _ ->
        viewModel.updateProfile(
            sk = profile.SK!!,
            updateProfileRequestDataModel = UpdateProfileRequestDataModel(
                avatar = profile.avatar,
                language = languageType.languageCode,
                name = profile.name
            )
        )

        // The locale switch and restart apply only when the edited profile is the locally stored
        // one. They are launched right after updateProfile is called and do not wait for its
        // result.
        if (isSelectedProfileCurrent) {
            // Launched in viewModelScope rather than a composition scope, so the work is tied to
            // the view model's lifetime instead of this dialog's.
            viewModel.viewModelScope.launch {
                // The cast requires the hosting activity to be a BaseNetworkActivity. It throws if
                // getActivity returns null or an activity of another type.
                val activity = context.getActivity() as BaseNetworkActivity
                // The new locale is set before MainActivity is restarted, so the restarted
                // activity starts with it already in place.
                activity.localeManager.setNewLocale(languageType)
                navigateToMainActivity(viewModel, context)
            }
        }
    }
    // No only closes the dialog; the profile and the locale stay unchanged.
    builder.setNegativeButton(context.getString(R.string.notifications_alert_no)) { dialog, _ ->
        dialog.dismiss()
    }
    builder.show()
}
