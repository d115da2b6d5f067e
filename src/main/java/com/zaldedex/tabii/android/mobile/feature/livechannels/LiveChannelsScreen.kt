/*
 * Renders a grid of live channel cards from the view model's state, showing the app's loading
 * overlay while loading and drawing nothing when the list is null or empty. All cards share one
 * remembered size that each card updates after layout. That measured width becomes the width of
 * every image, and Utils.sixteenWidthNineHeightRatio derives its height. Tapping a card passes
 * that channel's id and content type, as strings, to liveChannelClicked.
 */
package com.zaldedex.tabii.android.mobile.feature.livechannels

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel.LiveChannelsViewModel
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileNameWithBadges
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.pxToDp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LiveChannelsScreen(
    onBackClicked: () -> Unit,
    liveChannelClicked: (id: String, type: String) -> Unit,
    model: LiveChannelsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The screen is built from whatever this value holds, and every recomposition repeats the
    // showLoading or hideLoading call below, so those calls run again each time, not only when
    // loading changes.
    val uiState = model.state.value
    if (uiState.isLoading) {
        context.showLoading()
    } else {
        context.hideLoading()
        // A null list, null contents or an empty contents list all fall through without drawing
        // anything, not even the Scaffold with its back bar.
        uiState.liveChannelsList?.contents?.let { contents ->
            if (contents.isNotEmpty()) {
                Scaffold(
                    topBar = {
                        TRTBackNavigationBar(
                            stringResource(R.string.live_channels),
                            { onBackClicked() }
                        )
                    },
                    backgroundColor = Color.Black
                ) {
                    // One size is shared by every card and starts at Size.Zero, so on the first
                    // pass each image gets zero width and height. The first layout callback writes
                    // a real size, which triggers another recomposition. In a fixed-column grid
                    // where every card fills its cell, the cards measure the same width, so
                    // whichever card writes last sets the value for all of them.
                    var size by remember { mutableStateOf(Size.Zero) }

                    LazyVerticalGrid(
                        columns = GridCells.Fixed(integerResource(R.integer.live_channels_cell_count)),
                        contentPadding = PaddingValues(
                            horizontal = dimensionResource(id = R.dimen.live_channels_horizontal),
                            vertical = dimensionResource(id = R.dimen.live_channels_vertical),
                        ),
                    ) {
                        // Items are addressed only by index with no key, so each card is tied to
                        // its position in contents, not to a channel identity.
                        items(contents.size) { index ->
                            val currentEpisode = contents[index]
                            // String templates turn a null id or contentType into the text "null"
                            // rather than failing.
                            Card(
                                onClick = {
                                    liveChannelClicked(
                                        "${currentEpisode.id}",
                                        "${currentEpisode.contentType}",
                                    )
                                },
                                modifier = Modifier
                                    .padding(dimensionResource(id = R.dimen.item_card_live_padding))
                                    .fillMaxWidth()
                                    .onGloballyPositioned {
                                        // The layout size is in pixels and includes the card
                                        // padding applied before this modifier. Writing it to
                                        // state causes the cards that read size to recompose.
                                        size = it.size.toSize()
                                    },
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_radius)),
                                elevation = dimensionResource(id = R.dimen.item_card_live_elevation),
                            ) {
                                // The pixel width is converted to dp with pxToDp. It drives the
                                // modifier size, and it is also passed as the width argument to
                                // the image component.
                                val width = context.pxToDp(size.width.toInt())
                                val height = Utils.sixteenWidthNineHeightRatio(width)
                                // When the content has no MAIN_WITH_LOGO image, an empty file name
                                // is passed along with the placeholder painter.
                                TRTImageViewFromFileNameWithBadges(
                                    modifier = Modifier
                                        .width(width.dp)
                                        .height(height.dp),
                                    width = width,
                                    fileName = currentEpisode.getImage(
                                        ImageTypes.MAIN_WITH_LOGO.imageType
                                    )?.name
                                        ?: "",
                                    placeholder = painterResource(R.drawable.placeholder_card_sixteen_nine),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
