/*
 * Shows a row of content items as a swipeable banner carousel with a square-dot page indicator
 * laid over its bottom edge. Each page splits its content's badges into bottom-logo and up-logo
 * groups. It then builds a classic Android banner view once, as a tablet or mobile variant chosen
 * by a boolean resource. The view's update block fills in images, texts, button states and click
 * listeners. Every click reports the row and page index to selectContentEvent, but passes the
 * content to watchNowClicked or showInfoClicked only when the content has an id.
 */
package com.zaldedex.tabii.ui.component.compose

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.badge.BannerLocation
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.ui.component.BannerMobileView
import com.zaldedex.tabii.ui.component.BannerTabletView
import com.zaldedex.tabii.ui.material.RippleThemes
import com.zaldedex.tabii.ui.utils.extension.composeDpToPx
import com.zaldedex.tabii.uicomponent.R

/**
 * Draws nothing when rowItem.contents is null. selectContentEvent defaults to a no-op, so callers
 * that do not track selections can leave it out.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTBannerHorizontalPager(
    rowItem: PageRowItem,
    watchNowClicked: (Content) -> Unit,
    showInfoClicked: (Content) -> Unit,
    selectContentEvent: (rowItem: PageRowItem, position: Int) -> Unit = { _, _ -> }
) {
    // The composition's context is needed both to build the banner views and to convert the slider
    // height from dp to pixels.
    val context = LocalContext.current
    val contents = rowItem.contents
    // This one value picks the view class built in remember and the cast done in update, so the
    // two always agree on tablet versus mobile.
    val isTablet = booleanResource(R.bool.isTablet)
    // One state object is shared by the pager and the indicator, so the highlighted dot follows
    // the page the user has swiped to.
    val pagerState = rememberPagerState()
    // This is a Dp, and it is later passed to composeDpToPx as height.value.toInt(), so any
    // fractional part is dropped before conversion.
    val height = dimensionResource(R.dimen.item_slider_height)
    // An empty list still composes the Box, but with a page count of zero, so no banner pages are
    // created.
    contents?.let { content ->
        val targetContentSize = content.size
        Box(
            Modifier.padding(bottom = dimensionResource(R.dimen.row_vertical_padding))
        ) {
            // With a null key, pages are identified by their position in the list alone.
            HorizontalPager(
                count = targetContentSize,
                key = null,
                state = pagerState,
                itemSpacing = 0.dp,
            ) { pageIndex ->
                val targetContent = content[pageIndex]
                // These lists are rebuilt each time the page composes, so badges never pile up
                // from an earlier pass.
                val bottomLogoItem = arrayListOf<Badge>()
                val upLogoItem = arrayListOf<Badge>()
                // Badges keep their list order within each group. INVISIBLE badges and badges with
                // any other location fall into neither list and are never shown.
                targetContent.badges?.forEach { badge ->
                    if (badge.bannerLocation == BannerLocation.BOTTOM_LOGO.value) {
                        // Bottom-logo badges are later paired with the genres and sent to the
                        // bottom logo area.
                        bottomLogoItem.add(badge)
                    } else if (badge.bannerLocation == BannerLocation.UP_LOGO.value) {
                        // Up-logo badges go on their own to the up logo area.
                        upLogoItem.add(badge)
                    } else if (badge.bannerLocation == BannerLocation.INVISIBLE.value) {
                        // Invisible badges are not shown.
                    }
                }
                // The ripple configuration given here applies to everything composed inside this
                // block for the page.
                CompositionLocalProvider(LocalRippleConfiguration provides RippleThemes) {
                    // remember has no keys, so the view is built only once for this page's
                    // composition and is reused on recomposition. Content changes reach it only
                    // through the update block below.
                    val pageContent: ConstraintLayout = remember {
                        if (isTablet) {
                            BannerTabletView(context)
                        } else {
                            BannerMobileView(context)
                        }
                    }
                    // The factory hands over the remembered view. The update block then writes
                    // every field from targetContent, so reusing the same view still shows the
                    // current data.
                    AndroidView(
                        factory = { pageContent }, modifier = Modifier, update = {
                            if (isTablet) {
                                // This cast holds because pageContent was built as
                                // BannerTabletView under the same isTablet value.
                                val bannerView = it as BannerTabletView
                                // The banner is given the full width of its parent and a fixed
                                // pixel height taken from the item_slider_height dimension.
                                bannerView.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, context.composeDpToPx(
                                        height.value.toInt()
                                    )
                                )
                                // Banner Content image
                                targetContent.getImage(ImageTypes.COVER.imageType)?.let { image ->
                                    bannerView.bannerImageUrl = image.name ?: ""
                                }
                                // The title is set as the banner's content description.
                                bannerView.bannerContentDescription = targetContent.title

                                // Watch Now Button
                                val watchNow = if (targetContent.contentType == ContentType.LIVESTREAM.type) {
                                    // The string is chosen by an exact match of contentType with
                                    // the LIVESTREAM type. A null contentType gets the watch_now
                                    // text.
                                    bannerView.resources.getString(R.string.watch_live)
                                } else {
                                    bannerView.resources.getString(R.string.watch_now)
                                }
                                // The label is set on every update, so a reused view always shows
                                // the text for its current content.
                                bannerView.watchNowButtonText = watchNow


                                // Live or show banner layout
                                if (targetContent.contentType?.equals(
                                        ContentType.LIVESTREAM.type,
                                        false
                                    ) == true
                                ) {
                                    // Live content shows the live logo, hides the info button and
                                    // switches the watch-now button to its live drawable. The
                                    // case-sensitive equals matches the check used for the label
                                    // above.
                                    targetContent.getImage(ImageTypes.BANNER_LIVE_LOGO.imageType)?.let { image ->
                                        bannerView.bannerLogoUrl = image.name ?: ""
                                    }
                                    bannerView.showInfoButtonVisibility = false
                                    bannerView.setBannerWatchNowButtonDrawable()
                                } else {
                                    // All other content, including content with a null
                                    // contentType, shows the show logo and a visible info button.
                                    targetContent.getImage(ImageTypes.SHOW_LOGO.imageType)?.let { image ->
                                        bannerView.bannerLogoUrl = image.name ?: ""
                                    }
                                    // The visibility is set in both branches, so the info button
                                    // shown always matches whether the content is live.
                                    bannerView.showInfoButtonVisibility = true
                                }
                                // Genres layout
                                bannerView.binding?.bottomLogoArea?.homeBottomLogoArea = Pair(
                                        targetContent.genres, bottomLogoItem
                                    )
                                // Up logo layout
                                bannerView.binding?.upLogoArea?.homeUpLogoArea = upLogoItem
                                // Content description
                                if (targetContent.spot != null) {
                                    // The tablet banner shows the short spot text. The mobile
                                    // branch uses description instead, and the view is hidden when
                                    // the chosen field is null.
                                    bannerView.descTextViewVisibility = true
                                    bannerView.bannerDescText = targetContent.spot!!
                                } else {
                                    bannerView.descTextViewVisibility = false
                                }

                                // Watch Now button click listener
                                bannerView.setBannerWatchNowButtonClickListener {
                                    // Content without an id skips the navigation callback, but the
                                    // selection event below still fires with this page index.
                                    targetContent.id?.let {
                                        watchNowClicked.invoke(targetContent)
                                    }
                                    selectContentEvent.invoke(rowItem, pageIndex)
                                }

                                // The info button and the banner image both lead to
                                // showInfoClicked.
                                bannerView.setBannerInfoButtonClickListener {
                                    targetContent.id?.let {
                                        showInfoClicked.invoke(targetContent)
                                    }
                                    selectContentEvent.invoke(rowItem, pageIndex)
                                }

                                // On tablet only the image opens the info screen. On mobile the
                                // whole banner does, through setBannerClickListener.
                                bannerView.setBannerImageClickListener {
                                    targetContent.id?.let {
                                        showInfoClicked.invoke(targetContent)
                                    }
                                    selectContentEvent.invoke(rowItem, pageIndex)
                                }
                            } else {
                                // This cast holds because pageContent was built as
                                // BannerMobileView when isTablet is false.
                                val bannerView = it as BannerMobileView
                                bannerView.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, context.composeDpToPx(
                                        height.value.toInt()
                                    )
                                )
                                // Banner Content image
                                targetContent.getImage(ImageTypes.MOBILE_COVER.imageType)?.let { image ->
                                    bannerView.bannerImageUrl = image.name ?: ""
                                }
                                // The mobile branch uses MOBILE_COVER for the image instead of
                                // COVER, and otherwise follows the same steps as the tablet
                                // branch.
                                bannerView.bannerContentDescription = targetContent.title
                                // Watch Now Button
                                val watchNow = if (targetContent.contentType == ContentType.LIVESTREAM.type) {
                                    bannerView.resources.getString(R.string.watch_live)
                                } else {
                                    bannerView.resources.getString(R.string.watch_now)
                                }
                                // The mobile button gets the same live or watch-now label chosen
                                // by exact contentType match.
                                bannerView.watchNowButtonText = watchNow

                                // Live or show banner layout
                                if (targetContent.contentType?.equals(
                                        ContentType.LIVESTREAM.type,
                                        false
                                    ) == true
                                ) {
                                    // Live content shows the live logo, hides the info button and
                                    // applies the live button drawable, as on tablet.
                                    targetContent.getImage(ImageTypes.BANNER_LIVE_LOGO.imageType)?.let { image ->
                                        bannerView.bannerLogoUrl = image.name ?: ""
                                    }
                                    bannerView.showInfoButtonVisibility = false
                                    bannerView.setBannerWatchNowButtonDrawable()
                                } else {
                                    // Non-live content shows the show logo and a visible info
                                    // button.
                                    targetContent.getImage(ImageTypes.SHOW_LOGO.imageType)?.let { image ->
                                        bannerView.bannerLogoUrl = image.name ?: ""
                                    }
                                    bannerView.showInfoButtonVisibility = true
                                }

                                // Genres layout
                                bannerView.binding?.bottomLogoArea?.homeBottomLogoArea = Pair(
                                        targetContent.genres, bottomLogoItem
                                    )

                                // Up logo layout
                                bannerView.binding?.upLogoArea?.homeUpLogoArea = upLogoItem
                                // Content description
                                if (targetContent.description != null) {
                                    // Here the full description is shown in place of the spot text
                                    // used on tablet.
                                    bannerView.descTextViewVisibility = true
                                    bannerView.bannerDescText = targetContent.description!!
                                } else {
                                    bannerView.descTextViewVisibility = false
                                }
                                // Watch Now button click listener
                                bannerView.setBannerWatchNowButtonClickListener {
                                    // Without an id no navigation happens, yet the selection is
                                    // still reported.
                                    targetContent.id?.let {
                                        watchNowClicked.invoke(targetContent)
                                    }
                                    selectContentEvent.invoke(rowItem, pageIndex)
                                }
                                // On mobile the info button leads to showInfoClicked and reports
                                // the selection.
                                bannerView.setBannerInfoButtonClickListener {
                                    targetContent.id?.let {
                                        showInfoClicked.invoke(targetContent)
                                    }
                                    selectContentEvent.invoke(rowItem, pageIndex)
                                }
                                // A tap anywhere on the mobile banner opens the info screen and
                                // reports the selection.
                                bannerView.setBannerClickListener {
                                    targetContent.id?.let {
                                        showInfoClicked.invoke(targetContent)
                                    }
                                    selectContentEvent.invoke(rowItem, pageIndex)
                                }
                            }
                        })
                }
            }
            // The indicator is placed after the pager in the same Box and aligned to the bottom
            // center, so it draws on top of the banner images. It uses rectangular dots in the
            // primary and inactive colors.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(R.dimen.row_banner_indicator_padding_bottom)
                    )
                    .align(Alignment.BottomCenter),
                activeColor = colorResource(R.color.primary_color),
                inactiveColor = colorResource(R.color.inactive_dot_color),
                indicatorWidth = dimensionResource(R.dimen.dot_size),
                spacing = dimensionResource(R.dimen.dot_space),
                indicatorShape = RectangleShape
            )
        }
    }
}
