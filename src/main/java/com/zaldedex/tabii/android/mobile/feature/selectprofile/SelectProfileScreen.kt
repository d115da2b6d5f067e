/*
 * Renders the profile picker and reacts to the view model's error, restart, smart TV login and
 * profile list state on each recomposition. SelectProfileScreen reads these states, shows loading,
 * toasts or dialogs through context extensions, and starts effects that either restart
 * MainActivity or call navigateHomeCallBack. Each grid cell is a ProfileItem. Tapping one saves
 * that profile, reads the refresh token from the auth flow and asks the view model for the
 * profile, switching locale first when the profile's language differs. showAlertDialog offers a
 * restart when the menu or queue page list state reports one.
 */
package com.zaldedex.tabii.android.mobile.feature.selectprofile

import android.app.AlertDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.BaseNetworkActivity
import com.zaldedex.tabii.android.mobile.base.getActivity
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel.SelectProfileViewModel
import com.zaldedex.tabii.android.mobile.feature.smarttvlogin.SmartTvLoginFailScreen
import com.zaldedex.tabii.android.mobile.feature.smarttvlogin.SmartTvLoginSuccessScreen
import com.zaldedex.tabii.android.mobile.navigate.NavigationManager
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.android.mobile.viewstate.menu.menuItemListState
import com.zaldedex.tabii.android.mobile.viewstate.queuepage.queuePageListState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.enums.DeeplinkState
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.ui.component.compose.TRTProfile
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
fun SelectProfileScreen(
    model: SelectProfileViewModel = hiltViewModel(),
    onLogOutClicked: () -> Unit,
    navigateHomeCallBack: () -> Unit,
) {
    val context = LocalContext.current

    // Reading these values subscribes the composable, so any change in the view model recomposes
    // the screen.
    val shouldShowHome = model.navigateHome.value
    val errorState = model.errorState.value

    // remember holds the view model's own state object, so writing openDialog.value below changes
    // the state in the view model as well.
    val openDialog = remember { model.showLoginDialog }

    val profileAuthState = model.stateProfileAuth.value
    // This block runs in the composition body, not in an effect, so it runs again on every
    // recomposition while errorState is non-null.
    errorState?.let { error ->
        context.hideLoading()
        error.handleError(context, model.getSocialMediaPathBundle())

        // A 401 logs the user out and leaves the screen after the generic handling above has run.
        if (errorState.errorStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            model.logout()
            onLogOutClicked()
        }
        // The toast appears only when the error code maps to a message id. Each let stops the
        // chain on null.
        if (model.hasApiError()) {
            model.errorState.value?.errorCode?.let { getMessageId(it) }?.let { messageId ->
                context.getString(messageId)
            }?.let { message ->
                context.TRTCustomToast(message, type = ToastTypes.FAIL)
            }
        }
        // Clearing the error stops the logout and toast from repeating on the next recomposition.
        model.errorState.value = null
    }

    // Keyed on the flag, so the effect starts again only when shouldRestart changes. A true value
    // leaves the screen for MainActivity.
    LaunchedEffect(profileAuthState.shouldRestart) {
        if (profileAuthState.shouldRestart) {
            context.navigateToMainActivity()
        }
    }

    // The change type is reset to OTHER before the host navigates home.
    LaunchedEffect(shouldShowHome) {
        if (shouldShowHome) {
            model.setChangeProfileType(ChangeProfileType.OTHER)
            navigateHomeCallBack()
        }
    }

    // SUCCESS or FAIL overlays the matching smart TV result screen. Its back action sets NONE,
    // which hides it on the next recomposition.
    when (openDialog.value) {
        DeeplinkState.SUCCESS -> {
            SmartTvLoginSuccessScreen(
                navigationIconClicked = remember(openDialog) { {
                    openDialog.value = DeeplinkState.NONE
                }}
            )
        }
        DeeplinkState.FAIL -> {
            SmartTvLoginFailScreen(
                navigationIconClicked = remember(openDialog) { {
                    openDialog.value = DeeplinkState.NONE
                }}
            )
        }
        else -> { }
    }

    // The flag combines two global list states. Keying the effect on it shows the dialog once each
    // time the flag turns true, not on every recomposition.
    val isRestartAvailable =
        menuItemListState.isRestartAvailable || queuePageListState.isRestartAvailable
    LaunchedEffect(isRestartAvailable) {
        if (isRestartAvailable) {
            showAlertDialog(context, model)
        }
    }

    Scaffold(
        topBar = {},
        content = { padding ->
            val profileListState = model.stateProfileList.value
            LaunchedEffect(profileListState) {
                // Keyed on the whole state object, so each new state can show or hide the loading
                // overlay.
                if (profileListState.isLoading) {
                    context.showLoading()
                }
                if (profileListState.isSuccess) {
                    context.hideLoading()
                }
            }
            if (profileListState.isSuccess) {
                // When the response has no data list, the scaffold content stays empty even though
                // the load succeeded.
                val profileList = profileListState.profileListResponse?.data ?: return@Scaffold
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .background(Color.Black),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = stringResource(R.string.choose_profile),


                        modifier = Modifier
                            .fillMaxWidth(),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.chose_profile_title_text_size).value.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.h1,
                    )


                    // The column count and grid padding come from resources, so they can differ by
                    // configuration.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(count = integerResource(id = R.integer.choose_profile_grid_cell_count)),
                        contentPadding = PaddingValues(
                            start = dimensionResource(id = R.dimen.choose_profile_grid_padding_start),
                            top = dimensionResource(id = R.dimen.choose_profile_grid_padding_top),
                            end = dimensionResource(id = R.dimen.choose_profile_grid_padding_end),
                            bottom = dimensionResource(id = R.dimen.choose_profile_grid_padding_bottom),
                        ),

                        verticalArrangement = Arrangement.Center,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        items(profileList.size) {
                            ProfileItem(
                                viewModel = model,
                                profile = profileList[it],
                            )
                        }
                    }
                }
            }
        },
        backgroundColor = Color.Black,
    )
}

/**
 * Hides loading before leaving. If no activity is found, nothing happens and the overlay is simply
 * hidden.
 */
private fun Context.navigateToMainActivity() {
    hideLoading()
    getActivity()?.let {
        NavigationManager.goActivityAndClearTop(
            activity = it,
            cls = MainActivity::class.java,
        )
    }
}


@ExperimentalMaterialApi
@Composable
fun ProfileItem(viewModel: SelectProfileViewModel, profile: DataProfile) {
    val coroutineScope = rememberCoroutineScope()
    val localContext = LocalContext.current
    val activity = localContext.getActivity()
    // The hosting activity must be a BaseNetworkActivity, because the locale manager is read from
    // it.
    val localeManager = (activity as BaseNetworkActivity).localeManager


    // The click lambda below uses this snapshot, taken at composition, to block repeat taps while
    // a request is loading.
    val networkState = viewModel.networkState.value
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(id = R.dimen.select_profile_padding_bottom),
            ),
        contentAlignment = Alignment.TopStart
    ) {
        TRTProfile(
            avatarURL = profile.avatar.orEmpty(),
            profileName = profile.name.orEmpty(),
            isSelectedAvatar = false,
            isSelectProfileScreen = true,
            onClicked = {
                if (!networkState.isLoading) {
                    // Loading is shown and the network state is marked in progress before the
                    // coroutine starts. A second tap before recomposition can still pass the
                    // check.
                    localContext.showLoading()
                    viewModel.setNetworkInProgressState()
                    coroutineScope.launch {
                        // Check selected profile has different language then change locale
                        if (profile.language != localeManager.getLanguage())  {
                            // Order here: mark the change as a language change, apply the new
                            // locale, save the profile, then fetch it with false as the third
                            // argument.
                            viewModel.setChangeProfileType(ChangeProfileType.CHANGE_LANGUAGE)
                            localeManager.setNewLocaleWithLanguageCode(profile.language)
                            viewModel.saveProfile(profile)
                            // first() suspends until the auth flow emits once. A null auth or
                            // token gives an empty string.
                            val refreshToken = viewModel.auth.first()?.refreshToken.orEmpty()
                            viewModel.getProfile(profile.SK!!, refreshToken, false)
                        } else {
                            // Same language: save, then fetch with the default third argument,
                            // with no locale change.
                            viewModel.saveProfile(profile)
                            val refreshToken = viewModel.auth.first()?.refreshToken.orEmpty()
                            viewModel.getProfile(profile.SK!!, refreshToken)
                        }

                    }
                }
            }
        )
    }
}

/**
 * Not a composable. It is called from a LaunchedEffect, so it runs once each time the restart flag
 * turns true.
 */
fun showAlertDialog(context: Context, viewModel: SelectProfileViewModel) {
    // Every call builds and shows a new dialog.
    val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
    builder.setTitle(context.getString(R.string.something_went_wrong))
    builder.setMessage(context.getString(R.string.please_restart))
    // Not cancelable, so the restart button is the only way to close the dialog.
    builder.setCancelable(false)
    // Resets the change type to OTHER, then reopens MainActivity with the back stack above it
    // cleared. With no activity, only the type is reset.
    builder.setPositiveButton(context.getString(R.string.restart)) { _, _ ->
        viewModel.setChangeProfileType(ChangeProfileType.OTHER)

        context.getActivity()?.let {
            NavigationManager.goActivityAndClearTop(
                activity = it,
                cls = MainActivity::class.java,
            )
        }
    }

    builder.show()
}
