/*
 * Puts a channel or genre picker sheet inside a Material modal bottom sheet, drawn over whatever
 * screen content the caller passes in. The caller's ModalBottomSheetState is given both to the
 * layout and to the inner sheet, so opening and closing both go through that one state object. The
 * scope is passed on unchanged to the inner sheet. Both layouts use zero elevation, a transparent
 * sheet background and white content colour, so any visible sheet surface has to come from the
 * inner sheet itself.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zaldedex.tabii.data.remote.response.genrepage.Children
import com.zaldedex.tabii.data.remote.response.tvguide.Channel
import kotlinx.coroutines.CoroutineScope

// Wraps the channel and genre bottom sheets in a modal bottom sheet layout.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTChannelBottomSheetLayout(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    channelItems: List<Channel>,
    channel: Channel?,
    channelItemOnClick: (Channel) -> Unit,
    layoutContent: @Composable () -> Unit,
) = ModalBottomSheetLayout(
    sheetContent = {
        TRTChannelBottomSheet(
            modifier = modifier,
            scope = scope,
            state = state,
            channelItems = channelItems,
            channel = channel,
            channelItemOnClick = channelItemOnClick
        )
    },
    sheetState = state,
    sheetElevation = 0.dp,
    sheetBackgroundColor = Color.Transparent,
    sheetContentColor = Color.White,
    content = {
        layoutContent.invoke()
    }
)

/**
 * Uses the same styling as the channel layout, but no selected item is passed down. The caller's
 * items become genreItems, and the modifier goes to the inner sheet, not to the layout.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTGenreBottomSheetLayout(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    items: List<Children>,
    genreItemOnClick: (Children) -> Unit,
    layoutContent: @Composable () -> Unit,
) = ModalBottomSheetLayout(
    sheetContent = {
        TRTGenreBottomSheet(
            modifier = modifier,
            scope = scope,
            state = state,
            genreItems = items,
            genreItemOnClick = genreItemOnClick
        )
    },
    sheetState = state,
    sheetElevation = 0.dp,
    sheetBackgroundColor = Color.Transparent,
    sheetContentColor = Color.White,
    content = {
        layoutContent.invoke()
    }
)
