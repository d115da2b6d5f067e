/*
 * Shows a full-height sheet layout that lists channels and lets the user close it or pick a
 * channel. The caller owns all state: it supplies the channel list, the current selection and the
 * sheet state, and it receives taps through the callback. The close icon hides the sheet by
 * launching the suspend call in the caller's scope. Picking a channel only forwards that channel
 * to the callback, so any closing or selection change on a pick is up to the caller.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.data.remote.response.tvguide.Channel
import com.zaldedex.tabii.uicomponent.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders a modal bottom sheet containing a list of TV channels.
 *
 * Layout structure:
 * - Transparent top spacer with the toolbar height
 * - Rounded sheet body with:
 *   - Header with a "TV Channels" title and a close button
 *   - Divider
 *   - Scrollable list of channel items
 *
 * Clicking the close icon animates the sheet closed.
 *
 * @param modifier Modifier for the root layout.
 * @param scope Coroutine scope used to launch the sheet-hide animation.
 * @param state Modal bottom sheet state used to hide the sheet programmatically.
 * @param channelItems List of channels to display.
 * @param channel Currently selected channel (if any).
 * @param channelItemOnClick Callback invoked when a channel item is tapped.
 */
@Composable
fun TRTChannelBottomSheet(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    channelItems: List<Channel>,
    channel: Channel?,
    channelItemOnClick: (Channel) -> Unit
) {
    // The root fills the space it is given, and its children stack top to bottom.
    Column(modifier = modifier.fillMaxSize()) {
        // This box has a fixed height and draws nothing, so the sheet body starts that far below
        // the top and the area above it stays see-through.
        Box(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.item_toolbar_layout_height))
                .fillMaxWidth()
        )
        // The body comes after the fixed-height spacer, so fillMaxSize here only gets the height
        // that is left. For example, a 700dp-tall root with a 56dp toolbar dimen leaves a 644dp
        // body.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = R.color.bg_secondary),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_layout_top_radius),
                        topEnd = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_layout_top_radius)
                    )
                )
        ) {
            // The vertical padding sits on the wrapper box, while the horizontal inset sits on the
            // inner row, so the header's spacing is split between the two.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_box_padding_top),
                        bottom = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_box_padding_bottom)
                    )
            ) {
                // SpaceBetween pushes the title to the start and the close icon to the end,
                // however long the title text is.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen.all_pages_padding)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The font size reads the dimen's numeric value and reuses it as sp. A 16dp
                    // dimen becomes 16sp, which then scales with the user's font-size setting.
                    Text(
                        text = stringResource(id = R.string.tv_channels),
                        fontSize = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_title_size).value.sp,
                        textAlign = TextAlign.Left,
                        style = MaterialTheme.typography.body1
                    )
                    // The icon has no selection logic of its own; its click handler is the only
                    // way this layout closes the sheet.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(id = R.string.close),
                        modifier = Modifier.clickable {
                            // hide() suspends while the sheet animates closed, so it cannot run
                            // directly in the click lambda and is launched in the caller's scope
                            // instead.
                            scope.launch { state.hide() }
                        }
                    )
                }
            }
            // The modifier height sets how thick the line is, and the horizontal padding keeps it
            // in line with the header's inset.
            Divider(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.trt_genre_info_bottom_sheet_spacer))
                    .padding(horizontal = dimensionResource(id = R.dimen.all_pages_padding)),
                color = colorResource(id = R.color.genre_divider)
            )
            // The list takes the rest of the body's height and only composes the rows that are
            // visible. spacedBy adds the gap between rows only, not before the first row or after
            // the last.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_lazycolumn_top_padding),
                        bottom = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_text_vertical_padding)
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(id = R.dimen.trt_genre_bottom_sheet_item_space)
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Rows are keyed by their position. Each row gets the same selected channel to
                // compare against and the same callback. An empty list still shows the header and
                // the divider.
                items(channelItems) { item ->
                    TRTChannelItem(
                        channel = item,
                        selectedChannel = channel,
                        onClick = channelItemOnClick
                    )
                }
            }
        }
    }
}
