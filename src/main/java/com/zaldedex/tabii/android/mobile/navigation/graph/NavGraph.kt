/*
 * Hosts the app's root navigation: one NavHost holding a splash screen and four nested graphs.
 * startDestination picks which of them opens first, and startSubDestination can set the first
 * screen inside that chosen graph. Every nested graph builder gets the same navController, so
 * screens can navigate across graphs by route.
 */
package com.zaldedex.tabii.android.mobile.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zaldedex.tabii.android.mobile.feature.splash.TRTSplashScreen
import com.zaldedex.tabii.android.mobile.navigation.BottomNavScreen
import com.zaldedex.tabii.android.mobile.navigation.Screen

/**
 * Routes for the root host and its nested graphs. A startDestination passed to RootNavGraph has to
 * match one of the four nested graph routes or the splash route, or the host cannot resolve its
 * start.
 */
const val ROOT_NAV_GRAPH = "rootNavGraph"
const val AUTH_GRAPH_ROUTE = "authGraph"
const val PROFILE_GRAPH_ROUTE = "profileGraph"
const val PLAYER_NAV_GRAPH_ROUTE = "playerNavGraph"
const val MAIN_NAV_GRAPH_ROUTE = "mainNavGraph"

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RootNavGraph(
    startDestination: String,
    startSubDestination: String?,
    navController: NavHostController,
) {

    NavHost(
        navController = navController,
        route = ROOT_NAV_GRAPH,
        startDestination = startDestination
    ) {

        // The splash screen receives the controller so it can navigate away from the splash route.
        composable(route = Screen.Splash.route) {
            TRTSplashScreen(navController)
        }

        // A non-null startSubDestination becomes the start of the nested graph named by
        // startDestination only. Null lets each graph fall back to its own default screen.
        authNavGraph(
            graphRoute = AUTH_GRAPH_ROUTE,
            startDestination = startSubDestination?.takeIf { startDestination == AUTH_GRAPH_ROUTE } ?: Screen.Welcome.route,
            navController = navController
        )

        // Example: startDestination = PROFILE_GRAPH_ROUTE with a non-null startSubDestination
        // opens the profile graph at that sub-route, while the auth, main and player graphs keep
        // their defaults.
        profileNavGraph(
            graphRoute = PROFILE_GRAPH_ROUTE,
            startDestination = startSubDestination?.takeIf { startDestination == PROFILE_GRAPH_ROUTE } ?: Screen.ManageProfile.route,
            navController = navController
        )

        mainNavGraph(
            graphRoute = MAIN_NAV_GRAPH_ROUTE,
            startDestination = startSubDestination?.takeIf { startDestination == MAIN_NAV_GRAPH_ROUTE } ?: BottomNavScreen.HomeNavScreen.route,
            navController = navController
        )

        playerNavGraph(
            graphRoute = PLAYER_NAV_GRAPH_ROUTE,
            startDestination = startSubDestination?.takeIf { startDestination == PLAYER_NAV_GRAPH_ROUTE } ?: Screen.PlayerScreen.route,
            navController = navController
        )


    }

}
