/*
 * Navigates to the person detail screen for a person id by appending a slash and the id to that
 * screen's route.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import androidx.navigation.NavHostController
import com.zaldedex.tabii.android.mobile.navigation.Screen

class PersonDetailNavigation(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(personId: String) {
        navController.navigate(route = Screen.PersonDetail.route + "/" + personId)
    }
}
