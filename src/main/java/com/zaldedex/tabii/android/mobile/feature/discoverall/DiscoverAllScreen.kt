/*
 * Shows the discover-all contents from the injected view model as a grid of tappable poster cards,
 * or a two-part styled message when there are no contents. Each recomposition reads one snapshot
 * of the model's state. While that snapshot is loading, it shows the context's loading overlay and
 * draws nothing else. Otherwise it hides the overlay and builds the Scaffold. Tapping a card
 * navigates to the show-detail route for that item's id, and the top bar's back icon pops the back
 * stack.
 */
package com.zaldedex.tabii.android.mobile.feature.discoverall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel.DiscoverAllViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileNameWithBadges
import com.zaldedex.tabii.ui.utils.extension.dpToPx

/**
 * The opt-in is needed for the Material Card overload that takes onClick, which the grid cells
 * use.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DiscoverAllScreen(
    navController: NavController,
    model: DiscoverAllViewModel = hiltViewModel()
) {
    // The context is used both for the loading overlay calls and for converting the card width
    // dimension to pixels.
    val context = LocalContext.current

    // The loading flag and the contents both come from this single read, so they always describe
    // the same state.
    val state = model.state.value
    val isLoading = state.isLoading

    // This is null when the response itself is null. Both null and an empty list lead to the
    // no-content message below.
    val discoverAllContentList = state.discoverAllResponse?.contents

    // This runs again on every recomposition while loading is true. No Scaffold is emitted in this
    // branch, so nothing is drawn under the overlay.
    if (isLoading) {
        context.showLoading()
    } else {
        // This is called on every non-loading recomposition, whether or not the overlay is
        // currently showing.
        context.hideLoading()
        Scaffold(
            topBar = {
                TRTBackNavigationBar(
                    topBarTitle = model.title,
                    navigationIconClick = {
                        navController.popBackStack()
                    }
                )
            },
            backgroundColor = Color.Black
        ) {
            // This is true only for a list with at least one element. A response with zero
            // contents shows the message rather than an empty grid.
            if (discoverAllContentList.isNullOrEmpty().not()) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(
                        count = integerResource(id = R.integer.discover_all_cell_count)
                    ),
                    contentPadding = PaddingValues(
                        start = dimensionResource(id = R.dimen.discover_all_grid_margin_start),
                        top = dimensionResource(id = R.dimen.discover_all_grid_margin_top),
                        end = dimensionResource(id = R.dimen.discover_all_grid_margin_end),
                    )
                ) {
                    // The check above proves the list is non-null here. Cells are laid out row by
                    // row across the fixed column count. For example, if the integer resource were
                    // 3, index 4 would land in row 1, column 1. The click lambda captures the
                    // index, and the item's id is turned into a string to build the route
                    // argument.
                    items(discoverAllContentList!!.size) { index ->
                        Card(
                            modifier = Modifier
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.discover_all_card_margin_start)
                                )
                                .padding(
                                    bottom = dimensionResource(id = R.dimen.discover_all_card_margin_bottom)
                                )
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(
                                dimensionResource(id = R.dimen.card_radius)
                            ),
                            elevation = dimensionResource(id = R.dimen.discover_all_card_elevation),
                            onClick = {
                                navController.navigate(
                                    Screen.ShowDetail.showId(
                                        showId = discoverAllContentList[index].id.toString()
                                    )
                                )
                            }
                        ) {
                            // The pixel width passed in comes from the same dimension as the
                            // modifier's width, so it matches the drawn card width. When the item
                            // has no vertical-with-logo image, the file name falls back to an
                            // empty string, and a placeholder painter is also supplied.
                            TRTImageViewFromFileNameWithBadges(
                                modifier = Modifier
                                    .height(dimensionResource(id = R.dimen.discover_all_card_height))
                                    .width(dimensionResource(id = R.dimen.discover_all_card_width)),
                                width = context.dpToPx(R.dimen.discover_all_card_width),
                                fileName = discoverAllContentList[index].getImage(
                                    type = ImageTypes.VERTICAL_WITH_LOGO.imageType
                                )?.name ?: "",
                                placeholder = painterResource(id = R.drawable.placeholder_card_two_three),
                                badges = discoverAllContentList[index].badges
                            )
                        }
                    }
                }
            } else {
                // Two spans with different fonts are joined into one annotated string. The first
                // is regular at weight 400 and the second is medium at weight 600. Because they
                // form one Text, both strings wrap and center together as a single paragraph.
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = FontFamily(
                                Font(
                                    R.font.poppins_regular,
                                    FontWeight.W400, FontStyle.Normal
                                )
                            )
                        )
                    ) {
                        append(stringResource(R.string.discover_all_no_content_text_first))
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = FontFamily(
                                Font(
                                    R.font.poppins_medium,
                                    FontWeight.W600, FontStyle.Normal
                                )
                            )
                        )
                    ) {
                        append(stringResource(R.string.discover_all_no_content_text_second))
                    }
                }
                // The message is pinned to the top, below vertical padding from the no-content
                // dimension, and centered horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.all_pages_padding),
                            vertical = dimensionResource(id = R.dimen.no_content_text_padding_top)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The font size and line height reuse the dimension's raw number as sp. For
                    // example, a 14dp dimension becomes 14.sp, so the text follows the user's font
                    // scale.
                    Text(
                        text = annotatedString,
                        fontSize = dimensionResource(id = R.dimen.no_content_text_size).value.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(id = R.dimen.no_content_text_line_height).value.sp
                    )
                }
            }
        }
    }
}
