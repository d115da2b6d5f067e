/*
 * Builds the tablet header for a show or movie detail page from a ShowPageData using Compose
 * ConstraintLayout. TabletDetailBanner draws the cover image, lays three stretched gradient and
 * shadow images over it, and puts BannerTabletContent in a box as tall as the cover. It then adds
 * the top bar, which is declared last. BannerTabletContent stacks its items from the bottom up:
 * the button row is pinned to the parent's bottom, and each item above links its bottom to the top
 * of the item below it. The click handlers are built from the coroutine scope, bottom-sheet state,
 * context, share URL and watch callback passed down from the outer banner.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.remote.response.content.ContentType
import com.zaldedex.tabii.data.remote.response.exclusivebadge.ExclusiveBadgeType
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.component.compose.TRTDetailTopBar
import com.zaldedex.tabii.ui.component.compose.TRTGenreBadgeItem
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileName
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromResource
import com.zaldedex.tabii.ui.component.compose.TRTOverflowText
import com.zaldedex.tabii.ui.component.compose.TRTParentalRatingItem
import com.zaldedex.tabii.ui.utils.enums.ComponentGravity
import com.zaldedex.tabii.ui.utils.extension.secondsToHoursMinutes
import kotlinx.coroutines.CoroutineScope

/**
 * Lays out the banner's text, badges and buttons in the space given by TabletDetailBanner. Every
 * item hangs off the button row, so the content grows upward from the bottom edge. A null
 * showPageDetail still composes the layout, but with no badges and empty texts.
 */
@Composable
fun BannerTabletContent(
    navController: NavController,
    showPageDetail: ShowPageData?,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    shareUrl: String?,
    addToWatchListState: Boolean,
    watchNowClicked: (id: String) -> Unit,
    language: String
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.item_banner_tablet_content_horizontal_padding),
            )
    ) {
        val (
            badge,
            cdnLogo,
            metadata,
            genres,
            description,
            announcement,
            buttons,
            addToWatchList,
        ) = createRefs()

        // These guidelines are fractions of the layout width measured from the start edge. On a
        // layout 1000dp wide, the description column starts at 600dp, the logo ends at 400dp and
        // the button row ends at 520dp.
        val half = createGuidelineFromStart(0.6f)
        val horizontalMiddle = createGuidelineFromStart(0.4f)
        val buttonVerticalGuideline = createGuidelineFromStart(0.52f)
        // The same dp value sets the logo's constraint height and is passed to the image view as
        // an Int. toInt() drops the fraction, so 48.5dp becomes 48.
        val cdnLogoHeight: Dp = dimensionResource(R.dimen.item_banner_tablet_logo_cdn_height)

        TRTImageViewFromFileName(
            modifier = Modifier.constrainAs(cdnLogo) {
                start.linkTo(parent.start)
                end.linkTo(horizontalMiddle)
                // The logo has no top link and sits just above the metadata row. Its vertical
                // position therefore depends on the height of everything stacked below it.
                bottom.linkTo(metadata.top)
                height = Dimension.value(cdnLogoHeight)
            },
            fileName = showPageDetail?.getImage(ImageTypes.SHOW_LOGO.imageType)?.name ?: "",
            alignment = Alignment.BottomStart,
            contentDescription = "",
            contentScale = ContentScale.Fit,
            height = cdnLogoHeight.value.toInt()
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.item_banner_badges_vertical_padding))
                .wrapContentHeight()
                .constrainAs(metadata) {
                    start.linkTo(parent.start)
                    bottom.linkTo(genres.top)
                }
        ) {
            // The content type picks the first badges. A movie shows its duration, converted from
            // seconds by secondsToHoursMinutes, and its year. A series shows its season count. Any
            // other type shows neither, but the parental and age items below still render. A match
            // against a type value also proves showPageDetail is non-null, which is why the lines
            // below use it without ?.
            if (showPageDetail?.contentType == ContentType.MOVIE.type) {
                showPageDetail.duration?.let {
                    TRTGenreBadgeItem(
                        itemText = LocalContext.current.secondsToHoursMinutes(it)
                    )
                }
                showPageDetail.madeYear?.let {
                    TRTGenreBadgeItem(itemText = "$it")
                }
            } else if (showPageDetail?.contentType == ContentType.SERIES.type) {
                // This counts the seasons list, so three seasons read as "3 " plus the season
                // label. An empty but non-null list still shows "0".
                showPageDetail.seasons?.size?.let {
                    TRTGenreBadgeItem(
                        itemText = "$it" + " " + stringResource(id = R.string.show_page_detail_tab_episodes_season_text)
                    )
                }
            }
            // Entries whose type is null are skipped. The age restriction is added after all
            // parental guidance items, with START gravity.
            showPageDetail?.parentalGuidance?.forEach {
                it.type?.let { parental ->
                    TRTParentalRatingItem(itemType = parental)
                }
            }
            showPageDetail?.ageRestriction?.let {
                TRTParentalRatingItem(it, gravity = ComponentGravity.START)
            }

        }

        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.item_banner_badges_vertical_padding))
                .constrainAs(genres) {
                    start.linkTo(parent.start)
                    bottom.linkTo(description.top)
                    // With no age restriction, the genre row is linked on both sides and
                    // ConstraintLayout centres it across the full width. When an age restriction
                    // exists, only the start link is set, so the row stays at the start edge.
                    if (showPageDetail?.ageRestriction == null) {
                        end.linkTo(parent.end)
                    }
                }
        ) {
            showPageDetail?.genres?.forEach {
                it.title?.let { title ->
                    TRTGenreBadgeItem(
                        itemText = title
                    )
                }
            }
        }

        // Tapping the description opens the modal bottom sheet through a handler built from the
        // scope and sheet state passed in.
        TRTOverflowText(
            modifier = Modifier
                .clickable(
                    onClick = ShowSheetClick(
                        scope = scope,
                        state = state
                    ),
                )
                .constrainAs(description) {
                    start.linkTo(half)
                    end.linkTo(parent.end)
                    bottom.linkTo(announcement.top)
                    // With text present, the width stretches from the 60% guideline to the parent
                    // end, so the text wraps inside that column and is cut to two lines. A null or
                    // empty description is measured at its content width instead.
                    width = if (showPageDetail?.description.isNullOrEmpty()) Dimension.wrapContent else Dimension.fillToConstraints
                },
            text = showPageDetail?.description ?: "",
            minimizedMaxLines = 2,
            fontSize = dimensionResource(R.dimen.item_banner_description_text_size).value.sp,
            lineHeight = dimensionResource(R.dimen.trt_detail_banner_description_line_height).value.sp
        )

        // The announcement follows the same width rule as the description and sits between it and
        // the button row. Its top padding is applied before constrainAs, so it adds to the gap
        // above the text.
        TRTOverflowText(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.item_banner_description_area_top_padding))
                .constrainAs(announcement) {
                    start.linkTo(half)
                    end.linkTo(parent.end)
                    bottom.linkTo(buttons.top)
                    width = if (showPageDetail?.announcement.isNullOrEmpty()) Dimension.wrapContent else Dimension.fillToConstraints
                },
            text = showPageDetail?.announcement ?: "",
            minimizedMaxLines = 2,
            fontSize = dimensionResource(R.dimen.item_banner_reminder_description_text_size).value.sp,
            lineHeight = TextUnit.Unspecified,
            style = MaterialTheme.typography.h1
        )

        // This is the anchor of the vertical chain, pinned to the parent's bottom. Its wrap-width
        // row is linked to the parent start and the 52% guideline, so ConstraintLayout centres it
        // in that span.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    vertical = dimensionResource(
                        id = R.dimen.item_banner_button_area_vertical_padding,
                    )
                )
                .constrainAs(buttons) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(buttonVerticalGuideline)
                },
            verticalAlignment = Alignment.Top
        ) {
            // The context is read here, inside composition, because ShareAction needs it to build
            // the share click handler.
            val context = LocalContext.current
            DetailBannerButtonArea(
                showPageDetail = showPageDetail,
                shareIconClick = ShareAction(context, showPageDetail, shareUrl),
                onClick = WatchNowAction(watchNowClicked, showPageDetail),
                isAddedToWatchList = addToWatchListState
            )
        }
    }
}

/**
 * Assembles the full tablet header: the cover image, the gradient overlays, the detail content
 * sized to the cover, and the top bar with back, cast and share handlers.
 */
@Composable
fun TabletDetailBanner(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    showPageDetail: ShowPageData,
    navController: NavController,
    context: Context,
    shareUrl: String?,
    addToWatchListState: Boolean,
    watchNowClicked: (id: String) -> Unit,
    language: String
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
    ) {
        val (
            topBar,
            cover,
            overlayLeft,
            overLayHalf,
            overlayBottom,
            content,
        ) = createRefs()

        // The 0.2 and 0.3 guidelines are fractions of the layout height from the top. The end
        // guideline at 0.5 marks the horizontal midpoint, so on a 1000dp-wide layout overLayHalf
        // covers 500dp to 1000dp.
        val bottomGuideline = createGuidelineFromTop(0.2f)
        val overlayRight = createGuidelineFromEnd(0.5f)
        val overlayMiddle = createGuidelineFromTop(0.3f)

        // The cover has horizontal links only, so ConstraintLayout places it at the top of the
        // parent. Its fixed height from the dimension resource sets the bottom edge that the
        // overlays and the content box attach to.
        TRTImageViewFromFileName(
            modifier = Modifier
                .constrainAs(cover) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            fileName = showPageDetail.getImage(ImageTypes.COVER.imageType)?.name ?: "",
            contentScale = ContentScale.Crop,
            height = dimensionResource(R.dimen.show_tablet_detail_header_layout_height).value.toInt(),
            placeholder = painterResource(id = R.drawable.placeholder_banner_tablet)
        )
        // This gradient runs from 30% of the layout height down to the cover's bottom. FillBounds
        // stretches the drawable to that box whatever its aspect ratio.
        Box(modifier = Modifier.constrainAs(overlayBottom) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(cover.bottom)
            top.linkTo(overlayMiddle)
        }) {
            Image(
                painter = painterResource(id = R.drawable.ic_gradient_bottom),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }

        // This shadow spans the right half, from the midpoint guideline to the end, and is
        // bottom-aligned with the cover.
        Box(modifier = Modifier.constrainAs(overLayHalf) {
            start.linkTo(overlayRight)
            end.linkTo(parent.end)
            bottom.linkTo(cover.bottom)
        }) {
            Image(
                painter = painterResource(id = R.drawable.banner_shadow_left),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }

        // This gradient starts at 20% of the layout height and spans the full width.
        Box(modifier = Modifier.constrainAs(overlayLeft) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(bottomGuideline)
        }) {
            Image(
                painter = painterResource(id = R.drawable.ic_gradient_top),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
            )
        }


        // The content box takes the cover's top and bottom as its limits. This puts the
        // bottom-pinned button row of BannerTabletContent on the cover's bottom edge.
        Box(
            modifier = Modifier.constrainAs(content) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(cover.top)
                bottom.linkTo(cover.bottom)
            }
        ) {
            BannerTabletContent(
                navController,
                showPageDetail,
                scope,
                state,
                shareUrl,
                addToWatchListState,
                watchNowClicked,
                language
            )
        }

        // Compose draws children in declaration order, so declaring the top bar last keeps it
        // above the cover and gradients. The cast icon is shown and the share icon hidden, though
        // a share handler is still passed in.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(topBar) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
            }
        ) {
            TRTDetailTopBar(
                navigationBackIconClick = NavigateUpAction(navController),
                setChromeCastIconVisibility = true,
                setShareIconVisibility = false,
                chromeCastIconClicked = ChromeCastingToastAction(context),
                shareIconClicked = ShareAction(
                    context,
                    showPageDetail,
                    shareUrl
                )
            )
        }
    }
}
