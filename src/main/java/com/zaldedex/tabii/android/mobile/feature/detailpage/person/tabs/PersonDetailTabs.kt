/*
 * Builds the tabbed part of a person detail screen: a tab strip tied to a pager that shows one
 * page per tab. PersonDetailTabs asks the view model which tabs apply to the given person. On
 * tablets it uses a fixed TabRow, and on other devices a ScrollableTabRow; PersonDetailContents
 * fills either one with the same tabs. The strip and the HorizontalPager share one PagerState, so
 * tapping a tab moves the pager, and swiping the pager moves the selection and the indicator. Only
 * a page whose tab type matches discography draws content, and choosing an item there opens the
 * show detail screen.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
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
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.feature.customtab.CustomTab
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.tabs.pages.discography.PersonDetailDiscography
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.tabs.types.PersonDetailTabTypes
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData
import kotlinx.coroutines.launch

/**
 * Emits one CustomTab per entry of pageList in list order, so tab index i maps to pager page i.
 * Both the selected flag and the text style read pagerState.currentPage, so they recompose as the
 * pager moves.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PersonDetailContents(
    pageList: List<PersonDetailTabTypes>,
    pagerState: PagerState
) {
    // scrollToPage is a suspend function, so the click handler needs a coroutine scope tied to
    // this composable's lifetime.
    val coroutineScope = rememberCoroutineScope()
    pageList.forEachIndexed { index, personDetailTabTypes ->
        CustomTab(
            modifier = Modifier
                .height(height = dimensionResource(id = R.dimen.trt_detail_person_scrollable_tab_height))
                .padding(
                    horizontal = dimensionResource(id = R.dimen.trt_detail_person_scrollable_tab_padding_horizontal),
                    vertical = 0.dp
                ),
            selected = pagerState.currentPage == index,
            onClick = {
                coroutineScope.launch {
                    // Jumps with no animation. For example, tapping the third tab sets currentPage
                    // to 2, and that tab then reads as selected.
                    pagerState.scrollToPage(page = index)
                }
            },
            content = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The dimension's numeric value is reused as sp. A 16dp resource becomes 16sp,
                    // which then follows the user's font scale.
                    Text(
                        text = stringResource(id = personDetailTabTypes.resId),
                        fontSize = dimensionResource(id = R.dimen.trt_detail_person_tab_text_size).value.sp,
                        style = when (pagerState.currentPage) {
                            // The active tab uses h1 and every other tab uses body1. The explicit
                            // fontSize overrides each style's own size, so the styles differ only
                            // in their other attributes.
                            index -> {
                                MaterialTheme.typography.h1
                            }

                            else -> {
                                MaterialTheme.typography.body1
                            }
                        }
                    )
                }
            }
        )
    }
}

/**
 * Lays out the tab strip above the pager. navController is used only when a discography item is
 * chosen.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PersonDetailTabs(
    personDetail: PersonDetailData,
    model: PersonDetailViewModel = hiltViewModel(),
    navController: NavController
) {
    Column(
        modifier = Modifier
            .padding(
                top = dimensionResource(id = R.dimen.trt_detail_person_tablet_tabs_layout_padding_vertical)
            ),

        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Page 0 means the first entry of pageList is selected when the screen first appears.
        val pagerState = rememberPagerState(0)
        val context = LocalContext.current
        // Runs on every recomposition. The order of the returned list sets both the tab order and
        // the page order.
        val pageList = model.getPersonDetailTabs(personDetail)
        // With no tabs, only the padded empty column is drawn, and no zero-page pager is created.
        if (pageList.isNotEmpty()) {
            // A TabRow splits the width equally among tabs. A ScrollableTabRow sizes tabs to their
            // content and scrolls when they overflow.
            if (context.isTablet) {
                // pagerTabIndicatorOffset tracks the pager's scroll offset, so the indicator
                // slides during a swipe instead of jumping. divider = {} removes the default
                // divider line.
                TabRow(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.detail_pages_horizontal_padding),
                        vertical = 0.dp
                    ),
                    selectedTabIndex = pagerState.currentPage,
                    indicator = { tabPositions: List<TabPosition> ->
                        TabRowDefaults.Indicator(
                            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                            color = colorResource(id = R.color.neutral_99)
                        )
                    },
                    divider = {}
                ) {
                    PersonDetailContents(
                        pageList = pageList,
                        pagerState = pagerState
                    )
                }
            } else {
                // edgePadding insets the first and last tabs from the edges of the row.
                ScrollableTabRow(
                    edgePadding = dimensionResource(id = R.dimen.trt_detail_person_scrollable_tab_edge_padding),
                    selectedTabIndex = pagerState.currentPage,
                    indicator = { tabPositions: List<TabPosition> ->
                        TabRowDefaults.Indicator(
                            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                            color = colorResource(id = R.color.neutral_99)
                        )
                    },
                    divider = {}
                ) {
                    PersonDetailContents(
                        pageList = pageList,
                        pagerState = pagerState
                    )
                }
            }

            // count equals pageList.size, so each tab has exactly one page.
            HorizontalPager(
                count = pageList.size,
                modifier = Modifier.wrapContentHeight(),
                state = pagerState,
                verticalAlignment = Alignment.Top,
            ) { page ->
                when {
                    // The match is on tabType values. A page of any other type has no branch here
                    // and renders nothing.
                    pageList[page].tabType == PersonDetailTabTypes.DISCOGRAPHY.tabType -> {
                        PersonDetailDiscography(
                            list = personDetail.discography
                        ) {
                            // The item's argument is turned into a route by
                            // Screen.ShowDetail.showId and then navigated to.
                            navController.navigate(Screen.ShowDetail.showId(it))
                        }
                    }
                }
            }
        }
    }
}
