/*
 * Shows the welcome screen. It asks the view model for welcome pages and turns the observed
 * network result into a loading overlay, analytics events or a swipeable carousel. `WelcomeScreen`
 * starts the request and picks what to draw for each result state. `WelcomeContent` lays out a
 * pager, a dot indicator, a register button and a login row in one `ConstraintLayout`.
 * `WelcomePage` draws one carousel item as a vertical image or a remote Lottie animation with a
 * description under it, and `LottieLoader` plays that animation.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.welcome.types.WelcomeItemTypes
import com.zaldedex.tabii.android.mobile.feature.welcome.types.WelcomePageItemTypes
import com.zaldedex.tabii.android.mobile.feature.welcome.viewmodel.WelcomeViewModel
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.welcome.Item
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileName
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromResource
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.component.compose.TRTTopBar
import com.zaldedex.tabii.ui.component.compose.TRTUnderlineText
import timber.log.Timber

/**
 * The fetch starts once, and this composable then recomposes on each new value of `welcomePage`.
 * Loading is shown for Progress and for a null value, and hidden on Success or Failure. A success
 * whose data is null or empty, or whose first entry is not the carousel type, hides loading but
 * draws nothing.
 */
@Composable
fun WelcomeScreen(
    navController: NavController,
    model: WelcomeViewModel = hiltViewModel()
) {
    val context: Context = LocalContext.current
    // Keyed on Unit, so `getWelcomePages` runs once when the screen enters composition, not on
    // each recomposition. Leaving and re-entering composition starts it again.
    LaunchedEffect(Unit) {
        model.getWelcomePages()
    }

    // `observeAsState` yields null until the LiveData emits, so the first frame takes the else
    // branch and shows loading.
    when (val welcomeDataResponse = model.welcomePage.observeAsState().value) {
        is NetworkResult.Progress -> {
            // Runs during composition, so it can be called again on every recomposition while the
            // result stays in Progress.
            context.showLoading()
        }

        is NetworkResult.Success -> {
            context.hideLoading()
            val welcomeData = welcomeDataResponse.data?.data
            if (!welcomeData.isNullOrEmpty()) {
                // Keyed on the result, so this fires once per non-empty result rather than on
                // every recomposition.
                LaunchedEffect(welcomeDataResponse) {
                    model.eventWelcomeView()
                }
                // Only the first entry of the response is read; any later entries are ignored.
                val pageData = welcomeData[0]
                if (pageData.pageItemType == WelcomePageItemTypes.CAROUSEL.itemType) {
                    // Missing items count as zero. An empty list gives a pager with zero pages.
                    val pageCountSize = pageData.items?.size ?: 0
                    WelcomeContent(
                        pageCountSize = pageCountSize,
                        pageItems = pageData.items,
                        navController
                    )
                }
            }
        }

        is NetworkResult.Failure -> {
            // Keyed on the failure value, so the event fires once per failure. The code is the API
            // error code, or else the HTTP status as text (for example 500 becomes "500"). The
            // message is the API message, or else the exception message, so it can still be null.
            LaunchedEffect(welcomeDataResponse) {
                model.eventWelcomeViewFail(
                    welcomeDataResponse.apiError?.errorCode
                        ?: welcomeDataResponse.statusCode.toString(),
                    welcomeDataResponse.apiError?.errorMessage ?: welcomeDataResponse.exception?.message,
                    welcomeDataResponse.correlationId
                )
            }
            context.hideLoading()
            // Only the status code is logged, not the error message.
            Timber.e(welcomeDataResponse.statusCode.toString());
        }

        else -> context.showLoading()
    }

}

/**
 * The pager and the indicator share `currentPage`, so the dots follow swipes. `pageCountSize` is
 * the number of pages, and `pageItems[page]` is read for each index from 0 up to `pageCountSize`
 * minus one. The count must therefore not exceed the list size. If `pageItems` is null, each page
 * is blank.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun WelcomeContent(pageCountSize: Int, pageItems: List<Item>?, navController: NavController) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.black))
    ) {
        // The pieces stack up from the bottom: `loginText` sits on the parent bottom, `button`
        // sits on `loginText`, and `indicator` sits on `button`.
        val (pager, indicator, button,loginText) = createRefs()
        // The pager state starts at page 0 and survives recomposition.
        val currentPage = rememberPagerState()

        Box(Modifier.constrainAs(pager) {
            start.linkTo(parent.start, 0.dp)
            end.linkTo(parent.end, 0.dp)
            top.linkTo(parent.top, 0.dp)
            // The pager reaches down to the button's bottom edge, so the indicator and the
            // register button are drawn over the lower part of each page.
            bottom.linkTo(button.bottom, 0.dp)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }) {
            HorizontalPager(
                count = pageCountSize, state = currentPage
            ) { page ->
                pageItems?.let { WelcomePage(pageContent = it[page]) }
            }
        }

        // Has no constraints, so `ConstraintLayout` places it at the top start. Because it comes
        // after the pager, it draws above the pages.
        TRTTopBar()

        // Fills the width between the parent edges and sits just above the register button.
        // Padding lifts the dots off the button.
        HorizontalPagerIndicator(
            pagerState = currentPage,
            modifier = Modifier
                .constrainAs(indicator) {
                    start.linkTo(parent.start, 0.dp)
                    end.linkTo(parent.end, 0.dp)
                    bottom.linkTo(button.top, 0.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .padding(bottom = dimensionResource(R.dimen.dot_margin_bottom)),
            activeColor = colorResource(id = R.color.primary_color),
            inactiveColor = colorResource(R.color.welcome_inactive_dot_color),
            indicatorWidth = dimensionResource(R.dimen.welcome_dot_size),
            spacing = dimensionResource(R.dimen.dot_space),
            indicatorShape = RectangleShape
        )

        // The padding is applied after `constrainAs`, so it insets the button inside its
        // constrained slot instead of moving the slot.
        TRTTextButton(
            Modifier
                .constrainAs(button) {
                    start.linkTo(parent.start, 0.dp)
                    end.linkTo(parent.end, 0.dp)
                    bottom.linkTo(loginText.top, 0.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .padding(
                    start = dimensionResource(R.dimen.item_margin_start),
                    end = dimensionResource(R.dimen.item_margin_end),
                    bottom = dimensionResource(R.dimen.item_margin_bottom)
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.welcome_button_register),
            onClick = NavigateToRegister(navController)
        )

        // The padding comes before `constrainAs`, so it is part of the row's measured size and
        // lifts the text off the screen bottom. Because `clickable` is on the whole row, a tap on
        // either text opens login.
        Row(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.item_welcome_page_login_margin_bottom))
                .constrainAs(loginText) {
                    start.linkTo(parent.start, 0.dp)
                    end.linkTo(parent.end, 0.dp)
                    bottom.linkTo(parent.bottom, 0.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .clickable(
                    onClick = NavigateToLogin(navController)
                )
        ) {
            // The dimension resource's numeric value is reused as sp. For example, a 14dp
            // dimension gives 14.sp, so the text also follows the user's font scale.
            Text(
                text = stringResource(id = R.string.already_have_an_account),
                color = colorResource(R.color.white),
                fontSize = dimensionResource(id = R.dimen.item_welcome_page_login_button_text_size).value.sp,
                style = MaterialTheme.typography.body1
            )

            TRTUnderlineText(
                text = stringResource(R.string.login),
                fontSize = dimensionResource(id = R.dimen.item_welcome_page_login_button_text_size).value.sp
            )
        }
    }
}

/**
 * Walks every image entry of the item and draws those it recognises. The description shown is the
 * one from the last vertical image or Lottie entry in the list, because each match overwrites
 * `pageDescription`.
 */
@Composable
fun WelcomePage(pageContent: Item) {
    val localDensity = LocalDensity.current
    // Starts at 0.dp. After the first layout, `onGloballyPositioned` stores the box's measured
    // height, which causes a recomposition that passes the real height to the image loader. For
    // example, 900px at density 3 gives 300.dp, and the loader then gets height 300.
    val imageHeight = remember { mutableStateOf((0.dp)) }

        ConstraintLayout (
            modifier= Modifier
                .fillMaxSize()
        ){
            val configuration = LocalConfiguration.current
            val screenWidth = configuration.screenWidthDp
            // A plain local variable, not state: the loop below assigns it, and the Text placed
            // after the loop reads the final value within the same composition.
            var pageDescription = ""
            val (image, text, lottie) = createRefs()
            pageContent.images?.forEach { itemImage ->
                when (itemImage.contentType) {
                    WelcomeItemTypes.IMAGE.itemType -> {
                        // Only vertical images are drawn. Other image types are skipped and do not
                        // set the description.
                        if (itemImage.imageType == ImageTypes.VERTICAL.imageType) {
                            Box(modifier = Modifier
                                .onGloballyPositioned { coordinates -> imageHeight.value = with(localDensity) { coordinates.size.height.toDp() } }
                                .constrainAs(image) {
                                    start.linkTo(parent.start, 0.dp)
                                    end.linkTo(parent.end, 0.dp)
                                    top.linkTo(parent.top, 0.dp)
                                    bottom.linkTo(parent.bottom, 0.dp)
                                    height = Dimension.wrapContent
                                    width = Dimension.fillToConstraints
                                },
                                contentAlignment = Alignment.BottomCenter
                            ) {
                                // Width is the screen width in dp from the configuration. Height
                                // is `imageHeight`, which is 0 on the first pass until the box has
                                // been measured.
                                TRTImageViewFromFileName(
                                    modifier = Modifier.fillMaxSize(),
                                    width = screenWidth,
                                    height = imageHeight.value.value.toInt(),
                                    fileName = itemImage.name ?: ""
                                )
                                // The Box aligns children to BottomCenter, so this gradient sits
                                // over the bottom of the image, under the description text.
                                TRTImageViewFromResource(
                                    modifier = Modifier.fillMaxWidth(),
                                    image = R.drawable.welcome_image_gradient,
                                    contentScale = ContentScale.Fit
                                )
                            }
                            // Runs inside the vertical-image check, so only a drawn image supplies
                            // the description.
                            pageDescription = itemImage.description ?: ""
                        }
                    }
                    WelcomeItemTypes.LOTTIE.itemType -> {
                       // The animation is drawn only when a name is present. The description
                       // further down is still taken even when the name is null or empty.
                       if (!itemImage.name.isNullOrEmpty()) {
                            Box(
                                modifier = Modifier
                                    .padding(dimensionResource(R.dimen.item_welcome_lottie_padding))
                                    .constrainAs(lottie) {
                                        start.linkTo(parent.start, 0.dp)
                                        end.linkTo(parent.end, 0.dp)
                                        top.linkTo(text.top, 0.dp)
                                        bottom.linkTo(text.bottom, 0.dp)
                                        // Top and bottom are tied to the description text with
                                        // `fillToConstraints`, so the animation box is exactly as
                                        // tall as the text block, including the text's padding.
                                        height = Dimension.fillToConstraints
                                        width = Dimension.fillToConstraints
                                    },
                                Alignment.TopStart
                            ) {
                               // The check above guarantees a non-empty name here. `GlideManager`
                               // turns the name into the URL that `LottieLoader` fetches.
                               LottieLoader(GlideManager.getLottieFileUrl(itemImage.name!!))
                            }
                        }
                        pageDescription = itemImage.description ?: ""
                    }
                }
            }
                // Always drawn and pinned to the page bottom, even when no entry supplied a
                // description and the text is empty.
                Text(
                    text = pageDescription,
                    modifier = Modifier
                        .constrainAs(text) {
                            start.linkTo(parent.start, 0.dp)
                            end.linkTo(parent.end, 0.dp)
                            bottom.linkTo(parent.bottom, 0.dp)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        }
                        .padding(
                            start = dimensionResource(id = R.dimen.item_margin_start),
                            end = dimensionResource(id = R.dimen.item_margin_end),
                            bottom = dimensionResource(id = R.dimen.item_welcome_page_text_margin_bottom)
                        ),
                    color = colorResource(id = R.color.white),
                    fontSize = dimensionResource(id = R.dimen.item_welcome_page_text_size).value.sp,
                    style = MaterialTheme.typography.h1,
                    textAlign = TextAlign.Center,
                )
        }
}

/**
 * The composition is null while the URL loads, and `LottieAnimation` draws nothing until it
 * arrives. It then loops without end, centred within the padded area.
 */
@Composable
fun LottieLoader(lottieJson: String) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Url(lottieJson))
    LottieAnimation(
        composition, modifier = Modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(R.dimen.item_margin_start),
                top = dimensionResource(R.dimen.item_margin_top),
                end = dimensionResource(R.dimen.item_margin_end),
                bottom = dimensionResource(R.dimen.item_welcome_page_image_margin_bottom)
            ),
        iterations = LottieConstants.IterateForever,
        alignment = Alignment.Center
    )
}
