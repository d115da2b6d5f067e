/*
 * Builds the download detail screen: a black Scaffold whose top bar has back navigation and an
 * edit action, and whose content wraps the tabbed detail content in a bottom sheet with cancel and
 * delete buttons. One sheet state and two remembered coroutine scopes are shared by the top bar,
 * the sheet and the back handler. DownloadDetailItemList lays out one fixed-height constraint row
 * per list entry.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.accompanist.pager.rememberPagerState
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffEnumStates
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTModalDialogBottomSheetLayout
import kotlinx.coroutines.launch

/**
 * Hilt supplies the view model unless a caller passes one; its state, edit text and selected items
 * decide the action button label.
 */
@Composable
fun DownloadDetailScreen(
    modifier: Modifier,
    myStuffViewModel: MyStuffViewModel = hiltViewModel(),
    navController: NavHostController
) {

    val pagerState = rememberPagerState()
    // Ten fixed entries are passed to DownloadDetailContent as the tab list alongside the pager
    // state.
    val tabList = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden; the edit action, the sheet's delete button and the back handler all
    // work on this one state object.
    val sheetStates =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // This second scope goes to the sheet layout and to the edit and delete actions; both scopes
    // are cancelled when the screen leaves composition.
    val bottomCoroutine = rememberCoroutineScope()

    // Enabled only while the sheet is visible, so the first back press closes the sheet; once it
    // is hidden, the press falls through to the next back handler.
    BackHandler(enabled = sheetStates.isVisible) {
        coroutineScope.launch {
            hideSheetEffect(sheetStates)
        }
    }

   Scaffold(
       backgroundColor = Color.Black,
       topBar = {
           TRTBackNavigationBar(
               topBarTitle = "Umut Apartmanı",
               navigationIconClick = { clearStatesAndPop(myStuffViewModel, navController) },
               actionButtonText = if (myStuffViewModel.myStuffStates.value == MyStuffEnumStates.DELETE) {
                   // In DELETE state the selected count is appended, e.g. three selected items gives
                   // "<text>(3)".
                   stringResource(myStuffViewModel.myStuffEditText.value) + "(" + myStuffViewModel.myStuffSelectedItems.size.toString() + ")"
               } else stringResource(
                   myStuffViewModel.myStuffEditText.value
               ),
               actionClick = {
                   downloadDetailEditAction(myStuffViewModel, bottomCoroutine, sheetStates)
               }
           )

       },
       content = { paddingValues ->
           TRTModalDialogBottomSheetLayout(
               modifier = modifier,
               state = sheetStates,
               scope = bottomCoroutine,
               messageText = stringResource(R.string.my_stuff_delete_items_message_text),
               outlineButtonText = stringResource(R.string.cancel),
               actionButtonText = stringResource(R.string.delete),
               onActionClick = {
                   clearStatesAndHideSheet(myStuffViewModel, bottomCoroutine, sheetStates)
               },
               layoutContent = {
                   DownloadDetailContent(pagerState, tabList, coroutineScope, myStuffViewModel)()
               })
       },
   )

}

/**
 * Only the list's size is used: each index yields one row, an empty list yields no rows, and the
 * element values are never read.
 */
@Composable
fun DownloadDetailItemList(
    list: List<Int>,
    myStuffViewModel: MyStuffViewModel,
) {
    val horizontalPadding = dimensionResource(R.dimen.download_detail_horizontal_padding)
    val topPadding = dimensionResource(R.dimen.download_detail_top_padding)
    val bottomPadding = dimensionResource(R.dimen.download_detail_bottom_padding)

    // The padding comes after fillMaxSize, so it insets the rows inside the full area instead of
    // enlarging it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = horizontalPadding,
                end = horizontalPadding,
                top = topPadding,
                bottom = bottomPadding
            ),
    ) {
        // Each row has a fixed height, and its bottom padding is applied inside that height, so
        // the gap between rows comes out of the row rather than adding to it.
        items(list.size) { index ->
           ConstraintLayout(
               Modifier
                   .height(dimensionResource(id = R.dimen.download_detail_row_height))
                   .fillMaxWidth()
                   .padding(bottom = dimensionResource(id = R.dimen.download_detail_row_padding_bottom))
           ) {
               // The row's ConstraintLayout scope and an empty click lambda are passed in, and the
               // returned composable is invoked immediately.
               DownloadDetailConstraintLayoutContent(this, {}, myStuffViewModel)()
           }

        }
    }
}
