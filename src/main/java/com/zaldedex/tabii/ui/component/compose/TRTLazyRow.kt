/*
 * Shows a page row as a horizontally scrolling list of cards and draws nothing when the row has no
 * contents. TRTLazyRow wraps a LazyRow in a ripple configuration and gives it edge padding and
 * item spacing. It gets its item-building lambda from lazyRowItems, which passes every flag and
 * callback straight to RowContent. Each callback defaults to a no-op, so callers pass only the
 * ones they handle.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.ui.material.RippleThemes
import com.zaldedex.tabii.uicomponent.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTLazyRow(
    modifier: Modifier = Modifier,
    rowItem: PageRowItem,
    rowLimit: Int = 0,
    rowLimitExceed: Boolean = false,
    personDetailClick: (String) -> Unit = {},
    genreDetailClick: (String) -> Unit = {},
    showDetailClick: (String) -> Unit = {},
    removeFromWatchingListClick: (String) -> Unit = {},
    liveChannelClick: (Content) -> Unit = {},
    watchNowClicked: (String, String) -> Unit = { _, _ -> },
    selectContentEvent: (PageRowItem, Int) -> Unit = { _, _ -> }
) {
    // A null or empty contents list returns before any layout is emitted, so an empty row takes up
    // no padded space on the page.
    if (rowItem.contents.isNullOrEmpty()) {
        return
    }
    // Providing RippleThemes here gives every card built inside the LazyRow the same press ripple,
    // with no per-card setup.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleThemes) {
        // One dimension resource serves as both the outer horizontal padding and the gap between
        // cards, so the edge inset matches the spacing between items. The same modifier is also
        // passed to lazyRowItems for the items.
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(
                horizontal = dimensionResource(id = R.dimen.item_horizontal_padding),
            ),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.item_horizontal_padding)),
            content = lazyRowItems(
                rowLimitExceed = rowLimitExceed,
                rowLimit = rowLimit,
                rowItem = rowItem,
                modifier = modifier,
                selectContentEvent = selectContentEvent,
                watchNowClicked = watchNowClicked,
                showDetailClick = showDetailClick,
                removeFromWatchingListClick = removeFromWatchingListClick,
                personDetailClick = personDetailClick,
                genreDetailClick = genreDetailClick,
                liveChannelClick = liveChannelClick
            )
        )
    }
}

/**
 * Item content of TRTLazyRow: one card view per content of the row.
 */
internal fun lazyRowItems(
    rowLimitExceed: Boolean,
    rowLimit: Int,
    rowItem: PageRowItem,
    modifier: Modifier,
    selectContentEvent: (PageRowItem, Int) -> Unit,
    watchNowClicked: (String, String) -> Unit,
    showDetailClick: (String) -> Unit,
    removeFromWatchingListClick: (String) -> Unit,
    personDetailClick: (String) -> Unit,
    genreDetailClick: (String) -> Unit,
    liveChannelClick: (Content) -> Unit
): LazyListScope.() -> Unit = RowContent(
    rowLimitExceed,
    rowLimit,
    rowItem,
    modifier,
    selectContentEvent,
    watchNowClicked,
    showDetailClick,
    removeFromWatchingListClick,
    personDetailClick,
    genreDetailClick,
    liveChannelClick
)
