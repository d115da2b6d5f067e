/*
 * Builds the profile section's nested graph, where each destination maps its route arguments to a
 * screen and turns that screen's callbacks into navController calls. Back actions use popBackStack
 * or navigateUp. Sign-out and authorization errors hand the Login route to
 * navigateAndReplaceStartRoute, while help and legal links go to NavigationManager together with
 * the host activity. Screens that need a profile read profileId as a required string argument or
 * read the profile as JSON, and several of them take navController directly.
 */
package com.zaldedex.tabii.android.mobile.navigation.graph

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.gson.Gson
import com.zaldedex.tabii.android.mobile.feature.MainActivity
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
import com.zaldedex.tabii.android.mobile.navigate.NavigationManager
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.data.remote.response.profile.DataProfile

/**
 * Registers the profile screens as one nested graph under graphRoute. startDestination must be one
 * of the routes registered inside it.
 */
@OptIn(ExperimentalFoundationApi::class)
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
                onBackClicked = {
                    navController.popBackStack()
                },
                onEditProfileClicked = { profileId ->
                    navController.navigate(Screen.EditProfile.profileId(profileId))
                },
                authorizedError = {
                    navController.navigateAndReplaceStartRoute(Screen.Login.route)
                }
            )
        }
        // Edit Profile
        composable(
            route = Screen.EditProfile.route,
            arguments = listOf(navArgument("profileId") { type = NavType.StringType })
        ) {
            // Intercepts system back whenever this screen is shown.
            BackHandler(
                enabled = true,
                onBack = {
                    navController.navigateUp()
                }
            )
            // The route declares profileId as a String argument, so a missing value throws
            // NullPointerException here instead of opening the screen with no profile.
            val profileId = it.arguments?.getString("profileId")!!
            // EditProfileScreen gets navController itself rather than callbacks, so its onward
            // navigation is not visible in this graph.
            EditProfileScreen(
                navController = navController,
                profileId = profileId,
            )
        }
        // No arguments list is declared here, so the "profile" value arrives only if
        // Screen.EditAvatar.route names it. A new Gson parses it each time this destination
        // recomposes, and malformed JSON throws JsonSyntaxException.
        composable(route = Screen.EditAvatar.route) {
            // The profile comes from the route's "profile" argument. It is null when the caller
            // never set it.
            val dataProfile: DataProfile? = Gson().fromJson(it.arguments?.getString("profile"), DataProfile::class.java)
            // This handler is registered before EditAvatarScreen composes, so any enabled
            // BackHandler inside that screen would take precedence, because Compose sends back
            // events to the most recently composed handler.
            BackHandler(
                enabled = true,
                onBack = {
                    navController.navigateUp()
                }
            )
            // profile may be null, so the screen has to cope with a missing profile.
            EditAvatarScreen(
                navController = navController,
                profile = dataProfile
            )
        }
        // profileId is declared as a non-nullable string argument, so the route must supply it.
        composable(
            route = Screen.MaturitySettings.route,
            arguments = listOf(navArgument("profileId") {
                type = NavType.StringType
            })
        ) {
            // Throws NullPointerException if profileId is missing from the route.
            val profileId = it.arguments?.getString("profileId")!!
            // Like EditProfileScreen, this screen receives navController along with the profileId
            // read above.
            MaturitySettingsScreen(
                navController = navController,
                profileId = profileId,
            )
        }
        // Uses the same required profileId rule as maturity settings, and the value is passed
        // through unchanged.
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
        // ChangePassword, AccountDeleteInformation and HelpCenter are all registered in this same
        // graph, so these navigate calls stay inside it.
        composable(route = Screen.AccountInformation.route) {
            // Restart clears the stack down to Login. Settings re-login pops up to and including
            // the main graph.
            AccountInformationScreen(
                changePasswordClicked = {
                    navController.navigate(Screen.ChangePassword.route)
                },
                deleteAccountClicked = {
                    navController.navigate(Screen.AccountDeleteInformation.route)
                },
                authorizedError = {
                    navController.navigateAndReplaceStartRoute(Screen.Login.route)
                },
                helpPageClicked = { navController.navigate(Screen.HelpCenter.route) },
                navigationIconClicked = { navController.navigateUp() }
            )
        }
        // Logging out from the delete-account screen takes the same path as an authorization error
        // elsewhere: the Login route goes to navigateAndReplaceStartRoute.
        composable(route = Screen.AccountDeleteInformation.route) {
            AccountDeleteScreen(
                onLogOutClicked = {
                    navController.navigateAndReplaceStartRoute(Screen.Login.route)
                },
                navigationIconClicked = { navController.navigateUp() }
            )
        }
        // navController is passed positionally after a named argument, which Kotlin allows only
        // while it stays in its declared second position.
        composable(route = Screen.SmartTvLogin.route) {
            SmartTvLoginScreen(
                navigationIconClicked = { navController.popBackStack() },
                navController,
            )
        }
        // The only action wired here pops one entry off the back stack.
        composable(route = Screen.SmartTvLoginSuccess.route) {
            SmartTvLoginSuccessScreen(navigationIconClicked = { navController.popBackStack() })
        }
        // This destination has no route arguments, so reaching it needs only the bare route, and
        // back pops one entry.
        composable(route = Screen.DownloadSettings.route) {
            DownloadSettingsScreen(
                navigationIconClicked = { navController.popBackStack() },
            )
        }
        // A successful change and back both just return one level. Logout replaces the start route
        // with Login.
        composable(route = Screen.ChangePassword.route) {
            // The back icon and the success dialog both use navigateUp, so a completed change
            // removes ChangePassword from the stack.
            ChangePasswordScreen(
                navigationIconClicked = {
                    navController.navigateUp()
                },
                successDialogClosed = {
                    navController.navigateUp()
                },
                authorizedError = {
                    navController.navigateAndReplaceStartRoute(Screen.Login.route)
                },
            )
        }

        composable(route = Screen.HelpCenter.route) {
            HelpCenterScreen(
                onFaqClicked = { url ->
                    NavigationManager.openCustomTab(navController.context as MainActivity, url)
                },
                onSupportMailClicked = { mail ->
                    NavigationManager.composeEmail(navController.context as MainActivity, mail)
                },
                onBackClicked = {
                    navController.popBackStack()
                },
            )
        }

        // Both legal links open in a custom tab the same way the help center FAQ does, relying on
        // the same MainActivity cast.
        composable(route = Screen.AboutApp.route) {
            AboutAppScreen(
                onTermsOfUseClicked = { url ->
                    NavigationManager.openCustomTab(navController.context as MainActivity, url)
                },
                onPrivacyPolicyClicked = { url ->
                    NavigationManager.openCustomTab(navController.context as MainActivity, url)
                },
                navigationIconClicked = {
                    navController.popBackStack()
                },
            )
        }
    }
}
