/*
 * Loads one profile by id, lets the user pick its maturity level on a stepper view and mark it as
 * a kids profile, then saves both through the view model. The first composition asks for the
 * profile, and `stateProfile` decides between the loader, the form and nothing. The user's choices
 * live in remembered state that the stepper, the checkbox and the save button share. After saving,
 * `stateMaturitySettings` drives the toast, the loader and the way back, and restarts
 * `MainActivity` when the updated profile is the current one. Errors in `errorState` are reported
 * and then cleared so each is handled once.
 */
package com.zaldedex.tabii.android.mobile.feature.maturitysettings

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.getActivity
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel.MaturitySettingsViewModel
import com.zaldedex.tabii.android.mobile.navigate.NavigationManager
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.MaturityLevelDataModel
import com.zaldedex.tabii.ui.component.MaturityLevel
import com.zaldedex.tabii.ui.component.MaturityStepperView
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

/**
 * Entry composable for the screen; `profileId` names the profile to load and update, and the view
 * model comes from Hilt unless one is passed in.
 */
@Composable
fun MaturitySettingsScreen(navController: NavController, profileId: String, viewModel: MaturitySettingsViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Runs in the composition body, not in an effect, so it is checked on every recomposition;
    // setting the value back to null at the end keeps one error from being reported again on the
    // next pass.
    if (viewModel.errorState.value != null) {
        context.hideLoading()
        viewModel.errorState.value!!.handleError(context, viewModel.getSocialMediaPathBundle())
        viewModel.errorState.value?.let {
            // The block handed over here logs out and makes Login the new start route, so going
            // back cannot return to this screen.
            it.handleUnauthorizedError() {
                viewModel.logout()
                navController.navigateAndReplaceStartRoute(Screen.Login.route)
            }
        }
            // Only a non-empty error code leads to a failure toast: the code is mapped to a
            // message resource, resolved to text and shown, and each step of the chain stops
            // quietly on null.
            viewModel.errorState.value?.errorCode?.let {
                if (it.isNotEmpty()) {
                    viewModel.errorState.value?.errorCode?.let { errorCode ->
                        getMessageId(
                            errorCode
                        )
                    }?.let { messageId ->
                        context.getString(
                            messageId
                        )
                    }?.let { it ->
                        context.TRTCustomToast(
                            it,
                            null,
                            null,
                            ToastTypes.FAIL
                        )
                    }
            }
        }
        // Clearing the state also triggers a recomposition in which this whole block is skipped.
        viewModel.errorState.value = null
    }

    // With `Unit` as key the fetch runs once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.getProfile(profileId)
    }

    // Restarts whenever a new settings state arrives; if the returned profile is flagged as
    // current, the app goes back to `MainActivity` instead of only popping this screen.
    LaunchedEffect(key1 = viewModel.stateMaturitySettings.value) {
        val stateMaturitySettings = viewModel.stateMaturitySettings.value
        if (stateMaturitySettings.dataProfile?.current == true) {
            navigateToMainActivity(viewModel, context)
        }
    }

    val stateProfile = viewModel.stateProfile.value
    // Loading shows the loader, success draws the form, and any other state hides the loader. A
    // success that carries no profile draws nothing.
    when {
        stateProfile.isLoading -> {
            context.showLoading()
        }
        stateProfile.isSuccess -> {
            context.hideLoading()
            val currentProfile = stateProfile.dataProfile
            currentProfile?.let {
                // The content padding from `Scaffold` is ignored; the column below sets its own
                // top padding to clear the navigation bar.
                Scaffold(
                    topBar = {
                        TRTBackNavigationBar(
                            topBarTitle = stringResource(R.string.profile_maturity_settings_title),
                            navigationIconClick = {
                                navController.popBackStack()
                            })
                    },
                    backgroundColor = Color.Black
                ) { _ ->

                    val dataProfile = currentProfile

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = dimensionResource(R.dimen.horizontal_padding))
                            .padding(top = dimensionResource(R.dimen.vertical_padding_with_nav_bar)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.viewing_restriction_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(alignment = Alignment.Start),
                            color = Color.White,
                            fontSize = dimensionResource(R.dimen.maturity_settings_viewing_restrictions_textsize_title).value.sp,
                            style = MaterialTheme.typography.h1,
                            textAlign = TextAlign.Start
                        )
                        // `maturitySelection` keeps the last level tapped on the stepper, and
                        // `finalMaturitySelection` is the level that will be saved, which the kids
                        // checkbox can override. Both are remembered without keys, so they hold
                        // the user's choice across recompositions and are not reset from
                        // `dataProfile`.
                        val maturitySelection =
                            remember { mutableStateOf(getSelectedMaturityLevel(dataProfile)) }
                        var finalMaturitySelection =
                            remember { mutableStateOf(maturitySelection.value) }
                        // Starts from the profile's `kids` flag; this state holder itself is given
                        // to the stepper view.
                        val isKidsProfile = remember { mutableStateOf(dataProfile.kids) }
                        // Body
                        Row(
                            modifier = Modifier
                                .padding(dimensionResource(R.dimen.maturity_settings_selection_padding)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Factory for the Android view. Its keys are the state holders, which
                            // stay the same objects, so it is built once. A tap writes the level
                            // to both states, so unchecking kids later can bring it back.
                            val maturityView = remember(
                                isKidsProfile,
                                finalMaturitySelection,
                                maturitySelection
                            ) {
                                { context: Context ->
                                    val view = MaturityStepperView(
                                        context,
                                        isKidsProfile,
                                        finalMaturitySelection.value,
                                        maturityOnClick = { maturityLevel ->
                                            when (maturityLevel) {
                                                // All five levels are handled the same way; since
                                                // this `when` is a statement with no `else`, any
                                                // other value is ignored.
                                                MaturityLevel.GENERAL_AUDIENCE, MaturityLevel.MATURITY_SEVEN, MaturityLevel.MATURITY_THIRTEEN, MaturityLevel.MATURITY_SIXTEEN, MaturityLevel.MATURITY_EIGHTEEN -> {
                                                    finalMaturitySelection.value = maturityLevel
                                                    maturitySelection.value =
                                                        finalMaturitySelection.value
                                                }
                                            }
                                        }
                                    )
                                    // The stepper fills the row's width and wraps its height.
                                    view.layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    view
                                }
                            }
                            // Runs after the view is created and again when the state read inside
                            // changes. It pushes the level to save into the view and blocks taps
                            // while the kids box is ticked.
                            val update = remember(finalMaturitySelection, isKidsProfile) {
                                { view: MaturityStepperView ->
                                    view.setMaturityLevel(maturityLevel = finalMaturitySelection.value) // Update the view with the selection
                                    view.updateClickable(!isKidsProfile.value)
                                }
                            }

                            AndroidView(factory = maturityView, update = update)
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = dimensionResource(R.dimen.maturity_settings_checkbox_padding))
                                .wrapContentHeight(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Primary colour when ticked, white when unticked, and
                            // half-transparent red when disabled.
                            val checkBoxColors = CheckboxDefaults.colors(
                                checkedColor = colorResource(R.color.primary_color),
                                uncheckedColor = Color.White,
                                disabledColor = Color.Red.copy(
                                    alpha = 0.5f
                                )
                            )
                            // Ticking forces `MATURITY_SEVEN`, and unticking restores the last
                            // tapped level. For example, after picking `MATURITY_SIXTEEN`, ticking
                            // saves SEVEN and locks the stepper on SEVEN, and unticking goes back
                            // to SIXTEEN.
                            val onCheckStateChanged = remember(isKidsProfile,
                                finalMaturitySelection,
                                maturitySelection) {
                                { checked: Boolean ->
                                    isKidsProfile.value = checked
                                    finalMaturitySelection.value =
                                        if (checked) MaturityLevel.MATURITY_SEVEN else maturitySelection.value
                                }
                            }

                            // Bound to `isKidsProfile`, so the tick always matches the value that
                            // will be saved.
                            Checkbox(
                                checked = isKidsProfile.value,
                                onCheckedChange = onCheckStateChanged,
                                colors = checkBoxColors,
                                modifier = Modifier.size(
                                    dimensionResource(R.dimen.clickable_text_check_box_size)
                                )
                            )
                            Text(
                                text = stringResource(R.string.kids_profile_option),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(alignment = Alignment.CenterVertically)
                                    .padding(start = dimensionResource(R.dimen.maturity_settings_kids_padding_start)),
                                color = Color.White,
                                fontSize = dimensionResource(R.dimen.maturity_settings_kids_textsize).value.sp,
                                style = MaterialTheme.typography.body1,
                                textAlign = TextAlign.Start
                            )
                        }

                        // The values are read when the button is clicked. Editing the currently
                        // selected profile asks for confirmation first; any other profile is
                        // updated at once.
                        TRTTextButton(
                            Modifier
                                .padding(top = dimensionResource(R.dimen.maturity_settings_save_button_padding_top))
                                .fillMaxWidth(),
                            text = stringResource(R.string.maturity_settings_save_button),
                            onClick = {
                                if (viewModel.isIdBelongsToSelectedProfile(profileId)) {
                                    showAlertDialog(profileId, viewModel, context,
                                        finalMaturitySelection.value, isKidsProfile.value)
                                } else {
                                    updateMaturityLevel(viewModel, profileId, finalMaturitySelection.value, isKidsProfile.value)
                                }
                            }
                        )

                    }
                }
            }
        }
        else -> {
            context.hideLoading()
        }
    }

    val stateMaturitySettings = viewModel.stateMaturitySettings.value
    // Keyed on the settings state, so each new value runs once. On success it shows a toast, hides
    // the loader and pops back. Any other state that is not loading hides the loader and shows the
    // error message if there is one.
    LaunchedEffect(stateMaturitySettings) {
        when {
            stateMaturitySettings.isLoading -> {
                context.showLoading()
            }
            stateMaturitySettings.isSuccess -> {
                context.TRTCustomToast(context.resources.getString(R.string.maturity_settings_changed), null, null, type = ToastTypes.SUCCESS)
                context.hideLoading()
                navController.popBackStack()
            }
            else -> {
                context.hideLoading()
                stateMaturitySettings.error?.errorMessage?.let {
                    context.TRTCustomToast(
                        it,
                        null,
                        null,
                        ToastTypes.FAIL
                    )
                }
            }
        }
    }
}

/**
 * Shows a success toast, records the change type as a maturity change, and opens `MainActivity`
 * with the task above it cleared. If no activity is found from the context, only the toast and the
 * change type take effect.
 */
private fun navigateToMainActivity(viewModel: MaturitySettingsViewModel, context: Context) {
    context.TRTCustomToast(context.getString(R.string.message_age_ristriction_success_change), null, null, type = ToastTypes.SUCCESS)
    viewModel.setChangeProfileType(ChangeProfileType.CHANGE_MATURITY)
    context.getActivity()?.let { NavigationManager.goActivityAndClearTop(it, MainActivity::class.java) }
}

/**
 * Scans the enum in declaration order for the first entry whose `value` equals the profile's
 * level. A profile whose level matches no entry falls back to `GENERAL_AUDIENCE`.
 */
fun getSelectedMaturityLevel(dataProfile: DataProfile): MaturityLevel {
    val maturityLevels = MaturityLevel.values()
    maturityLevels.forEach {
        if (dataProfile.maturityLevel == it.value) {
            return it
        }
    }
    return MaturityLevel.GENERAL_AUDIENCE
}

/**
 * The dialog cannot be cancelled, so only Yes or No closes it. Yes sends the update with the level
 * and kids flag captured at click time, and No closes it without changing anything.
 */
fun showAlertDialog(profileId: String, viewModel: MaturitySettingsViewModel, context: Context,
                    maturitySelection: MaturityLevel, isKidsProfile: Boolean) {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
    builder.apply {
        setTitle(context.getString(R.string.notifications_alert_maturity_title))
        setMessage(context.getString(R.string.notifications_alert_maturity_message))
        setCancelable(false)
        setPositiveButton(context.getString(R.string.notifications_alert_yes)) { _, _ ->
            updateMaturityLevel(viewModel, profileId, maturitySelection, isKidsProfile)
        }
        setNegativeButton(context.getString(R.string.notifications_alert_no)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
    }.show()
}

/**
 * Sends the enum's `value`, not the enum itself, together with the kids flag as the request model
 * for the profile.
 */
private fun updateMaturityLevel(viewModel: MaturitySettingsViewModel, profileId: String,
                                maturitySelection: MaturityLevel, isKidsProfile: Boolean) {
    viewModel.updateMaturityLevel(profileId, MaturityLevelDataModel(maturitySelection.value, isKidsProfile))
}
