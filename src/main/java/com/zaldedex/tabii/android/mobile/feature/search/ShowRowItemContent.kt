/*
 * Draws one cell of a show row in a lazy grid. The item at the grid's index is shown with
 * ShowCard, using the shared card area state and the fixed card width. A click runs
 * ShowRowNavigateAction, which opens that item's show detail screen through the nav controller.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.navigation.NavController

import com.zaldedex.tabii.data.remote.response.content.Content

internal class ShowRowItemContent(
    private val items: List<Content>,
    private val cardWidth: Float,
    private val cardsArea: MutableState<Size>,
    private val navController: NavController
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index : Int) {
        // An index outside the list throws, so the grid's item count must match items.size.
        val content : Content = items[index]
        ShowCard(
            cardsArea = cardsArea.value,
            cardWidth = cardWidth,
            item = content,
            onClick = ShowRowNavigateAction(navController, content)
        )
    }
}
