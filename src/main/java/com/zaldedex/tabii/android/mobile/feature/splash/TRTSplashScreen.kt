/*
 * Shows a splash screen that starts app setup through SplashViewModel, then replaces the start
 * route with the welcome, main graph, profile selection or login destination. TRTSplashScreen
 * keeps the chosen destination in remembered boolean states, which the initialize callbacks set.
 * These flags go either to LottieLoader, which waits for its one-pass animation to end before
 * navigating, or to handleNavigation, which navigates as soon as a flag turns true. A true
 * onSuccess result instead posts a delayed dialog on a main-thread Handler, and that Handler's
 * pending callbacks are dropped when the screen leaves composition.
 */
package com.zaldedex.tabii.android.mobile.feature.splash

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.exit
import com.zaldedex.tabii.android.mobile.base.showAlertDialog
import com.zaldedex.tabii.android.mobile.base.toMarket
import com.zaldedex.tabii.android.mobile.feature.DeeplinkManager
import com.zaldedex.tabii.android.mobile.feature.splash.viewmodel.SplashViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import timber.log.Timber

/**
 * Plays the splash animation once and, after it ends, navigates to every destination whose flag is
 * true, in the fixed order welcome, main graph, profile selection, login.
 */
@Composable
fun LottieLoader(
    navController: NavController,
    navigateMain: Boolean,
    navigateWelcome: Boolean,
    navigateSelectProfile: Boolean,
    navigateLogin: Boolean
) {
    // The composition is read from a raw resource and may be null until it has loaded.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_anim))
    // Progress runs from 0 to 1 over one pass at 1.5x speed and drives the navigation below.
    // LottieAnimation plays its own copy with the same speed and iteration count, so both end
    // together.
    val progressAnimate by animateLottieCompositionAsState(composition, speed = 1.5f, iterations = 1)

    // Keyed on progress and on every flag, so the block runs again when the animation finishes and
    // also when a flag turns true after the animation has already finished.
    LaunchedEffect(progressAnimate, navigateMain, navigateSelectProfile, navigateWelcome, navigateLogin) {
        // Before the end, nothing happens: at progress 0.6 with navigateLogin true, the block
        // returns and waits for a later run.
        if (progressAnimate >= 1.0f) {

            // These are separate ifs, not else-if, so if two flags are true, both navigations are
            // issued in this order.
            if (navigateWelcome) {
                navController.navigateAndReplaceStartRoute(Screen.Welcome.route)
            }

            if (navigateMain)
                navController.navigateAndReplaceStartRoute("mainNavGraph")

            if (navigateSelectProfile) {
                navController.navigateAndReplaceStartRoute(Screen.SelectProfile.route)
            }

            if (navigateLogin) {
                navController.navigateAndReplaceStartRoute(Screen.Login.route)
            }
        }
    }

    // Fills the screen inside margins taken from dimension resources.
    LottieAnimation(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(id = R.dimen.item_margin_start),
                top = dimensionResource(id = R.dimen.item_margin_top),
                end = dimensionResource(id = R.dimen.item_margin_end),
                bottom = dimensionResource(id = R.dimen.item_welcome_page_image_margin_bottom)
            ),
        composition = composition,
        iterations = 1,
        speed = 1.5f,
        alignment = Alignment.Center
    )
}

/**
 * Picks the destination after the splash from the setup results, then animates first or navigates
 * at once depending on the profile change type.
 */
@SuppressLint("LocalContextGetResourceValueCall")
@Composable
fun TRTSplashScreen(navController: NavController, viewModel: SplashViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Turned true when onFailed reports true, and passed on as the navigateMain flag.
    var firstPart = remember { mutableStateOf(false) }
    var navigateWelcome = remember { mutableStateOf(false) }
    var navigateSelectProfile = remember { mutableStateOf(false) }
    // Null until onFailed fires. False shows a failure toast and true selects the main graph.
    val isConfigStored = remember { mutableStateOf<Boolean?>(null) }
    val isNavigateLogin = remember { mutableStateOf(false) }
    // Remembered so the same Handler lasts across recompositions and the dispose step can cancel
    // what it posted.
    val splashHandler = remember { Handler(Looper.getMainLooper()) }

    DisposableEffect(Unit) {
        // Passing null removes every pending callback, so a dialog still waiting on its delay is
        // not shown once the screen is gone.
        onDispose { splashHandler.removeCallbacksAndMessages(null) }
    }

    // This branch runs during composition, on each recomposition, not only once.
    isConfigStored.value?.let {
        if (!it) {
            TRTCustomToast(context.getString(R.string.config_failed_message), type = ToastTypes.FAIL)
        } else {
            firstPart.value = true
        }
    }

    // Keyed on Unit, so setup starts once per entry into composition and not on recomposition.
    LaunchedEffect(Unit) {
        // Play services availability is worked out here and handed to initialize. A true onSuccess
        // value leads to the update dialog instead of any navigation.
        viewModel.initialize(with(DeviceUtils) { context.isGooglePlayServicesAvailable() },
            onSuccess = {
                if (it) {
                    // The dialog appears 2300 ms later on the main thread. No navigation flag is
                    // set, so the splash stays until a button is pressed.
                    splashHandler.postDelayed(
                        {
                            // Both buttons end in exit; the positive one calls toMarket first.
                            context.showAlertDialog(
                                context.getString(R.string.version_update_force_title),
                                context.getString(R.string.version_update_force_message),
                                positiveText = R.string.version_update_positive_text,
                                negativeText = R.string.version_update_force_negative_text,
                                positiveButtonClicked = {
                                    context.toMarket()
                                    context.exit()
                                },
                                negativeButtonClicked = { context.exit() }
                            )
                        },
                        2300
                    )
                } else {
                    // Order of precedence: logged-in users go to profile selection, then a
                    // deeplink needing authentication goes to login, and every other case goes to
                    // welcome. A missing deeplink segment is checked as an empty string.
                    if (viewModel.getLoggedInInfo()) {
                        navigateSelectProfile.value = true
                    }
                    else if (viewModel.isFromDeeplink() && DeeplinkManager.isAuthenticationRequired(viewModel.getDeeplinkSegment().orEmpty()) == true) {
                        isNavigateLogin.value = true
                    } else {
                        navigateWelcome.value = true
                    }
                }
            },
            onFailed = { isConfigStored.value = it })
    }

    // With OTHER, the animated loader holds navigation back until the animation ends; any other
    // type skips the animation and navigates as soon as a flag changes.
    if (viewModel.getChangeProfileType() == ChangeProfileType.OTHER) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // firstPart fills the navigateMain parameter; the arguments follow the parameter order
        // main, welcome, select profile, login.
        LottieLoader(
            navController,
            firstPart.value,
            navigateWelcome.value,
            navigateSelectProfile.value,
            isNavigateLogin.value)
        }
    } else {
        handleNavigation(navController, firstPart.value, navigateWelcome.value, navigateSelectProfile.value, isNavigateLogin.value)
    }

}

/**
 * Navigates without waiting, one effect per flag. Each effect is keyed on its own flag, so it
 * fires when that flag becomes true, and the false defaults leave unused flags idle.
 */
@Composable
fun handleNavigation(navController: NavController, navigateMain: Boolean = false, navigateWelcome: Boolean = false, navigateSelectProfile: Boolean = false, navigateLogin: Boolean = false) {
    // If a flag goes back to false and then true again, its effect restarts and navigates again.
    LaunchedEffect(navigateWelcome) {
        if (navigateWelcome) {
            navController.navigateAndReplaceStartRoute(Screen.Welcome.route)
        }
    }

    LaunchedEffect(navigateMain) {
        if (navigateMain) {
            Timber.d("Inside -> navigateMain is $navigateMain")
            navController.navigateAndReplaceStartRoute("mainNavGraph")
        }
    }

    LaunchedEffect(navigateSelectProfile) {
        if (navigateSelectProfile) {
            navController.navigateAndReplaceStartRoute(Screen.SelectProfile.route)
        }
    }

    LaunchedEffect(navigateLogin) {
        if (navigateLogin) {
            navController.navigateAndReplaceStartRoute(Screen.Login.route)
        }
    }
}
