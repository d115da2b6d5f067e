/*
 * Declares the authentication section of the app's navigation as a nested graph, with one
 * destination per auth screen. Each screen gets callbacks that decide where the user goes next.
 * Normal steps push a route with navigate. Successful login or registration, logout and reaching
 * Home go through navigateAndReplaceStartRoute. Switching between Login and Register goes through
 * manageBackStack, so the back stack does not keep growing.
 */
package com.zaldedex.tabii.android.mobile.navigation.graph

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.feature.login.LoginScreen
import com.zaldedex.tabii.android.mobile.feature.password.forgot.ForgotPasswordScreen
import com.zaldedex.tabii.android.mobile.feature.password.reset.ResetPasswordScreen
import com.zaldedex.tabii.android.mobile.feature.register.RegisterInfoScreen
import com.zaldedex.tabii.android.mobile.feature.register.RegisterScreen
import com.zaldedex.tabii.android.mobile.feature.selectprofile.SelectProfileScreen
import com.zaldedex.tabii.android.mobile.feature.welcome.WelcomeScreen
import com.zaldedex.tabii.android.mobile.navigate.NavigationManager
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute

/**
 * The caller supplies graphRoute as the name of this nested graph and startDestination as its
 * first screen, which must be one of the routes registered below.
 */
@ExperimentalMaterialApi
@OptIn(ExperimentalFoundationApi::class)
fun NavGraphBuilder.authNavGraph(
    startDestination: String,
    navController: NavHostController,
    graphRoute: String
) {
    navigation(
        route = graphRoute,
        startDestination = startDestination
    ) {

        composable(route = Screen.Welcome.route) {
            WelcomeScreen(navController = navController)
        }

        composable(route = Screen.Login.route) {
            // Forgot password is pushed on top of Login, so going back returns to Login, while the
            // register link uses manageBackStack with Login as the current route.
            LoginScreen(
                goSelectProfile = {
                    navController.navigateAndReplaceStartRoute(Screen.SelectProfile.route)
                },
                registerClicked = {
                    manageBackStack(
                        navController = navController,
                        route = Screen.Login.route,
                        backStackRoute = Screen.Register.route
                    )
                },
                forgotPasswordClicked = { navController.navigate(Screen.ForgotPassword.route) }
            )
        }

        composable(route = Screen.Register.route) {
            // Mirrors the Login wiring with the roles swapped: the login link runs manageBackStack
            // with Register as the current route and Login as the target.
            RegisterScreen(
                loginClicked = {
                    manageBackStack(
                        navController = navController,
                        route = Screen.Register.route,
                        backStackRoute = Screen.Login.route
                    )
                },
                nextClicked = {navController.navigate(Screen.RegisterInfo.route) }            )
        }

        composable(route = Screen.RegisterInfo.route) {
            // All three links open the URL handed up by the screen in a custom tab, casting the
            // controller's context to MainActivity for the helper.
            RegisterInfoScreen(
                onPrivacyPolicyClicked = {
                    NavigationManager.openCustomTab(
                        activity = navController.context as MainActivity,
                        url = it
                    )
                },
                onTermsOfUseClicked = {
                    NavigationManager.openCustomTab(
                        activity = navController.context as MainActivity,
                        url = it
                    )
                },
                onMarketingClicked = {
                    NavigationManager.openCustomTab(
                        activity = navController.context as MainActivity,
                        url = it
                    )
                },
                goSelectProfile = {
                    navController.navigateAndReplaceStartRoute(Screen.SelectProfile.route)
                },
                navController = navController
            )
        }

        composable(route = Screen.SelectProfile.route) {
            // Both exits use navigateAndReplaceStartRoute, the same call Login and RegisterInfo
            // use to reach this screen.
            SelectProfileScreen(
                onLogOutClicked = {
                    // TODO-TV buraya bir focus request yapılacak
                    navController.navigateAndReplaceStartRoute(Screen.Login.route)
                },
                navigateHomeCallBack = {
                    // TODO-TV buraya bir focus request yapılacak
                    navController.navigateAndReplaceStartRoute(Screen.Home.route)
                }
            )
        }

        composable(route = Screen.ForgotPassword.route) {
            ForgotPasswordScreen(navController = navController)
        }

        composable(route = Screen.ResetPassword.route) {
            // After a reset, Login is reached with navigateAndReplaceStartRoute instead of a plain
            // push.
            ResetPasswordScreen(
                navigateLogin = { navController.navigateAndReplaceStartRoute(Screen.Login.route) }
            )
        }
    }
}

/**
 * Navigasyon yalnızca kayıt ekranlarında yapılırken aktif olan route veya eğer önceki ekrana gidilecekse belirtilen backStackRoute backstackde varsa backstackden önceki route hedef route ile yer değiştirir.
 */
private fun manageBackStack(navController: NavHostController, route: String, backStackRoute: String) {
    // Searches the whole back stack, not just the top entry, for the screen the user wants to go
    // to. For example, with [Welcome, Login, Register] and Register's login link, route is
    // Register and backStackRoute is Login, so Login is found.
    val lastNavigateFrom = navController.currentBackStack.value.find { it.destination.route == backStackRoute }
    if (lastNavigateFrom != null) {
        // Popping Login inclusive also removes everything above it, leaving [Welcome]. The two
        // navigates then rebuild [Welcome, Register, Login], so switching back and forth keeps at
        // most one copy of each screen. If the target is absent, the else branch simply pushes it.
        navController.popBackStack(backStackRoute, inclusive = true)
        navController.navigate(route)
        navController.navigate(backStackRoute)
    } else navController.navigate(backStackRoute)
}
