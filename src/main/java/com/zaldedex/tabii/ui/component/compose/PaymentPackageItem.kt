/*
 * Draws a selectable subscription package card for a payment list, plus a helper that draws one
 * attribute line after a dot icon. PaymentPackageItems takes a ProductData and its list position.
 * A tap on the card reports the index through onSelected and the product through setProduct. The
 * caller then passes back which card is selected through the selected flag. Expansion of the
 * attribute list is held in state remembered per item: the see-details row marks a manual toggle,
 * and while no manual toggle is marked an unselected card is forced closed on every recomposition.
 * Layout, border, colours and font weights all switch on selected.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.ui.utils.enums.PackageTypes
import com.zaldedex.tabii.ui.utils.extension.getCurrency
import com.zaldedex.tabii.uicomponent.R

/**
 * Draws one attribute string as a row: a dot icon tinted with the primary colour, then the text
 * filling the rest of the width in white. PaymentPackageItems calls it once per attribute while a
 * card is expanded.
 */
@Composable
fun PackageDetailItem(detailItemText: String) {
    Row(
        Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
            // The row aligns children to Top, so this vertical padding is what moves the dot down
            // from the top edge of a text that may wrap over several lines.
            Icon(
                painterResource(id = R.drawable.ic_dot), contentDescription = "",
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .padding(vertical = dimensionResource(id = R.dimen.verify_password_button_radius)),
                tint = colorResource(id = R.color.primary_color)
            )

            // The font size reuses the numeric value of a dimension resource as sp, so a resource
            // of 14dp yields 14sp; this pattern repeats for every text size in the document.
            Text(
                text = detailItemText, modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimensionResource(id = R.dimen.toast_card_corner_radius)),
                style = MaterialTheme.typography.h2.copy(
                    color = Color.White,
                    fontSize = (dimensionResource(id = R.dimen.payment_tab_text).value).sp
                )
            )
    }
}

/**
 * Reports index unchanged to onSelected, so a caller that leaves the default gets -1 back on tap.
 * Any packageType other than Monthly is labelled as annual further down.
 */
@Composable
fun PaymentPackageItems(
    index: Int = -1,
    selected: Boolean = false,
    packageType: PackageTypes,
    onSelected: ((Int) -> Unit),
    setProduct: (ProductData) -> Unit,
    detailItem: ProductData
) {
    // Keyed on detailItem, so a different detailItem shown at this position recomputes the
    // flag; the other remembered values below are keyed the same way.
    val isPackagePopular = remember(detailItem) {
        // The badge depends only on sku matching one of two fixed values; a null sku matches
        // neither, so no badge is shown.
        mutableStateOf(detailItem.sku == "tabii0001" || detailItem.sku == "tabii0003")
    }

    // This is a snapshot, refreshed only when a detailItem not equal to the previous one arrives,
    // since remember compares its keys with equals.
    val isCurrentPlan = remember(detailItem) { mutableStateOf(detailItem.isCurrentPlan) }

    // The attributes may be null; the expanded list turns null into an empty list, so nothing is
    // drawn in that case.
    val detailItemList = remember(detailItem) {
        mutableStateOf(
            detailItem.attributes
        )
    }


    // Becomes true once the user toggles through the see-details row, and goes back to false when
    // the card body itself is tapped.
    val isExpandedClicked = remember(detailItem) { mutableStateOf(false) }

    // A card starts expanded exactly when detailItem.isSelected is true.
    val isExpanded =
        remember(detailItem) { mutableStateOf(detailItem.isSelected) }

    // Runs on every composition. Example: card A is selected and open, and A's manual flag was
    // cleared when A was tapped; once B is tapped, A recomposes with selected false and is closed
    // here. Had the user opened A through its details row, the flag would be true and A would stay
    // open.
    if (!selected && !isExpandedClicked.value) {
        isExpanded.value = false
    }

    // The selected card drops its horizontal padding, so it draws wider than its neighbours. On
    // tap, the callbacks run first, in order. The manual flag is then cleared and expansion is
    // reset from detailItem.isSelected as read at tap time.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                horizontal = if (selected) 0.dp
                else dimensionResource(id = R.dimen.payment_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.verify_password_button_radius)
            )
            .selectable(
                selected = selected,
                onClick = {
                    onSelected(index)
                    setProduct(detailItem)
                    isExpandedClicked.value = false
                    isExpanded.value = detailItem.isSelected
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The gradient exists only for the selected card. matchParentSize sizes it to the Box
        // after the Card is measured, so it never changes the Box's own size. Infinite offsets
        // stand for the edges of the drawn area, which runs the gradient from bottom-left to
        // top-right.
        if (selected) {
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                colorResource(id = R.color.menu_gradient_14),
                                colorResource(id = R.color.package_bg_gradient)
                            ),
                            start = Offset(0f, Float.POSITIVE_INFINITY),
                            end = Offset(Float.POSITIVE_INFINITY, 0f)
                        ),
                        shape = RoundedCornerShape(
                            CornerSize(
                                dimensionResource(id = R.dimen.toast_card_corner_radius)
                            )
                        )
                    )
                    .matchParentSize()
            )
        }

        // A transparent background and zero elevation let the gradient behind the Card show
        // through. Only the border colour marks selection on the Card itself.
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(
                CornerSize(
                    dimensionResource(id = R.dimen.toast_card_corner_radius)
                )
            ),
            backgroundColor = Color.Transparent,
            border = BorderStroke(
                1.dp,
                color = if (selected) Color.White else colorResource(id = R.color.package_border_white)
            ),
            elevation = 0.dp
        ) {
            // Content from top to bottom: optional badge, title row, price row, description,
            // attribute list, spacer, and toggle row.
            Column(
                modifier = Modifier
                    .wrapContentHeight(Alignment.Top)
                    .padding(
                        start = dimensionResource(id = R.dimen.error_icon_width_height),
                        top = dimensionResource(id = R.dimen.item_info_icon_margin_start),
                        end = dimensionResource(id = R.dimen.error_icon_width_height),
                        bottom = dimensionResource(id = R.dimen.item_info_icon_height),
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                if (isPackagePopular.value) {
                    Text(
                        text = stringResource(id = R.string.most_popular),
                        style = TextStyle(
                            color = colorResource(id = R.color.warn_package),
                            fontSize = (dimensionResource(id = R.dimen.item_text_view_text_size).value).sp,
                            fontFamily = FontFamily(Font(R.font.poppins_bold, FontWeight.W800, FontStyle.Normal)),
                        )
                    )
                }

                // The title is the only weighted child, so it takes whatever width the tick and
                // current-plan label leave. maxLines 1 keeps long titles to a single line.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = detailItem.title.orEmpty(),
                        modifier = Modifier.weight(2.5f),
                        maxLines = 1,
                        style = MaterialTheme.typography.h1.copy(
                            color = if (selected) colorResource(id = R.color.primary_color)
                            else Color.White,
                            fontSize = if (selected) (dimensionResource(id = R.dimen.payment_package_selection_type).value).sp
                            else (dimensionResource(
                                id = R.dimen.payment_package_selection_type_small
                            ).value).sp
                        )
                    )
                    // The tick and current-plan label appear only when the shown item's
                    // isCurrentPlan is true.
                    if (isCurrentPlan.value) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_package_tick), contentDescription = "",
                            modifier = Modifier.wrapContentSize(),
                            tint = colorResource(id = R.color.primary_color)
                        )
                        Text (text = stringResource(id = R.string.current_plan), modifier = Modifier
                            .wrapContentSize(),
                            style = MaterialTheme.typography.h2.copy(
                                color = colorResource(id = R.color.primary_color),
                                fontSize = (dimensionResource(id = R.dimen.item_text_view_text_size).value).sp
                            )
                        )
                    }
                }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The price text is built only when both currency and price are non-null, by
                    // passing the currency to getCurrency on the price. In every other case the
                    // text is empty.
                    val currency = detailItem.currency?.let {
                        detailItem.price?.getCurrency(
                            it
                        )
                    } ?: ""
                    Text(
                        text = currency,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = (dimensionResource(id = R.dimen.payment_price_text).value).sp,
                            fontFamily = FontFamily(
                                Font(
                                    if (selected) R.font.poppins_bold else R.font.poppins_semibold,
                                    if (selected) FontWeight.W800 else FontWeight.W600,
                                    FontStyle.Normal
                                )
                            )
                        )
                    )
                    if (packageType == PackageTypes.Annually) {
                        Text(
                            text = "",
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(
                                    start = dimensionResource(id = R.dimen.profile_item_border_width),
                                    bottom = dimensionResource(id = R.dimen.padding_manage_profile_text)
                                ),
                            style = TextStyle(
                                color = colorResource(id = R.color.neutral_70),
                                fontSize = (dimensionResource(id = R.dimen.payment_package_selection_type_small).value).sp,
                                fontFamily = FontFamily(Font(R.font.poppins_medium, FontWeight.W600, FontStyle.Normal)),
                            ),
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                    // Only Monthly selects the month string; Annually and any other package type
                    // fall through to the annual string.
                    Text(
                        text = stringResource(
                            id = if (packageType ==
                                PackageTypes.Monthly
                            ) R.string.package_month else R.string.package_annual
                        ),
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(
                                start = dimensionResource(id = R.dimen.profile_item_border_width),
                                bottom = dimensionResource(id = R.dimen.padding_manage_profile_text)
                            ),
                        style = MaterialTheme.typography.h3.copy(
                            color = Color.White,
                            fontSize = (dimensionResource(id = R.dimen.payment_annual_month).value).sp

                        ),
                    )
                }
                // A null description is shown as empty text rather than hiding the Text.
                Text(
                    text = detailItem.description.orEmpty(),
                    style = MaterialTheme.typography.body1.copy(
                        color = Color.White,
                        fontSize = (dimensionResource(id = R.dimen.payment_tab_text).value).sp
                    )
                )

                // animateContentSize animates this Surface's height when the attribute column
                // below appears or disappears. The transparent colour keeps the card's background
                // visible.
                Surface (modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                    color = Color.Transparent
                ) {
                    // Package attributes are listed only while the item is expanded
                    if (isExpanded.value) {
                        Column {
                            detailItemList.value.orEmpty().forEach {
                                PackageDetailItem(it)
                            }
                        }
                    }
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = dimensionResource(id = R.dimen.error_row_padding_top))
                )

                // The state holders are stable for a given detailItem, so the lambda is rebuilt
                // mostly when selected changes. It reads isExpanded.value when invoked, so every
                // tap flips the current value. Setting the manual flag first stops the rule above
                // from closing an unselected card the user chose to open.
                val onExpandClick: () -> Unit = remember(isExpanded, selected, isExpandedClicked) {
                    {
                        isExpandedClicked.value = true
                        isExpanded.value = !isExpanded.value
                    }
                }

                // This clickable sits inside the card's selectable, and the inner handler takes
                // the tap. Toggling details here does not select the card or call setProduct.
                Row(
                    modifier = Modifier.clickable (
                        onClick = onExpandClick
                    ), verticalAlignment = Alignment.CenterVertically) {
                    // Both the arrow and the label below read the same isExpanded value, so they
                    // always switch together with the attribute list.
                    Icon(
                        painterResource(id = if (!isExpanded.value) R.drawable.ic_down_arrow else R.drawable.ic_arrow_up),
                        null,
                        modifier = Modifier.wrapContentSize(),
                        tint = if (selected) colorResource(id = R.color.primary_color) else Color.White
                    )
                    // The label reads see details while closed and see less while open, tinted
                    // with the primary colour only on the selected card.
                    Text(
                            text = stringResource(id = if (!isExpanded.value) R.string.package_see_details else R.string.package_see_less),
                            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.secret_password_padding)),
                            style = MaterialTheme.typography.h1.copy(
                                color = if (selected) colorResource(id = R.color.primary_color)
                                else Color.White,
                                fontSize = (dimensionResource(id = R.dimen.item_text_view_text_size).value).sp
                            )
                    )
                }
            }
        }
    }
}
