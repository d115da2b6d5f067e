package com.zaldedex.tabii.android.mobile.feature.detailpage.person

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.android.mobile.viewstate.person.Person
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.ui.component.compose.TRTModalInfoBottomSheetLayout
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.launch

@Composable
fun PersonDetailScreen(
    modifier: Modifier,
    navController: NavController,
    model: PersonDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    val coroutineScope = rememberCoroutineScope()

    val personDetail: Person = model.state.value

    val shareUrl = model.shareBaseUrl.value

    // The loading indicator is hidden first so a failed request does not leave it on screen behind
    // the error.
    if (model.errorState.value != null) {
        hideLoading(context)
        val error: ApiError? = model.errorState.value
        handleError(error, context, model.socialMediaPathBundle)
        // If the error counts as unauthorized, the session is ended and navigation moves to the
        // login route.
        model.errorState.value?.let { unauthorizedError ->
            handleUnauthorizedError(unauthorizedError) {
                model.logout()
                navigateAndReplaceStartRoute(navController = navController, Screen.Login.route)
            }
        }
        // A toast is shown only when the error carries a non-empty code; a null or empty code
        // skips it.
        model.errorState.value?.let { currentError ->
            if (!currentError.errorCode.isNullOrEmpty()) {
                model.errorState.value?.errorCode?.let { errorCode ->
                    getMessageId(
                        errorCode
                    )
                }?.let { stringResourceId ->
                    context.getString(
                        stringResourceId
                    )
                }?.let { message ->
                    context.TRTCustomToast(
                        message = message, type = ToastTypes.FAIL
                    )
                }
            }
        }
        // Clearing the error after handling keeps the dialog, logout and toast from repeating,
        // because this block runs directly during composition and would otherwise fire again on
        // every recomposition.
        model.errorState.value = null
    }

    // The loader is set from isLoading on every recomposition, so it follows the state without
    // separate tracking.
    if (personDetail.isLoading) {
        showLoading(context)
    } else {
        hideLoading(context)
    }

    // While the sheet is visible, back closes the sheet instead of leaving the screen.
    BackHandler(enabled = state.isVisible) {
        coroutineScope.launch {
            state.hide()
        }
    }

    val data = personDetail.personDetail?.data
    // Nothing is drawn until detail data arrives.
    data?.let { pdData ->
        if (context.isTablet()) {
            // Tablet and phone share the same sheet layout; only the inner view differs. A missing
            // title or description becomes an empty string.
            TRTModalInfoBottomSheetLayout(
                modifier,
                coroutineScope,
                state,
                pdData.title ?: "",
                pdData.description ?: ""
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    TabletView(
                        coroutineScope,
                        state,
                        pdData,
                        navController,
                        context,
                        shareUrl
                    )
                }
            }
        } else {
            TRTModalInfoBottomSheetLayout(
                modifier,
                coroutineScope,
                state,
                pdData.title ?: "",
                pdData.description ?: ""
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    MobileView(
                        coroutineScope,
                        state,
                        pdData,
                        navController,
                        context,
                        shareUrl
                    )
                }
            }
        }
    }
}
