/*
 * Shows the My Stuff screen: a title row with an Edit, Cancel or Delete label above the list
 * content, all wrapped in a delete-confirmation bottom sheet. Tapping the label switches the view
 * model's myStuffStates between EDIT and CANCEL, and in DELETE it opens the sheet. The sheet's
 * action deletes the view model's selected items, clears state and hides the sheet. The sheet
 * state and coroutine scope are remembered here and shared by the back handler, the label click
 * and the sheet action, because show and hide are suspending calls.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuffmvp

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.mystuff.screens.MyListTabScreen
import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffEnumStates
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel
import com.zaldedex.tabii.ui.component.compose.TRTModalDialogBottomSheetLayout

import kotlinx.coroutines.launch

/**
 * The view model defaults to the Hilt-provided instance. The same model is passed to
 * MyListTabScreen, so the list and this header share one selection and one state.
 */
@Composable
fun MyStuffScreenMVP(
    modifier: Modifier,
    model: MyStuffViewModel = hiltViewModel(),
    navController: NavController
) {
    // Starts hidden, and only the DELETE branch of the label click shows it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // Null until the view model's state holds list data. While it is null the option label is not
    // drawn, so this row cannot switch states.
    val list = model.state.value.myStuffList?.data

    // Enabled only while the sheet is visible, so back closes the sheet rather than leaving the
    // screen.
    BackHandler(sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }

    // With more than one selected item, one bulk call receives them all. With exactly one, that id
    // goes through toInt and back to a string for the single-item delete. clearState runs right
    // after the delete call, before the sheet starts hiding.
    TRTModalDialogBottomSheetLayout(
        modifier = modifier,
        scope = scope,
        state = sheetState,
        messageText = stringResource(R.string.my_stuff_delete_items_message_text),
        outlineButtonText = stringResource(R.string.cancel),
        actionButtonText = stringResource(R.string.delete),
        onActionClick = {
            if (model.myStuffSelectedItems.size  > 1)
                model.deleteBulkWatchFromList(model.myStuffSelectedItems.toList())
            else
                model.deleteWatchFromList(model.myStuffSelectedItems.first().toInt().toString())

            model.clearState()
            scope.launch {
                sheetState.hide()
            }
        },
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // TOP SETTINGS BAR SCREEN (My Stuff (Left) Edit - Cancel - Delete (Right)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.my_stuff_text_margin_top)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // My Stuff Title
                Text(
                    text = stringArrayResource(R.array.my_stuff_tabs)[0],
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.my_stuff_text_margin_start)
                        ),
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen.my_stuff_text_size_mvp).value.sp,
                    style = MaterialTheme.typography.h1,
                )

                Spacer(modifier = Modifier.weight(1f)) // Spacer to push the options to the right

                // My Stuff Edit - Cancel - Delete options
                if (list != null) {
                   // In DELETE the label carries the selection count, so three selected items give
                   // the label text followed by "(3)".
                   val editText = if (model.myStuffStates.value == MyStuffEnumStates.DELETE) {
                        // myStuffEditText holds a string resource id, assigned from an enum's
                        // resId. toInt turns it back into the Int that stringResource needs.
                        stringResource(model.myStuffEditText.value.toInt()) + "(" + model.myStuffSelectedItems.size + ")"
                    } else {
                        stringResource(model.myStuffEditText.value.toInt())
                    }

                    Text(
                        text = editText,
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen.my_stuff_text_margin_end))
                            .clickable(enabled = true) {
                                    // Each tap sets the state and the label resource together, so
                                    // the two stay in step. States other than EDIT, CANCEL and
                                    // DELETE ignore the tap.
                                    when (model.myStuffStates.value) {
                                        MyStuffEnumStates.EDIT -> {
                                            model.myStuffStates.value = MyStuffEnumStates.CANCEL
                                            model.myStuffEditText.value = MyStuffEnumStates.CANCEL.resId
                                        }
                                        MyStuffEnumStates.CANCEL -> {
                                            model.myStuffStates.value = MyStuffEnumStates.EDIT
                                            model.myStuffEditText.value = MyStuffEnumStates.EDIT.resId
                                        }
                                        // A tap in DELETE changes neither the state nor the label.
                                        // It only opens the confirmation sheet, and the sheet's
                                        // action then calls clearState.
                                        MyStuffEnumStates.DELETE -> {
                                            // show dialog to confirm deletion operation
                                            scope.launch {
                                                // show suspends while the sheet animates in, so it
                                                // is launched in the remembered scope instead of
                                                // being called directly from the click lambda.
                                                sheetState.show()
                                            }
                                        }
                                else -> { }
                            }
                    },
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen.my_stuff_text_size).value.sp,
                    style = MaterialTheme.typography.body1,
                )
            }
        }

            // My list content
             MyListTabScreen(model, navController)
        }
    }
}
