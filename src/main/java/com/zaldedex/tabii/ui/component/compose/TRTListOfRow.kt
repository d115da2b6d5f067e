/*
 * Renders one page row as a titled header stacked over an optional background image, with a
 * horizontally scrolling TRTLazyRow of the row's contents beneath. Each of the three variants
 * draws nothing when the row has no contents. Each background image sits first inside a Box, so
 * the Column holding the header and the lazy row is drawn on top of it. Each background image
 * keeps its measured size in remembered state, and that size is fed back into the image call on
 * the next composition. Header clicks go through ClickHelper.clickOnce into an action object that
 * is built and invoked on each tap, while item callbacks are passed unchanged to TRTLazyRow.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import com.zaldedex.tabii.core.utils.ClickHelper
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.ui.utils.extension.isTablet
import com.zaldedex.tabii.uicomponent.R

// Başlıklı satırlar
@Composable
fun TRTListOfRow(
    rowItem: PageRowItem,
    rowLimit: Int,
    tvGuideClick: () -> Unit = {},
    seeAllClick: (PageRowItem) -> Unit = {},
    personDetailClick: (String) -> Unit = {},
    genreDetailClick: (String) -> Unit = {},
    showDetailClick: (String) -> Unit = {},
    removeFromWatchingListClick: (String) -> Unit = {},
    liveChannelClick: (Content) -> Unit = {},
    watchNowClicked: (String, String) -> Unit = {pId, src -> },
    selectContentEvent: (PageRowItem, Int) -> Unit = { rItem, index -> }
) {
    // Computed once from rowLimit, this flag decides three things below: whether the title row is
    // clickable, whether the arrow icon is drawn, and the rowLimitExceed value handed to
    // TRTLazyRow.
    val hasMobileSeeAllRow = rowItem.hasMobileSeeAllRow(rowLimit)
    // A row whose contents are null or empty renders nothing at all, not even its title or
    // background.
    if (rowItem.contents.isNullOrEmpty().not()) {
        // Children of a Box are drawn in order, so the background image goes first and the Column
        // with the title and items is layered over it, both centred.
        Box(contentAlignment = Alignment.Center) {
            // The call is `.let`, not `?.let`, so the block runs even when no MOBILE_BACKGROUND
            // image exists; imageUrl is then null and the check inside skips the image.
            rowItem.getImage(ImageTypes.MOBILE_BACKGROUND.imageType)?.name.let { imageUrl ->
                if (imageUrl.isNullOrEmpty().not()) {
                    // The size starts as Size.Zero, so the first composition passes width 0 and
                    // height 0. After layout, onGloballyPositioned writes the measured pixel size,
                    // which changes the state and recomposes. For example, a 1080 by 320 px slot
                    // then passes width 1080 and height 320. The toInt calls drop any fraction.
                    val imageSize = remember { mutableStateOf(Size.Zero) }
                    // The `?: ""` only satisfies the nullable type, because the surrounding check
                    // has already ruled out null and empty names.
                    TRTImageViewFromFileName(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.row_special_image_height))
                            .onGloballyPositioned { coordinates ->
                                imageSize.value = coordinates.size.toSize()
                            },
                        width = imageSize.value.width.toInt(),
                        height = imageSize.value.height.toInt(),
                        fileName = imageUrl ?: ""
                    )
                }
            }

            // This Column holds the header and the item row and carries the vertical row padding,
            // drawn over the background image.
            Column(
                modifier = Modifier.padding(
                    vertical = dimensionResource(R.dimen.row_vertical_padding)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header is shown only for a non-empty title, and the `!!` on the Text below
                // relies on this check.
                if (rowItem.title.isNullOrEmpty().not()) {
                    // Only null is tested, so an empty but non-null description still selects the
                    // row_special_title_padding_bottom inset; this composable never draws the
                    // description itself.
                    val titlePaddingModifier = if (rowItem.description != null) {
                        Modifier.padding(
                            start = dimensionResource(R.dimen.row_special_title_padding),
                            bottom = dimensionResource(R.dimen.row_special_title_padding_bottom)
                        )
                    } else {
                        Modifier.padding(
                            start = dimensionResource(R.dimen.row_special_title_padding),
                            bottom = dimensionResource(R.dimen.row_special_title_padding)
                        )
                    }
                    // The header is clickable only when the see-all flag is set; otherwise a bare
                    // Modifier leaves it inert with no click handling.
                    Row(
                        modifier = if (hasMobileSeeAllRow) {
                            Modifier.clickable {
                                // The action is constructed inside the click lambda, so a fresh
                                // TRTListOfRowSeeAllAction holding the current rowItem and both
                                // callbacks is invoked on every tap that clickOnce lets through.
                                ClickHelper.clickOnce {
                                     // This action is the only place tvGuideClick and seeAllClick
                                     // are used; TRTLazyRow does not receive them.
                                     TRTListOfRowSeeAllAction(
                                         rowItem = rowItem,
                                         tvGuideClick = tvGuideClick,
                                         seeAllClick = seeAllClick
                                     ).invoke()
                                }
                            }
                        } else {
                            Modifier
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Because dimensionResource yields Dp, `.value.sp` reuses the number as
                        // sp, so an 18dp dimen becomes 18.sp. An explicit fontSize takes
                        // precedence over the size in the h2 style.
                        Text(
                            text = rowItem.title!!,
                            modifier = titlePaddingModifier,
                            fontSize = dimensionResource(R.dimen.row_special_title_size).value.sp,
                            style = MaterialTheme.typography.h2,
                        )
                        // The arrow uses the same flag as the click handler, so an arrow never
                        // appears on a header that cannot be tapped.
                        if (hasMobileSeeAllRow) {
                            // The bottom inset mirrors the title's choice on the same description
                            // null test, so text and arrow share one bottom inset and stay aligned
                            // under CenterVertically.
                            val seeAllModifier = if (rowItem.description != null) {
                                Modifier.padding(
                                    bottom = dimensionResource(R.dimen.row_special_title_padding_bottom)
                                )
                            } else {
                                Modifier.padding(
                                    bottom = dimensionResource(R.dimen.row_special_title_padding)
                                )
                            }
                            TRTImageViewFromResource(
                                modifier = seeAllModifier,
                                image = R.drawable.ic_arrow_right
                            )
                        }
                    }
                }

                // Only this variant passes rowLimit and rowLimitExceed; the item callbacks are
                // forwarded unchanged to the lazy row.
                TRTLazyRow(
                    rowItem = rowItem,
                    rowLimit = rowLimit,
                    rowLimitExceed = hasMobileSeeAllRow,
                    personDetailClick = personDetailClick,
                    genreDetailClick = genreDetailClick,
                    showDetailClick = showDetailClick,
                    removeFromWatchingListClick = removeFromWatchingListClick,
                    liveChannelClick = liveChannelClick,
                    watchNowClicked = watchNowClicked,
                    selectContentEvent = selectContentEvent
                )
            }
        }
    }
}

// Arka plandan kırpılan satırlar
@Composable
fun TRTListOfRowWithBackground(
    rowItem: PageRowItem,
    liveDiscoverAllClick: () -> Unit = {},
    personDetailClick: (String) -> Unit = {},
    genreDetailClick: (String) -> Unit = {},
    showDetailClick: (String) -> Unit = {},
    removeFromWatchingListClick: (String) -> Unit = {},
    liveChannelClick: (Content) -> Unit = {},
    watchNowClicked: (String, String) -> Unit = {pId, src -> },
    discoverAllClick: (String) -> Unit = {},
    selectContentEvent: (PageRowItem, Int) -> Unit = { rItem, index -> }
) {
    // Comparing rowType with the LIVE type selects the taller live image height and is passed to
    // the header action so it can tell live rows apart.
    val isLive = rowItem.rowType == PageRowItemTypes.LIVE.rowType
    if (rowItem.contents.isNullOrEmpty().not()) {
        // The outer Box carries vertical padding, and the Column inside adds the same padding
        // again, so the items sit further in than the background image.
        Box(
            modifier = Modifier.padding(
                vertical = dimensionResource(R.dimen.row_vertical_padding)
            ),
            contentAlignment = Alignment.Center
        ) {
            // As in TRTListOfRow, the plain `.let` runs with a null name when no MOBILE_BACKGROUND
            // image exists, and the emptiness check skips drawing.
            rowItem.getImage(ImageTypes.MOBILE_BACKGROUND.imageType)?.name.let { imageUrl ->
                if (imageUrl.isNullOrEmpty().not()) {
                    // The remembered size starts at zero and is updated after layout. Only the
                    // width is passed on, because the height is fixed by the dimen chosen below.
                    val imageSize = remember { mutableStateOf(Size.Zero) }
                    // The full-width wrapper pins the image to the top-start corner of the Box
                    // instead of letting the outer Center alignment place it.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Crop fills the slot and trims the overflow, and TopEnd alignment keeps
                        // the image's top-right part visible when it is wider or taller than the
                        // slot.
                        TRTImageViewFromFileName(
                            modifier = Modifier
                                .height(
                                    if (isLive) {
                                        // Live rows use row_live_image_height; every other row
                                        // type falls back to row_special_image_height.
                                        dimensionResource(R.dimen.row_live_image_height)
                                    } else {
                                        dimensionResource(R.dimen.row_special_image_height)
                                    }
                                )
                                .fillMaxWidth()
                                .onGloballyPositioned { coordinates ->
                                    imageSize.value = coordinates.size.toSize()
                                },
                            width = imageSize.value.width.toInt(),
                            fileName = imageUrl ?: "",
                            alignment = Alignment.TopEnd,
                            contentScale = ContentScale.Crop,
                            placeholder = painterResource(R.drawable.placeholder_card_two_three)
                        )
                    }

                }
            }

            // This Column is layered over the background and stacks the header, the optional
            // description and the items from the top.
            Column(
                modifier = Modifier.padding(
                    vertical = dimensionResource(R.dimen.row_vertical_padding)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Unlike TRTListOfRow, any non-empty title here is always clickable and always
                // shows the arrow, with no row-limit condition.
                if (rowItem.title.isNullOrEmpty().not()) {
                    Row(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.row_special_title_padding),
                                bottom = dimensionResource(R.dimen.row_special_title_padding_bottom)
                            )
                            .clickable {
                                // Every tap builds a new TRTListOfRowWithBackgroundAction from
                                // isLive, both discover callbacks and the row. Which callback runs
                                // is decided inside that action.
                                ClickHelper.clickOnce {
                                    TRTListOfRowWithBackgroundAction(
                                        isLiveRow = isLive,
                                        liveDiscoverAllClick = liveDiscoverAllClick,
                                        rowItem = rowItem,
                                        discoverAllClick = discoverAllClick
                                    ).invoke()
                                }
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The `!!` is covered by the title check above. The font size is converted
                        // from the dimen the same way as in TRTListOfRow.
                        Text(
                            text = rowItem.title!!,
                            fontSize = dimensionResource(R.dimen.row_special_title_size).value.sp,
                            style = MaterialTheme.typography.h2,
                        )
                        TRTImageViewFromResource(
                            modifier = Modifier,
                            image = R.drawable.ic_arrow_right
                        )
                    }
                }
                // A null or empty description draws nothing. Otherwise it is capped at two lines
                // and ends with an ellipsis.
                if (rowItem.description.isNullOrEmpty().not()) {
                    Text(
                        text = rowItem.description!!,
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.row_special_title_padding),
                                bottom = dimensionResource(R.dimen.row_special_title_padding)
                            ),
                        fontSize = dimensionResource(R.dimen.row_special_text_size).value.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.body1,
                    )
                }
                // No rowLimit or rowLimitExceed is passed here, so TRTLazyRow uses its own
                // defaults for them.
                TRTLazyRow(
                    rowItem = rowItem,
                    personDetailClick = personDetailClick,
                    genreDetailClick = genreDetailClick,
                    showDetailClick = showDetailClick,
                    removeFromWatchingListClick = removeFromWatchingListClick,
                    liveChannelClick = liveChannelClick,
                    watchNowClicked = watchNowClicked,
                    selectContentEvent = selectContentEvent
                )
            }
        }
    }

}

/**
 * Sponsored variant of the background row. It picks the background image by device class and falls
 * back to a gradient image, and draws the title in a fixed Poppins style instead of the theme's
 * h2. It adds a metadata line with an optional logo under the header. Any header tap goes to
 * sponsoredRowClick.
 */
@Composable
fun TRTListOfRowSponsoredWithBackground(
    rowItem: PageRowItem,
    personDetailClick: (String) -> Unit = {},
    genreDetailClick: (String) -> Unit = {},
    showDetailClick: (String) -> Unit = {},
    removeFromWatchingListClick: (String) -> Unit = {},
    liveChannelClick: (Content) -> Unit = {},
    watchNowClicked: (String, String) -> Unit = {pId, src -> },
    sponsoredRowClick: () -> Unit = {},
    selectContentEvent: (PageRowItem, Int) -> Unit = { rItem, index -> }
) {
    // The two flags choose the image height below. Live is tested first, so a row matching LIVE
    // gets the live height whatever isSponsored is.
    val isLive = rowItem.rowType == PageRowItemTypes.LIVE.rowType
    val isSponsored = rowItem.rowType == PageRowItemTypes.SPONSOR.rowType
    if (rowItem.contents.isNullOrEmpty().not()) {
        Box(
            modifier = Modifier.padding(
                vertical = dimensionResource(R.dimen.row_vertical_padding)
            ),
            contentAlignment = Alignment.Center
        ) {
            // LocalContext is read here because isTablet is an extension on the Context.
            val context = LocalContext.current
            // Tablets ask for BACKGROUND and phones for MOBILE_BACKGROUND. When that image is
            // missing, the GRADIENT_COLOR_SVG image is used instead. The `?.let` skips the block
            // when both are missing, and an empty name is filtered inside.
            val imageType = if(context.isTablet()) ImageTypes.BACKGROUND else ImageTypes.MOBILE_BACKGROUND
            (rowItem.getImage(imageType.imageType) ?: rowItem.getImage(ImageTypes.GRADIENT_COLOR_SVG.imageType))?.let { imageUrl ->
                if (imageUrl.name.isNullOrEmpty().not()) {
                    // Only the measured width is passed on; it starts at 0 and is corrected after
                    // the first layout, as in the other variants.
                    val imageSize = remember { mutableStateOf(Size.Zero) }
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The height follows a three-way choice with live first, then sponsored,
                        // then the special height; Crop with TopEnd then trims the image to that
                        // slot.
                        TRTImageViewFromFileName(
                            modifier = Modifier
                                .height(
                                    if (isLive) {
                                        dimensionResource(R.dimen.row_live_image_height)
                                    } else {
                                        if (isSponsored) {
                                            dimensionResource(R.dimen.row_sponsor_image_height)
                                        } else {
                                            dimensionResource(R.dimen.row_special_image_height)
                                        }
                                    }
                                )
                                .fillMaxWidth()
                                .onGloballyPositioned { coordinates ->
                                    imageSize.value = coordinates.size.toSize()
                                },
                            width = imageSize.value.width.toInt(),
                            fileName = imageUrl.name ?: "",
                            alignment = Alignment.TopEnd,
                            contentScale = ContentScale.Crop,
                            placeholder = painterResource(R.drawable.placeholder_card_two_three)
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.padding(
                    vertical = dimensionResource(R.dimen.row_vertical_padding)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (rowItem.title.isNullOrEmpty().not()) {
                    // This style fixes the colour to neutral_99 and the Poppins semibold W600
                    // face. It is rebuilt on each composition of this branch, because it is not
                    // remembered.
                    val titleStyle = TextStyle(
                        color = colorResource(R.color.neutral_99),
                        fontFamily = FontFamily(
                            Font(R.font.poppins_semibold, weight = FontWeight.W600, style = FontStyle.Normal)
                        )
                    )
                    // The header spans the full width and is always clickable. The title is
                    // clipped to one line with an ellipsis so the arrow stays on the same row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(R.dimen.row_special_title_padding),
                                bottom = dimensionResource(R.dimen.row_special_title_padding_bottom)
                            )
                            .clickable {
                                ClickHelper.clickOnce {
                                    // The action wraps sponsoredRowClick alone; no row data is
                                    // passed, so the callback receives no arguments.
                                    TRTListOfRowSponsoredRowClickAction(sponsoredRowClick).invoke()
                                }
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = rowItem.title!!,
                            fontSize = dimensionResource(R.dimen.row_special_title_size).value.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = titleStyle
                        )
                        TRTImageViewFromResource(
                            modifier = Modifier,
                            image = R.drawable.ic_arrow_right
                        )
                    }
                }

                // This row is always composed, even when it ends up empty. It puts the metadata
                // text and the logo side by side, aligned on their bottom edges, with only a start
                // inset.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = dimensionResource(R.dimen.row_special_title_padding),
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The text is drawn only when metaData and its text are present and non-empty;
                    // the `!!` below depends on this check.
                    if (rowItem.metaData?.text.isNullOrEmpty().not()) {
                        val textStyle = TextStyle(
                            color = colorResource(R.color.neutral_90),
                            fontFamily = FontFamily(
                                Font(R.font.poppins_medium, weight = FontWeight.W500, style = FontStyle.Normal)
                            )
                        )
                        Text(
                            text = rowItem.metaData?.text!!,
                            modifier = Modifier
                                .padding(end = dimensionResource(R.dimen.padding_12dp)),
                            fontSize = dimensionResource(R.dimen.row_special_text_size).value.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }
                    // The logo is drawn after the text, and fillMaxWidth lets it take only the
                    // width the text leaves in the Row. ContentScale.Inside scales it down to fit
                    // but never enlarges it, and CenterStart places it next to the text.
                    rowItem.getImage(ImageTypes.LOGO_SVG.imageType)?.let { imageUrl ->
                        if (imageUrl.name.isNullOrEmpty().not()) {
                            // This state is separate from the background's imageSize, because each
                            // remember call in a different branch holds its own slot.
                            val imageSize = remember { mutableStateOf(Size.Zero) }
                            TRTImageViewFromFileName(
                                modifier = Modifier
                                    .height(dimensionResource(R.dimen.sponsor_logo_size))
                                    .fillMaxWidth()
                                    .onGloballyPositioned { coordinates ->
                                        imageSize.value = coordinates.size.toSize()
                                    },
                                contentScale = ContentScale.Inside,
                                fileName = imageUrl.name ?: "",
                                width = imageSize.value.width.toInt(),
                                alignment = Alignment.CenterStart
                            )
                        }
                    }
                }
                // The description gets a top inset equal to the header's bottom padding and
                // horizontal insets on both sides, and is capped at two lines.
                if (rowItem.description.isNullOrEmpty().not()) {
                    val textStyle = TextStyle(
                        color = colorResource(R.color.neutral_99),
                        fontFamily = FontFamily(
                            Font(R.font.poppins_regular, weight = FontWeight.W400, style = FontStyle.Normal)
                        )
                    )
                    Text(
                        text = rowItem.description!!,
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(R.dimen.row_special_title_padding_bottom),
                                bottom = dimensionResource(R.dimen.row_special_title_padding)
                            )
                            .padding(horizontal = dimensionResource(R.dimen.row_special_title_padding)),
                        fontSize = dimensionResource(R.dimen.row_special_text_size).value.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = textStyle
                    )
                }
                // The items are composed last, below the header, metadata and description. As in
                // the background variant, no row limit is passed, so TRTLazyRow's defaults apply.
                TRTLazyRow(
                    rowItem = rowItem,
                    personDetailClick = personDetailClick,
                    genreDetailClick = genreDetailClick,
                    showDetailClick = showDetailClick,
                    removeFromWatchingListClick = removeFromWatchingListClick,
                    liveChannelClick = liveChannelClick,
                    watchNowClicked = watchNowClicked,
                    selectContentEvent = selectContentEvent
                )
            }
        }
    }

}
