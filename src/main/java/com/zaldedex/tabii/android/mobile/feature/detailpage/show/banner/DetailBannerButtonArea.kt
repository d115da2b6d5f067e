/*
 * Builds the action row of a show's detail banner as one ConstraintLayout: a main button whose
 * kind depends on the show's state, a watchlist toggle icon and a share icon. The main button is
 * picked first, and its constraint reference is kept so that both icons can be lined up vertically
 * with whichever button was drawn. The share icon is pinned to the parent's end, and the watchlist
 * icon sits just before it. Tapping the watchlist icon calls the view model to add or remove the
 * show, then shows a success toast. setAddIconStateDrawable picks that icon's image, reading the
 * show's own favorite flag only once per data object.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.component.compose.TRTAdvancedWhiteButton
import com.zaldedex.tabii.ui.component.compose.TRTComingSoonButton
import com.zaldedex.tabii.ui.component.compose.TRTContinueWatchingButton
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

@SuppressLint("ResourceAsColor")
@Composable
fun DetailBannerButtonArea(
    showPageDetail: ShowPageData?,
    viewModel: ShowPageDetailViewModel = hiltViewModel(),
    shareIconClick: (() -> Unit)? = null,
    onClick: () -> Unit,
    isAddedToWatchList: Boolean,
) {
    val paddingButton =
        dimensionResource(id = R.dimen.item_banner_button_padding_all)
    val context = LocalContext.current
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Five references are created, but only four are named and used; one of the two
        // main-button references is constrained, depending on the branch taken.
        val (watchButton, addFavButton, _, shareButton, continueButton) = createRefs()

        val buttonPadding = dimensionResource(id = R.dimen.trt_detail_banner_watch_button_padding)
        // With no show data no main button is drawn, but the unconstrained watchButton reference
        // is still returned so the icons have an anchor.
        val mainButton = if (showPageDetail == null) watchButton else {
            when {
                // Coming soon is checked first, so it wins even when a playback position exists;
                // this button takes no click handler.
                showPageDetail.isComingSoon -> {
                    TRTComingSoonButton(
                        modifier = Modifier.constrainAs(watchButton) {
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                    )
                    watchButton
                }

                // No saved position means nothing has been started, so a plain watch-now button is
                // shown.
                showPageDetail.currentContent?.currentPosition == null -> {
                    TRTAdvancedWhiteButton(
                        modifier = Modifier
                            .wrapContentHeight()
                            .widthIn(
                                min = dimensionResource(id = R.dimen.show_watch_button_width),
                                max = dimensionResource(id = R.dimen.show_watch_button_width)
                            )
                            .constrainAs(watchButton) {
                                start.linkTo(parent.start)
                                bottom.linkTo(parent.bottom)
                                // The end link to the watchlist icon, together with
                                // fillToConstraints, sizes the button between the parent start and
                                // the icon, within the fixed widthIn bounds.
                                end.linkTo(addFavButton.start, margin = buttonPadding)
                                width = Dimension.fillToConstraints
                            },
                        text = stringResource(R.string.detail_header_watch_now_button_text),
                        onClick = { onClick() }
                    )
                    watchButton
                }

                else -> {
                    // This branch is reached only when currentPosition is non-null, so the
                    // progress bar reflects how far the current content was watched.
                    TRTContinueWatchingButton(
                        modifier = Modifier
                            .wrapContentHeight()
                            .widthIn(
                                min = dimensionResource(id = R.dimen.show_continue_button_width),
                                max = dimensionResource(id = R.dimen.show_continue_button_width)
                            )
                            .constrainAs(continueButton) {
                                start.linkTo(parent.start)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(addFavButton.start, margin = buttonPadding)
                                width = Dimension.fillToConstraints
                            },
                        text = stringResource(R.string.detail_header_continue_watching_button_text),
                        onClick = { onClick() },
                        progress = (
                            showPageDetail.currentContent?.duration ?: 0
                        ).toFloat().let { duration ->
                            if (duration > 0f) {
                                // The when condition above guarantees currentPosition is non-null
                                // here. For example, position 300 and duration 1200 give progress
                                // 0.25.
                                showPageDetail.currentContent?.currentPosition!!.toFloat() / duration
                            } else {
                                // A missing or zero duration yields 0f instead of dividing by
                                // zero.
                                0f
                            }
                        }
                    )
                    // The continue button is bound to its own reference, so that reference is what
                    // the icons align to.
                    continueButton
                }
            }
        }

        val addFavButtonStartPadding =
            dimensionResource(id = R.dimen.trt_detail_banner_add_fav_button_padding_start)
        Image(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.item_banner_add_favourite_button_layout_width))
                .width(dimensionResource(id = R.dimen.item_banner_add_favourite_button_layout_height))
                .padding(if (context.isTablet) paddingButton else 0.dp)
                .clickable {
                    // Without show data the click does nothing.
                    showPageDetail?.let {
                        val contentId = it.id
                        // The choice follows the caller's isAddedToWatchList flag, not the show's
                        // favorite field.
                        if (isAddedToWatchList) {
                            // Removal takes the id as a string plus genre titles and content type,
                            // while adding takes the whole show object.
                            viewModel.removeFromWatchList(
                                contentId.toString(),
                                it.genreTitles(),
                                it.contentType
                            )
                            // The success toast is shown right after the view-model call returns;
                            // nothing from that call is checked before showing it.
                            context.TRTCustomToast(
                                context.getString(R.string.message_remove_from_list),
                                null,
                                false,
                                ToastTypes.SUCCESS
                            )
                        } else {
                            viewModel.addToWatchlist(it)
                            context.TRTCustomToast(
                                context.getString(R.string.message_added_list),
                                null,
                                false,
                                ToastTypes.SUCCESS
                            )
                        }
                    }
                }
                .constrainAs(addFavButton) {
                    // Linking both top and bottom to the main button centres the icon vertically
                    // on it.
                    top.linkTo(mainButton.top)
                    end.linkTo(
                        shareButton.start,
                        margin = addFavButtonStartPadding
                    )
                    bottom.linkTo(mainButton.bottom)
                },
            painter = rememberAsyncImagePainter(
                model =
                setAddIconStateDrawable(isAddedToWatchList, showPageDetail)
            ),
            contentDescription = ""
        )
        Image(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.item_banner_add_favourite_button_layout_width))
                .width(dimensionResource(id = R.dimen.item_banner_add_favourite_button_layout_height))
                .padding(if (context.isTablet) paddingButton else 0.dp)
                .clickable {
                    // When no share callback is supplied, tapping the icon has no effect.
                    shareIconClick?.invoke()
                }
                .constrainAs(shareButton) {
                    top.linkTo(mainButton.top)
                    bottom.linkTo(mainButton.bottom)
                    // The share icon is the rightmost element, and the watchlist icon chains
                    // leftward from it.
                    end.linkTo(parent.end)
                },
            painter = rememberAsyncImagePainter(model = R.drawable.ic_share_banner_mobile),
            contentDescription = ""
        )
    }
}

/**
 * Returns a drawable resource id. While the show's favorite field is non-null and isIconSet is
 * false, that field decides the icon; otherwise isAddedToWatchList decides it. It runs on every
 * recomposition, as the painter's model.
 */
private fun setAddIconStateDrawable(
    isAddedToWatchList: Boolean,
    data: ShowPageData? = null
) =
    if (data?.favorite != null && data.isIconSet.not()) {
        // This flag is set on the data object itself, so the server's favorite value is used just
        // once. For example, with favorite true and isAddedToWatchList false, the first call
        // returns the added icon and every later call returns the add icon.
        data.isIconSet = true
        if (data.favorite == true) {
            R.drawable.ic_added_watchlist
        } else {
            R.drawable.ic_add_watchlist_mobile
        }
    } else if (isAddedToWatchList) {
        R.drawable.ic_added_watchlist
    } else {
        R.drawable.ic_add_watchlist_mobile
    }
