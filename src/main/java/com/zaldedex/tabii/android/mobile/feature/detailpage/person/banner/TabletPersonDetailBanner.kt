/*
 * Builds the tablet banner for a person detail page as layers in one ConstraintLayout, where each
 * later child is drawn over the earlier ones. The layers are a cover image, three stretched
 * gradient overlays, a content layer and a top bar. TabletPersonDetailBanner sizes every layer
 * against the cover image or the parent, and hands the text layout to
 * TabletCharacterBannerContent. The caller's CoroutineScope and ModalBottomSheetState are passed
 * down so that a tap on the description can open the sheet. The same shareClick lambda goes to
 * both the banner's share icon and the top bar's share callback.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData
import com.zaldedex.tabii.ui.component.compose.TRTDetailTopBar
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileName
import com.zaldedex.tabii.ui.component.compose.TRTOverflowText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes its height and width from the incoming constraints, because the root fills the maximum
 * size. The cover image and all overlays then stretch to that area through fillToConstraints.
 */
@Composable
fun TabletPersonDetailBanner(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    data: PersonDetailData,
    navController: NavController,
    shareClick: () -> Unit,
) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val (gradientTopRef, gradientLeftRef, gradientBottomRef, topBarRef, bannerImageRef, characterRef) = createRefs()
        // Sits 40% of the width in from the end edge, so on a 1000 px wide banner the guideline
        // falls at x = 600 from the start.
        val guidelineEnd = createGuidelineFromEnd(0.4f)
        // Guidelines at 10% and 20% of the height: on an 800 px tall banner they fall at y = 80
        // and y = 160.
        val guidelineTop = createGuidelineFromTop(0.1f)
        val guidelineTopSecond = createGuidelineFromTop(0.2f)

        // This is the bottom layer and spans the whole parent. If the data has no COVER image, the
        // file name falls back to an empty string and the tablet banner placeholder painter is
        // supplied. The height argument passes the dimension's dp number as an Int, not a pixel
        // count.
        TRTImageViewFromFileName(
            modifier = Modifier.constrainAs(bannerImageRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            fileName = data.getImage(ImageTypes.COVER.imageType)?.name ?: "",
            contentScale = ContentScale.Crop,
            height = dimensionResource(id = R.dimen.item_slider_height).value.toInt(),
            placeholder = painterResource(id = R.drawable.placeholder_banner_tablet)
        )

        // The top gradient runs from the 10% guideline to the bottom of the parent across the full
        // width. FillBounds stretches the drawable to that box without keeping its aspect ratio.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(gradientTopRef) {
                    top.linkTo(guidelineTop, margin = 0.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_gradient_top),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        // The left shadow covers from the start edge to the 60% guideline and spans the cover
        // image's height. It darkens the area where the title and description sit.
        Box(
            modifier = Modifier.constrainAs(gradientLeftRef) {
                start.linkTo(parent.start)
                end.linkTo(guidelineEnd)
                top.linkTo(bannerImageRef.top)
                bottom.linkTo(bannerImageRef.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.banner_shadow_left),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        // The bottom gradient starts at the 20% guideline and ends at the cover image's bottom. It
        // is drawn over the other two gradients.
        Box(
            modifier = Modifier.constrainAs(gradientBottomRef) {
                top.linkTo(guidelineTopSecond)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(bannerImageRef.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_gradient_bottom),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        // The content layer matches the cover image's bounds exactly. Because it is declared after
        // the gradients, the text and share icon render above them.
        Box(
            modifier = Modifier.constrainAs(characterRef) {
                top.linkTo(bannerImageRef.top)
                start.linkTo(bannerImageRef.start)
                end.linkTo(bannerImageRef.end)
                bottom.linkTo(bannerImageRef.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            contentAlignment = Alignment.TopStart
        ) {
            TabletCharacterBannerContent(
                data = data,
                scope = scope,
                state = state,
                shareClick = shareClick
            )
        }

        // The top bar is declared last, so it draws above everything and gets touches first where
        // it overlaps the content. Its height wraps its content and it is pinned to the top edge.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(topBarRef) {
                    top.linkTo(parent.top, margin = 0.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                    height = Dimension.wrapContent
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Back navigation pops the NavController's stack with navigateUp. The share callback
            // is forwarded even though the share icon visibility flag is false here.
            TRTDetailTopBar(
                navigationBackIconClick = { navController.navigateUp() },
                setChromeCastIconVisibility = true,
                setShareIconVisibility = false,
                chromeCastIconClicked = {},
                shareIconClicked = { shareClick() })
        }
    }
}

/**
 * Lays out content from the bottom up. The description is anchored to the parent's bottom with a
 * margin, and both the title and the share icon hang their bottoms from the description's top.
 * Their vertical positions therefore move as the description's height changes.
 */
@Composable
fun TabletCharacterBannerContent(
    data: PersonDetailData,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    shareClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.trt_detail_person_screen_banner_content))
    ) {
        val (descriptionRef, titleRef, shareIconRef) = createRefs()
        // This guideline is measured inside the horizontal padding. Title and description are
        // limited to the first 60% of that inner width, matching the left shadow behind them.
        val guidelineEnd = createGuidelineFromEnd(0.4f)

        // A null title shows as an empty string. Its font size reuses a dimension's dp number as
        // sp, so it scales with the user's font setting.
        Text(
            text = data.title ?: "",
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = dimensionResource(id = R.dimen.trt_detail_person_screen_banner_title_padding_top))
                .constrainAs(titleRef) {
                    end.linkTo(guidelineEnd)
                    start.linkTo(parent.start)
                    bottom.linkTo(descriptionRef.top)
                    width = Dimension.fillToConstraints
                },
            color = Color.White,
            fontSize = dimensionResource(R.dimen.trt_detail_person_screen_banner_title_text_size).value.sp,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h1
        )

        // Sets the gap between the share icon's bottom and the description's top.
        val shareIconMarginBottom = dimensionResource(id = R.dimen.trt_detail_banner_add_fav_button_padding_start)
        // Because the padding comes before clickable in the chain, the vertical padding lies
        // outside the tap target. The icon is pinned only at the start and bottom, with no end or
        // top link.
        Image(
            painter = rememberAsyncImagePainter(model = R.drawable.ic_share_banner_mobile),
            contentDescription = "",
            modifier = Modifier
                .height(
                    dimensionResource(
                        id = R.dimen.item_banner_add_favourite_button_layout_width
                    )
                )
                .width(
                    dimensionResource(
                        id = R.dimen.item_banner_add_favourite_button_layout_height
                    )
                )
                .padding(vertical = dimensionResource(R.dimen.item_banner_button_padding_all))
                .clickable(
                    enabled = true,
                    onClick = { shareClick() }
                )
                .constrainAs(shareIconRef) {
                    bottom.linkTo(descriptionRef.top, margin = shareIconMarginBottom)
                    start.linkTo(parent.start)
                }
        )

        // The description sits this far above the parent's bottom, which also sets the lowest
        // point of the whole text stack.
        val descriptionMarginBottom =
            dimensionResource(id = R.dimen.trt_detail_person_screen_banner_description_text_padding_bottom)
        // The text starts collapsed to two lines through minimizedMaxLines. A tap launches
        // ModalBottomSheetState.show in the passed scope, since show is a suspend function. The
        // clickable follows the top padding, so that padding is not tappable.
        TRTOverflowText(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    top = dimensionResource(id = R.dimen.trt_detail_person_screen_banner_description_text_padding_top)
                )
                .clickable { scope.launch { state.show() } }
                .constrainAs(descriptionRef) {
                    end.linkTo(guidelineEnd)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom, margin = descriptionMarginBottom)
                    width = Dimension.fillToConstraints
                },
            text = data.description ?: "",
            minimizedMaxLines = 2,
            fontSize = dimensionResource(id = R.dimen.trt_detail_person_screen_banner_description_text_size).value.sp,
            lineHeight = dimensionResource(id = R.dimen.trt_detail_banner_description_line_height).value.sp
        )
    }
}
