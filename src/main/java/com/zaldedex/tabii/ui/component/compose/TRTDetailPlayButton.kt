/*
 * Draws a play icon in a row and, for continue-watching, a label beside it with an optional
 * progress bar along the label's bottom edge. Only the icon takes taps. Its gesture handler
 * forwards each press to a shared interaction source that drives the press indication, then calls
 * the newest onClick when the finger lifts. The row's semantics are merged and then replaced, so
 * accessibility services get one node labelled with contentDesc.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zaldedex.tabii.uicomponent.R

// Excerpt: this part of the file holds the TRTDetailPlayButton composable.
// It draws the detail play icon, which is tap-able and can show a
// continue-watching label with a progress bar.
@Composable
fun TRTDetailPlayButton(
    contentDesc: String = "",
    onClick: () -> Unit,
    isContinueWatching: Boolean,
    progress: Float? = null,
    modifier: Modifier
) {

    var tapped by remember { mutableStateOf(false) }
    // Remembered so the same source survives recomposition; the indication modifier and the
    // gesture handler must share it for the emitted presses to show as visual feedback.
    var interactionSource = remember { MutableInteractionSource() }
    // The gesture block outlives recompositions, so it calls the latest onClick through this.
    val currentOnClick by rememberUpdatedState(onClick)

    // clearAndSetSemantics drops the semantics of every child, including the label text and the
    // icon's own description, so contentDesc is the only thing announced for the whole row.
    val semanticsModifier = modifier
        .semantics(mergeDescendants = true) {}
        .clearAndSetSemantics {
            contentDescription = contentDesc
        }

    Row(
        modifier = semanticsModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this image has a pointer handler, so touches on the continue-watching label do
        // nothing.
        Image(
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.detail_header_play_button_padding))
                .indication(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current
                )
                .pointerInput(Unit) {
                    var lastTap = 0L
                    // The click fires from onPress rather than onTap, so it runs on release
                    // without waiting out the double-tap window. Each press of a double tap
                    // therefore calls onClick once.
                    detectTapGestures(
                        onDoubleTap = {},
                        onLongPress = {},
                        onPress = { offset ->
                            // Forward the press to the indication and fire the click on release
                            val press = PressInteraction.Press(offset)
                            interactionSource.emit(press)
                            tapped = true
                            if (tryAwaitRelease()) {
                                // Release is paired with the same Press object, so the indication
                                // can end the feedback it started for that press.
                                interactionSource.emit(PressInteraction.Release(press))
                                lastTap = System.currentTimeMillis()
                                // Runs only after tryAwaitRelease returns true, meaning the
                                // pointer went up normally.
                                currentOnClick()
                            } else {
                                // tryAwaitRelease returns false when the gesture is cancelled, so
                                // the feedback is ended with Cancel and no click happens.
                                interactionSource.emit(PressInteraction.Cancel(press))
                            }
                            tapped = false
                        }
                    )
                },
            painter = painterResource(id = R.drawable.ic_detail_play),
            contentDescription = "",
            contentScale = ContentScale.None
        )
        // When this is false, progress is ignored and only the icon is drawn.
        if (isContinueWatching) {
            ConstraintLayout(modifier = Modifier.wrapContentSize()) {
                val (buttonTxt, progressBar) = createRefs()
                Text(
                    modifier = Modifier
                        .constrainAs(buttonTxt) {
                            // The text is linked to all four sides of the parent, so its bounds
                            // give the progress bar an edge to anchor to.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        },
                    text = stringResource(id = R.string.continue_play),
                    color = colorResource(id = R.color.white),
                    fontSize = dimensionResource(id = R.dimen.cont_watch_button_text_size).value.sp,
                    maxLines = 1,
                    style = MaterialTheme.typography.h3.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )

                // A null progress shows the label without a bar. LinearProgressIndicator expects a
                // value from 0 to 1; for example, 0.25 fills the left quarter of the bar.
                progress?.let {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .padding(
                                bottom = dimensionResource(id = R.dimen.detail_header_progress_padding_bottom),
                            )
                            .height(dimensionResource(id = R.dimen.trt_continue_watching_button_progress_height))
                            .constrainAs(progressBar) {
                                // The bar's bottom lines up with the text's bottom and its width
                                // spans the text's start to end, so it sits over the lower edge of
                                // the label. The bottom padding lifts it slightly above that edge.
                                bottom.linkTo(buttonTxt.bottom)
                                start.linkTo(buttonTxt.start)
                                end.linkTo(buttonTxt.end)
                                width = Dimension.fillToConstraints
                            },
                        progress = it,
                        color = colorResource(id = R.color.primary_color),
                        backgroundColor = colorResource(id = R.color.detail_progress)
                    )
                }
            }
        }
    }

}
