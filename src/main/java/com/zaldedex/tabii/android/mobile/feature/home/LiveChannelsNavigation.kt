/*
 * Navigates to the live channels screen when called; it takes no arguments, so the route never
 * varies.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import androidx.navigation.NavHostController
import com.zaldedex.tabii.android.mobile.navigation.Screen

class LiveChannelsNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screen.LiveChannels.route)
    }
}
