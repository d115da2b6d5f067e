/*
 * Renders one home-page row as a lazy list item, choosing the composable by the row's type. The
 * list calls the instance with its item scope and an index. The index selects a PageRowItem from
 * items, and the row type then picks a banner pager, a row with a background, an empty item or a
 * plain row. Each click handler is built from wrapper objects around navController or
 * homeViewModel, so navigation and player or list actions all go through those two shared objects.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.ui.component.compose.TRTBannerHorizontalPager
import com.zaldedex.tabii.ui.component.compose.TRTListOfRow
import com.zaldedex.tabii.ui.component.compose.TRTListOfRowWithBackground

/**
 * Implements the composable function type itself, so an instance can be passed straight to a lazy
 * list as its item content.
 */
class HomeScreenItemContent(
    private val items: List<PageRowItem>,
    private val language: String,
    private val homeViewModel: HomeViewModel,
    private val navController: NavHostController,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items, so the list's item count
        // must match items.size.
        val item = items[index]
        // Each branch compares rowType with the rowType value held by an enum entry, not with the
        // entry itself.
        when (item.rowType) {
            // For banners, orEmpty turns a null content id or type into an empty string before the
            // wrappers are called.
            PageRowItemTypes.BANNER.rowType -> {
                // A banner with null or empty contents emits nothing, leaving an empty item at
                // that index.
                if (!item.contents.isNullOrEmpty()) {
                    // Watch now prepares the player for the banner's show; info opens its detail.
                    TRTBannerHorizontalPager(
                        rowItem = item,
                        watchNowClicked = { content ->
                            PreparePlayerData3(homeViewModel, item)(content.id.orEmpty(), content.contentType.orEmpty())
                        },
                        showInfoClicked = { content -> ShowDetailNavigation3(navController)(content.id.orEmpty()) },
                        selectContentEvent = EventSelectContent3(homeViewModel),
                    )
                }
            }

            // Unlike the plain row, this layout gets no rowLimit from the view model.
            PageRowItemTypes.SPECIAL.rowType,
            PageRowItemTypes.LIVE.rowType,
                -> {
                // A live row's see-all opens the live channels, any other row's opens discover all.
                TRTListOfRowWithBackground(
                    rowItem = item,
                    liveDiscoverAllClick = LiveChannelsNavigation(navController),
                    personDetailClick = PersonDetailNavigation2(navController),
                    genreDetailClick = GenreNavigation2(navController),
                    showDetailClick = ShowDetailNavigation2(navController),
                    removeFromWatchingListClick = DeleteFromContinueWatching2(homeViewModel),
                    liveChannelClick = { content ->
                        PlayContentNavigation(navController)(content.id.orEmpty(), content.contentType.orEmpty())
                    },
                    watchNowClicked = PreparePlayerData2(homeViewModel, item),
                    discoverAllClick = DiscoverAllNavigation(navController, item),
                    selectContentEvent = EventSelectContent2(homeViewModel),
                )
            }

            // Promoter rows still occupy an index in items, but render as empty items.
            PageRowItemTypes.PROMOTER.rowType -> {
                /*Do nothing*/
            }

            else -> {
                // Any other rowType, including values not listed above, falls back to the plain
                // row layout. Its see-all opens discover all for the row.
                TRTListOfRow(
                    rowItem = item,
                    rowLimit = homeViewModel.rowLimit.value,
                    seeAllClick = { row -> DiscoverAllNavigation(navController, row)(row.targetId.orEmpty()) },
                    personDetailClick = PersonDetailNavigation(navController),
                    genreDetailClick = GenreNavigation(navController),
                    showDetailClick = ShowDetailNavigation(navController),
                    removeFromWatchingListClick = DeleteFromContinueWatching(homeViewModel),
                    watchNowClicked = PreparePlayerData(homeViewModel, item),
                    selectContentEvent = EventSelectContent(homeViewModel),
                )
            }
        }
    }

}
