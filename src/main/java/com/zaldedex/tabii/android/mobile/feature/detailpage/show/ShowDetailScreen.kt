/*
 * Renders a show's detail page from the state in ShowPageDetailViewModel. On each recomposition it
 * first handles any pending error. It then acts on the watch entitlement, either opening the
 * player or showing an age-restriction dialog, and shows or hides the loading indicator. Effects
 * look up the active language once and reload data when KYBManager asks for an update: once at
 * entry if the device is online, and from a network observer when the content is geo-blocked. The
 * page content sits inside a modal info bottom sheet whose title and description come from the
 * view model's bottomSheetContent.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show

import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.localeActiveManager
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel
import com.zaldedex.tabii.android.mobile.feature.dialog.AlertTypes
import com.zaldedex.tabii.android.mobile.feature.dialog.DialogManager
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.core.utils.KYBManager
import com.zaldedex.tabii.ui.component.compose.TRTModalInfoBottomSheetLayout
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowDetailScreen(modifier: Modifier, navController: NavController, model: ShowPageDetailViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    // Reading these State values during composition subscribes the screen, so any change to them
    // causes a recomposition.
    val state = model.state.value
    val addedToList = model.stateWatchlist.value.isAddedToList
    val mShareBaseUrl = model.shareBaseUrl.value
    val localeManager = localeActiveManager.current
    val mLanguageType = remember { mutableStateOf<LanguageType?>(null) }
    // This is only assigned inside the LaunchedEffect below, and read right after that; reading a
    // lateinit var before it is assigned throws.
    lateinit var currentLanguageCode: String


    // errorState is cleared at the end of this block, so each error is handled once; the
    // recomposition caused by the null write skips the block.
    if (model.errorState.value != null) {
        context.hideLoading()
        model.errorState.value.handleError(context, model.getSocialMediaPathBundle())
        model.errorState.value?.let { error ->
            error.handleUnauthorizedError {
                model.logout()
                navController.navigateAndReplaceStartRoute(Screen.Login.route)
            }
        }
        if (model.hasApiError()) {
            // A toast appears only when hasApiError() is true and the error code maps to a message
            // id; otherwise no toast is shown.
            val messageId = model.errorState.value?.errorCode?.let { getMessageId(it) }
            messageId?.let {
                val message = context.getString(it)
                context.TRTCustomToast(message, type = ToastTypes.FAIL)
            }
        }
        model.errorState.value = null
    }

    // Because the key is Unit, this runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        withContext(coroutineScope.coroutineContext) {
            currentLanguageCode = localeManager.getLanguage()
        }
        // first throws NoSuchElementException if no LanguageType has the locale manager's language
        // code.
        mLanguageType.value = LanguageType.values().first {
            it.languageCode == currentLanguageCode
        }

        // Nothing is fetched here while offline; the network observer below reloads data only when
        // isGeoBlock() is true.
        if (KYBManager.shouldKybUpdated()) {
            if (model.networkState.value?.isConnected == true) {
                model.prepareData()
            }
        }
    }

    // watch acts as a one-shot signal: resetWatch() after each branch stops the navigation or
    // dialog from repeating on the next recomposition.
    when (model.watch.value) {

        ProfileEntitlementType.AVAILABLE -> {
            navController.navigate(
                Screen.PlayerScreen.playContent(
                    model.playerLaunchData.contentType.toString(),
                    model.playerLaunchData.showId,
                    model.playerLaunchData.contentId
                )
            )
            model.resetWatch()
        }

        ProfileEntitlementType.BELOW_MATURITY -> {
            DialogManager.warningDialog(context, alertType = AlertTypes.AGE_RESTRICTION) {
                navController.navigate(Screen.EditProfile.profileId(model.currentProfileId))
            }
            model.resetWatch()
        }

        else -> {}
    }


    // This runs on every recomposition, not only when isLoading changes, so the loader follows the
    // latest state.
    if (state.isLoading) {
        context.showLoading()
    } else {
        context.hideLoading()
    }

    DisposableEffect(Unit) {
    // The cast throws ClassCastException if the context is not an AppCompatActivity. The observer
    // is tied to that activity's lifecycle.
    model.networkState.observe(context as AppCompatActivity,
        Observer {
            if (it.isConnected == true) {
                if (KYBManager.shouldKybUpdated()) {
                    if (model.isGeoBlock()) {
                        model.prepareData()
                        // Removing the observers after one successful reload stops further network
                        // changes from refetching the page.
                        model.networkState.removeObservers(context)
                    }
                }
            }
        }
    )
    // Leaving composition also removes every observer on networkState for this activity, so a new
    // entry registers a fresh one.
    onDispose { model.networkState.removeObservers(context) }
    }

    // The handler is enabled only while the sheet is visible, so Back hides the sheet instead of
    // leaving the screen.
    BackHandler(bottomSheetState.isVisible) {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }


    // Nothing is drawn until the detail data has loaded.
    state.showPageDetail?.data?.let { data ->
        val sheetTitle = model.state.value.bottomSheetContent?.title ?: ""
        val showTitle = data.title ?: ""
        // The show title is added only when the sheet title lacks it: "Foo" with "Season 1" gives
        // "Foo Season 1", while "Foo Season 1" stays as it is. An empty show title is always
        // contained, so the sheet title is used unchanged.
        val formattedSheetTitle = if (!sheetTitle.contains(showTitle)) {
            "$showTitle $sheetTitle"
        } else sheetTitle
        if (context.isTablet) {

            // The page scrolls vertically inside a full-size ConstraintLayout, and the sheet
            // description falls back to an empty string.
            TRTModalInfoBottomSheetLayout(modifier, coroutineScope, bottomSheetState, formattedSheetTitle, model.state.value.bottomSheetContent?.description ?: "") {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    content = {
                        ShowDetailConstraintLayoutContent(
                            modifier,
                            coroutineScope,
                            bottomSheetState,
                            data,
                            navController,
                            context,
                            mShareBaseUrl,
                            addedToList,
                            model,
                            mLanguageType
                        )
                    }
                )
            }
        } else {
            TRTModalInfoBottomSheetLayout(modifier, coroutineScope, bottomSheetState, formattedSheetTitle, model.state.value.bottomSheetContent?.description ?: "") {
                // Phone layout; it passes the same arguments to the sheet and content as the
                // tablet branch.
                ConstraintLayout(modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()), content = {
                    ShowDetailConstraintLayoutContent(modifier, coroutineScope, bottomSheetState, data, navController, context, mShareBaseUrl, addedToList, model, mLanguageType)
                }
                )
            }
        }

    }
}
