/*
 * Draws download-status icons for content cards and banners, taking each image and its
 * accessibility text from a DownloadState value. The card and banner variants draw nothing for
 * NONE. While a download is in progress they layer a white dotted ring and a circular progress arc
 * under a centered icon; in other states the icon fills the box. The private Progress helper
 * expects progress on a 0–100 scale.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StampedPathEffectStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.uicomponent.R

/**
 * Reading downloadState.value makes this recompose whenever the holder's value is set. The content
 * description is the title directly followed by the state's suffix, with no separator.
 */
@Composable
fun DownloadButton(
    modifier: Modifier,
    downloadState: MutableState<DownloadState>,
    title: String
) {
    TRTImageViewFromResource(
        modifier = modifier,
        image = downloadState.value.cardResId,
        contentDescription = "${title}${downloadState.value.contentDescription}"
    )
}

@Composable
fun TRTCardDownloadButton(
    modifier: Modifier,
    title: String,
    progress: Float = 0.8f,
    downloadState: DownloadState = DownloadState.DOWNLOAD
) {
    // For NONE not even the Box is composed, so the given modifier's size and padding take up no
    // space.
    if (downloadState != DownloadState.NONE) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            when (downloadState) {
                DownloadState.DOWNLOADING -> {
                    // Progress comes before the Image so that the icon is drawn on top of the ring
                    // in the centered Box.
                    Progress(
                        dimensionResource(id = R.dimen.download_status_2dp),
                        dimensionResource(id = R.dimen.download_status_1dp),
                        3f,
                        3f,
                        progress
                    )
                    // wrapContentSize keeps the icon at its own size inside the ring, while the
                    // else branch stretches it with matchParentSize.
                    Image(
                        painterResource(id = downloadState.cardResId),
                        "${title}${downloadState.contentDescription}",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.wrapContentSize()
                    )
                }
                else -> {
                    Image(
                        painterResource(id = downloadState.cardResId),
                        "${title}${downloadState.contentDescription}",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.matchParentSize()
                    )
                }
            }
        }
    }
}

@Composable
fun TRTBannerDownloadButton(
    modifier: Modifier,
    title: String,
    progress: Float,
    downloadState: DownloadState = DownloadState.DOWNLOAD
) {
    if (downloadState != DownloadState.NONE) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            when (downloadState) {
                // Unlike the card variant, PAUSE also shows the ring here, so a paused banner
                // still shows its progress.
                DownloadState.DOWNLOADING, DownloadState.PAUSE -> {
                    // The banner uses thicker strokes and larger 5 by 5 px stamps than the card's
                    // 3 by 3.
                    Progress(
                        dimensionResource(id = R.dimen.download_status_3dp),
                        dimensionResource(id = R.dimen.download_status_2dp),
                        5f,
                        5f,
                        progress
                    )
                    Image(
                        painterResource(id = downloadState.bannerResId),
                        "${title}${downloadState.contentDescription}",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.wrapContentSize()
                    )
                }
                else -> {
                    Image(
                        painterResource(id = downloadState.bannerResId),
                        "${title}${downloadState.contentDescription}",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.matchParentSize()
                    )
                }
            }
        }
    }
}

@Composable
private fun Progress(
    strokeWidth: Dp,
    progressStrokeWidth: Dp,
    rectRight: Float,
    rectBottom: Float,
    progress: Float
) {
    // Dividing by 100 maps the 0–100 input to the indicator's 0–1 range. For example, 40f becomes
    // 0.4f, which is four tenths of the circle.
    CircularProgressIndicator(
        progress = progress / 100,
        modifier = Modifier
            .drawBehind {
                // The radius is half the width minus half the stroke, so the ring's outer edge
                // meets the bounds. It is drawn behind the progress arc.
                drawCircle(
                    Color.White, ((size.width) / 2 - (strokeWidth.toPx() / 2)),
                    style = Stroke(
                        width = strokeWidth.toPx(),
                        pathEffect = PathEffect.stampedPathEffect(
                            shape = Path().apply {
                                // Each stamp is an oval inscribed in a rectRight by rectBottom
                                // rectangle. The stamp repeats every 17 px around the circle,
                                // starting 10 px in, and Morph bends it along the curve to form a
                                // dotted track.
                                addArc(Rect(0f, 0f, rectRight, rectBottom), 0f, 360f)
                                close()
                            },
                            advance = 17f,
                            phase = 10f,
                            style = StampedPathEffectStyle.Morph
                        )
                    ),
                )
            }
            .padding(dimensionResource(id = R.dimen.download_status_1dp)),
        color = Color.White,
        strokeWidth = progressStrokeWidth
    )
}
