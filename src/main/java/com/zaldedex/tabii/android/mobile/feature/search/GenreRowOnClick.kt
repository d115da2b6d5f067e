/*
 * Click handler object that opens the genre screen for one entry of a genre list; it can be passed
 * wherever a () -> Unit is expected.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.navigation.NavController
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.content.Content

internal class GenreRowOnClick(
    private val navController: NavController, private val genreList: List<Content>, private val item: Int
) : () -> Unit {

    override fun invoke() {
        // The entry is looked up at click time, so an out-of-range item throws then. For example,
        // an id of 7 gives the genre route followed by /7.
        navController.navigate(Screen.Genre.route + "/" + genreList[item].id)
    }
}
