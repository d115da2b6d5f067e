/*
 * Draws the app's top bars in Compose. One is a horizontally scrolling menu of MenuItem entries,
 * built from a text item and a logo item. The others are fixed bars showing the app logo with
 * either a row of labels or a search icon. The caller owns the menu selection: each entry compares
 * its targetId with the selectedItem string to choose its look and to ignore taps. onItemClicked
 * only reports a tap, so the caller must pass a new selectedItem for the underline or logo to
 * change.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.menu.MenuItem
import com.zaldedex.tabii.uicomponent.R

/**
 * Lays out every menu entry in one lazy row of fixed toolbar height, starting at the left edge. If
 * the list is wider than the screen, the row scrolls sideways.
 */
@Composable
fun TRTDynamicTopBar(
    itemList: List<MenuItem>,
    selectedItem: String,
    onItemClicked: (MenuItem) -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        LazyRow(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.item_toolbar_layout_height))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.Left,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each entry also receives the whole itemList, together with the selection and the
            // click callback.
            items(itemList) {
                TRTDynamicTopBarItem(itemList, it, selectedItem, onItemClicked)
            }
        }
    }
}

/**
 * Shows one menu entry as a centred title, underlined only while it is the selected entry.
 */
@Composable
fun TRTDynamicBarMenuTextItem(item: MenuItem, selectedItem: String, onItemClicked: (MenuItem) -> Unit) {
    // The ripple is unbounded, so it can spread past the item's bounds. A tap on the entry that is
    // already selected is dropped, so the callback only fires when the selection would change.
    ConstraintLayout(modifier = Modifier.clickable(
        onClick = {
            if (item.targetId != selectedItem) {
                onItemClicked(item)
            }
        },
        indication = ripple(bounded = false, color = Color.DarkGray),
        interactionSource = remember { MutableInteractionSource() }
    )) {
        // The divider reference is created on every pass, but it is only placed when this entry is
        // selected.
        val (menuName, menuDivider) = createRefs()
        // A null title shows as empty text, which keeps the item's padding and height. The font
        // size takes the dimension's numeric value as sp, so a 16dp resource gives 16.sp.
        Text(
            text = item.title ?: "",
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.trt_top_bar_item_horizontal_padding))
                .height(dimensionResource(id = R.dimen.toolbar_item_height))
                .wrapContentHeight()
                .constrainAs(menuName) {
                    // The title is pinned to all four sides of the layout, which centres it within
                    // the clickable area.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
            fontSize = dimensionResource(id = R.dimen.trt_top_bar_text_size).value.sp
        )

        // The underline matches the title's width and sits just below its bottom edge. Horizontal
        // padding is added after the width is set, so the visible line is inset from both ends.
        if (item.targetId == selectedItem) {
            Divider(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.trt_top_bar_divider_height))
                    .constrainAs(menuDivider) {
                        start.linkTo(menuName.start)
                        end.linkTo(menuName.end)
                        top.linkTo(menuName.bottom)
                    }
                    .padding(horizontal = dimensionResource(id = R.dimen.trt_top_bar_item_horizontal_padding)),
                color = colorResource(id = R.color.neutral_99)
            )
        }

    }
}

/**
 * Shows one menu entry as a logo image. It picks a selected or unselected logo file and draws the
 * same underline as the text entry when selected.
 */
@Composable
fun TRTDynamicBarMenuLogoItem(
    item: MenuItem,
    selectedItem: String,
    onItemClicked: (MenuItem) -> Unit
) {
    // Like the text entry, taps on the selected entry are ignored. The image below has its own
    // clickable with the same check, so taps on the image itself go through that handler.
    ConstraintLayout(modifier = Modifier.clickable(
        onClick = {
            if (item.targetId != selectedItem) {
                onItemClicked(item)
            }
        },
        indication = ripple(bounded = false, color = Color.DarkGray),
        interactionSource = remember { MutableInteractionSource() }
    )) {
        // menuImage anchors both the logo and the underline that hangs from its bottom edge.
        val (menuImage, menuDivider) = createRefs()
        TRTImageViewFromFileName(
            modifier = Modifier
                .width(
                    dimensionResource(id = R.dimen.toolbar_logo_width)
                )
                .height(dimensionResource(id = R.dimen.toolbar_item_height))
                .padding(horizontal = dimensionResource(id = R.dimen.trt_top_bar_item_horizontal_padding))
                .constrainAs(menuImage) {
                    top.linkTo(parent.top)
                    // Together with the end link, this keeps a 10.dp margin on each side of the
                    // logo inside the layout.
                    start.linkTo(parent.start, 10.dp)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, 10.dp)
                }
                .clickable(
                    onClick = {
                        if (item.targetId != selectedItem) onItemClicked(item)
                    }),
            fileName =
            if (item.targetId == selectedItem) item.getImage(ImageTypes.SELECTED_LOGO.imageType)?.name
                ?: "" else item.getImage(ImageTypes.UNSELECTED_LOGO.imageType)?.name ?: "",
            contentDescription = item.title
        )

        // The underline follows the logo's width and is inset by the same horizontal padding as in
        // the text entry.
        if (item.targetId == selectedItem) {
            Divider(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.trt_top_bar_divider_height))
                    .constrainAs(menuDivider) {
                        start.linkTo(menuImage.start)
                        end.linkTo(menuImage.end)
                        top.linkTo(menuImage.bottom)
                    }
                    .padding(horizontal = dimensionResource(id = R.dimen.trt_top_bar_item_horizontal_padding)),
                color = colorResource(id = R.color.neutral_99)
            )
        }

    }
}

/**
 * Shows a fixed bar with a logo at the top left and a row of text labels at the right. A null or
 * empty list shows only the logo and the background.
 */
@Composable
fun TRTTopBar(
    list: List<TRTTopBarItem>? = null
) {
    // The vertical gradient runs from black at the top to transparent at the bottom. This darkens
    // the area behind the logo and labels.
    Box (
        modifier = Modifier
            .background(
                brush =
                Brush.verticalGradient(listOf(Color.Black, Color.Transparent))
            )
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.item_toolbar_layout_height)),
        contentAlignment = Alignment.TopStart
    ) {
        // The logo fills the toolbar logo height and keeps its aspect ratio. It is offset from the
        // top and start by the same margin value.
        Image(
            painter = painterResource(id = R.drawable.ic_daha_logo),
            contentDescription = stringResource(id = R.string.tabii),
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.toolbar_logo_size))
                .align(Alignment.TopStart)
                .padding(
                    top = dimensionResource(id = R.dimen.toolbar_item_top_margin),
                    start = dimensionResource(id = R.dimen.toolbar_item_top_margin)
                ),
            contentScale = ContentScale.FillHeight
        )

        // Labels are separated by a fixed gap and centred vertically at the end of the bar.
        Row (
            modifier = Modifier
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.topBar_item_padding)),
            verticalAlignment = Alignment.Top
        ) {
            // Only the label equal to the last element gets extra end padding, which keeps it off
            // the screen edge. The match uses equality, so an earlier label equal to the last one
            // gets that padding too. The last() call only runs inside forEach, so it never runs on
            // an empty list.
            list?.forEach {
                Text(
                    text = it.itemName,
                    modifier = if (list.last() == it) {
                        Modifier
                            .padding(
                                end =
                                    dimensionResource(
                                        id = R.dimen.toolbar_row_padding_end
                                    )
                            )
                    }else Modifier,
                    fontSize = dimensionResource(id = R.dimen.toolbar_row_text_size).value.sp,
                    style = MaterialTheme.typography.h1,
                )
            }
        }

    }
}

/**
 * Home version of the search bar: it shows the logo and a tappable search icon, with no gradient
 * background.
 */
@Composable
fun TRTSearchTopBarForHome(searchClick: () -> Unit) {
    // The bar has a clickable with no indication and an empty action. This takes taps anywhere on
    // the bar without feedback, so they are not handled by content drawn beneath it.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.item_toolbar_layout_height))
            .clickable(
                indication = null,
                interactionSource = MutableInteractionSource(),
                onClick = {})

        ,
        contentAlignment = Alignment.CenterStart
    ) {
        // The logo is centred vertically at the start, unlike TRTTopBar where it is pinned to the
        // top.
        Image(
            painter = painterResource(id = R.drawable.ic_daha_logo),
            contentDescription = stringResource(id = R.string.tabii),
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.toolbar_logo_size))
                .align(Alignment.CenterStart)
                .padding(
                    top = dimensionResource(id = R.dimen.toolbar_item_top_margin),
                    start = dimensionResource(id = R.dimen.toolbar_item_top_margin)
                ),
            contentScale = ContentScale.FillHeight
        )
        // clickable comes before padding and size in the modifier chain, so the tap target
        // includes the padded area around the icon, not just the icon. Taps there call
        // searchClick, while taps elsewhere on the bar are absorbed by the outer clickable.
        TRTImageViewFromResource(
            modifier = Modifier
                .clickable(
                    onClick = searchClick
                )
                .padding(
                    start = dimensionResource(id = R.dimen.toolbar_item_top_margin),
                    top = dimensionResource(id = R.dimen.toolbar_item_top_margin),
                    end = dimensionResource(id = R.dimen.toolbar_item_top_margin)
                )
                .align(Alignment.CenterEnd)
                .size(dimensionResource(id = R.dimen.toolbar_logo_size)),
            image = R.drawable.icons_search)
    }
}

/**
 * Same layout as TRTSearchTopBarForHome but with the black-to-transparent gradient. It has no
 * click handling: neither the bar nor the search icon reacts to taps.
 */
@Composable
fun TRTSearchTopBar() {
    Box (
        modifier = Modifier
            .background(
                brush =
                Brush.verticalGradient(listOf(Color.Black, Color.Transparent))
            )
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.item_toolbar_layout_height)),
        contentAlignment = Alignment.CenterStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_daha_logo),
            contentDescription = stringResource(id = R.string.tabii),
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.toolbar_logo_size))
                .align(Alignment.CenterStart)
                .padding(
                    top = dimensionResource(id = R.dimen.toolbar_item_top_margin),
                    start = dimensionResource(id = R.dimen.toolbar_item_top_margin)
                ),
            contentScale = ContentScale.FillHeight
        )
        // The icon has the same padding and size as on the home bar, so the two bars line up when
        // swapped.
        TRTImageViewFromResource(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.toolbar_item_top_margin),
                    top = dimensionResource(id = R.dimen.toolbar_item_top_margin),
                    end = dimensionResource(id = R.dimen.toolbar_item_top_margin)
                )
                .align(Alignment.CenterEnd)
                .size(dimensionResource(id = R.dimen.toolbar_logo_size)),
            image = R.drawable.icons_search)
    }
}
