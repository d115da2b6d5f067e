/*
 * Draws one selectable channel chip. ChannelItemContent looks up a channel by index, marks it
 * selected when its id equals the selected channel's id, and forwards taps to the click callback.
 * TRTChannelItem wraps a single channel in a one-element list and renders index 0.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.data.remote.response.tvguide.Channel
import com.zaldedex.tabii.uicomponent.R

/**
 * Holds the channel list, the current selection and the tap callback; they are fixed at
 * construction and shared by every invoke call.
 */
internal class ChannelItemContent(
    private val items: List<Channel>,
    private val selectedChannel: Channel?,
    private val channelItemOnClick: (Channel) -> Unit
) {
    /**
     * Only index picks the channel; lazyItemScope is not read, and an index outside items makes
     * the list lookup throw.
     */
    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val channel = items[index]
        // Matching is by id rather than object identity, so a separate Channel instance with the
        // same id still counts as selected.
        val selected = channel.id == selectedChannel?.id
        // Selection shows only as a gray rather than transparent rounded border plus h1 instead of
        // body1 typography.
        Box(
            modifier = Modifier.wrapContentSize()
                .border(
                    width = dimensionResource(R.dimen.trt_genre_top_bar_border_width),
                    color = if (selected) Color.Gray else Color.Transparent,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.trt_genre_top_bar_border_corner_radius))
                )
                .clickable
                {
                    // Passes the channel captured for this index to the caller's callback.
                    channelItemOnClick.invoke(channel)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // A null title renders as empty text, so the chip keeps only its padding.
            Text(
                text = channel.title ?: "",
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.trt_genre_bottom_sheet_item_text_horizontal_padding),
                    vertical = dimensionResource(R.dimen.trt_genre_bottom_sheet_item_text_vertical_padding),
                ),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(R.dimen.trt_genre_bottom_sheet_text_size).value.sp,
                textAlign = TextAlign.Center,
                style = if (selected) MaterialTheme.typography.h1 else MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * One chip of the channel list in a lazy list item.
 */
@Composable
internal fun LazyItemScope.TRTChannelItem(
    channel: Channel,
    selectedChannel: Channel?,
    onClick: (Channel) -> Unit
) {
    // Builds a new one-element wrapper on every call, so index 0 always refers to the given
    // channel.
    ChannelItemContent(listOf(channel), selectedChannel, onClick).invoke(this, 0)
}
