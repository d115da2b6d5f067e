/*
 * Shows a horizontally scrollable row of season tabs for a show and, beneath it, the episodes of
 * the selected season. A single saveable integer holds the selected season's position. Tapping a
 * tab, or the outlined button inside it, writes that position, which recolours every button and
 * decides which season's episodes reach ShowDetailTabEpisodesItem. The show id, navigation
 * controller, bottom sheet state and watch callback are only passed through to that item
 * composable.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.pages.episodes

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.customtab.CustomTab
import com.zaldedex.tabii.data.remote.response.showpage.Seasons
import kotlinx.coroutines.launch

/**
 * Both showId and seasons may be null. With an empty list the tab row has no tabs, and with a null
 * list the episode area is not drawn.
 */
@ExperimentalMaterialApi
@Composable
fun ShowDetailTabEpisodes(showId: String?, seasons: Seasons?, navController: NavController,state : ModalBottomSheetState,
                           watchClick: ((String,String)->Unit)){
    // rememberSaveable keeps the selected position across configuration changes. It starts at 0,
    // the first season.
    val pagerState = rememberSaveable { mutableStateOf(0) }
    // A saved index beyond a shorter season list falls back to the first season, for the tab row too.
    if (pagerState.value > (seasons?.lastIndex ?: 0)) pagerState.value = 0
    // This scope is cancelled when the composable leaves composition. Both click handlers launch
    // their index writes into it.
    val coroutineScope = rememberCoroutineScope()

    // Stacks the tab row above the episode list, with vertical padding taken from a dimension
    // resource.
    Column(modifier = Modifier
        .padding(vertical = dimensionResource(R.dimen.show_page_detail_tab_episodes_column_margin_vertical)),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // contentColor is transparent, so the row's default indicator and divider, which draw in
        // that colour, stay invisible and only the button colours mark the selection. Zero edge
        // padding starts the first tab flush with the left edge.
        ScrollableTabRow(
            selectedTabIndex = pagerState.value,
            contentColor = Color.Transparent,
            edgePadding = 0.dp
        ) {
            // Tabs are matched to seasons by list position. Tab i stores i, so it always selects
            // seasons[i], and null entries still get a tab.
            seasons?.forEachIndexed { index, season ->
                CustomTab(
                    selected = pagerState.value == index,
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.show_page_detail_tab_episodes_tab_height))
                        .padding(horizontal = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_tab_padding_horizontal)),
                    onClick = {
                        coroutineScope.launch {
                            // The tab and its button both write the same index, so a tap on either
                            // selects the season.
                            pagerState.value = index
                        }
                    },
                    content = {
                    OutlinedButton(onClick = {
                        coroutineScope.launch {
                            // Tapping the selected button again writes the same value and changes
                            // nothing.
                            pagerState.value = index
                        }
                    },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.show_page_detail_tab_episodes_button_height)),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.show_page_detail_tab_episodes_button_round_corner)),
                        border = BorderStroke(
                            dimensionResource(id = R.dimen.show_page_detail_tab_episodes_button_border_size),
                            if (pagerState.value == index) colorResource(id = R.color.black) else colorResource(
                                id = R.color.white
                            )
                        ),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = if (pagerState.value == index) colorResource(id = R.color.white) else Color.Black,
                            contentColor = Color.White
                        )
                    ) {
                        // The selected button shows black text on white with a black border, and
                        // the others show white text on black with a white border. For
                        // seasonNumber 2, the label is the resource text, a space, then 2.
                        Text(
                            text = stringResource(id = R.string.show_page_detail_tab_episodes_season_text) + " " + season?.seasonNumber,
                            color = if (pagerState.value == index) colorResource(id = R.color.black) else Color.White,

                            style = MaterialTheme.typography.h1,
                            fontSize = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_text_tab_size).value.sp)

                    }
                    }
                )
            }
        }
        // When seasons is null, only the empty tab row is shown.
        if (seasons != null) {
            // wrapContentHeight lets the episode list take only the height its content needs,
            // inside the horizontal page padding.
            Column(modifier = Modifier.wrapContentHeight().padding(horizontal = dimensionResource(R.dimen.detail_pages_horizontal_padding)),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // An empty season list passes no episodes. Only the episodes of the selected
                // season are passed on, together with the show id and the watch callback.
                ShowDetailTabEpisodesItem(showId,seasons.getOrNull(pagerState.value)?.episodes, navController,state,watchClick)
            }
        }
    }
}
