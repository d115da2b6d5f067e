/*
 * Defines stateless Compose top bars that draw a back icon through TRTImageViewFromResource and
 * pass taps on to callback lambdas supplied by the caller. Parameters alone decide what is drawn,
 * and every size, color and string comes from the uicomponent resources. The two back-navigation
 * bars use ConstraintLayout refs to place the back icon, the title and the action area inside one
 * row. The detail bar and the genre bar use plain Row and Box layouts instead. None of these
 * composables keep state or require calls in any order.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zaldedex.tabii.uicomponent.R

/**
 * Fixed-height bar with a back icon, an optional title and a text action. The whole
 * ConstraintLayout is clickable with navigationIconClick, so a tap on the icon, the title or empty
 * space goes back. The action Box has its own nested clickable, which takes taps inside its
 * bounds, so those go to actionClick instead.
 */
@Composable
fun TRTBackNavigationBar(
    topBarTitle: String = "",
    navigationIconClick: () -> Unit,
    actionButtonText: String? = null,
    actionClick: () -> Unit = {},
    isTitleCenter: Boolean = false
) {
    // Height comes from item_toolbar_layout_height and the background is transparent, so the
    // screen content behind the bar shows through.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.item_toolbar_layout_height))
            .background(Color.Transparent)
    ) {
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .clickable { navigationIconClick() }
        ) {
            // Destructuring createRefs gives three distinct refs, one for each child below; each
            // ref must be used in exactly one constrainAs.
            val (backRef, titleRef, actionRef) = createRefs()
            TRTImageViewFromResource(
                image = R.drawable.ic_back,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.all_pages_padding))
                    .size(dimensionResource(id = R.dimen.ic_back_size))
                    .constrainAs(backRef) {
                        // Linking both top and bottom to the parent centers the icon vertically
                        // within the bar height.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentDescription = stringResource(id = R.string.back)
            )

            // When centered, the title links start and end to the parent, so it centers across the
            // full bar width; the start padding still applies, which shifts it slightly right.
            // Otherwise it starts right after the back icon's end.
            val titleModifier = if (isTitleCenter) {
                Modifier
                    .padding(start = dimensionResource(id = R.dimen.topBar_action_button_padding_horizontal))
                    .constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            } else {
                Modifier
                    .padding(start = dimensionResource(id = R.dimen.topBar_action_button_padding_horizontal))
                    .constrainAs(titleRef) {
                        start.linkTo(backRef.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            }

            // The explicit fontSize overrides the size from the h3 style. The dimen's raw value
            // becomes sp, so a dimen of 18dp gives 18.sp.
            Text(
                modifier = titleModifier,
                text = topBarTitle,
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.topBar_title_text_size).value.sp,
                style = MaterialTheme.typography.h3,
            )

            // The action area is always composed, even when actionButtonText is null. In that case
            // the text is empty and the area shrinks to its end padding, but that strip still
            // calls actionClick when tapped.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable { actionClick() }
                    .constrainAs(actionRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                // The text is centered vertically in the full-height box, and the end padding
                // keeps it off the right edge.
                Text(
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.all_pages_padding))
                        .align(Alignment.Center),
                    text = actionButtonText ?: "",
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen.topBar_title_text_size).value.sp,
                    style = MaterialTheme.typography.h1
                )
            }
        }
    }
}

/**
 * Same layout as TRTBackNavigationBar, with three differences: the caller's modifier sizes the
 * outer Box, and the action area can show a tinted icon before its text.
 */
@Composable
fun TRTBackNavigationBarWithDrawable(
    modifier: Modifier,
    topBarTitle: String = "",
    navigationIconClick: () -> Unit,
    actionButtonText: String? = null,
    actionClick: () -> Unit = {},
    isTitleCenter: Boolean = false,
    @DrawableRes textDrawable: Int,
    @ColorRes textAndDrawableColor: Int,
    isTextAndDrawableColored: Boolean,
    drawableSize: Dp,
    @DimenRes textStartPadding: Int
) {
    // There is no built-in height or background here, so the caller's modifier must supply them.
    Box(
        modifier = modifier
    ) {
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .clickable { navigationIconClick() }
        ) {
            val (backRef, titleRef, actionRef) = createRefs()
            TRTImageViewFromResource(
                image = R.drawable.ic_back,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.all_pages_padding))
                    .size(dimensionResource(id = R.dimen.ic_back_size))
                    .constrainAs(backRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentDescription = stringResource(id = R.string.back)
            )

            val titleModifier = if (isTitleCenter) {
                Modifier
                    .padding(start = dimensionResource(id = R.dimen.topBar_action_button_padding_horizontal))
                    .constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            } else {
                Modifier
                    .padding(start = dimensionResource(id = R.dimen.topBar_action_button_padding_horizontal))
                    .constrainAs(titleRef) {
                        start.linkTo(backRef.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            }

            Text(
                modifier = titleModifier,
                text = topBarTitle,
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.topBar_title_text_size).value.sp,
                style = MaterialTheme.typography.h3
            )

            // The Row places the optional icon and then the text, both centered vertically.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable {
                        actionClick()
                    }
                    .constrainAs(actionRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One flag controls both whether the icon appears and whether the text gets the
                // tint color. When the flag is false, textDrawable is never read and the text
                // falls back to white.
                if (isTextAndDrawableColored) {
                    // The action text is reused as the icon's content description, and an empty
                    // string is used when that text is null.
                    Icon(
                        painter = painterResource(textDrawable),
                        contentDescription = actionButtonText ?: "",
                        modifier = Modifier.size(drawableSize),
                        tint = colorResource(textAndDrawableColor)
                    )
                }
                // The start padding from textStartPadding applies even when no icon is drawn, so
                // the text keeps the same offset from the area's start.
                Text(
                    modifier = Modifier.padding(
                        start = dimensionResource(textStartPadding),
                        end = dimensionResource(R.dimen.all_pages_padding)
                    ),
                    text = actionButtonText ?: "",
                    color = if (isTextAndDrawableColored) colorResource(textAndDrawableColor) else Color.White,
                    fontSize = dimensionResource(id = R.dimen.topBar_title_text_size).value.sp,
                    style = MaterialTheme.typography.h1
                )
            }
        }
    }
}







/**
 * Black, fixed-height bar holding only a back icon. When isEnabled is false, the bar keeps its
 * height and color but draws nothing inside it.
 */
@Composable
fun TRTIconBackNavigationBar(isEnabled : Boolean = true, navigationIconClick: () -> Unit) {
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.item_toolbar_layout_height))
            .background(Color.Black)
    ) {
        if (isEnabled){
        val (backRef) = createRefs()
        // Only the icon is clickable here, not the whole bar. clickable comes after padding and
        // size in the chain, so the tap area is the icon's size box and excludes the start
        // padding.
        TRTImageViewFromResource(
            image = R.drawable.ic_back,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.all_pages_padding))
                .size(dimensionResource(id = R.dimen.ic_back_size))
                .constrainAs(backRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickable { navigationIconClick() },
            contentDescription = stringResource(id = R.string.back)
        )
        }
    }
}

/**
 * The preview names only the first argument and passes the rest by position. The two lambdas map
 * to navigationIconClick and actionClick, and "Save" maps to actionButtonText.
 */
@Preview
@Composable
fun TestTRTBackNavigationBar() {
    TRTBackNavigationBar(
        topBarTitle = "Edit Profile",
        {},
        "Save",
        {}
    )
}

/**
 * Fixed-height bar split into two equal halves: the back icon sits at the left edge and an
 * optional share icon at the right edge.
 */
@Composable
fun TRTDetailTopBar(
    navigationBackIconClick: () -> Unit,
    setChromeCastIconVisibility: Boolean,
    setShareIconVisibility: Boolean,
    chromeCastIconClicked: () -> Unit,
    shareIconClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.item_toolbar_layout_height))
            .padding(horizontal = dimensionResource(id = R.dimen.trt_detail_top_bar_horizontal_padding)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both halves use weight(1f), so each takes exactly half of the width left after the
        // horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // align(CenterVertically) on the icon overrides the Row's Top alignment, so the icon
            // sits in the middle of the bar height.
            TRTImageViewFromResource(
                image = R.drawable.ic_back,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.ic_back_size))
                    .align(Alignment.CenterVertically)
                    .clickable {
                        navigationBackIconClick()
                    },
                contentDescription = stringResource(id = R.string.back)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // When the flag is false, the right half stays empty but still takes its half of the
            // width, so the back icon does not move.
            if (setShareIconVisibility) {
                // The Row is arranged to the End, so this spacer sits just left of the share icon
                // and sets the gap before it.
                Spacer(
                    modifier = Modifier.width(
                        dimensionResource(id = R.dimen.trt_detail_top_bar_spacer_size)
                    )
                )
                TRTImageViewFromResource(
                    image = R.drawable.ic_icons_share,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.trt_detail_top_bar_share_icon_size))
                        .align(Alignment.CenterVertically)
                        .clickable {
                            shareIconClicked()
                        }
                )
            }
        }
    }
}

/**
 * Black, fixed-height bar. A back button sits at the start and an optional genre label with a down
 * arrow is centered; both live in one Box, so they overlap rather than share a row.
 */
@Composable
fun TRTGenreTopBar(
    topBarGenreText: String?,
    navigationIconClick: () -> Unit,
    topBarGenreTextClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.item_toolbar_layout_height))
            .background(Color.Black)
    ) {
        // Padding comes before clickable, so the start padding strip is not tappable.
        // fillMaxHeight makes the tap target span the full bar height.
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.all_pages_padding))
                .clickable { navigationIconClick() }
                .fillMaxHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            TRTImageViewFromResource(
                image = R.drawable.ic_back,
                modifier = Modifier.size(dimensionResource(id = R.dimen.ic_back_size)),
                contentDescription = stringResource(id = R.string.back)
            )
        }
        // A null genre text removes both the label and its click target. An empty string still
        // composes the Row and the arrow.
        if (topBarGenreText != null) {
            // This full-width Box has no click handler of its own, so taps outside the centered
            // Row reach the back button beneath it.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The Row is centered across the full bar width, not after the back icon, and its
                // clickable covers both the text and the arrow.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.trt_genre_top_bar_genre_card_horizontal_padding)
                        )
                        .align(Alignment.Center)
                        .clickable { topBarGenreTextClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A single line with an ellipsis keeps a long genre name from wrapping past
                    // the bar height.
                    Text(
                        modifier = Modifier.padding(
                            end = dimensionResource(id = R.dimen.trt_genre_top_bar_genre_card_text_end_padding)
                        ),
                        text = topBarGenreText,
                        color = colorResource(id = R.color.neutral_99),
                        fontSize = dimensionResource(id = R.dimen.trt_genre_top_bar_text_size).value.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h1
                    )

                    // The arrow follows the text, and the text's end padding sets the gap between
                    // them.
                    TRTImageViewFromResource(
                        image = R.drawable.ic_down_arrow,
                        modifier = Modifier.size(
                            dimensionResource(id = R.dimen.trt_genre_top_bar_genre_card_down_arrow_size)
                        )
                    )
                }
            }
        }
    }

}
