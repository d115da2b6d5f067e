/*
 * Builds a swipe-to-delete row in Compose on top of the Material swipeable modifier.
 * SwipeToDismissContainer creates a DismissState that accepts only the dismissed-to-start value
 * and runs the caller's callback when it does. It hands that state to SwipeToDismissWithEnable,
 * which anchors the content at zero or minus the row width, moves the content by the state's
 * offset and draws DismissBackground behind it. getDismissDirection turns a pair of dismiss values
 * into a direction, so the threshold for that direction can be picked. A MutableState flag owned
 * by the caller switches dragging on and off.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DismissValue.Default
import androidx.compose.material.DismissValue.DismissedToEnd
import androidx.compose.material.DismissValue.DismissedToStart
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberDismissState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.zaldedex.tabii.uicomponent.R
import kotlin.math.roundToInt

/**
 * Fills the area with the swipe_delete color and puts the trash icon at the end edge. The icon
 * appears only while the drag direction is EndToStart, so any other direction shows the color
 * alone.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DismissBackground(dismissState: DismissState) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.swipe_delete)),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (dismissState.dismissDirection == DismissDirection.EndToStart) {
            TRTImageViewFromResource(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = dimensionResource(com.zaldedex.tabii.uicomponent.R.dimen.paddingEnd_swipe_delete_icon),
                        bottom = 0.dp
                    ),
                image = R.drawable.ic_icons_trash,
                contentDescription = stringResource(id = R.string.delete)
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDismissContainer(
    modifier: Modifier = Modifier,
    enableSwipe: MutableState<Boolean>,
    swipedCallback: () -> Unit,
    disMissContent: @Composable RowScope.() -> Unit,
) {
    // Only DismissedToStart is confirmed, and swipedCallback runs when that change is confirmed.
    // The saved dismiss state keeps its first lambda, so the latest swipedCallback is read
    // through updated state.
    val currentSwipedCallback = rememberUpdatedState(swipedCallback)
    val confirmStateChange: (DismissValue) -> Boolean = remember(swipedCallback) {
        {
            when(it) {
                // Once this target is accepted the row stays dismissed, because
                // SwipeToDismissWithEnable enables dragging only while the current value is
                // Default.
                DismissValue.DismissedToStart -> {
                    currentSwipedCallback.value()
                    true
                }
                else -> false
            }
        }
    }

    // The state is remembered at this call site, so an accepted dismissal lasts across
    // recompositions.
    val dismissState = rememberDismissState(confirmStateChange = confirmStateChange)
    // Only EndToStart is passed, so the anchors are just 0 and minus the width, and a drag toward
    // the end has no anchor to settle on.
    SwipeToDismissWithEnable(
        state = dismissState,
        modifier = modifier,
        directions = setOf(DismissDirection.EndToStart),
        enableSwipe = enableSwipe,
        background = {
            DismissBackground(dismissState = dismissState)
        },
        dismissContent = disMissContent,
    )
}

/**
 * Stacks the background and the content in a Box that carries the swipeable modifier. Anchors and
 * resistance are rebuilt from the measured width on each composition, and the default threshold is
 * half the distance to the dismiss anchor.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDismissWithEnable(
    state: DismissState,
    modifier: Modifier = Modifier,
    directions: Set<DismissDirection> = setOf(
        DismissDirection.EndToStart,
        DismissDirection.StartToEnd
    ),
    dismissThresholds: (DismissDirection) -> ThresholdConfig = { FractionalThreshold(0.5f) },
    enableSwipe: MutableState<Boolean>,
    background: @Composable RowScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit,
) = BoxWithConstraints(modifier) {
    // This is in pixels. For a 1080 px row, DismissedToStart sits at -1080, and with the default
    // 0.5 fraction a release past about -540 settles there.
    val width = constraints.maxWidth.toFloat()
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Default at offset 0 is always present. The other anchors exist only for the allowed
    // directions.
    val anchors = mutableMapOf(0f to DismissValue.Default)
    if (DismissDirection.StartToEnd in directions) anchors += width to DismissValue.DismissedToEnd
    if (DismissDirection.EndToStart in directions) anchors += -width to DismissValue.DismissedToStart

    // The lambda is remembered per dismissThresholds, so the same instance is passed while that
    // config is unchanged. Each pair of values is turned into a direction first, so the config is
    // chosen per direction.
    val thresholds = remember(dismissThresholds) {
        { from: DismissValue, to: DismissValue ->
            dismissThresholds(
                getDismissDirection(
                    from,
                    to
                )!!
            )
        }
    }

    // factorAtMin applies to the negative, EndToStart side and factorAtMax to the positive side. A
    // side with no anchor gets 20 instead of 10, so overdragging toward it meets more resistance.
    val resistanceStart = if (DismissDirection.EndToStart in directions) 10f else 20f
    val resistanceEnd = if (DismissDirection.StartToEnd in directions) 10f else 20f

    val swipeModifier = Modifier.swipeable(
        state = state,
        anchors = anchors,
        orientation = Orientation.Horizontal,
        enabled = enableSwipe.value && state.currentValue == DismissValue.Default,
        reverseDirection = isRtl, // Need to set this so that we correctly swipe from left to right or right to left
        thresholds = thresholds,
        resistance = ResistanceConfig(
            basis = width,
            factorAtMin = resistanceStart,
            factorAtMax = resistanceEnd
        )
    )

    Box(modifier = swipeModifier) {
        // matchParentSize makes the background take the Box's size from the content instead of
        // adding to it.
        Row(
            modifier = Modifier
                .matchParentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            background()
        }
        // The offset lambda reads state.offset during layout, so the content follows the drag
        // without recomposing. It is remembered per state.
        Row(
            modifier = Modifier.offset(
                remember<Density.() -> IntOffset>(state) {
                    { IntOffset(state.offset.value.roundToInt(), 0) }
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) { dismissContent() }
    }
}

/**
 * Any pair that involves DismissedToEnd gives StartToEnd, and any pair that involves
 * DismissedToStart gives EndToStart. Default to Default, and a move directly between the two
 * dismissed values, give null. For example, Default to DismissedToStart gives EndToStart.
 */
@ExperimentalMaterialApi
private fun getDismissDirection(
    from: DismissValue,
    to: DismissValue,
): DismissDirection? {
    if (from == to && from == Default) {
        return null
    } else if (from == to && from == DismissedToEnd) {
        return DismissDirection.StartToEnd
    } else if (from == to && from == DismissedToStart) {
        return DismissDirection.EndToStart
    } else if (from == Default && to == DismissedToEnd) {
        return DismissDirection.StartToEnd
    } else if (from == Default && to == DismissedToStart) {
        return DismissDirection.EndToStart
    } else if (from == DismissedToEnd && to == Default) {
        return DismissDirection.StartToEnd
    } else if (from == DismissedToStart && to == Default) {
        return DismissDirection.EndToStart
    } else {
        return null
    }
}
