/*
 * Renders a show's episode list as tappable rows. ShowDetailTabEpisodesItem gets a
 * ShowPageDetailViewModel from Hilt and puts a height-capped LazyColumn inside a custom ripple
 * configuration. The column emits one LoadEpisodeListContent row per episode, and every row shares
 * that view model and the same bottom sheet state. Each row shows a cropped thumbnail with a
 * centred play icon and an optional watch-progress bar, followed by the title, duration and a
 * clamped description. Tapping the row calls watchClick with the episode id and the EPISODE type.
 * Tapping the description first hands the title and description to the view model and then opens
 * the sheet.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.pages.episodes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.content.ContentType
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileName
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromResource
import com.zaldedex.tabii.ui.component.compose.TRTOverflowText
import com.zaldedex.tabii.ui.material.RippleThemes
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.secondsToHoursMinutes
import kotlinx.coroutines.launch

/**
 * Builds one fixed-height row: a thumbnail column on the left and a text column that fills the
 * remaining width on the right.
 */
@Composable
fun LoadEpisodeListContent(
    episode: Episode,
    navController: NavController,
    showId: String?,
    viewModel: ShowPageDetailViewModel,
    state: ModalBottomSheetState,
    watchClick: (String, String) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so the row keeps the same interaction source across recompositions, which keeps
    // the ripple state stable.
    val interactionSource = remember { MutableInteractionSource() }
    // The clickable comes before the bottom padding in the modifier chain, so the padded gap under
    // the row is also part of the tap and ripple area.
    ConstraintLayout(
        modifier = Modifier
            .height(dimensionResource(R.dimen.show_page_detail_tab_episodes_row_height))
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = Color.DarkGray),
                onClick = {
                    watchClick(episode.id.orEmpty(), ContentType.EPISODE.type)
                }
            )
            .padding(bottom = dimensionResource(R.dimen.show_page_detail_tab_episodes_row_padding_bottom))
    ) {
        // imageRef and textColumnRef connect the two columns, letting the text column start where
        // the thumbnail ends.
        val (imageRef, textColumnRef) = createRefs()
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.show_page_detail_tab_episodes_image_round_corner)))
                .width(dimensionResource(R.dimen.show_page_detail_tab_episodes_row_width))
                .constrainAs(imageRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Because the column is pinned to both parent.top and parent.bottom, it
                    // stretches to the row height minus the bottom padding.
                    height = Dimension.fillToConstraints
                }
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // When the episode has no MAIN image, the lookup yields no name and the elvis
                // fallback is used. The width is the dp number of the dimension (120.dp gives
                // 120), not a pixel count.
                TRTImageViewFromFileName(Modifier.fillMaxWidth(),
                    episode.getImage(ImageTypes.MAIN.imageType)?.name ?: "",
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop,
                    width = dimensionResource(R.dimen.show_page_detail_tab_episodes_row_width).value.toInt(),
                    placeholder = painterResource(id = R.drawable.placeholder_card_eight_five)
                )
                // This comes after the image inside a Box with Center alignment, so the play icon
                // draws on top of the thumbnail, centred.
                TRTImageViewFromResource(
                    Modifier.size(dimensionResource(R.dimen.show_page_detail_tab_episodes_play_icon_size)),
                    R.drawable.ic_player
                )
            }
            // The bar appears only when both currentPosition and duration are non-null. A duration
            // of 0 gives 0f so nothing is divided by zero. For example, position 300 and duration
            // 1200 give progress 0.25.
            episode.currentPosition?.let { currentPos ->
                episode.duration?.let { duration ->
                    LinearProgressIndicator(
                        progress = if (duration > 0) currentPos.toFloat() / duration else 0f,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.progress_height)),
                        color = colorResource(id = R.color.neutral_90),
                        backgroundColor = colorResource(id = R.color.watch_bar_bg)
                    )
                }
            }
        }
        // Resolved here because dimensionResource is composable and cannot be called inside the
        // constrainAs lambda.
        val columnMarginStart =
            dimensionResource(R.dimen.show_page_detail_tab_episodes_column_margin_start)
        Column(modifier = Modifier
            .constrainAs(textColumnRef) {
                start.linkTo(imageRef.end, margin = columnMarginStart)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
                // Together with the start and end links, this makes the text column take the space
                // from the image's end plus the margin up to the parent's end.
                width = Dimension.fillToConstraints
            }
        ) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_column_text_padding)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f, fill = false) lets a long title shrink and ellipsize, leaving room
                // for the duration, but a short title does not stretch.
                episode.title?.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f, fill = false),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_column_text_size).value.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h1
                    )
                }
                // Receives the same raw duration value that the progress bar divides by, formatted
                // through the context extension.
                episode.duration?.let { duration ->
                    Text(
                        text = context.secondsToHoursMinutes(duration),
                        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_column_duration_text_padding)),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_column_text_size).value.sp,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
            // This has its own clickable and interaction source, so a tap on the description opens
            // the sheet and does not also fire the row's watchClick. The content is set in the
            // view model before the sheet is shown, so the sheet opens with this episode's text.
            episode.description?.let { description ->
                TRTOverflowText(
                    modifier =  Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = Color.DarkGray),
                            onClick = {
                                viewModel.changeBottomSheetContent(episode.title ?: "" , description)
                                scope.launch {
                                    // show() is a suspend call, so it runs in the coroutine scope
                                    // remembered for this composition.
                                    state.show()
                                }
                            }
                        )
                        .padding(top = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_column_text_padding)),
                    text = description,
                    fontSize = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_column_text_size).value.sp,
                    lineHeight = dimensionResource(id = R.dimen.trt_detail_banner_description_line_height).value.sp,
                    minimizedMaxLines = 2
                )
            }
        }

    }
}

/**
 * Receives a nullable list of episodes and draws one row per episode, using shared view model,
 * navigation and sheet state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowDetailTabEpisodesItem(
    showId: String?,
    episodes: List<Episode>?,
    navController: NavController,
    state: ModalBottomSheetState,
    watchClick: (String, String) -> Unit,
) {
    val context = LocalContext.current
    // A single view model instance is resolved here and passed to every row. All description taps
    // therefore update the same bottom sheet content.
    val viewModel: ShowPageDetailViewModel = hiltViewModel()
    // A null list emits nothing. An empty list emits an empty LazyColumn that still has its top
    // padding.
    episodes?.let { item ->
        CompositionLocalProvider(LocalRippleConfiguration provides RippleThemes) {
            // The screen height is converted from pixels to dp and used as the maximum height, so
            // the lazy list has a finite height bound.
            LazyColumn(
                Modifier
                    .heightIn(0.dp, Utils.pxToDp(DeviceUtils.getScreenHeight(context)).dp)
                    .padding(top = dimensionResource(id = R.dimen.show_page_detail_tab_episodes_top_padding))
            ) {
                // The index is ignored. Each row gets the same navController, showId, viewModel,
                // sheet state and watchClick callback.
                itemsIndexed(items = item) { _, model ->
                    LoadEpisodeListContent(model, navController, showId, viewModel, state, watchClick)
                }
            }
        }
    }
}
