/*
 * Shows a show's similar titles as a grid of poster cards, three per row on tablets and two on
 * phones. The list is cut into row-sized chunks, and each chunk is drawn as its own horizontal row
 * of cards inside a vertically scrolling column. Tapping a card navigates to that show's detail
 * page. If the list is null, the column stays empty.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.pages.similar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.Similar
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileNameWithBadges
import com.zaldedex.tabii.ui.utils.Utils

/**
 * The list is only read, never changed. Navigation goes through the passed controller, so the
 * caller owns the back stack.
 */
@Composable
fun ShowDetailTabSimilar(
    similar: List<Similar>?,
    navController: NavController
) {
    val context = LocalContext.current


    val isTablet = context.isTablet
    // The column count is both the chunk size and the step below, so each grid row holds at most
    // this many cards.
    val cols = if (isTablet) 3 else 2
    // The height is capped at the screen height, converted from pixels to dp, so the vertically
    // scrolling column gets a bounded height.
    Column(
    modifier = Modifier
        .heightIn(
            min = 0.dp,
            max = Utils.pxToDp(DeviceUtils.getScreenHeight(context)).dp
        )
        .verticalScroll(rememberScrollState())
        .padding(
            horizontal = dimensionResource(R.dimen.detail_pages_horizontal_padding),
            vertical = dimensionResource(R.dimen.detail_pages_tab_contents_padding_vertical)
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With partialWindows set to true, the trailing short chunk is kept. For example, five
        // items with two columns give [a,b], [c,d], [e]. Without it, the last item would be
        // dropped.
        similar?.windowed(size = cols, step = cols, partialWindows = true)
            ?.forEach { row ->
                Row(
                    modifier = Modifier.width(dimensionResource(R.dimen.detail_pages_content_area)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each chunk gets its own LazyRow, capped at the same screen height, with top
                    // padding separating it from the row above.
                    LazyRow(
                        modifier = Modifier
                            .heightIn(min = 0.dp, max = Utils.pxToDp(DeviceUtils.getScreenHeight(context)).dp)
                            .padding(
                                top = dimensionResource(R.dimen.show_page_detail_tab_episodes_top_padding),
                            ),
                    ) {
                        // With no key, items are identified by their position within the chunk.
                        // All items share one content type.
                        items(
                            count = row.size,
                            key = null,
                            contentType = { null }
                        ) { index ->
                            val item = row[index]
                            Box(
                                modifier = Modifier
                                    .weight(0.5f, false)
                                    .clickable {
                                        // The route is built from the item's id as a string, so
                                        // each tap opens a new detail page for that show.
                                        navController
                                            .navigate(route = Screen.ShowDetail.showId(item.id.toString()))
                                    }
                                    .width(dimensionResource(R.dimen.detail_pages_content_card_width))
                                    .height(dimensionResource(R.dimen.detail_pages_content_card_height))
                                    .clip(RoundedCornerShape(dimensionResource(R.dimen.card_radius)))
                                    .padding(horizontal = dimensionResource(R.dimen.detail_pages_tab_contents_padding_horizontal)),
                                contentAlignment = Alignment.BottomStart
                            ) {
                                // Takes the vertical-with-logo image. If the item has no image of
                                // that type, the file name falls back to an empty string and the
                                // placeholder is used.
                                val imageUrl = item.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name ?: ""
                                // The width passed is the card dimension's dp value truncated to
                                // an integer, not a pixel count.
                                val imageWidth = dimensionResource(R.dimen.detail_pages_content_card_width).value.toInt()
                                TRTImageViewFromFileNameWithBadges(
                                    modifier = Modifier.fillMaxSize(),
                                    fileName = imageUrl,
                                    width = imageWidth,
                                    badges = item.badges,
                                    placeholder = painterResource(R.drawable.placeholder_card_two_three),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }
            }
    }
}
