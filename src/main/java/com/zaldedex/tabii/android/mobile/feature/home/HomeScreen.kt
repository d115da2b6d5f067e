/*
 * Renders the home feed. HomeScreen reads menu, page-row and account state from HomeViewModel,
 * runs its side effects in LaunchedEffect blocks, and passes the row list to TRTHomeContent, which
 * draws it in a LazyColumn. Top-bar taps go through handleTopBarClick, which stores the chosen
 * item in selectedMenuItem and requests its queue page, so the feed recomposes when new page data
 * is published. Errors and playback entitlement results are read during composition and then
 * cleared, so each is handled once. When the account has push alerts off,
 * checkAndRequestLocationPermissions asks for notification permission after a delay, and a grant
 * writes an account update.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.clearState
import com.zaldedex.tabii.android.mobile.base.exit
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showAlertDialog
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.base.toMarket
import com.zaldedex.tabii.android.mobile.feature.dialog.AlertTypes
import com.zaldedex.tabii.android.mobile.feature.dialog.DialogManager
import com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel
import com.zaldedex.tabii.android.mobile.feature.localeActiveManager
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.android.mobile.viewstate.queuepage.queuePageListState
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.core.utils.KYBManager
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.data.remote.response.menu.MenuItem
import com.zaldedex.tabii.data.remote.response.menu.MenuItemViewTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.ui.component.compose.TRTDynamicTopBar
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    homeViewModel: HomeViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val activity = context as? Activity
    val menuList = homeViewModel.menuList
    val queuePageListData = homeViewModel.queuePageListData
    val accountInfoState = homeViewModel.state.value
    val coroutineScope = rememberCoroutineScope()
    val localeManager = localeActiveManager.current
    // Starts as null, so TRTHomeContent falls back to "en" until the first effect resolves the
    // locale.
    val currentLanguage = remember { mutableStateOf<LanguageType?>(null) }
    // Assigned only inside the first LaunchedEffect, before it is read there. Reading it before
    // that assignment throws.
    lateinit var currentLanguageCode: String

    // The same array is used for the pre-check and the launch, so both always cover the same
    // permissions.
    val permissions: Array<String> = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    // Runs when the permission dialog returns. The guard below is needed because reduce throws on
    // an empty collection.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap ->
        if (permissionsMap.values.isNotEmpty()) {
            // Folding with && gives true only if every requested permission was granted. For
            // example, {POST_NOTIFICATIONS=false} gives false and nothing is sent.
            val allPermissionsGranted = permissionsMap.values.reduce { acc, next -> acc && next }
            if (allPermissionsGranted) {
                // This requires accountInfo and its email to be non-null when the result arrives,
                // because each field is force-unwrapped.
                homeViewModel.updateAccountInfo(
                    AccountUpdate(false, true, false, false, accountInfoState.accountInfo!!.birthdate, accountInfoState.accountInfo?.email!!, accountInfoState.accountInfo!!.gender, accountInfoState.accountInfo!!.name)
                )
            }
        }
    }

    val errorState = homeViewModel.errorState
    LaunchedEffect(Unit) {
        withContext(coroutineScope.coroutineContext) {
            currentLanguageCode = localeManager.getLanguage()
        }
        // first throws if no LanguageType has the stored language code, so the locale must match
        // one entry.
        currentLanguage.value = LanguageType.values().first { it.languageCode == currentLanguageCode }
        // Reload the selected menu page once the current language is known.
        homeViewModel.selectedMenuItem.value?.let {
            // A null targetId leaves the let and sends no request. Id lists are joined with
            // commas, so [3, 7] becomes "3,7". A null list becomes the text "null", because
            // toString is called on null.
            homeViewModel.getQueuePage(
                it.targetId ?: return@let,
                it.targetContentTypes?.joinToString(",").toString(),
                it.targetCategoryIds?.joinToString(",").toString(),
                it
            )
        }
        // The update prompt waits 5000 ms in this effect. Accepting opens the store and exits
        // the app. Declining stores the alert time under the local profile's sk.
        if (homeViewModel.isShouldUpdate() && homeViewModel.isAppUpdateTimeExpired()) {
            // If HomeScreen leaves composition during this wait, the effect is cancelled and no
            // dialog appears.
            delay(5000)
            run {
                context.showAlertDialog(
                    context.getString(R.string.version_update_should_title),
                    context.getString(R.string.version_update_should_message),
                    false,
                    R.string.version_update_positive_text,
                    R.string.version_update_should_negative_text,
                    {
                        // The store opens before exit is called, so the market intent is sent
                        // before the app closes.
                        context.toMarket()
                        context.exit()
                    },
                    { homeViewModel.setUpdateAlertTime(homeViewModel.getProfileFromLocal().SK!!) })
            }
        }
    }

	// Runs on every recomposition while an error is present. It hides the loader, runs the general
	// handler, and on an unauthorized error logs out and replaces the start route with Login.
	errorState.value?.let {
		context.hideLoading()
		it.handleError(context, homeViewModel.getSocialMediaPathBundle())
		it.handleUnauthorizedError {
        homeViewModel.logout()
        navController.navigateAndReplaceStartRoute(Screen.Login.route)
      }
    // An empty code is skipped. If getMessageId has no string resource for the code, no toast is
    // shown.
    it.errorCode?.takeIf { code -> code.isNotEmpty() }?.let {
				getMessageId(it)?.let { mId -> context.getString(mId) }?.let { msg ->
						context.TRTCustomToast(msg, type = ToastTypes.FAIL)
				}
			}
		// Clearing the error stops the same error from being handled again on the next
		// recomposition.
		errorState.value = null
	}

    // Keyed on the accountInfo object, so the block restarts each time a new account value is
    // published.
    LaunchedEffect(accountInfoState.accountInfo) {
        if (KYBManager.shouldKybUpdated()){
            homeViewModel.getContinueWatching()
        }

        if (accountInfoState.accountInfo != null && !accountInfoState.accountInfo!!.alertNotificationPush) {
            // A new accountInfo during this wait cancels and restarts the effect. The permission
            // check therefore runs only after the value stays unchanged for 10000 ms.
            delay(10000)
            checkAndRequestLocationPermissions(context, permissions, permissionLauncher)
        }
    }

    // watch is a one-shot signal. resetWatch follows each handled case so the navigation or dialog
    // is not repeated on the next recomposition. Any other value does nothing.
    when (homeViewModel.watch.value) {
        ProfileEntitlementType.AVAILABLE -> {
            // The player route is built from the launch data's content type string, show id and
            // content id.
            val deeplink = Screen.PlayerScreen.playContent(homeViewModel.playerLaunchData.contentType.toString(), homeViewModel.playerLaunchData.showId, homeViewModel.playerLaunchData.contentId)
            navController.navigate(deeplink)
            homeViewModel.resetWatch()
        }

        ProfileEntitlementType.BELOW_MATURITY -> {
            DialogManager.warningDialog(
                context = context,
                alertType = AlertTypes.AGE_RESTRICTION,
                navigateClick = {
                    navController.navigate(Screen.EditProfile.profileId(homeViewModel.currentProfileId))
                }
            )
            homeViewModel.resetWatch()
        }

        else -> { }
    }

    // The loader follows queuePageListState, which is read from a shared viewstate object rather
    // than from homeViewModel, on every recomposition.
    if (queuePageListState.isLoading){ context.showLoading() } else { context.hideLoading() }

    // No feed is composed until the view model has page data.
    queuePageListData?.let { pageRowListData ->
        TRTHomeContent(
            modifier,
            navController,
            pageRowList = pageRowListData,
            homeViewModel = homeViewModel,
            language = currentLanguage.value?.languageCode ?: "en"
        )
    }

    // The top bar is shown only when the selected item has a targetId and a menu list exists. Null
    // menu entries are dropped first.
    Box(contentAlignment = Alignment.TopCenter) {
        homeViewModel.selectedMenuItem.value?.targetId?.let { targetPageId ->
            menuList?.let { menuItems ->
                TRTDynamicTopBar(
                    itemList = menuItems.filterNotNull(),
                    selectedItem = targetPageId,
                    onItemClicked = { menuItem ->
                        handleTopBarClick(homeViewModel, menuItem)
                    }
                )
            }
        }
    }
}

/**
 * The selection is set before the branch, so the bar's highlight changes for every item type. Only
 * QUEUE items load a page. LIVE and unmatched view types change nothing else.
 */
private fun handleTopBarClick(
    homeViewModel: HomeViewModel,
    item: MenuItem,
) {
    homeViewModel.selectedMenuItem.value = item
    when (item.viewType) {
        MenuItemViewTypes.QUEUE.viewType -> {
            homeViewModel.selectedMenuItem.value?.let {
                // This is the same request as the one made on first composition, so switching tabs
                // and the initial load fetch pages the same way.
                homeViewModel.getQueuePage(
                    it.targetId ?: return@let,
                    it.targetContentTypes?.joinToString(",").toString(),
                    it.targetCategoryIds?.joinToString(",").toString(),
                    it
                )
            }
        }

        MenuItemViewTypes.LIVE.viewType -> {
        }
    }
}

@Composable
fun TRTHomeContent(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    pageRowList: List<PageRowItem>,
    homeViewModel: HomeViewModel,
    language: String
) {
    val listState = rememberLazyListState()
    val bottomClickState = homeViewModel.bottomClickState
    // A second tap on the home tab scrolls to the top. clearState then resets the flag, which
    // relaunches the effect, but the if check makes that relaunch do nothing.
    LaunchedEffect(bottomClickState.value.homeSecondClicked) {
        if (bottomClickState.value.homeSecondClicked) {
            listState.animateScrollToItem(index = 0)
            bottomClickState.clearState()
        }
    }
    LazyColumn(
        modifier = modifier.fillMaxHeight(),
        state = listState,
    ) {
        // HomeScreenItemContent returns a function that is invoked with the LazyItemScope and row
        // index for each row.
        items(pageRowList.size) { index ->
            HomeScreenItemContent(pageRowList, language, homeViewModel, navController).invoke(this, index)
        }
    }
}

/**
 * Launches the request only if at least one permission is still missing. The result goes to the
 * launcher's callback in HomeScreen. From HomeScreen the array holds only POST_NOTIFICATIONS.
 */
fun checkAndRequestLocationPermissions(context: Context, permissions: Array<String>, launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    val allPermissionsGranted = permissions.all { permission ->
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    if (!allPermissionsGranted) {
        launcher.launch(permissions)
    }
}
