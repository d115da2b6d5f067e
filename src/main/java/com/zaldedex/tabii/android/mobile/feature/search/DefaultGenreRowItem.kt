/*
 * Renders a search page row as a genre row when invoked inside a lazy list, passing the row's
 * contents, title and navigation controller to GenreRow.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

class DefaultGenreRowItem(
    private val rowItem: PageRowItem,
    private val navController: NavController,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The !! throws a NullPointerException when the row has no contents, so this should only
        // be built for rows whose contents are set.
        GenreRow(rowItem.contents!!, rowItem.title, navController)
    }
}
