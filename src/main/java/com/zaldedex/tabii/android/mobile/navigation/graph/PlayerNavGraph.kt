/*
 * Adds a nested navigation graph holding the player destination and maps its route arguments and
 * callbacks onto PlayerScreen. The show detail callback builds a route from the id it is given. An
 * authorization error passes the Login route to navigateAndReplaceStartRoute.
 */
package com.zaldedex.tabii.android.mobile.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.zaldedex.tabii.android.mobile.feature.player.PlayerScreen
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute

/**
 * Registers the player under graphRoute. Its route's contentType, showId and contentId are
 * optional query arguments, read as strings.
 */
fun NavGraphBuilder.playerNavGraph(
    startDestination: String,
    navController: NavHostController,
    graphRoute: String
) {
    navigation(startDestination = startDestination, route = graphRoute) {
        composable(
            route = Screen.PlayerScreen.route,
            arguments = listOf("contentType", "showId", "contentId").map { name ->
                navArgument(name) {
                    type = NavType.StringType
                    // Being nullable with no default is what makes each argument not required, so
                    // getString returns null for one left out of the route and PlayerScreen must
                    // accept that.
                    nullable = true
                }
            }
        ) {
            // The lambda parameter is this destination's back stack entry. Its arguments bundle is
            // itself nullable, which is why each read uses a safe call.
            PlayerScreen(
                contentType = it.arguments?.getString("contentType"),
                showId = it.arguments?.getString("showId"),
                contentId = it.arguments?.getString("contentId"),
                navigateShowDetail = { showId -> navController.navigate(Screen.ShowDetail.showId(showId)) },
                authorizedError = { navController.navigateAndReplaceStartRoute(Screen.Login.route) },
                onBackClicked = { navController.popBackStack() }
            )
        }
    }
}
