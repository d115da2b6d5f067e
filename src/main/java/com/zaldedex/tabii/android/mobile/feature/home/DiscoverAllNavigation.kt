/*
 * Navigates to the discover-all screen for a target id, using the title of the row item this
 * instance was built with.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import androidx.navigation.NavHostController
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

class DiscoverAllNavigation(
    private val navController: NavHostController,
    private val rowItem: PageRowItem
) : (String) -> Unit {
    override fun invoke(targetId: String) {
        // No separator is added between root() and the id, so root() must already end suitably; a
        // slash then separates the title.
        navController.navigate(
            route = Screen.DiscoverAll.root() + targetId + "/" + rowItem.title
        )
    }
}
