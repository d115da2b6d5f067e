/*
 * Renders the body of a download-options bottom sheet for one episode: a panel with rounded top
 * corners, a small rounded bar, a heading built from the title and season/episode numbers, a
 * progress or completion line, a banner view for bottom-logo badges, audio and subtitle rows, and
 * two action rows. The caller owns downloadPercent and downloadState, and this code only reads
 * them, so writing them from outside recomposes the status text and the first action. Taps leave
 * only through onCancelClick and onHideBottomSheetClick.
 */
package com.zaldedex.tabii.ui.component.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.badge.BannerLocation
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.component.BannerInformationArea
import com.zaldedex.tabii.uicomponent.R

/**
 * Stateless apart from the two MutableState inputs, which are read during composition so their
 * changes trigger recomposition. The context is handed to the Android banner view, not read from
 * the composition.
 */
@Composable
fun TRTDownloadOptionsAndDetails(
    isFromDownload:Boolean = false,
    isTablet:Boolean = false,
    showPageDetail: ShowPageData? = null,
    title:String?=null,
    seasonNumber:Int,
    episodeNumber:Int,
    episodeTitle:String?=null,
    audioList:List<String>?=null,
    subtitleList:List<String>?=null,
    quality: Int,
    downloadPercent: MutableState<Float>,
    context: Context,
    downloadState: MutableState<DownloadState>,
    onPauseClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDetailClick: () -> Unit,
    onHideBottomSheetClick: () -> Unit,
){
    // Only the inner content column switches to start alignment on tablets. The outer column
    // always centres, which keeps the top bar centred on every device.
    val horizontalAlignment = if (isTablet) Alignment.Start else Alignment.CenterHorizontally
    // Only the top corners are rounded, and the background is applied before the size modifiers,
    // so it covers the full width of the sheet.
    Column(
        modifier = Modifier
            .background(
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.download_options_dialog_radius),
                    topEnd = dimensionResource(R.dimen.download_options_dialog_radius),
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ),
                color = colorResource(R.color.bg_secondary)
            )
            .wrapContentSize()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // RoundedCornerShape(100) uses percent, so the bar's ends are fully round. The same
        // dimension sets both its top padding and its height.
        Box(modifier =
            Modifier
                .padding(
                    top = dimensionResource(R.dimen.download_options_bottom_sheet_top_padding)
                )
                .size(
                    width = dimensionResource(R.dimen.download_options_bottom_sheet_close),
                    height = dimensionResource(R.dimen.download_options_bottom_sheet_top_padding)
                )
                .background(
                    shape = RoundedCornerShape(100),
                    color = colorResource(R.color.download_options_gray)
                )
        )
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    horizontal = dimensionResource(R.dimen.download_options_bottom_sheet_horizontal_padding),
                    vertical = 0.dp
                )
                .padding(
                    bottom = dimensionResource(R.dimen.download_options_bottom_sheet_padding_10dp)
                ),
            horizontalAlignment = horizontalAlignment
        ) {
            // The season/episode label is left empty only when both numbers are 0. For example, 0
            // and 3 still produce a label, formatted through the string resource with season 0 and
            // episode 3.
            val season =
                if (seasonNumber == 0 && episodeNumber == 0) ""
                else stringResource(
                    R.string.download_options_season_episode, seasonNumber, episodeNumber
                )
            // A non-empty title is shown only in the download flow, followed by a newline and then
            // the season label and episode title. Otherwise, an empty season label leaves just the
            // episode title (or an empty string when that is null).
            val seasonFirst =
                if (isFromDownload && title!=null && title.isNotEmpty()) "$title \n$season ${episodeTitle.orEmpty()}"
                else if (season.isEmpty()) episodeTitle.orEmpty() else "$season ${episodeTitle.orEmpty()}"

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.download_options_bottom_sheet_24dp)
                    ),
                text = seasonFirst,
                color = colorResource(R.color.neutral_99),
                fontSize = dimensionResource(R.dimen.download_options_bottom_sheet_16sp).value.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h2
            )

            // The status line appears only while downloading or after completion. Any other
            // DownloadState shows nothing here.
            if (downloadState.value == DownloadState.DOWNLOADING ||
                downloadState.value == DownloadState.DOWNLOADED
            ) {
                val downloadInfo =
                    if (downloadState.value == DownloadState.DOWNLOADING) {
                        // The percentage is truncated by toInt, so 42.9 shows as 42. The percent
                        // sign comes from a second string resource appended to the first.
                        stringResource(
                            R.string.download_options_dpwnload_progress,
                            downloadPercent.value.toInt()
                        ) + stringResource(R.string.download_options_per)
                    } else {
                        stringResource(R.string.download_options_download_completed)
                    }
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(R.dimen.download_options_bottom_sheet_padding_10dp)
                        ),
                    text = downloadInfo,
                    color = colorResource(R.color.neutral_99),
                    fontSize = dimensionResource(R.dimen.download_options_bottom_sheet_16sp).value.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1
                )
            }

            // The badge list is rebuilt on every recomposition. It keeps only the badges whose
            // bannerLocation equals the BOTTOM_LOGO value, in their original order.
            val bottomLogoAreaModelList = arrayListOf<Badge>()
            // showPageDetail is a parameter, so it is smart-cast inside the let. A null page or a
            // null badges list both leave the list empty.
            showPageDetail?.let {
                showPageDetail.badges?.forEach { badge ->
                    if (badge.bannerLocation == BannerLocation.BOTTOM_LOGO.value) {
                        bottomLogoAreaModelList.add(badge)
                    }
                }
            }
            // The banner view is added only when at least one bottom-logo badge exists.
            if (bottomLogoAreaModelList.isNotEmpty()) {
                // The badge data is set only in factory, which AndroidView runs when it first
                // creates the view. Badge changes in later recompositions therefore do not reach
                // the existing view.
                AndroidView(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.download_options_bottom_sheet_24dp)
                    ),
                    factory = {
                        BannerInformationArea(context).apply {
                            // The view receives the page data and the filtered badges together as
                            // one Pair.
                            this.showBottomLogoArea = Pair(
                                    showPageDetail, bottomLogoAreaModelList
                                )
                        }
                    }
                )
            }

            // The audio and subtitle rows are placed with constraints so each description lines up
            // against its own title.
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.download_options_bottom_sheet_24dp),
                        bottom = dimensionResource(R.dimen.download_options_bottom_sheet_24dp)
                    ),
            ) {
                // Six references are created, but only the audio and subtitle title/text
                // references are given constraints below.
                val (audioTitle, subtitleTitle, qualityTitle, audioText, subtitleText, qualityText) = createRefs()
                // The barrier follows the end of the listed title references, and both description
                // ends are linked to it.
                val qualityEndBarrier = createEndBarrier(audioTitle, subtitleTitle, qualityTitle)

                // audio is null when audioList is null. The row below is skipped both then and
                // when the joined string comes out empty.
                val audio = audioList?.let { stringList ->
                    makeStringFromList(stringList)
                }
                if (!audio.isNullOrEmpty()) {
                    DownloadDetailItem(
                        title = stringResource(R.string.download_options_audio),
                        desc = audio,
                        modifier = Modifier
                            .constrainAs(audioTitle){
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                                // preferredWrapContent lets the title take its natural width while
                                // still obeying its constraints.
                                width = Dimension.preferredWrapContent
                            },
                        descModifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.download_options_bottom_sheet_40dp)
                            )
                            .constrainAs(audioText){
                                // Each description starts 32dp after its title and is tied to the
                                // title's top and bottom, on top of the 40dp start padding set
                                // just above.
                                start.linkTo(audioTitle.end, 32.dp)
                                top.linkTo(audioTitle.top)
                                end.linkTo(qualityEndBarrier)
                                bottom.linkTo(audioTitle.bottom)
                            },
                    )
                }

                // Built the same way as audio. A null or empty result hides the subtitle row.
                val subtitle = subtitleList?.let { stringList ->
                    makeStringFromList(stringList)
                }
                if (!subtitle.isNullOrEmpty()) {
                    DownloadDetailItem(
                        title = stringResource(R.string.download_options_subtitle),
                        desc = subtitle,
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(
                                top = dimensionResource(R.dimen.download_options_bottom_sheet_24dp)
                            )
                            .constrainAs(subtitleTitle) {
                                start.linkTo(parent.start)
                                // The subtitle row stacks under the audio description when audio
                                // is shown, and otherwise starts at the top of the layout, so it
                                // never links to an absent reference.
                                top.linkTo(if (audio.isNullOrEmpty()) parent.top else audioText.bottom)
                                width = Dimension.preferredWrapContent
                            },

                        descModifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.download_options_bottom_sheet_40dp),
                                top = dimensionResource(R.dimen.download_options_bottom_sheet_24dp)
                            )
                            .constrainAs(subtitleText){
                                start.linkTo(subtitleTitle.end, 32.dp)
                                top.linkTo(subtitleTitle.top)
                                end.linkTo(qualityEndBarrier)
                                bottom.linkTo(subtitleTitle.bottom)
                            },
                    )
                }

                // The quality text is built and measured but not displayed.
                val qualityString = AnnotatedString(stringResource(R.string.download_options_quality_desc, quality))
                qualityString.length
            }
            // Every state other than DOWNLOADED gets the cancel icon and text, including
            // DOWNLOADING and any state not handled above.
            val iconResID = if (downloadState.value != DownloadState.DOWNLOADED) {
                R.drawable.ic_download_cancel
            } else {
                R.drawable.ic_delete_trash_white
            }
            // This mirrors the icon choice, so the icon and the label always change together.
            val stringResID = if (downloadState.value != DownloadState.DOWNLOADED) {
                R.string.download_options_cancel_download
            } else {
                R.string.download_options_remove_download
            }

            // Cancel and remove both call onCancelClick, so the caller must check downloadState
            // itself to tell the two actions apart.
            DownloadDetailRow(
                image = iconResID,
                text = stringResource(id = stringResID),
                onClick = { onCancelClick() },
            )

            // This row always shows the same icon and text and only asks the caller to hide the
            // sheet.
            DownloadDetailRow(
                image = R.drawable.ic_download_space,
                text = stringResource(id = R.string.downloaded_series_item_cancel),
                onClick = { onHideBottomSheetClick() },
            )
        }
    }
}
