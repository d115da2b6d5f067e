/*
 * Navigates to the player screen along a route that playContent builds from the content type and
 * the show id.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import androidx.navigation.NavHostController
import com.zaldedex.tabii.android.mobile.navigation.Screen

class PlayContentNavigation(
    private val navController: NavHostController
) : (String, String) -> Unit {
    override fun invoke(showId: String, contentType: String) {
        // The order is swapped: contentType goes first here, even though invoke takes showId
        // first.
        navController.navigate(
            Screen.PlayerScreen.playContent(
                contentType,
                showId
            )
        )
    }
}
