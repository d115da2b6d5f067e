/*
 * Builds a bottom sheet column that shows a download's heading, a status line and action rows
 * chosen by the download's state. The state is matched through its `state` field against
 * DownloadState constants: DOWNLOADING adds a pause row, PAUSE adds a resume row, ERROR adds a
 * renew row, and any other value adds no extra row. Remove and cancel rows follow in every state.
 * Each row's click calls its matching optional callback, so a null callback leaves that row doing
 * nothing when tapped. Nothing is remembered between recompositions, and the sheet is drawn again
 * from its parameters each time.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.uicomponent.R

// This part of the file holds the download info bottom sheet. It shows the title and
// description, the download status, and the action rows for pausing, resuming,
// renewing, removing and cancelling a download. The file also uses the following
// member declared elsewhere in the class:
// internal fun DownloadDetailRow(image: Int, text: String, dividerGone: Boolean, isTextUnderline: Boolean, onClick: () -> Unit)
@Composable
fun TRTDownloadInfoBottomSheet(
    modifier: Modifier,
    title: String = "",
    desc: String = "",
    isMovie: Boolean,
    downloadPercent: Int?,
    downloadState: DownloadState,
    onPauseClick: (() -> Unit)? = null,
    onResumeClick: (() -> Unit)? = null,
    onRemoveClick: (() -> Unit)? = null,
    onRenewClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null
) {
    // The caller's modifier comes first in the chain, and full width and horizontal padding are
    // added after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.download_options_bottom_sheet_horizontal_padding))
    ) {
        // A movie shows only its title. Otherwise the title, a space, a line break and the
        // description are joined, so title "Ep 3" with desc "Pilot" shows "Ep 3 " on one line and
        // "Pilot" on the next. The font size is the dimension resource's number read as sp.
        Text(
            text = if (isMovie) title else "$title \n$desc",
            textAlign = TextAlign.Start,
            color = colorResource(id = R.color.neutral_99),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.download_options_bottom_sheet_24dp)),
            fontSize = dimensionResource(id = R.dimen.download_options_bottom_sheet_16sp).value.sp,
            style = MaterialTheme.typography.h3
        )

        // The status is the downloaded text only when the state matches DOWNLOADED. In every other
        // state it is built from the percent, and it becomes null when downloadPercent is null.
        val status = if (downloadState.state == DownloadState.DOWNLOADED.state) {
            stringResource(R.string.downloaded)
        } else {
            // The percent is formatted into download_options_dpwnload_progress, and
            // download_options_per is appended after it. For example, 40 gives the formatted text
            // for 40 followed by that suffix.
            downloadPercent?.let {
                stringResource(
                    R.string.download_options_dpwnload_progress, it
                ) + stringResource(R.string.download_options_per)
            }
        }


        // A null status is shown as an empty string, so this text keeps its top and bottom padding
        // even when nothing is written.
        Text(
            text = status ?: "",
            textAlign = TextAlign.Start,
            color = colorResource(id = R.color.neutral_99),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.download_text_padding_top),
                    bottom = dimensionResource(id = R.dimen.download_text_padding_bottom)
                ),
            fontSize = dimensionResource(id = R.dimen.download_options_bottom_sheet_14sp).value.sp,
            style = MaterialTheme.typography.body1
        )

        // This `when` has no else branch, so DOWNLOADED and any state not listed here add no
        // action row before remove and cancel.
        when (downloadState.state) {
            DownloadState.DOWNLOADING.state -> {
                // The whole row is clickable, both the button and the label, so a tap anywhere on
                // it pauses.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(id = R.dimen.download_options_bottom_sheet_padding_20dp)
                        )
                        .clickable {
                            // With a null onPauseClick the row still takes the tap but nothing
                            // happens.
                            onPauseClick?.invoke()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The button gets the same downloadState and title as the sheet, so its look
                    // follows the current state. It has no click handler of its own here.
                    TRTCardDownloadButton(
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen.download_options_bottom_sheet_padding_10dp))
                            .size(dimensionResource(id = R.dimen.episode_button_size)),
                        downloadState = downloadState,
                        title = title
                    )
                    Text(
                        text = stringResource(R.string.download_options_pause_download),
                        textAlign = TextAlign.Start,
                        color = colorResource(id = R.color.neutral_99),
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = dimensionResource(id = R.dimen.download_options_bottom_sheet_16sp).value.sp,
                        style = MaterialTheme.typography.h3
                    )
                }
            }

            // This branch has the same layout as the DOWNLOADING row, but its label is the resume
            // text and a tap calls onResumeClick.
            DownloadState.PAUSE.state -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(id = R.dimen.download_options_bottom_sheet_padding_20dp)
                        )
                        .clickable {
                            onResumeClick?.invoke()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TRTCardDownloadButton(
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen.download_options_bottom_sheet_padding_10dp))
                            .size(dimensionResource(id = R.dimen.episode_button_size)),
                        downloadState = downloadState,
                        title = title
                    )
                    Text(
                        text = stringResource(R.string.download_options_resume_download),
                        textAlign = TextAlign.Start,
                        color = colorResource(id = R.color.neutral_99),
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = dimensionResource(id = R.dimen.download_options_bottom_sheet_16sp).value.sp,
                        style = MaterialTheme.typography.h3
                    )
                }
            }

            // An ERROR download gets a renew row with its divider kept, so it is visually
            // separated from the remove row below it.
            DownloadState.ERROR.state -> {
                DownloadDetailRow(
                    image = R.drawable.ic_download_renew,
                    text = stringResource(R.string.download_options_renew_download),
                    dividerGone = false,
                    onClick = { onRenewClick?.invoke() }
                )
            }
        }

        // dividerGone is true in every state except DOWNLOADED, so the remove row shows its
        // divider only for a finished download.
        DownloadDetailRow(
            image = R.drawable.ic_download_cancel,
            text = stringResource(R.string.download_options_remove_download),
            dividerGone = downloadState.state != DownloadState.DOWNLOADED.state,
            onClick = { onRemoveClick?.invoke() }
        )

        // Cancel is always the last row of the sheet.
        DownloadDetailRow(
            image = R.drawable.ic_download_space,
            text = stringResource(R.string.cancel),
            onClick = { onCancelClick?.invoke() }
        )

    }
}
