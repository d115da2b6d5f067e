/*
 * Renders a gender picker: a bordered box shows the current GenderType title with a down arrow,
 * and tapping it opens a Material dropdown listing the given items. Picking an item writes it into
 * the caller-owned selectedGender state and closes the menu, so the caller reads the choice from
 * that state. The box's measured width is kept in local state and applied to the menu so the two
 * line up. When isEmptyNow is set and the selection is still GenderType.GENDER, the border turns
 * red and errorMessage appears below the box.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaldedex.tabii.ui.data.GenderType
import com.zaldedex.tabii.uicomponent.R

/**
 * selectedGender is both read for display and written by item clicks, so the caller must hold it
 * across recompositions; GenderType.GENDER is treated as the unselected placeholder throughout.
 */
@Composable
fun TRTDropDownMenu(
    items: List<GenderType>,
    modifier: Modifier,
    selectedGender: MutableState<GenderType>,
    isEmptyNow: Boolean = false,
    errorMessage: String = "",
) {
    // Open/closed state lives only inside this composable; the caller cannot open or close the
    // menu, and it resets to closed on dismiss or item click.
    var expanded by remember { mutableStateOf(false) }
    // Starts at 0.dp, so until the first layout pass reports a size the menu width is zero.
    var componentWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Column(modifier = modifier) {
        // Kotlin's infix and evaluates both sides but gives the same result as &&; e.g. isEmptyNow
        // true with a real gender chosen still yields the gray border.
        val borderColor = if (isEmptyNow and (selectedGender.value == GenderType.GENDER)) Color.Red
        else colorResource(id = R.color.granite_gray)
        Box(
            modifier = Modifier
                .border(
                    BorderStroke(1.dp, borderColor),
                    RoundedCornerShape(dimensionResource(id = R.dimen.drop_down_menu_border_radius))
                )
                .background(
                    color = colorResource(id = R.color.bg_textfield),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.drop_down_menu_border_radius))
                )
                .clickable {
                    // The click only opens the menu; closing goes through onDismissRequest or an
                    // item click.
                    expanded = true
                },
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.choose_selection_height))
                    .onGloballyPositioned {
                        // Converts measured pixels to dp with the current density, e.g. 1080 px at
                        // density 3.0 gives 360.dp; placed before padding, so the width includes
                        // the padding, and writing the state recomposes the menu with the new
                        // width.
                        componentWidth = with(density) { it.size.width.toDp() }
                    }
                    .padding(dimensionResource(id = R.dimen.drop_down_padding)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take the leftover width so the arrow stays at the end,
                // and long titles are cut to one ellipsized line; the placeholder is drawn gray.
                Text(
                    text = stringResource(id = selectedGender.value.titleId),
                    modifier = Modifier
                        .weight(1f),
                    color = if (selectedGender.value != GenderType.GENDER) colorResource(id = R.color.neutral_99) else Color.Gray,

                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1,
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_down_arrow),
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.drop_down_icon_size)),
                    contentDescription = ""
                )
            }

        }
        // Only the medium shape is replaced, which Material's DropdownMenu uses for its popup
        // surface, so this rounds the menu corners.
        val shapes = MaterialTheme.shapes.copy(
            medium = RoundedCornerShape(dimensionResource(id = R.dimen.drop_down_menu_radius))
        )
        // The theme override is scoped to the menu alone, leaving the box above unaffected.
        MaterialTheme(shapes = shapes) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.drop_down_padding_top))
                    .width(componentWidth)
                    .wrapContentHeight()
                    .background(colorResource(id = R.color.bg_textfield))
                   ,
            ) {
                // Items appear in list order; an empty list opens an empty menu, and duplicates
                // are shown twice.
                items.forEach { gender ->
                    DropdownMenuItem(
                        onClick = {
                            expanded = false
                            selectedGender.value = gender
                        }
                    ) {
                        Text(
                            text = stringResource(id = gender.titleId),
                            fontSize = dimensionResource(id = R.dimen.drop_down_list_item_text_size).value.sp,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                }
            }
        }
        // Same condition as the border color, so the red border and the message always appear and
        // disappear together.
        if (isEmptyNow and (selectedGender.value == GenderType.GENDER)) {
            Row(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.textField_error_message_padding)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Rendered in the error color below the box, with its size taken from a dimension
                // resource converted to sp.
                Text(
                    text = errorMessage,
                    color = colorResource(id = R.color.error_50),
                    fontSize = dimensionResource(id = R.dimen.error_message_text_size).value.sp,
                    style = MaterialTheme.typography.body1,
                )
            }
        }

    }
}
