/*
 * Renders the "my stuff" screen: an optional action label, a tab row and a horizontal pager, all
 * inside a bottom sheet that asks the user to confirm deletion. All state lives in
 * MyStuffViewModel: the list response, errorState, the current MyStuffEnumStates value, the label
 * resource id and the selected item set. Tapping the label toggles EDIT and CANCEL, or opens the
 * sheet when in DELETE. Confirming in the sheet deletes the selected items, calls clearState and
 * hides the sheet. Switching tabs by click or by drag also calls clearState.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.feature.customtab.CustomTab
import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffEnumStates
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.android.mobile.viewstate.mystuff.MyStuffListState
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.ui.component.compose.TRTModalDialogBottomSheetLayout
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.launch
import unnamed.NotificationsTabScreen

/**
 * Takes the caller's modifier for both the sheet layout and the inner column, so padding or size
 * set by the caller applies at both levels.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MyStuffScreen(
    modifier: Modifier,
    myStuffViewModel: MyStuffViewModel,
    navController: NavHostController
) {
    // The sheet starts hidden. This one state object is shared by the back handler, the sheet
    // layout's confirm button and the label's DELETE branch.
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val viewState: MyStuffListState = myStuffViewModel.state.value
    val myStuffResponse = viewState.myStuffList
    // This is null when either the response or its data is null, and in that case the action label
    // is not drawn at all.
    val myStuffList = myStuffResponse?.data
    val context = LocalContext.current

    // Error handling runs during composition. It shows the general error with the social media
    // bundle, logs out on an unauthorized error, shows a toast for a known error code, and finally
    // clears errorState.
    if (myStuffViewModel.errorState.value != null) {
        context.hideLoading()
        (myStuffViewModel.errorState.value as ApiError).handleError(
            context = context,
            bundle = myStuffViewModel.getSocialMediaPathBundle()
        )
        myStuffViewModel.errorState.value?.let { apiError ->
            apiError.handleUnauthorizedError {
                myStuffViewModel.logout()
                navController.navigateAndReplaceStartRoute(Screen.Login.route)
            }
        }
        // A toast is shown only when errorCode is non-empty. Each step of the chain can stop it:
        // getMessageId may give no resource id, and in that case no toast appears.
        if (myStuffViewModel.errorState.value?.errorCode.isNullOrEmpty().not()) {
            myStuffViewModel.errorState.value
                ?.errorCode?.let { getMessageId(it) }
                ?.let {
                    context.getString(it)
                }?.let {
                    context.TRTCustomToast(
                        message = it,
                        type = ToastTypes.FAIL
                    )
                }
        }
        // Resetting errorState to null ends the block. Without this, every later recomposition
        // would show the same error dialog and toast again.
        myStuffViewModel.errorState.value = null
    }

    // Back is only intercepted while the sheet is visible. When the sheet is hidden, the back
    // press goes to normal navigation.
    BackHandler(enabled = sheetState.isVisible) {
        // Close the sheet when the back button is pressed
        coroutineScope.launch { sheetState.hide() }
    }

    TRTModalDialogBottomSheetLayout(
        modifier = modifier,
        scope = coroutineScope,
        state = sheetState,
        messageText = stringResource(R.string.my_stuff_delete_items_message_text),
        outlineButtonText = stringResource(R.string.cancel),
        actionButtonText = stringResource(R.string.delete),
        onActionClick = {
            if (myStuffViewModel.myStuffSelectedItems.size > 1) {
                // With two or more selected items, a list copy of the set goes to the bulk delete.
                // Otherwise the first selected item's string form goes to the single delete.
                myStuffViewModel.deleteBulkWatchFromList(myStuffViewModel.myStuffSelectedItems.toList())
            } else {
                myStuffViewModel.deleteWatchFromList(myStuffViewModel.myStuffSelectedItems.first().toString())
            }
            myStuffViewModel.clearState()
            coroutineScope.launch { sheetState.hide() }
        },
    ) {
        // Screen content
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // If here is any media on watch list
            if (myStuffList != null) {
                val editText =
                    if (myStuffViewModel.myStuffStates.value == MyStuffEnumStates.DELETE) {
                        // In DELETE mode the label shows the selection count. For example, with 3
                        // items selected, the label is the resource text followed by "(3)". In
                        // other modes it shows the plain resource text.
                        stringResource(myStuffViewModel.myStuffEditText.value) + "(" + myStuffViewModel.myStuffSelectedItems.size + ")"
                    } else stringResource(myStuffViewModel.myStuffEditText.value)
                Text(
                    text = editText,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            top = dimensionResource(R.dimen.my_stuff_text_margin_top),
                            end = dimensionResource(R.dimen.my_stuff_text_margin_end),
                            bottom = dimensionResource(R.dimen.my_stuff_text_margin_bottom)
                        )
                        .clickable {
                            // EDIT and CANCEL swap with each other, and each swap updates both the
                            // mode and the label resource so the two stay in step. DELETE only
                            // opens the confirmation sheet, and the actual delete waits for the
                            // sheet's action button. Any other mode does nothing on tap.
                            when (myStuffViewModel.myStuffStates.value) {
                                MyStuffEnumStates.EDIT -> {
                                    myStuffViewModel.myStuffStates.value =
                                        MyStuffEnumStates.CANCEL
                                    myStuffViewModel.myStuffEditText.value =
                                        MyStuffEnumStates.CANCEL.resId
                                }

                                MyStuffEnumStates.CANCEL -> {
                                    myStuffViewModel.myStuffStates.value =
                                        MyStuffEnumStates.EDIT
                                    myStuffViewModel.myStuffEditText.value =
                                        MyStuffEnumStates.EDIT.resId
                                }

                                MyStuffEnumStates.DELETE -> {
                                    coroutineScope.launch {
                                        sheetState.show()
                                    }
                                }

                                else -> {}
                            }
                        },
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen.my_stuff_text_size).value.sp,
                    style = MaterialTheme.typography.body1,

                    )
            }

            // One pager state drives the selected tab, the indicator offset and the pager itself,
            // so clicking a tab and swiping stay in sync.
            val pagerState = rememberPagerState()
            // The number and order of tabs come from this string array. Pages 0, 1 and 2 map to My
            // List, Downloads and Notifications, so the array order has to match.
            val tabs = stringArrayResource(R.array.my_stuff_tabs)
            val tabScope = rememberCoroutineScope()
            // This is true while the user is actively swiping the pager. It is read below to reset
            // the view model state.
            val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                        color = colorResource(id = R.color.primary_color)
                    )
                }
            ) {
                // Each tab is marked selected when its index equals the pager's current page.
                tabs.forEachIndexed { index, title ->
                    CustomTab(
                        selected = (pagerState.currentPage == index),
                        onClick = {
                            tabScope.launch {
                                // scrollToPage jumps straight to the page without animating.
                                // clearState then runs right away, without waiting for the scroll
                                // to finish.
                                pagerState.scrollToPage(index)
                            }
                            myStuffViewModel.clearState()
                        },
                        content = {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = title,
                                    fontSize = dimensionResource(R.dimen.my_stuff_tab_text_size).value.sp,
                                    style = MaterialTheme.typography.body1,
                                )
                                // Add badge icon
                                if (title == tabs[2]) {
                                    // The badge has empty content, so it draws as a plain colored
                                    // dot padded away from the title.
                                    BadgedBox(
                                        badge = {
                                            Badge(
                                                modifier = Modifier,
                                                contentColor = Color.White,
                                                backgroundColor = colorResource(id = R.color.primary_color)
                                            ) {}
                                        },
                                        modifier = Modifier.padding(
                                            start = dimensionResource(R.dimen.my_stuff_tab_badge_padding_start)
                                        ),
                                    ) {}
                                }
                            }
                        }
                    )
                }
            }
            // The page count follows the tabs array. Any page index other than 0, 1 or 2 falls
            // through the when and shows an empty page.
            HorizontalPager(
                count = tabs.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) { page ->
                if (isDragged) {
                    // This runs during page composition while a drag is in progress, so swiping
                    // between tabs drops any edit mode or selection, just like a tab click does.
                    myStuffViewModel.clearState()
                }
                when (page) {
                    0 ->
                        // MY LIST TAB CONTENT
                        MyListTabScreen(
                            myStuffViewModel = myStuffViewModel,
                            navController = navController
                        )

                    // The Downloads screen takes the same view model under the parameter name
                    // model instead of myStuffViewModel.
                    1 ->
                        // DOWNLOADS TAB CONTENT
                        DownloadsTabScreen(
                            model = myStuffViewModel,
                            navController = navController
                        )

                    2 ->
                        // NOTIFICATIONS TAB CONTENT
                        NotificationsTabScreen(myStuffViewModel = myStuffViewModel)

                }
            }
        }
    }
}
