/*
 * Hosts the app's Compose UI in one activity. It picks a start route for the root navigation graph
 * from intent extras and deep links, then builds that graph. Deep links come either from an
 * ACTION_VIEW intent or from a notification's deeplink extra. Both go through the view model,
 * which turns the first path segment and the query into data that DeeplinkManager maps to a graph
 * route and a sub-route. The link handlers write startDestinationGraph and startSubDestination,
 * and RootNavGraph and onNewIntent read them, while destination changes set screen orientation and
 * network events and pauses go to the view model and the ad SDK.
 */
package com.zaldedex.tabii.android.mobile.feature

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.startapp.sdk.adsbase.StartAppAd
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.graph.RootNavGraph
import com.zaldedex.tabii.core.connection.ConnectionInfo
import com.zaldedex.tabii.ui.TRTTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(TabiiActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Set only once the composition runs, so network callbacks arriving earlier find null and are
     * dropped.
     */
    private var viewModel: MainViewModel? = null
    private var navController: NavHostController? = null
    /**
     * Route the root graph starts at; it stays at the splash route unless the main_destination
     * extra or a resolved deep link replaces it.
     */
    private var startDestinationGraph = Screen.Splash.route
    /**
     * Route inside the start graph to open; null when no deep link resolved one.
     */
    private var startSubDestination: String? = null

    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate so the library can take over
        // the launch window.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        val data = intent.getStringExtra("main_destination")
        data?.let {
            startDestinationGraph = it
        }

        val fromNotification = intent.getBooleanExtra("FromNotification", false)
        val deeplink = intent.getStringExtra("deeplink")

        setContent {
            CompositionLocalProvider(
                localeActiveManager provides localeManager
            ) {
                runBlocking {
                    localeManager.setLocale()
                }
                TRTTheme {
                    // Assigned before the link handlers below run, so their viewModel calls reach
                    // a real view model instead of being skipped by the null checks.
                    viewModel = hiltViewModel()
                    val navController = rememberAnimatedNavController()
                    this.navController = navController

                    // Player is shown in landscape, every other screen in portrait
                    DisposableEffect(navController) {
                    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                        requestedOrientation = when (destination.route) {
                            Screen.PlayerScreen.route -> {
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            }

                            else -> {
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                        }
                    }
                    navController.addOnDestinationChangedListener(listener)
                    // Removing the listener here means a replaced or discarded controller no
                    // longer calls back into this activity.
                    onDispose {
                        navController.removeOnDestinationChangedListener(listener)
                    }
                    }

                    // Deeplink
                    if (Intent.ACTION_VIEW == intent.action) {
                        // The handlers run before RootNavGraph, so the graph starts from the
                        // routes they write; they run again whenever this block recomposes.
                        handleIntent(intent)
                    }
                    if (!deeplink.isNullOrEmpty() && fromNotification) {
                        handleNotificationForDeeplink(deeplink)
                    }

                    RootNavGraph(
                        startDestination = startDestinationGraph,
                        startSubDestination = startSubDestination,
                        navController = navController
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, including the check inside setContent on
        // recomposition, see the new link rather than the launch intent.
        setIntent(intent)
        intent?.let { handleIntent(it) }
        // The graph has already started, so a link opens the screen a start from it would open:
        // the sub-destination handleIntent sets, or else the splash screen.
        if (Intent.ACTION_VIEW == intent.action) navController?.navigate(startSubDestination ?: Screen.Splash.route)
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data

        // Only view intents that carry a URI are handled; any other intent leaves both routes
        // unchanged.
        if (Intent.ACTION_VIEW == action && data != null) {
            val segments = data.pathSegments

            segments?.let { path ->
                viewModel?.setLaunchMode(true)

                // For a path /series/42 the segments are series and 42, and only series goes to
                // setSegment; an empty path still sets launch mode but resolves nothing.
                if (path.size > 0) {
                    viewModel?.setSegment(path[0])
                    viewModel?.handleDeeplinkQueries(data)
                    val deepLinkData = viewModel?.deeplinkData

                    // With no deeplink data, destination is null: the graph route keeps its value
                    // but startSubDestination is reset to null. A null login answer counts as
                    // logged out.
                    val destination = viewModel?.takeIf {
                        deepLinkData != null
                    }?.let {
                        DeeplinkManager.getDestination(
                            viewModel?.getLoggedInInfo() ?: false, deepLinkData?.deepLinkSegment.orEmpty()
                        )
                    }

                    destination?.first?.let {
                        startDestinationGraph = it
                    }

                    startSubDestination = destination?.second
                }
            }
        }
    }


    /**
     * Resolves a link the same way as handleIntent, but reads the URI from the notification's
     * deeplink string instead of the intent data.
     */
    private fun handleNotificationForDeeplink(deeplink: String) {
        val uri = Uri.parse(deeplink)
        val segments = uri?.pathSegments
        segments?.let { path ->
            viewModel?.setLaunchMode(true)

            if (path.size > 0) {
                viewModel?.setSegment(path[0])
                viewModel?.handleDeeplinkQueries(uri)
                val deepLinkData = viewModel?.deeplinkData

                val destination = viewModel?.takeIf {
                    deepLinkData != null
                }?.let {
                    DeeplinkManager.getDestination(
                        viewModel?.getLoggedInInfo() ?: false,
                        deepLinkData?.deepLinkSegment.orEmpty()
                    )
                }

                destination?.first?.let {
                    startDestinationGraph = it
                }

                startSubDestination = destination?.second
            }
        }
    }

    override fun onNetworkConnectionStateChanged(isConnected: Boolean) {
        viewModel?.updateNetworkState(isConnected)
    }

    override fun mobileConnectionInfo(connectionInfo: ConnectionInfo) {
        viewModel?.updateNetworkState(connectionInfo)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when the activity is only partly covered or is finishing.
        StartAppAd.showAd(this)
    }
}
