/*
 * Draws the content of a modal bottom sheet that lists genres. The caller owns the sheet state and
 * the coroutine scope. The close icon hides the sheet by launching the suspend call in that scope.
 * Tapping a genre only hands its Children to genreItemOnClick, and this code does not hide the
 * sheet then. Any dismissal after a pick is up to the callback.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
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
import com.zaldedex.tabii.data.remote.response.genrepage.Children
import com.zaldedex.tabii.uicomponent.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Genre bottom sheet: a title bar with a close icon, a divider and the list of genres.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTGenreBottomSheet(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    genreItems: List<Children>,
    genreItemOnClick: (Children) -> Unit
) {
    // The caller's modifier comes first and fillMaxSize is added after it. The column stacks a
    // blank strip above the rounded panel.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This empty Box has no background, so whatever is behind the sheet shows through it. Its
        // only job is to push the panel down by one toolbar height.
        Box(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.item_toolbar_layout_height))
                .fillMaxWidth()
        )
        // Takes all the height left below the strip. Only the two top corners are rounded, and
        // both use the same radius resource, so the panel reads as a card rising from the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = R.color.bg_secondary),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_layout_top_radius),
                        topEnd = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_layout_top_radius)
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The top and bottom padding here set the vertical space around the title row, apart
            // from the horizontal page padding on the row inside.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_box_padding_top),
                        bottom = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_box_padding_bottom)
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // SpaceBetween puts the title at the start edge and the close icon at the end
                // edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen.all_pages_padding)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The size comes from a dimension resource read as dp, and its number is
                    // reused as sp. For example, 18dp becomes 18.sp, so it follows the user's font
                    // scale. This explicit size overrides the size in the body1 style.
                    Text(
                        text = stringResource(id = R.string.genres),
                        fontSize = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_title_size).value.sp,
                        textAlign = TextAlign.Left,
                        style = MaterialTheme.typography.body1
                    )
                    // The clickable area is only the icon's own bounds, with no extra padding
                    // added around it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(id = R.string.close),
                        modifier = Modifier.clickable(
                            enabled = true,
                            onClick = {
                                // Closes the sheet
                                scope.launch {
                                    // hide() is a suspend function that animates the sheet down,
                                    // so it must run in a coroutine. If the given scope is
                                    // cancelled, the hide stops with it.
                                    state.hide()
                                }
                            }
                        )
                    )
                }
            }
            // The height from the resource limits the divider's thickness, and the horizontal
            // padding keeps the line in from the panel edges.
            Divider(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.trt_genre_info_bottom_sheet_spacer))
                    .padding(horizontal = dimensionResource(id = R.dimen.all_pages_padding)),
                color = colorResource(id = R.color.genre_divider)
            )
            // Fills the rest of the panel. Items run top to bottom, are centred across the width
            // and are separated by a fixed gap from a resource.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_lazycolumn_top_padding),
                        bottom = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_text_vertical_padding)
                    ),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.trt_genre_bottom_sheet_item_space)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // LazyColumn keys must be unique, so any two genres need ids whose hash codes
                // differ. A null title is shown as empty text. The click area covers only each
                // Text's bounds, not the full row width.
                items(
                    count = genreItems.size,
                    key = { index ->
                        genreItems[index].id.hashCode()
                    },
                    itemContent = { index ->
                        Text(
                            text = genreItems[index].title ?: "",
                            modifier = Modifier.clickable { genreItemOnClick(genreItems[index]) },
                            fontSize = dimensionResource(id = R.dimen.trt_genre_bottom_sheet_text_size).value.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2
                        )
                    }
                )
            }
        }

    }
}
