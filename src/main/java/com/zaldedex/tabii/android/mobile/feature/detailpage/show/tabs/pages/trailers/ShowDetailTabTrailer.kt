/*
 * Shows a show's trailers as a grid of cards with a fixed number of columns, each card wrapping an
 * Android TrailerView. ShowDetailTabTrailer measures its padded column and works out one card
 * width from that size, the column count and the card margin in pixels. It passes the size and
 * width to every TrailerCard. A tap reports the trailer id and the trailer content type through
 * watchClick. Nothing is drawn when the list is null.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.pages.trailers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.content.ContentType
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.Trailer
import com.zaldedex.tabii.ui.component.TrailerView
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.dpToPx
import com.zaldedex.tabii.ui.utils.extension.getCardWidth

@Composable
fun ShowDetailTabTrailer(
    trailers: List<Trailer>?,
    watchClick: (String, String) -> Unit
) {
    // A null list draws nothing, but an empty list still draws the padded column with an empty
    // grid.
    trailers?.let {
        val viewColumnCount = integerResource(id = R.integer.show_page_detail_tab_trailer_grid_cell_count)
        val context = LocalContext.current
        // The size is zero on the first composition and is set only after layout. Writing it
        // recomposes the column, which then uses the measured size.
        var size by remember {
            mutableStateOf(Size.Zero)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.detail_pages_horizontal_padding),
                    vertical = dimensionResource(id = R.dimen.detail_pages_tab_contents_padding_vertical)
                )
                .onGloballyPositioned {
                    size = it.size.toSize()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The width is worked out again on each recomposition from the latest measured size,
            // so it follows any change in the column's width.
            val cardWidth = size.getCardWidth(
                viewColumnCount,
                context.dpToPx(R.dimen.card_margin)
            )

            // The grid's height is capped at the screen height, converted from pixels to dp, so
            // the lazy grid always has a finite maximum height.
            LazyVerticalGrid(
                columns = GridCells.Fixed(viewColumnCount),
                modifier = Modifier.heightIn(
                    0.dp,
                    Utils.pxToDp(DeviceUtils.getScreenHeight(context = context)).dp
                ).padding(top = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_top_padding)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.card_margin)),
            ) {
                items(
                    items = it,
                    itemContent = { trailer ->
                        TrailerCard(
                            cardsArea = size,
                            cardWidth = cardWidth,
                            trailer = trailer
                        ) {
                            // A trailer with no id is still reported, with an empty string as its
                            // id.
                            watchClick.invoke(
                                trailer.id.orEmpty(),
                                ContentType.TRAILER.type
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shows one trailer as a TrailerView hosted through AndroidView, spaced by the card margin below
 * it.
 */
@Composable
fun TrailerCard(
    cardsArea: Size,
    cardWidth: Float,
    trailer: Trailer,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The remembered view is what the factory returns, so this card keeps one view instance across
    // recompositions and it is updated in place.
    val trailerView = remember { TrailerView(context) }

    AndroidView(
        factory = { trailerView },
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.card_margin)),
        update = { trailerView ->
            if (cardsArea.width.toInt() != 0) {
                // The width is cut down to whole pixels, and a trailer with no main image passes
                // an empty image name.
                trailerView.trailerWidthAndImg =
                    Pair(
                        cardWidth.toInt(),
                        trailer.getImage(
                            type = ImageTypes.MAIN.imageType
                        )?.name ?: ""
                    )
                trailerView.setTrailerInfo(trailer.title)
                // The listener is set again on every update, so the view always runs the latest
                // onClick.
                trailerView.setTrailerClickListener(onClick)
            }
        }
    )
}
