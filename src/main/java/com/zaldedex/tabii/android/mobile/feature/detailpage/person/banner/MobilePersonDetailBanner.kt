/*
 * Builds the banner at the top of a person detail screen with Jetpack Compose. It stacks a cropped
 * vertical image, top and bottom gradient overlays, a content area with title, share button and
 * description, and a top bar, all in one ConstraintLayout. MobilePersonDetailBanner lays out these
 * layers and hands the data, coroutine scope, sheet state and share callback to
 * MobilePersonBannerContent. Tapping the description opens the modal bottom sheet by launching
 * state.show() in the caller's scope. Share taps from the top bar and from the banner button both
 * call the same shareClick.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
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
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@ExperimentalMaterialApi
fun MobilePersonDetailBanner(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    data: PersonDetailData,
    navController: NavController,
    context: Context,
    shareClick: () -> Unit
) {
    // Children are drawn in declaration order, so the image is at the bottom, the gradients cover
    // it, and the content and the top bar are drawn last on top.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (shadowTop, shadowBottom, topBar, detailImage, content) = createRefs()
        // Both guidelines sit at 30% of the layout height, so the two gradients meet at one line.
        // For a 1000px-tall banner, the top gradient covers 0 to 300 and the bottom gradient
        // covers 300 to 1000.
        val shadowTopGuideline = createGuidelineFromTop(0.3f)
        val shadowBottomGuideline = createGuidelineFromTop(0.3f)

        val imageModifier = Modifier.constrainAs(detailImage) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        // Pinned to all four parent edges with fillToConstraints, so the image spans the whole
        // banner. The height argument truncates the dimen's dp number to an Int, so 420.5dp
        // becomes 420.
        TRTImageViewFromFileName(
            modifier = imageModifier,
            fileName = data.getImage(ImageTypes.VERTICAL.imageType)?.name ?: "",
            alignment = Alignment.TopCenter,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            height = dimensionResource(R.dimen.person_detail_mobile_banner_height).value.toInt(),
            placeholder = painterResource(R.drawable.placeholder_banner_app)
        )


        Box(modifier = Modifier.constrainAs(shadowTop) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            bottom.linkTo(shadowTopGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }) {
            Image(
                painter = painterResource(id = R.drawable.ic_gradient_top),
                contentDescription = "", Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        }

        // Ends at detailImage.bottom rather than at the parent, so this gradient tracks the image
        // if the image constraints change.
        Box(modifier = Modifier.constrainAs(shadowBottom) {
            top.linkTo(shadowBottomGuideline)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            bottom.linkTo(detailImage.bottom)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }) {
            Image(
                painter = painterResource(id = R.drawable.ic_gradient_bottom),
                contentDescription = "", Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        // Takes the space from the top bar's bottom down to the image bottom. Its children
        // bottom-align inside it, so the text sits over the darker lower gradient.
        Box(
            modifier = Modifier
                .constrainAs(content) {
                    top.linkTo(topBar.bottom)
                    bottom.linkTo(detailImage.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {
            MobilePersonBannerContent(data, scope, state, shareClick)
        }

        // Only horizontal constraints are set, so the bar keeps its wrapped height at the top of
        // the layout. Because it is declared last, it draws above everything else.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(topBar) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                }
        ) {
            // The arguments are passed by position: back navigation, two false flags, a cast
            // action that only shows an info toast, and the share action.
            TRTDetailTopBar(
                {
                    navController.navigateUp()
                },
                false,
                false,
                {
                    context.TRTCustomToast(
                        message = "Chrome Casting..",
                        type = ToastTypes.INFO
                    )
                },
                {
                    shareClick.invoke()
                })
        }

    }
}

/**
 * Lays out the title, the share icon and the description inside the horizontally padded content
 * box. The text is built up from the parent's bottom edge.
 */
@Composable
@ExperimentalMaterialApi
fun MobilePersonBannerContent(
    data: PersonDetailData,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    shareClick: () -> Unit
) {
    remember { mutableStateOf<Any?>(null) }.value

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.trt_detail_person_screen_banner_content))
    ) {
        // The end guideline sits 10% in from the right edge and caps the width of both text
        // blocks. On a 400px-wide box the text ends at 360px, leaving the strip on the right for
        // the share icon.
        val (description, title, shareButton) = createRefs()
        val endTextGuideline = createGuidelineFromEnd(0.1f)

        // Anchored by its bottom to the description's top and never to the parent top, so a longer
        // description pushes the title upward.
        Text(
            text = data.title ?: "",
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = dimensionResource(R.dimen.trt_detail_person_screen_banner_title_padding_top))
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    end.linkTo(endTextGuideline)
                    bottom.linkTo(description.top)
                    width = Dimension.fillToConstraints
                },
            color = Color.White,
            fontSize = dimensionResource(R.dimen.trt_detail_person_screen_banner_title_text_size).value.sp,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h1
        )

        val shareButtonEndPadding = dimensionResource(R.dimen.trt_detail_banner_add_fav_button_padding_start)
        // Constrained to the title's top and bottom, so the icon is vertically centred on the
        // title. Horizontally it is centred between the title's end and the parent end minus
        // shareButtonEndPadding.
        Image(
            painter = rememberAsyncImagePainter(model = R.drawable.ic_share_banner_mobile),
            contentDescription = "",
            modifier = Modifier
                .height(dimensionResource(R.dimen.item_banner_add_favourite_button_layout_width))
                .width(dimensionResource(R.dimen.item_banner_add_favourite_button_layout_height))
                .clickable(enabled = true) {
                    shareClick.invoke()
                }
                .constrainAs(shareButton) {
                    top.linkTo(title.top)
                    start.linkTo(title.end)
                    end.linkTo(parent.end, shareButtonEndPadding)
                    bottom.linkTo(title.bottom)
                }
        )

        // Tapping the description opens the bottom sheet
        TRTOverflowText(
            Modifier
                .wrapContentHeight()
                .padding(top = dimensionResource(R.dimen.trt_detail_person_screen_banner_description_text_padding_top))
                .clickable {
                    // show() is a suspend call, so it has to run in a coroutine. The top padding
                    // comes before clickable in the chain, so the padded strip above the text does
                    // not respond to taps.
                    scope.launch { state.show() }
                }
                .constrainAs(description) {
                    // Bottom-linked to the parent, so the description is the lowest element and
                    // fixes where the title and the share icon end up.
                    start.linkTo(parent.start)
                    end.linkTo(endTextGuideline)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
            data.description ?: "",
            2,
            dimensionResource(R.dimen.trt_detail_person_screen_banner_description_text_size).value.sp,
            dimensionResource(R.dimen.trt_detail_banner_description_line_height).value.sp
        )
    }
}
