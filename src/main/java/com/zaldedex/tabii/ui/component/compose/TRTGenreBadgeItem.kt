package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaldedex.tabii.ui.utils.enums.ComponentGravity
import com.zaldedex.tabii.uicomponent.R

/**
 * Draws one genre label, a dot icon followed by white text, in a fixed-height row whose outer
 * padding depends on gravity. The default is CENTER, and a null gravity falls to the else branch,
 * which pads the same way.
 */
@Composable
fun TRTGenreBadgeItem(itemText: String, gravity: ComponentGravity? = ComponentGravity.CENTER) {
    // The width follows the content while the height comes from a fixed resource, so a long genre
    // name widens the badge but never makes it taller.
    var genreModifier = Modifier
        .wrapContentWidth()
        .height(dimensionResource(id = R.dimen.trt_genre_height))
    // Padding is chained after height, so the vertical padding is taken from inside the fixed
    // height rather than added to it.
    genreModifier = when (gravity) {
        // START drops the leading padding so the badge sits flush with the start edge, and only
        // the trailing side keeps horizontal space.
        ComponentGravity.START -> genreModifier.padding(
            start = 0.dp,
            top = dimensionResource(id = R.dimen.trt_genre_vertical_padding),
            end = dimensionResource(id = R.dimen.trt_genre_horizontal_padding),
            bottom = dimensionResource(id = R.dimen.trt_genre_vertical_padding)
        )
        // END mirrors START, with no trailing padding and horizontal space only on the leading
        // side.
        ComponentGravity.END -> genreModifier.padding(
            start = dimensionResource(id = R.dimen.trt_genre_horizontal_padding),
            top = dimensionResource(id = R.dimen.trt_genre_vertical_padding),
            end = 0.dp,
            bottom = dimensionResource(id = R.dimen.trt_genre_vertical_padding)
        )
        ComponentGravity.CENTER -> genreModifier.padding(
            horizontal = dimensionResource(id = R.dimen.trt_genre_horizontal_padding),
            vertical = dimensionResource(id = R.dimen.trt_genre_vertical_padding)
        )
        else -> genreModifier.padding(
            horizontal = dimensionResource(id = R.dimen.trt_genre_horizontal_padding),
            vertical = dimensionResource(id = R.dimen.trt_genre_vertical_padding)
        )
    }
    // The children are packed from the start and centred vertically, so the dot lines up with the
    // middle of the text.
    Row(modifier = genreModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // One padding resource is applied to all four sides of the dot, which also sets the gap
        // between the dot and the text.
        Image(
            painter = painterResource(R.drawable.ic_dot),
            contentDescription = "",
            modifier = Modifier.padding(dimensionResource(id = R.dimen.show_detail_badge_padding))
        )
        // The size resource's dp value is reused as sp, so a 12dp resource gives 12sp text. The
        // explicit colour and size override those that come from body1.
        Text(
            text = itemText,
            color = Color.White,
            fontSize = dimensionResource(id = R.dimen.trt_genre_text_size).value.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }

}
