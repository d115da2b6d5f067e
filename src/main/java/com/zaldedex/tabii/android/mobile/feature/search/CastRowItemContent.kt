/*
 * Draws one cast card in a lazy row for the entry at a given index and opens that person's detail
 * screen when it is tapped. A Box stacks three layers in drawing order: the vertical image, a
 * gradient over the lower half, and the title at the bottom. The image's laid-out size is kept in
 * remembered state and passed back to the image view as its height, so the first frame and the
 * following ones differ.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileName

/**
 * Every castList[index] read assumes the index lies in 0 until castList.size; any other index
 * throws when the card composes or is tapped.
 */
internal class CastRowItemContent(private val navController: NavController, private val castList: List<Content>) {

    /**
     * The operator form on LazyItemScope lets a lazy list builder call this(index) for each item.
     * The body never uses the scope itself; align comes from the Box scope.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Modifiers apply from the outside in. Padding follows the fixed width and height, so it
        // shrinks the area that is clickable and clipped inside the card slot rather than
        // enlarging the slot.
        val modifier = Modifier
            .width(dimensionResource(id = R.dimen.search_screen_cast_card_item_width))
            .height(dimensionResource(id = R.dimen.search_screen_cast_card_item_height))
            .padding(
                end = dimensionResource(id = R.dimen.search_screen_cast_card_image_end_padding),
                bottom = dimensionResource(id = R.dimen.search_screen_cast_card_image_bottom_padding)
            )
            .clickable {
                // The route is the person detail route plus a slash and the item id. For example,
                // an id of 42 gives the route followed by /42. The id is looked up when the tap
                // happens.
                navController.navigate(Screen.PersonDetail.route + "/" + castList[index].id)
            }
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.search_screen_cast_card_image_radius)))

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The size starts at Size.Zero, so the first frame passes height 0 to the image. When
            // layout writes the real size, the state change recomposes this item with the measured
            // height. The remember call keeps the value across recompositions.
            val size = remember { mutableStateOf(Size.Zero) }
            // Reads the image of the vertical type. If there is none, the file name becomes an
            // empty string instead of null.
            val imageName: String =
                castList[index].getImage(ImageTypes.VERTICAL.imageType)?.name
                    .orEmpty()
            // The image fills the card. On each placement, onGloballyPositioned converts the
            // integer pixel size to a float Size and overwrites the state.
            TRTImageViewFromFileName(
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned { coord ->
                        size.value = coord.size.toSize()
                    }, fileName = imageName, contentScale = ContentScale.Fit, height = size.value.height.toInt()
            )

            // Performer gradient
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.search_screen_cast_card_item_height) * 0.5f)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                colorResource(
                                    id = R.color.gradient_end_color
                                ),
                                colorResource(
                                    id = R.color.gradient_start_color
                                )
                            )
                        )
                    )
                    .align(Alignment.BottomStart)
            )

            // Drawn after the gradient box, which is half the card height and runs from
            // gradient_end_color at the top to gradient_start_color at the bottom, so the title
            // sits over it. The title is capped at two lines with an ellipsis. The font size
            // reuses a dimension's number as sp, so a 14dp resource gives 14.sp.
            Text(
                text = castList[index].title.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.item_favorite_star_margin_horizontal),
                        vertical = dimensionResource(id = R.dimen.item_favorite_star_margin_vertical)
                    )
                    .align(Alignment.BottomStart),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.item_favorite_star_performer_fontSize).value.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.h1
            )
        }
    }
}
