/*
 * Shows a person's detail page from the view model's state, and handles any pending API error
 * first. That handling hides the loader, runs the general error handler, logs out and goes to
 * login on an unauthorized error, toasts a message for a known error code, and then clears the
 * error. The loader follows the state's loading flag. Once detail data exists, the page is wrapped
 * in an info bottom sheet built from the title and description, with a tablet or phone body inside
 * it. The same sheet state and coroutine scope go to the sheet, the banners and the back handler.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner.MobilePersonDetailBanner
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner.TabletPersonDetailBanner
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.tabs.PersonDetailTabs
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.android.mobile.viewstate.person.Person
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData
import com.zaldedex.tabii.ui.component.compose.TRTModalInfoBottomSheetLayout
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import com.zaldedex.tabii.ui.utils.extension.share
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because the modal bottom sheet state APIs used here are marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PersonDetailScreen(
    modifier: Modifier,
    navController: NavController,
    model: PersonDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The sheet starts hidden, and the banners receive this state so they can open it.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    val coroutineScope = rememberCoroutineScope()

    // The person state is read once here, and the rest of the function works from this value.
    val personDetail: Person = model.state.value

    val shareUrl = model.getShareBaseUrl().value

    // This block runs during composition whenever an error is pending. The reset at the end makes
    // each error handled once instead of on every recomposition.
    if (model.errorState.value != null) {
        // The loader is hidden first so it does not stay over the error feedback.
        context.hideLoading()
        val error: ApiError? = model.errorState.value
        // The error is passed as nullable, together with the model's social media path bundle.
        error.handleError(context, model.getSocialMediaPathBundle())
        // The lambda runs only for an error that handleUnauthorizedError treats as unauthorized.
        // It logs out before navigating to the login route.
        model.errorState.value?.let { unauthorizedError ->
            unauthorizedError.handleUnauthorizedError {
                model.logout()
                navController.navigateAndReplaceStartRoute(Screen.Login.route)
            }
        }
        // A toast is shown only for a non-empty error code. Each step of the chain stops on null,
        // so a code with no message id from getMessageId gives no toast.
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
        // Without this reset, the next recomposition would repeat the handling, the logout and the
        // toast.
        model.errorState.value = null
    }

    // This runs on every recomposition, so show and hide can be called many times with an
    // unchanged flag.
    if (personDetail.isLoading) {
        context.showLoading()
    } else {
        context.hideLoading()
    }

    // Back closes the sheet only while it is visible. Otherwise the handler is disabled and back
    // goes to normal navigation.
    BackHandler(enabled = state.isVisible) {
        // hide() suspends, so it is launched in the remembered scope.
        coroutineScope.launch {
            state.hide()
        }
    }

    // Nothing is drawn until detail data exists. Loading and errors are still handled above.
    val data = personDetail.personDetail?.data
    data?.let { pdData ->
        if (context.isTablet) {
            TRTModalInfoBottomSheetLayout(
                modifier,
                coroutineScope,
                state,
                pdData.title ?: "",
                pdData.description ?: ""
            ) {
                // The whole constraint layout scrolls, so the fixed-height banner scrolls away
                // together with the tabs.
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

/**
 * Tablet body of the person page: the wide banner with the character text, then the tabs below
 * it.
 */
@Composable
fun ConstraintLayoutScope.TabletView(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    data: PersonDetailData,
    navController: NavController,
    context: Context,
    shareUrl: String?
) {
    // The tabs are placed by linking their top to the banner's bottom.
    val (bannerRef, tabsRef) = createRefs()
    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen.item_slider_height))
            .constrainAs(bannerRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the width between the start and end links.
                width = Dimension.fillToConstraints
            }
    ) {
        // The share action captures the URL passed in, so it uses the value from the latest
        // composition.
        TabletPersonDetailBanner(scope, state, data, navController) { sharePerson(context, data, shareUrl) }
    }
    Box(
        modifier = Modifier.constrainAs(tabsRef) {
            top.linkTo(bannerRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    ) {
        // The tabs get the whole detail data, not just one section.
        PersonDetailTabs(personDetail = data, navController = navController)
    }
}

/**
 * Phone body of the person page: the tall banner with the portrait, then the tabs below it.
 */
@Composable
@ExperimentalMaterialApi
fun ConstraintLayoutScope.MobileView(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    data: PersonDetailData,
    navController: NavController,
    context: Context,
    shareUrl: String?
) {
    // The layout matches the tablet body, except for the banner height resource and the banner
    // composable.
    val (bannerRef, tabsRef) = createRefs()
    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen.person_detail_mobile_banner_height))
            .constrainAs(bannerRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
    ) {
        // Unlike the tablet banner, the phone banner also receives the context.
        MobilePersonDetailBanner(scope, state, data, navController, context) { sharePerson(context, data, shareUrl) }
    }
    Box(
        modifier = Modifier.constrainAs(tabsRef) {
            top.linkTo(bannerRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    ) {
        PersonDetailTabs(personDetail = data, navController = navController)
    }
}

// Shares "<share_text with the name> <shareUrl>/person/<id>.", the link the person deeplink opens.
private fun sharePerson(context: Context, data: PersonDetailData, shareUrl: String?) {
    // The period is added after the id. With a base B and id 42, the text ends in "B/person/42.".
    context.share(context.getString(R.string.share_text, data.title) + " " + shareUrl + "/person/" + data.id + ".")
}
