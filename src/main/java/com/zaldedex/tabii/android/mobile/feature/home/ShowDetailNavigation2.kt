/*
 * Turns a show id into navigation to the show detail screen, with the route produced by
 * Screen.ShowDetail.showId.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import androidx.navigation.NavHostController
import com.zaldedex.tabii.android.mobile.navigation.Screen

class ShowDetailNavigation2(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(showId: String) {
        navController.navigate(route = Screen.ShowDetail.showId(showId))
    }
}
