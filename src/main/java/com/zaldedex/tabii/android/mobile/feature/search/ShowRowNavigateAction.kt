/*
 * Click action that navigates to the show detail screen. The route is built from the item's id
 * converted to a string.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.navigation.NavController

import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.content.Content

internal class ShowRowNavigateAction(
    private val navController: NavController,
    private val item: Content
) : Function0<Unit> {

    override fun invoke() {
        navController.navigate(route = Screen.ShowDetail.showId(showId = item.id.toString()))
    }
}
