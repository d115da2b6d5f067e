/*
 * Renders a person's discography as a fixed-column grid of classic Android card views hosted in
 * Compose. PersonDetailDiscography measures its padded column, keeps that size in state and
 * derives one card width from it, the grid cell count and the card margin. It passes the size and
 * width to every DiscographyCard. Each card reuses one ShowVerticalView, fills it once the
 * measured width is nonzero, and reports its item's id on click.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.tabs.pages.discography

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
import com.zaldedex.tabii.data.remote.response.person.Discography
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.ui.component.ShowVerticalView
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.dpToPx
import com.zaldedex.tabii.ui.utils.extension.getCardWidth

@Composable
fun DiscographyCard(
    cardsArea: Size,
    cardWidth: Float,
    discography: Discography,
    onClick: () -> Unit,
) {
    val currentContext = LocalContext.current

    // remember keeps a single view instance across recompositions, so the factory always hands
    // back the same view and only the update block refreshes its content.
    val cardView = remember { ShowVerticalView(currentContext, false) }

    AndroidView(
        factory = { cardView },
        modifier = Modifier
            .padding(
                bottom = dimensionResource(id = R.dimen.card_margin),
            ),
        update = { view ->
            // The card is only filled once the grid area has been measured
            if (cardsArea.width.toInt() != 0) {
                // If the item has no VERTICAL_WITH_LOGO image, the null name falls back to an
                // empty string instead of skipping the assignment.
                view.showWidthAndImg =
                    Pair(
                        cardWidth.toInt(),
                        discography.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name ?: ""
                    )
                // A null badges list leaves the view's current badges untouched rather than
                // clearing them.
                discography.badges?.let {
                    view.setBadges(it)
                }
                // The listener is set again on every update, so it always calls the onClick from
                // the latest composition.
                view.setOnClickListener {
                    onClick()
                }
            }
        }
    )
}

@Composable
fun PersonDetailDiscography(
    list: List<Discography>?,
    onClick: (String) -> Unit,
) {
    // A null list draws nothing at all, while an empty list still draws the padded column with an
    // empty grid.
    list?.let {
        val gridCellCount = integerResource(id = R.integer.person_page_detail_tab_discography_grid_cell_count)
        val currentContext = LocalContext.current
        // This starts as Size.Zero, so the first composition runs before any measurement.
        // onGloballyPositioned then writes the real size, which triggers a recomposition with a
        // usable card width. This is why DiscographyCard skips filling its view while the width is
        // zero.
        var cardsArea by remember { mutableStateOf(Size.Zero) }
        val padding = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.detail_pages_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.detail_pages_tab_contents_padding_vertical)
            )
            .onGloballyPositioned {
                // This modifier comes after padding, so the stored size is the content area inside
                // the horizontal and vertical padding, in pixels.
                cardsArea = it.size.toSize()
            }

        Column(
            modifier = padding,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This is recomputed on every recomposition from the current cardsArea, so it follows
            // size changes such as rotation.
            val cardWidth = cardsArea.getCardWidth(
                gridCellCount,
                currentContext.dpToPx(R.dimen.card_margin)
            )

            // heightIn caps the grid at one screen height, converting the screen's pixel height to
            // dp. Rows beyond that scroll inside the grid.
            LazyVerticalGrid(columns = GridCells.Fixed(gridCellCount),
                modifier = Modifier
                    .heightIn(
                        min = 0.dp,
                        max = Utils.pxToDp(DeviceUtils.getScreenHeight(currentContext)).dp
                    )
                    .padding(
                        vertical = dimensionResource(id = R.dimen.detail_pages_tab_contents_padding_vertical)
                    ),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(id = R.dimen.card_margin)
                )
            ) {
                items(it) { discography ->

                    DiscographyCard(
                        cardsArea = cardsArea,
                        cardWidth = cardWidth,
                        discography = discography
                    ) {
                        // Only the item's id goes upward, not the whole Discography object.
                        onClick(discography.id)
                    }

                }
            }
        }
    }
}
