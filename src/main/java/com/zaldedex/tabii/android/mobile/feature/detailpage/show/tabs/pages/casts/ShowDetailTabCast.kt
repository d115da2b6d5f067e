/*
 * Renders the cast tab of a show detail page as a grid of tappable person cards. The cast list is
 * split into fixed-size chunks, and each chunk becomes a row, using a LazyRow inside a vertically
 * scrolling Column. Each card stacks a cropped portrait image, a bottom gradient and up to two
 * text lines. Tapping a card navigates to the person detail route with the cast member's id
 * appended.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.pages.casts

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.Cast
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileName
import com.zaldedex.tabii.ui.utils.Utils

import androidx.compose.ui.platform.LocalContext

/**
 * A null casts list renders only the padded, empty Column. An empty list also produces no rows.
 */
@Composable
fun ShowDetailTabCast(
    casts: List<Cast>?,
    navController: NavController,
) {
    // The context decides the column count and supplies the screen height used to cap both the
    // outer Column and each row.
    val context: Context = LocalContext.current
    // The height is limited to the value from DeviceUtils.getScreenHeight passed through
    // Utils.pxToDp. This keeps the scrolling Column's maximum height finite even when the incoming
    // constraints are unbounded.
    Column(
        modifier = Modifier
            .heightIn(
                min = 0.dp,
                max = Utils.pxToDp(DeviceUtils.getScreenHeight((context))).dp
            )
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.detail_pages_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.detail_pages_tab_contents_padding_vertical)
            )
    ) {
        // Cast cards are laid out in rows of columnCount items
        val columnCount = if (context.isTablet) 3 else 2
        // windowed with step equal to size and partialWindows true gives non-overlapping chunks
        // and keeps a short final chunk. For example, five casts on a phone (columnCount 2) give
        // [0,1], [2,3], [4], so the last row holds one card instead of dropping it.
        casts?.windowed(columnCount, columnCount, true)?.forEach {
            // Every row has the same fixed content-area width, so rows line up regardless of how
            // many cards they hold.
            Row(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.detail_pages_content_area))
            ) {
                // Each chunk gets its own LazyRow. If a chunk's cards are wider than the row, that
                // row scrolls horizontally on its own rather than wrapping.
                LazyRow(
                    Modifier
                        .heightIn(
                            min = 0.dp,
                            max = Utils.pxToDp(DeviceUtils.getScreenHeight((context))).dp
                        )
                        .padding(
                            top = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_top_padding),
                        )
                ) {
                    // The index is ignored; each card depends only on its Cast item.
                    itemsIndexed(it) { _, item ->

                        Box(
                            modifier = Modifier
                                .width(dimensionResource(id = R.dimen.detail_pages_content_card_width))
                                .height(dimensionResource(id = R.dimen.detail_pages_content_card_height))
                                .padding(horizontal = dimensionResource(id = R.dimen.detail_pages_tab_contents_padding_horizontal))
                                .clickable {
                                    // The route is the PersonDetail base route, a slash and the
                                    // cast id. For example, an id of 42 navigates to that route
                                    // followed by "/42".
                                    navController.navigate(Screen.PersonDetail.route + "/" + item.id)
                                }
                                .weight(0.5f, fill = false)
                                .clip(
                                    RoundedCornerShape(
                                        size = dimensionResource(id = R.dimen.detail_pages_tab_contents_image_round_corner),
                                    )
                                ),
                            contentAlignment = Alignment.BottomStart
                        ) {
                            // Draws first, so the gradient and text paint over it. It asks for the
                            // vertical image type and falls back to an empty file name when none
                            // is found. The width passed is the dimension's dp value truncated to
                            // an Int, not a pixel count.
                            TRTImageViewFromFileName(
                                modifier = Modifier.fillMaxSize(),
                                fileName = item.getImage(ImageTypes.VERTICAL.imageType)?.name
                                    ?: "",
                                width = dimensionResource(id = R.dimen.detail_pages_content_card_width).value.toInt(),
                                contentScale = ContentScale.Crop,
                                placeholder = painterResource(id = R.drawable.placeholder_card_two_three)
                            )
                            // The gradient overlay runs from gradient_end_color at its top to
                            // gradient_start_color at its bottom. Its height is half the card
                            // width, for example 60dp for a 120dp-wide card. It is anchored to the
                            // card's bottom so the text sits on the shaded area.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(id = R.dimen.detail_pages_content_card_width) * 0.5f)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            listOf(
                                                colorResource(id = R.color.gradient_end_color),
                                                colorResource(id = R.color.gradient_start_color)
                                            )
                                        )
                                    )
                                    .align(alignment = Alignment.BottomStart)
                            )
                            // Aligned to the bottom start by the parent Box, this Column stacks
                            // the character name above the title.
                            Column {
                                // The character name line is skipped entirely when null, so the
                                // title moves up to take its place.
                                item.characterName?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier
                                            .padding(horizontal = dimensionResource(id = R.dimen.item_favorite_star_margin_horizontal))
                                            .padding(bottom = dimensionResource(id = R.dimen.item_favorite_star_margin_vertical)),
                                        color = colorResource(R.color.neutral_99),
                                        fontSize = dimensionResource(R.dimen.item_favorite_star_performer_fontSize).value.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = MaterialTheme.typography.h1
                                    )
                                }
                                // The title uses the same explicit font size as the character
                                // name, which overrides the size in the typography style. Only
                                // body1 versus h1 changes its other style attributes. Both lines
                                // are limited to two lines with an ellipsis.
                                item.title?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier
                                            .padding(horizontal = dimensionResource(id = R.dimen.item_favorite_star_margin_horizontal))
                                            .padding(bottom = dimensionResource(id = R.dimen.item_favorite_star_margin_vertical)),
                                        color = colorResource(R.color.neutral_99),
                                        fontSize = dimensionResource(R.dimen.item_favorite_star_performer_fontSize).value.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
