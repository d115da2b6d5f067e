/*
 * Hosts the app's content in a Scaffold with a bottom navigation bar, wrapped in a modal bottom
 * sheet that confirms leaving the app. Tab switches and deep links both go through one local
 * helper. That helper pops back to the graph's innermost start destination with state saved, and
 * tracks the selected tab in a file-level variable. The back key is intercepted: on the home tab
 * it opens the exit sheet, and anywhere else it navigates home. A pending deep link is dispatched
 * once when the Scaffold content first enters composition.
 */
package com.zaldedex.tabii.android.mobile.feature

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.compose.currentBackStackEntryAsState
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.exit
import com.zaldedex.tabii.android.mobile.base.updateRelatedTabClickState
import com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel
import com.zaldedex.tabii.android.mobile.navigation.BottomNavScreen
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.TRTBottomNavBar
import com.zaldedex.tabii.android.mobile.viewstate.search.navToSearchFromBottomNav
import com.zaldedex.tabii.core.enums.AppLaunchMode
import com.zaldedex.tabii.data.utils.LocaleManager
import com.zaldedex.tabii.ui.component.compose.TRTModalDialogBottomSheetLayout
import kotlinx.coroutines.launch

/**
 * Reading this local without a provider above it throws, so callers must wrap MainScreen's tree in
 * a provider.
 */
val localeActiveManager: ProvidableCompositionLocal<LocaleManager> =
    compositionLocalOf<LocaleManager> { error("No LocalManager found!") }

/**
 * File-level state outlives recomposition and is shared by every MainScreen instance. The helper
 * compares it with the clicked route to tell a reselection from a tab change.
 */
var currentBottomTab: String = Screen.Home.route
/**
 * Read by the back handler to decide whether back should offer to exit.
 */
var homeBottomTab: String = Screen.Home.route

@Composable
fun MainScreen(
    navController: NavController,
    content: @Composable (Modifier) -> Unit,
    profileViewModel: ProfileViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = hiltViewModel()
) {
    // Re-read on each recomposition; its kids flag selects the nav bar variant and is passed to
    // deep link handling.
    val profileFromLocal = profileViewModel.getProfileFromLocal()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val context = LocalContext.current as? Activity
    val contextLocal = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // With half-expansion skipped, the exit sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // If a tab is clicked twice, the route equals currentBottomTab, so the click state is updated
    // instead of the stored tab. Otherwise the stored tab becomes the new route.
    fun navigateToBottomNavigation(
        navController: NavController,
        mainViewModel: MainViewModel,
        route: String
    ) {
        navController.navigate(route) {
            // Single-top avoids stacking a second copy of the tab, and restoreState brings back
            // the back stack saved when the tab was left.
            launchSingleTop = true
            restoreState = true
            if (route == currentBottomTab) {
                currentBottomTab.updateRelatedTabClickState(mainViewModel.bottomClickState)
            } else {
                currentBottomTab = route
            }

            // Popping to the innermost start destination with saveState keeps one root under every
            // tab and saves the leaving tab's stack for restoreState.
            findStartDestination(navController.graph).id.let { popUpTo(it) { saveState = true } }
        }
    }

    // On the home tab, back asks to exit the app; elsewhere it returns to home.
    BackHandler(true) {
        // A missing route becomes the string "null", which does not match homeBottomTab, so back
        // falls through to navigating home.
        val currentRoute = navController.currentBackStackEntry?.destination?.route.toString()
        if (homeBottomTab == currentRoute) {
            coroutineScope.launch { sheetState.show() }
        } else {
            navController.navigate(BottomNavScreen.HomeNavScreen.route)
        }
    }

    TRTModalDialogBottomSheetLayout(
        modifier = Modifier,
        scope = coroutineScope,
        state = sheetState,
        titleText = stringResource(R.string.exit_app_title),
        messageText = stringResource(R.string.exit_app_description),
        outlineButtonText = stringResource(R.string.cancel),
        actionButtonText = stringResource(R.string.exit),
        onActionClick = {
            coroutineScope.launch { sheetState.hide() }
            contextLocal.exit()
        },
    ) {
        Scaffold(
            bottomBar = {
                TRTBottomNavBar(
                    isKidProfile = profileFromLocal.kids,
                    currentDestination = navBackStackEntry?.destination,
                    navigateTo = { route ->
                        navigateToBottomNavigation(
                            navController,
                            mainViewModel,
                            route
                        )
                    },
                )
            },
        ) { innerPadding ->
            LaunchedEffect(null) {
                // The effect key is constant, so this check runs only when this content enters
                // composition.
                if (mainViewModel.deeplinkData.appLaunchMode == AppLaunchMode.DEEP_LINK) {
                    // Resetting first keeps the same deep link from being replayed on later
                    // entries.
                    mainViewModel.resetLaunchMode()
                    navToSearchFromBottomNav = true
                    DeeplinkManager.navigateDeeplink(
                        navController,
                        { route ->
                            navigateToBottomNavigation(
                                navController,
                                mainViewModel,
                                route
                            )
                        },
                        mainViewModel.deeplinkData.deepLinkSegment,
                        mainViewModel.deeplinkData.deepLinkQueries,
                        profileFromLocal.kids
                    )
                }
            }
            // Padding from the Scaffold keeps content clear of the bottom bar.
            content(Modifier.padding(innerPadding))
        }
    }
}

private val NavGraph.startDestination: NavDestination?
    get() = findNode(startDestinationId)

// Follows nested graphs down to the innermost start destination.
private tailrec fun findStartDestination(graph: NavDestination): NavDestination {
    // Recursion stops at a non-graph node or at a graph whose start node can't be found, returning
    // that node itself.
    return if (graph is NavGraph && graph.startDestination != null) {
        findStartDestination(graph.startDestination!!)
    } else {
        graph
    }
}
