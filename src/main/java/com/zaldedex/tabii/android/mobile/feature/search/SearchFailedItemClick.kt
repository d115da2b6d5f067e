/*
 * Tap action that navigates to the show detail route for the item captured at construction, using
 * its id converted to text.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.navigation.NavController

import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.content.Content

internal class SearchFailedItemClick(
    private val navController: NavController,
    private val item: Content,
): () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screen.ShowDetail.showId(item.id.toString()))
    }
}
