package com.zaldedex.tabii.android.mobile.navigation.graph

import androidx.activity.compose.BackHandler
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.zaldedex.tabii.android.mobile.feature.aboutapp.AboutAppScreen
import com.zaldedex.tabii.android.mobile.feature.accountdelete.AccountDeleteScreen
import com.zaldedex.tabii.android.mobile.feature.accountinformation.AccountInformationScreen
import com.zaldedex.tabii.android.mobile.feature.downloadsetting.DownloadSettingsScreen
import com.zaldedex.tabii.android.mobile.feature.editavatar.EditAvatarScreen
import com.zaldedex.tabii.android.mobile.feature.editprofile.EditProfileScreen
import com.zaldedex.tabii.android.mobile.feature.helpcenter.HelpCenterScreen
import com.zaldedex.tabii.android.mobile.feature.manageprofile.ManageProfileScreen
import com.zaldedex.tabii.android.mobile.feature.maturitysettings.MaturitySettingsScreen
import com.zaldedex.tabii.android.mobile.feature.password.change.ChangePasswordScreen
import com.zaldedex.tabii.android.mobile.feature.password.verify.VerifyPasswordScreen
import com.zaldedex.tabii.android.mobile.feature.smarttvlogin.SmartTvLoginScreen
import com.zaldedex.tabii.android.mobile.feature.smarttvlogin.SmartTvLoginSuccessScreen
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.data.remote.response.profile.DataProfile

/**
 * Registers the profile screens as one nested graph under graphRoute. startDestination must be one
 * of the routes registered inside it.
 */
fun NavGraphBuilder.profileNavGraph(
    startDestination: String,
    navController: NavHostController,
    graphRoute: String,
) {
    navigation(
        startDestination = startDestination,
        route = graphRoute,
    ) {
        // Manage Profile
        composable(route = Screen.ManageProfile.route) {
            // Finishing to auth replaces the start route with Login, so back cannot return to
            // profile screens.
            ManageProfileScreen(
                onBack = {
                    navController.popBackStack()
                },
                onEditClick = { profileId ->
                    navController.navigate(Screen.EditProfile.profileId(profileId))
                },
                onFinishToAuth = {
                    navController.navigateAndReplaceStartRoute(Screen.Login.route)
                }
            )
        }
        // Edit Profile
        composable(
            route = Screen.EditProfile.route,
            arguments = listOf(navArgument("profileId") { type = NavType.StringType })
        ) {
            // Intercepts system back whenever this screen is shown. The branch depends on which
            // destination sits directly below Edit Profile.
            BackHandler(
                enabled = true,
                onBack = {
                    if (navController.previousBackStackEntry?.destination?.route == Screen.DownloadFilter.route) {
                        // Order matters: this pop removes Edit Profile, navigateUp then leaves
                        // Download Filter, and the second pop drops one more entry. A fresh Manage
                        // Profile is pushed last, so back from Download Filter never returns to
                        // it.
                        navController.popBackStack()
                        navController.navigateUp()
                        navController.popBackStack()
                        navController.navigate(Screen.ManageProfile.route)
                    } else {
                        navController.navigateUp()
                    }
                }
            )
            // The route declares profileId as a String argument, so a missing value throws
            // NullPointerException here instead of opening the screen with no profile.
            val profileId = it.arguments?.getString("profileId")!!
            EditProfileScreen(
                navController = navController,
                profileId = profileId,
            )
        }
        composable(route = Screen.EditAvatar.route) {
            // The profile comes from the previous entry's saved state under the "profile" key, not
            // from a route argument. It is null when there is no previous entry or the caller
            // never set that key.
            val dataProfile: DataProfile? = navController.previousBackStackEntry?.savedStateHandle
                ?.get("profile")
            BackHandler(
                enabled = true,
                onBack = {
                    navController.navigateUp()
                }
            )
            EditAvatarScreen(
                navController = navController,
                dataProfile = dataProfile
            )
        }
        composable(
            route = Screen.MaturitySettings.route,
            arguments = listOf(navArgument("profileId") {
                type = NavType.StringType
            })
        ) {
            // Throws NullPointerException if profileId is missing from the route.
            val profileId = it.arguments?.getString("profileId")!!
            MaturitySettingsScreen(
                navController = navController,
                profileId = profileId,
            )
        }
        composable(
            route = Screen.VerifyPassword.route,
            arguments = listOf(navArgument("profileId") {
                type = NavType.StringType
            })
        ) {
            // Throws NullPointerException if profileId is missing from the route.
            val profileId = it.arguments?.getString("profileId")!!
            VerifyPasswordScreen(
                navController = navController,
                profileId = profileId
            )
        }
        composable(route = Screen.AccountInformation.route) {
            // Restart clears the stack down to Login. Settings re-login pops up to and including
            // the main graph.
            AccountInformationScreen(
                onPasswordClick = {
                    navController.navigate(Screen.ChangePassword.route)
                },
                onDeleteClick = {
                    navController.navigate(Screen.AccountDeleteInformation.route)
                },
                onRestartClick = {
                    navController.navigateAndReplaceStartRoute(Screen.Login.route)
                },
                onSettingsReLogin = { navController.popBackStack(Graph.MainGraph.route, true) },
                onBack = { navController.navigateUp() }
            )
        }
        composable(route = Screen.AccountDeleteInformation.route) {
            AccountDeleteScreen(
                onDeleteConfirm = {
                    navController.navigateAndReplaceStartRoute(Screen.Login.route)
                },
                onClose = { navController.navigateUp() }
            )
        }
        composable(route = Screen.SmartTvLogin.route) {
            SmartTvLoginScreen(
                onBackClick = { navController.popBackStack() },
                navController,
            )
        }
        composable(route = Screen.SmartTvLoginSuccess.route) {
            SmartTvLoginSuccessScreen(onBackClick = { navController.popBackStack() })
        }
        composable(route = Screen.DownloadSettings.route) {
            DownloadSettingsScreen(
                onBack = { navController.popBackStack() },
            )
        }
        // A successful change and back both just return one level. Logout pops up to and including
        // the main graph.
        composable(route = Screen.ChangePassword.route) {
            ChangePasswordScreen(
                onBackClick = {
                    navController.navigateUp()
                },
                onPasswordChangeSuccess = {
                    navController.navigateUp()
                },
                onLogout = {
                    navController.popBackStack(Graph.MainGraph.route, true)
                },
            )
        }

        // The write-ticket callback ignores its argument and always opens the same route.
        composable(route = Screen.HelpCenter.route) {
            HelpCenterScreen(
                onHelpCenterClicked = { id ->
                    navController.navigate(Screen.HelpCenterDetail.build(id))
                },
                onWriteTicketClicked = { _ ->
                    navController.navigate(Screen.HelpCenterWriteTicket.route)
                },
                onClose = {
                    navController.popBackStack()
                },
            )
        }

        composable(route = Screen.AboutApp.route) {
            AboutAppScreen(
                onOpenLicenses = {
                    navController.navigate(Screen.OpenSource.route)
                },
                onOpenLicenseDetail = { license ->
                    navController.navigate(Screen.OpenSourceDetail.build(license))
                },
                onBack = {
                    navController.popBackStack()
                },
            )
        }
    }
}
