/*
 * Renders a season picker above a swipeable pager on the downloads detail screen. A scrollable row
 * holds one tab per entry in the season list. A HorizontalPager with the same number of pages
 * shares one PagerState with that row. The row reads the current page to highlight a season, and
 * tapping a tab launches a coroutine that scrolls the pager to that index. Every page draws
 * DownloadDetailItemList with the whole list and the view model.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.customtab.CustomTab
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tab's position in the list is also its page number, so the list order decides which page each
 * season tab opens. Because scrollToPage suspends, clicks run it inside the supplied scope.
 */
@OptIn(ExperimentalPagerApi::class)
class DownloadDetailContent(
    private val pagerState: PagerState,
    private val list: List<Int>,
    private val scope: CoroutineScope,
    private val viewModel: MyStuffViewModel
) {
    
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.download_detail_spacer_height)))
            // Selection follows pagerState.currentPage, so swiping the pager also moves the
            // highlight. A transparent contentColor hides the default indicator, leaving each
            // button's border and fill to mark the chosen season.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                contentColor = Color.Transparent,
                edgePadding = 0.dp
            ) {
                // With the list [1, 2, 3] this builds three tabs labelled Season 1, Season 2 and
                // Season 3, and tapping the second one scrolls to page 1.
                list.forEachIndexed { index, season ->
                    val modifier = Modifier
                        .height(dimensionResource(id = R.dimen.download_detail_tab_height))
                        .padding(horizontal = 0.dp)
                    // The tab and the button inside it both scroll to the same page, so a tap on
                    // either one selects the season.
                    CustomTab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.scrollToPage(index) } },
                        modifier = modifier,
                        content = {
                            OutlinedButton(
                                onClick = { scope.launch { pagerState.scrollToPage(index) } },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(id = R.dimen.download_detail_button_height)),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.download_detail_button_round_corner)),
                                border = BorderStroke(dimensionResource(id = R.dimen.download_detail_button_border_size), if (pagerState.currentPage == index) colorResource(id = R.color.primary_color) else colorResource(id = R.color.tab_border_grey)),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    backgroundColor = if (pagerState.currentPage == index) colorResource(id = R.color.primary_color) else Color.Black,
                                    contentColor = Color.White
                                )
                            ) {
                                // The label shows the season value rather than its position. The
                                // dimension's numeric value is reused as sp, so a resource of 14dp
                                // gives 14sp text.
                                Text(text = "Season $season", fontSize = dimensionResource(id = R.dimen.button_text_tab_size).value.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.download_detail_spacer_height)))
            // The page count equals list.size, so every tab index has exactly one page to scroll
            // to.
            HorizontalPager(
                count = list.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) { page ->
                DownloadDetailItemList(list, viewModel)
            }
        }
    }
}
