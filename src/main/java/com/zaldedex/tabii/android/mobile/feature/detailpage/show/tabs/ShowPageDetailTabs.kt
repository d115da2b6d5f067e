/*
 * Shows a show's detail tabs as a tab row above a horizontal pager. Both share one PagerState, so
 * the highlighted tab and the visible page stay in step. The view model turns the show data into
 * an ordered list of tab types. That list sets how many tabs there are, their label order, and
 * which page composable each pager index shows. Tablets get a fixed TabRow, other devices a
 * ScrollableTabRow, and both build their tabs through contentList, where a tap scrolls the pager
 * to the tapped index.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.feature.customtab.CustomTab
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.pages.casts.ShowDetailTabCast
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.pages.episodes.ShowDetailTabEpisodes
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.pages.similar.ShowDetailTabSimilar
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.pages.trailers.ShowDetailTabTrailer
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.types.ShowPageTabTypes
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.utils.Utils
import kotlinx.coroutines.launch

/**
 * Opt-in is required because the accompanist pager APIs and ModalBottomSheetState are marked
 * experimental.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun ShowPageDetailTabs(
    showPageDetail: ShowPageData,
    model: ShowPageDetailViewModel = hiltViewModel(),
    navController: NavController,
    state: ModalBottomSheetState,
    watchClick: (String, String) -> Unit,
) {
    val context = LocalContext.current
    // The screen height from DeviceUtils, run through Utils.pxToDp, becomes the pager's maximum
    // height, so no tab page grows taller than that.
    val contentHeight = Utils.pxToDp(DeviceUtils.getScreenHeight(context)).dp
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This one remembered state drives the selected tab index, the indicator offset, each
        // tab's styling and the pager itself. It starts on the first page.
        val pagerState = rememberPagerState()
        val isTablet = context.isTablet
        // The list is rebuilt on every recomposition. Its order is both the tab order and the page
        // order, so tab i always scrolls to page i.
        val pageList = model.getShowPageTabs(showPageDetail)
        // With an empty list the column stays empty, with no tab row and no zero-page pager.
        if (pageList.isNotEmpty()) {
            if (isTablet) {
                // On tablets the tabs share the row's width instead of scrolling. The indicator
                // follows the pager's scroll position through pagerTabIndicatorOffset, and the
                // empty divider slot removes the default divider line.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.detail_pages_horizontal_padding)
                    ),
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier
                                .pagerTabIndicatorOffset(pagerState, tabPositions),
                            color = colorResource(R.color.neutral_99)
                        )
                    },
                    divider = {}, tabs = {
                        contentList(pageList, pagerState)
                    },
                )
            } else {
                // On other devices the tabs can scroll sideways, inset by the edge padding, with
                // the same indicator and no divider.
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    edgePadding = dimensionResource(R.dimen.detail_pages_scrollable_tab_edge_padding),
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier
                                .pagerTabIndicatorOffset(pagerState, tabPositions),
                            color = colorResource(R.color.neutral_99)
                        )
                    },
                    divider = {}, tabs = {
                        contentList(pageList, pagerState)
                    },
                )
            }
            // Giving the pager the list's size means every page index has a matching tab type to
            // look up.
            HorizontalPager(
                count = pageList.size,
                modifier = Modifier
                    .heightIn(min = 0.dp, max = contentHeight),
                state = pagerState,
                verticalAlignment = Alignment.Top
            ) { page ->
                when (pageList[page].tabType) {
                    // Pages are matched on the tabType value. A tab type matching none of these
                    // four branches renders an empty page.
                    ShowPageTabTypes.SEASONS.tabType -> {
                        // Only the seasons page receives the bottom sheet state, along with the
                        // watch callback and the show id as a string.
                        ShowDetailTabEpisodes(
                            showId = showPageDetail.id.toString(),
                            seasons = showPageDetail.seasons,
                            navController = navController,
                            state = state,
                            watchClick = watchClick
                        )
                    }
                    ShowPageTabTypes.TRAILERS.tabType -> {
                        // Trailers need only the trailer list and the watch callback, with no
                        // navigation.
                        ShowDetailTabTrailer(trailers = showPageDetail.trailers, watchClick = watchClick)
                    }
                    // Cast and similar pages take the navController so their items can navigate.
                    ShowPageTabTypes.CASTS.tabType -> {
                        ShowDetailTabCast(showPageDetail.casts, navController)
                    }
                    ShowPageTabTypes.SIMILAR.tabType -> {
                        ShowDetailTabSimilar(showPageDetail.similar, navController)
                    }
                }
            }
        }
    }
}

/**
 * Emits one CustomTab per tab type and is meant for a tab row's tabs slot. Selection comes
 * entirely from the pager's current page, not from any state of its own.
 */
@Composable
fun contentList(
    pageList: List<ShowPageTabTypes>,
    pagerState: PagerState
) {
    // scrollToPage is a suspend function and onClick is not, so a scope tied to this composition
    // launches the scroll.
    val coroutineScope = rememberCoroutineScope()
    pageList.forEachIndexed { index, showPageTabTypes ->
        CustomTab(selected = pagerState.currentPage == index,
            onClick = {
                coroutineScope.launch {
                    // The jump is not animated. For example, tapping the third tab sets
                    // currentPage to 2, which recomposes the tabs so only index 2 shows as
                    // selected.
                    pagerState.scrollToPage(index)
                }
            },
            modifier = Modifier
                .height(dimensionResource(R.dimen.show_page_detail_scrollable_tab_height))
                .padding(
                    horizontal = dimensionResource(R.dimen.show_page_detail_scrollable_tab_padding_horizontal)
                ),
            content = {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The selected tab uses the neutral_99 colour and h1 style. The
                    // dimension-based font size is identical in both branches, so only colour and
                    // style differ.
                    if (pagerState.currentPage == index) {
                        Text(
                            text = stringResource(showPageTabTypes.resId),
                            color = colorResource(R.color.neutral_99),
                            fontSize = dimensionResource(R.dimen.show_page_detail_tab_text_size).value.sp,
                            style = MaterialTheme.typography.h1,
                        )
                    } else {
                        // Unselected tabs use neutral_90 with the body1 style.
                        Text(
                            text = stringResource(showPageTabTypes.resId),
                            color = colorResource(R.color.neutral_90),
                            fontSize = dimensionResource(R.dimen.show_page_detail_tab_text_size).value.sp,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }
            })
    }
}
