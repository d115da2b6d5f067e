/*
 * Extension helpers that clear the back stack before moving to a new root route, plus a popUpTo
 * option that removes the current entry.
 */
package com.zaldedex.tabii.android.mobile.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

fun NavController.navigateAndReplaceStartRoute(newHomeRoute: String) {
    popBackStack(graph.startDestinationId, true) // clean the whole backstack
    popBackStack()
    // Making the new route the graph's start destination means that later pops back to the start
    // land on it rather than on the old home.
    graph.setStartDestination(newHomeRoute)
    navigate(newHomeRoute)
}

fun NavHostController.navigateAndReplaceStartRoute(newHomeRoute: String) {
    popBackStack(graph.startDestinationId, true) // clean the whole backstack
    popBackStack()
    graph.setStartDestination(newHomeRoute)
    navigate(newHomeRoute)
}

fun NavOptionsBuilder.popUpToTop(navController: NavController) {
    // If there is no current entry or its route is null, the function returns without setting
    // popUpTo, and the navigation keeps its other options.
    popUpTo(navController.currentBackStackEntry?.destination?.route ?: return) {
        inclusive = true
    }
}
