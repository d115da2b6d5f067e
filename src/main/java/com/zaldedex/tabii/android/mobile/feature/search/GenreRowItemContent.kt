/*
 * Draws one genre card for a lazy row: a fixed-size, rounded, clickable box that shows the genre's
 * background image cropped to fill it, with the title centred on top. The genre is looked up by
 * index in genreList, and a tap hands that same list and index to GenreRowOnClick. After layout,
 * the image view writes its size into remembered state, and that width is passed back to the image
 * loader. So the first pass asks for width 0, and the next recomposition asks for the measured
 * width.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.navigation.NavController

import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileName

/**
 * Holds the navigator and list so the row can call one instance for every index; both are fixed at
 * construction.
 */
internal class GenreRowItemContent (
    private val navController: NavController,
    private val genreList: List<Content>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Modifier order matters here. Padding comes before clickable, so the end padding lies
        // outside the tap area, and the rounded clip applies to the padded card's content.
        Box(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.search_screen_genre_card_width))
                .height(dimensionResource(id = R.dimen.search_screen_genre_card_height))
                .padding(
                    end = dimensionResource(id = R.dimen.search_screen_genre_card_item_end_padding)
                )
                .clickable(
                    onClick = {
                        navigateToGenre(index)
                    }
                )
                .clip(shape = RoundedCornerShape(dimensionResource(id = R.dimen.search_screen_genre_card_radius))),
            contentAlignment = Alignment.Center
        ) {
            // Measured card size; its width is handed to the image loader.
            var cardSize = remember {
                // The size starts at zero until the first layout, so the width below is 0 on the
                // first composition. Reading the value during composition makes each new
                // measurement recompose the card.
                mutableStateOf(Size.Zero)
            }
            // When the item has no background image, the file name falls back to an empty string.
            TRTImageViewFromFileName(
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned { coordinates ->
                        cardSize.value = coordinates.size.toSize()
                    },
                fileName = genreList[index].getImage(ImageTypes.BACKGROUND.imageType)?.name ?: "",
                contentScale = ContentScale.Crop,
                width = cardSize.value.width.toInt(),
            )
            // The text is declared after the image, so the Box draws it on top. The dimension
            // resource's raw value is reused as an sp font size.
            Text(
                text = genreList[index].title ?: "",
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.search_screen_genre_card_title_text_size).value.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }
    }

    private fun navigateToGenre(index: Int) {
        GenreRowOnClick(navController, genreList, index).invoke()
    }
}
