/*
 * Builds the mobile show detail banner with Compose ConstraintLayout. MobileDetailBanner layers a
 * cover image, two gradient images, a content box and a top bar, and passes its inputs down to
 * BannerMobileContent. BannerMobileContent builds a vertical stack from the bottom up: a button
 * row pinned to the parent bottom, then an optional announcement, the description, a genre row, a
 * metadata badge row and the show logo. Each of these is linked to the top of the element below
 * it. Click handlers are action objects (OpenBottomSheetAction, ShareAction, WatchNowAction and
 * the top bar actions) built from the ShowPageData, the coroutine scope, the sheet state and the
 * callbacks passed in.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel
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
 * Lays out the text, badges and buttons shown over the cover. data is nullable. When it is null,
 * every data?. read yields null, so the when falls to its empty branch, the badge and genre loops
 * add nothing, and the texts receive an empty string.
 */
@Composable
fun BannerMobileContent(
    navController: NavController,
    data: ShowPageData?,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    shareUrl: String?,
    addToWatchListState: Boolean,
    watchNowClick: (id: String) -> Unit,
    language: String
) {
    // The view model is resolved through Hilt. Here it is only handed to OpenBottomSheetAction,
    // together with scope and state, so that a description click can act on the bottom sheet.
    val showVm = hiltViewModel<ShowPageDetailViewModel>()
    // The horizontal padding is applied before the ConstraintLayout measures, so parent.start and
    // the guidelines below are measured inside the padded width.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(id = R.dimen.item_banner_mobile_content_horizontal_padding)
            )
    ) {
        val context = LocalContext.current
        val (
            trtOriginalBadge,
            showLogo,
            ttContentArea,
            genresContentArea,
            description,
            announcement,
            buttonArea
        ) = createRefs()

        // A guideline 25% of the width from the end limits the logo, the metadata row and the
        // genre row to the first 75%, while the text guideline limits the description and
        // announcement to 90%. For example, in a 400dp-wide area they end at 300dp and 360dp.
        val contentGuideLine = createGuidelineFromEnd(0.25f)
        val descriptionGuideLine = createGuidelineFromEnd(0.1f)
        // The same dimension sets both the constraint height and the image's Int height.
        // .value.toInt() drops any fraction, so a dimension of 56.5dp passes 56.
        val showLogoHeight = dimensionResource(id = R.dimen.show_mobile_detail_logo_cdn_height)

        TRTImageViewFromFileName(
            modifier = Modifier.constrainAs(showLogo) {
                // The logo has no top link, so its vertical position depends entirely on the
                // metadata row beneath it.
                bottom.linkTo(ttContentArea.top)
                linkTo(start = parent.start, end = contentGuideLine)
                height = Dimension.value(showLogoHeight)
            },
            fileName = data?.getImage(ImageTypes.SHOW_LOGO.imageType)?.name ?: "",
            alignment = Alignment.BottomStart,
            contentDescription = "",
            contentScale = ContentScale.Fit,
            height = showLogoHeight.value.toInt()
        )

        Row(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.item_banner_logo_margin_top),
                    bottom = dimensionResource(id = R.dimen.item_banner_badges_vertical_padding)
                )
                .wrapContentHeight()
                .constrainAs(ttContentArea) {
                    start.linkTo(parent.start)
                    end.linkTo(contentGuideLine)
                    bottom.linkTo(genresContentArea.top)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Inside the MOVIE and SERIES branches, data is used without ?. because a matching
            // non-null type could only be read from a non-null data. Any other type, or a null
            // data, adds no type-specific badges.
            when (data?.contentType) {
                ContentType.MOVIE.type -> {
                    // For movies, the duration is formatted by context.secondsToHoursMinutes and
                    // the made year is shown as plain text. Each badge appears only when its field
                    // is non-null.
                    data.duration?.let {
                        TRTGenreBadgeItem(itemText = context.secondsToHoursMinutes(it))
                    }

                    data.madeYear?.let {
                        TRTGenreBadgeItem(itemText = it.toString())
                    }
                }
                ContentType.SERIES.type -> {
                    // For series, the badge is the season count followed by a localized label, for
                    // example 3 seasons gives "3 " plus the label. An empty seasons list has size
                    // 0, which is non-null, so it still shows "0 " plus the label.
                    data.seasons?.size?.let {
                        TRTGenreBadgeItem(itemText = "${it} ${stringResource(id = R.string.show_page_detail_tab_episodes_season_text)}")
                    }
                }
                else -> {}
            }
            // Parental guidance entries are added in list order and entries with a null type are
            // skipped. The age restriction item is added after them with START gravity.
            data?.parentalGuidance?.forEach {
                it.type?.let { type ->
                    TRTParentalRatingItem(itemType = type)
                }
            }
            data?.ageRestriction?.let {
                TRTParentalRatingItem(itemType = it, gravity = ComponentGravity.START)
            }
        }

        Row(
            modifier = Modifier.constrainAs(genresContentArea) {
                start.linkTo(parent.start)
                end.linkTo(contentGuideLine)
                // With no description the genres row drops to the description's bottom; otherwise it
                // sits directly above the description.
                bottom.linkTo(
                    if (data?.description.isNullOrEmpty()) {
                        description.bottom
                    } else {
                        description.top
                    }
                )
                verticalBias = 1f
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Genre badges follow the list order, and genres with a null title are skipped.
            data?.genres?.forEach {
                it.title?.let { genre ->
                    TRTGenreBadgeItem(
                        itemText = genre,
                        gravity = ComponentGravity.START
                    )
                }
            }
        }
        // Clicking the description runs OpenBottomSheetAction. minimizedMaxLines = 2 is the
        // collapsed line limit given to TRTOverflowText. The font size takes the dimension's
        // numeric value as sp, so a 14dp dimension becomes 14.sp and is then subject to the user's
        // font scale.
        TRTOverflowText(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.item_banner_description_area_top_padding)
                )
                .clickable(
                    onClick = OpenBottomSheetAction(
                        scope = scope,
                        viewModel = showVm,
                        showPageDetail = data,
                        state = state
                    )
                )
                .constrainAs(description) {
                    start.linkTo(parent.start)
                    end.linkTo(descriptionGuideLine)
                    // With no announcement the description drops to the button row's top; otherwise
                    // it stacks above the announcement.
                    bottom.linkTo(
                        if (data?.announcement.isNullOrEmpty()) {
                            buttonArea.top
                        } else {
                            announcement.top
                        }
                    )
                },
            text = data?.description ?: "",
            minimizedMaxLines = 2,
            fontSize = dimensionResource(id = R.dimen.item_banner_description_text_size).value.sp,
            lineHeight = dimensionResource(id = R.dimen.trt_detail_banner_description_line_height).value.sp,
        )

        TRTOverflowText(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.item_banner_description_area_top_padding)
                )
                .constrainAs(announcement) {
                    start.linkTo(parent.start)
                    end.linkTo(descriptionGuideLine)
                    bottom.linkTo(buttonArea.top)
                    // A Gone announcement is collapsed by ConstraintLayout. In that case the
                    // description already links to the button row instead, so the stack has no
                    // gap.
                    visibility = if (data?.announcement.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
                },
            text = data?.announcement ?: "",
            minimizedMaxLines = 2,
            fontSize = dimensionResource(id = R.dimen.item_banner_reminder_description_text_size).value.sp,
            lineHeight = TextUnit.Unspecified,
        )

        // This row is the anchor for the whole stack: it links only to the parent start and
        // bottom, and every element above it is positioned relative to it.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    vertical = dimensionResource(id = R.dimen.item_banner_button_area_vertical_padding)
                )
                .constrainAs(buttonArea) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    verticalBias = 1f
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The share icon and the main button get actions built from the same data and
            // shareUrl. The watch-list flag comes straight from addToWatchListState.
            DetailBannerButtonArea(
                showPageDetail = data,
                shareIconClick = ShareAction(context = context, showPageDetail = data, shareUrl = shareUrl),
                onClick = WatchNowAction(watchNowClick = watchNowClick, showPageDetail = data),
                isAddedToWatchList = addToWatchListState
            )
        }
    }
}

/**
 * Composables inside a ConstraintLayout are drawn in declaration order, so the cover is drawn
 * first, the gradients over it, then the content, and the top bar, declared last, is drawn above
 * everything. Unlike the inner content, showPageDetail is non-null here.
 */
@Composable
fun MobileDetailBanner(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    showPageDetail: ShowPageData,
    navController: NavController,
    context: Context,
    shareUrl: String?,
    addToWatchListState: Boolean,
    watchNowClick: (id: String) -> Unit,
    language: String
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
    ) {
        val (
            topGradient,
            bottomGradient,
            topBar,
            cover,
            content
        ) = createRefs()
        // Both guidelines sit at 30% of the height from the top. The top gradient therefore spans
        // from the parent top to that line, and the bottom gradient spans from that line to the
        // cover's bottom. For example, in a 600dp-tall layout the split falls at 180dp.
        val topGradientGuideLine = createGuidelineFromTop(.3f)
        val bottomGradientGuideLine = createGuidelineFromTop(.3f)


        // Linking both vertical edges to the parent and centering horizontally centers the cover
        // in the layout. With ContentScale.Crop and TopCenter alignment, any cropping keeps the
        // top of the image. placeholder_banner_app is passed as the placeholder painter.
        TRTImageViewFromFileName(
            modifier = Modifier
                .constrainAs(cover) {
                    linkTo(
                        top = parent.top,
                        bottom = parent.bottom
                    )
                    centerHorizontallyTo(parent)
                },
            fileName = showPageDetail.getImage(ImageTypes.MOBILE_COVER.imageType)?.name ?: "",
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
            height = dimensionResource(id = R.dimen.show_page_detail_mobile_banner_height).value.toInt(),
            placeholder = painterResource(id = R.drawable.placeholder_banner_app)
        )

        Box(
            modifier = Modifier
                .constrainAs(topGradient) {
                    top.linkTo(parent.top)
                    bottom.linkTo(topGradientGuideLine)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(id = R.drawable.ic_gradient_top),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )
        }

        // The bottom gradient ends at the cover's bottom rather than the parent's, so it follows
        // the cover even if the layout is taller than the cover.
        Box(
            modifier = Modifier
                .constrainAs(bottomGradient) {
                    top.linkTo(bottomGradientGuideLine)
                    bottom.linkTo(cover.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.ic_gradient_bottom),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )
        }

        // The content box spans from the top bar's bottom to the cover's bottom.
        // BannerMobileContent fills it and anchors its stack at its own bottom, so the text and
        // buttons sit at the bottom edge of the cover.
        Box(
            modifier = Modifier
                .constrainAs(content) {
                    linkTo(
                        top = topBar.bottom,
                        bottom = cover.bottom
                    )
                },
            contentAlignment = Alignment.TopStart
        ) {
            BannerMobileContent(
                navController = navController,
                data = showPageDetail,
                scope = scope,
                state = state,
                shareUrl = shareUrl,
                addToWatchListState = addToWatchListState,
                watchNowClick = watchNowClick,
                language = language
            )
        }

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The cast icon is shown and the share icon is hidden, although a ShareAction is still
            // supplied. Back navigation goes through the NavController passed in, and the cast
            // click is handled by an action built from context.
            TRTDetailTopBar(
                navigationBackIconClick = MobileDetailBannerNavigateUpAction(navController),
                setChromeCastIconVisibility = true,
                setShareIconVisibility = false,
                chromeCastIconClicked = MobileDetailBannerCastingToastAction(context),
                shareIconClicked = ShareAction(
                    context = context,
                    showPageDetail = showPageDetail,
                    shareUrl = shareUrl
                )
            )
        }
    }
}
