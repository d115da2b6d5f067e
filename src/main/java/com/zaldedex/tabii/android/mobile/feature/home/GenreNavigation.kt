/*
 * Navigates to the genre screen for a target id, building the route as the genre route, a slash,
 * then the id.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import androidx.navigation.NavHostController
import com.zaldedex.tabii.android.mobile.navigation.Screen

class GenreNavigation(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(targetId: String) {
        navController.navigate(
            route = Screen.Genre.route + "/" + targetId
        )
    }
}
