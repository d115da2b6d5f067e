/*
 * Renders the body of a modal bottom sheet as a vertical stack of three sections: a close-icon
 * row, a centred text block and a button column. The caller owns the ModalBottomSheetState and the
 * CoroutineScope, and both dismiss controls use them to hide the sheet. The primary button only
 * forwards to onActionClick, so any dismissal after that action is left to the caller. Padding,
 * heights and text sizes all come from dimension resources.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Modal sheet content: a close icon, an optional title, the message and the action buttons.
@Composable
fun TRTModalDialogBottomSheet(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    titleText: String = "",
    messageText: String,
    outlineButtonText: String,
    actionButtonText: String,
    onActionClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_column_horizontal_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed-height box aligned to the end, so the close icon sits at the trailing edge,
        // vertically centred.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_box_top_padding)
                )
                .height(dimensionResource(id = R.dimen.trt_modal_bottom_sheet_box_height)),
            contentAlignment = Alignment.CenterEnd,
        )
        {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = R.string.close),
                modifier =
                Modifier
                    .clickable(enabled = true) {
                        // hide() is a suspending call that animates the sheet closed, so it cannot
                        // run directly in the click lambda and is launched in the caller's scope
                        // instead.
                        scope.launch { state.hide() }
                    }
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_text_vertical_padding)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title defaults to an empty string, and an empty title skips the Text entirely,
            // so no blank line takes up space above the message.
            if (titleText.isNotEmpty()){
                // The dimension's raw number is reused as sp: a resource of 20dp becomes 20.sp, so
                // the user's font scaling applies to it.
                Text(
                    text = titleText,
                    style = MaterialTheme.typography.h2,
                    fontSize = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_title_text_size).value.sp,
                    textAlign = TextAlign.Center
                )
            }
            // The message is always shown, and its top padding applies whether or not a title
            // precedes it.
            Text(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_message_text_padding_top)
                    ),
                text = messageText,
                style = MaterialTheme.typography.body1,
                fontSize = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_message_text_size).value.sp,
                textAlign = TextAlign.Center
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_row_top_padding),
                    bottom = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_row_bottom_padding)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The outlined button shows actionButtonText and calls onActionClick; it does not hide
            // the sheet itself.
            TRTAdvancedOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = actionButtonText,
                onClick = { onActionClick() }
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.trt_modal_bottom_sheet_spacer))
            )
            // The underlined text shows outlineButtonText and works as the secondary control.
            // Tapping it hides the sheet the same way as the close icon, without calling
            // onActionClick.
            TRTUnderlineText(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // This uses the same scope and state as the close icon, so both controls
                        // dismiss the same sheet instance.
                        scope.launch { state.hide() }
                    },
                fontSize = dimensionResource(id = R.dimen.action_button_text_size).value.sp,
                text = outlineButtonText,
                style = MaterialTheme.typography.body1
            )
        }
    }
}
