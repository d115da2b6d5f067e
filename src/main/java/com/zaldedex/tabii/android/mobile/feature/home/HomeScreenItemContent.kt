package com.zaldedex.tabii.android.mobile.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.ui.component.compose.TRTBannerHorizontalPager
import com.zaldedex.tabii.ui.component.compose.TRTListOfRow
import com.zaldedex.tabii.ui.component.compose.TRTListOfRowWithBackground

/**
 * Lazy-list row renderer: each call draws the row at index, with the layout chosen by its rowType.
 */
class HomeScreenItemContent(
    private val items: List<PageRowItem>,
    private val language: String,
    private val homeViewModel: HomeViewModel,
    private val navController: NavHostController,
) : @Composable LazyItemScope.(Int) -> Unit {

    /**
     * The receiver function type turns LazyItemScope into the first explicit parameter of invoke.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        when (item.rowType) {
            PageRowItemTypes.BANNER.rowType -> {
                // A banner with null or empty contents emits nothing, so this list entry takes no
                // space.
                if (!item.contents.isNullOrEmpty()) {
                    // Content taps open the pitch screen. Favorite taps go through the view model
                    // with this row attached.
                    TRTBannerHorizontalPager(
                        item = item,
                        onFavoriteClick = { id, type ->
                            homeViewModel.favoriteClicked(
                                id,
                                type,
                                item,
                            )
                        },
                        onContentClick = { id ->
                            navController.navigate(
                                route = Screen.PitchScreen.pitchRoute(id, "")
                            )
                        },
                        currentLanguage = language,
                        onNavigateToPitchSeeAll = { pageId, rowId ->
                            homeViewModel.navigateToSeeAll(
                                pageId,
                                rowId
                            )
                        },
                    )
                }
            }

            // SPECIAL and LIVE rows share the background layout and the same callbacks.
            PageRowItemTypes.SPECIAL.rowType,
            PageRowItemTypes.LIVE.rowType,
                -> {
                // Here the content see-all passes the row title, while the channel see-all passes
                // only empty arguments.
                TRTListOfRowWithBackground(
                    item = item,
                    onChannelAllClicked = {
                        navController.navigate(
                            Screen.SeeAll.seeAllAllContentList(
                                "",
                                "",
                                ""
                            )
                        )
                    },
                    onRowClick = { id -> navController.navigate(Screen.SeeAll.seeAllAllContentList(id, "", "")) },
                    onPitchClick = {
                        navController.navigate(Screen.PitchScreen.pitchRoute(it, ""))
                    },
                    onChannelContentClick = { id ->
                        navController.navigate(Screen.PitchScreen.pitchRoute(id, ""))
                    },
                    onSliderClick = { homeViewModel.sliderGroupClicked(it) },
                    onContentClick = { contentId, contentType ->
                        navController.navigate(Screen.PlayerScreen.playContent(contentType, contentId))
                    },
                    onFavoriteClick = { id, type ->
                        homeViewModel.favoriteClicked(
                            id,
                            type,
                            item
                        )
                    },
                    onContentSeeAllClicked = { pageId ->
                        navController.navigate(
                            Screen.SeeAll.seeAllAllContentList(
                                pageId,
                                item.title.orEmpty(),
                                ""
                            )
                        )
                    },
                    onNavigateToPitchSeeAll = { pageId, rowId ->
                        homeViewModel.navigateToSeeAll(
                            pageId,
                            rowId
                        )
                    },
                )
            }

            // PROMOTER rows are skipped, and nothing is emitted for them.
            PageRowItemTypes.PROMOTER.rowType -> {
                /*Do nothing*/
            }

            else -> {
                // Any other rowType, including values not listed above, falls back to the plain
                // row layout. Its see-all passes an empty title.
                TRTListOfRow(
                    item = item,
                    onRowClick = { id -> navController.navigate(Screen.SeeAll.seeAllAllContentList(id, "", "")) },
                    onPitchClick = { navController.navigate(Screen.PitchScreen.pitchRoute(it, "")) },
                    onContentSeeAllClicked = { pageId -> navController.navigate(Screen.SeeAll.seeAllAllContentList(pageId, "", "")) },
                    onSliderClick = { homeViewModel.sliderGroupClicked(it) },
                    onContentClick = { contentId, contentType ->
                        navController.navigate(Screen.PlayerScreen.playContent(contentType, contentId))
                    },
                    onContentFavoriteClick = { id, type -> homeViewModel.favoriteClicked(id, type, item) },
                    onNavigateToPitchSeeAll = { pageId, rowId -> homeViewModel.navigateToSeeAll(pageId, rowId) },
                )
            }
        }
    }

}
