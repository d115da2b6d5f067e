/*
 * Builds the index-based row content for a lazy list of genre children, reading each row from
 * items by its position. Each row is a bordered, clickable box that reports its item to
 * genreItemOnClick and shows the item's title when there is one. The item whose current flag is
 * true is marked by a gray border and heading typography.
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

import com.zaldedex.tabii.data.remote.response.genrepage.Children
import com.zaldedex.tabii.uicomponent.R

/**
 * The index must fall within items; an index outside it throws IndexOutOfBoundsException.
 */
internal fun genreItemContent(
    items: List<Children>,
    genreItemOnClick: (item: Children?) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    items[index].let {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .border(
                    width = dimensionResource(R.dimen.trt_genre_top_bar_border_width),
                    color = if (it.current == true) {
                        Color.Gray
                    } else {
                        Color.Transparent
                    },
                    shape = RoundedCornerShape(dimensionResource(R.dimen.trt_genre_top_bar_border_corner_radius))
                )
                .clickable {
                    genreItemOnClick(it)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // A null title leaves the box empty but still bordered and clickable. The explicit
            // fontSize overrides the size from either typography style, so h1 and body1 differ
            // only in their other text attributes.
            it.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.trt_genre_bottom_sheet_item_text_horizontal_padding),
                            vertical = dimensionResource(R.dimen.trt_genre_bottom_sheet_item_text_vertical_padding)
                        ),
                    color = colorResource(R.color.neutral_99),
                    fontSize = dimensionResource(R.dimen.trt_genre_bottom_sheet_text_size).value.sp,
                    textAlign = TextAlign.Center,
                    style = if (it.current == true) MaterialTheme.typography.h1 else MaterialTheme.typography.body1
                )
            }
        }
    }
}
