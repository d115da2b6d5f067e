/*
 * Renders the grid cell at a given index by passing ShowCard the current card area, the fixed card
 * width, the item, and a click handler that opens that item's detail screen.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.navigation.NavController

import com.zaldedex.tabii.data.remote.response.content.Content

internal class SearchFailedItemCard constructor(
    private val items: List<Content>,
    private val cardWidth: Float,
    private val cardsAreaDelegate: MutableState<Size>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // Reading cardsAreaDelegate.value here recomposes the cell whenever the shared area
        // changes.
        ShowCard(
            cardsAreaDelegate.value,
            cardWidth,
            items[index],
            SearchFailedItemClick(
                navController = navController,
                item = items[index]
            )
        )
    }
}
