/*
 * Registers the app's main nested navigation graph, a set of destinations keyed by `Screen` routes
 * and grouped under `graphRoute`. Top-level screens (Home, Search, MyStuff, Downloads,
 * DownloadDetail, Profile, KidsProfile) are wrapped in `MainScreen`, which calls the `content`
 * lambda with its own `Modifier`. Detail, live channel, discover and genre screens are shown
 * without that wrapper. Every destination shares the one `navController` passed in, and screen
 * callbacks turn user actions into `navigate` or `popBackStack` calls on it.
 */
package com.zaldedex.tabii.android.mobile.navigation.graph

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.feature.MainScreen
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.PersonDetailScreen
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.ShowDetailScreen
import com.zaldedex.tabii.android.mobile.feature.discoverall.DiscoverAllScreen
import com.zaldedex.tabii.android.mobile.feature.genre.GenreScreen
import com.zaldedex.tabii.android.mobile.feature.home.HomeScreen
import com.zaldedex.tabii.android.mobile.feature.livechannels.LiveChannelsScreen
import com.zaldedex.tabii.android.mobile.feature.mystuff.screens.DownloadDetailScreen
import com.zaldedex.tabii.android.mobile.feature.mystuff.screens.DownloadsTabScreen
import com.zaldedex.tabii.android.mobile.feature.mystuffmvp.MyStuffScreenMVP
import com.zaldedex.tabii.android.mobile.feature.profile.KidsProfileScreen
import com.zaldedex.tabii.android.mobile.feature.profile.ProfileScreen
import com.zaldedex.tabii.android.mobile.feature.search.SearchScreen
import com.zaldedex.tabii.android.mobile.navigate.NavigationManager
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute

/**
 * Extension on `NavGraphBuilder`, so it is called from inside a `NavHost` builder. The outer
 * `modifier` reaches only the Show and Person detail screens. Wrapped screens instead get the
 * `Modifier` that `MainScreen` hands to its lambda, whose parameter shadows this one.
 */
@ExperimentalMaterialApi
fun NavGraphBuilder.mainNavGraph(
    graphRoute: String,
    modifier: Modifier = Modifier,
    navController: NavHostController,
    startDestination: String
) {
    // Nests the destinations below under `graphRoute`, so navigating to `graphRoute` opens
    // `startDestination`. `startDestination` is expected to be one of the routes registered in
    // this block.
    navigation(startDestination = startDestination, route = graphRoute) {
        composable(
            route = Screen.Home.route,
            deepLinks = listOf(
                navDeepLink {
                    // A URI matching this pattern is routed to the Home destination in addition to
                    // normal in-app navigation.
                    uriPattern = "https://www.app.example/MyStuff"
                }
            )
        ) {
            // `MainScreen` supplies the `Modifier` passed into the lambda, and `HomeScreen` is
            // laid out with that value rather than the outer `modifier`.
            MainScreen(
                navController = navController,
                content = { modifier: Modifier ->
                    HomeScreen(
                        modifier = modifier,
                        navController = navController
                    )
                }
            )
        }
        // Matches only the bare ShowDetail route with no id segment.
        composable(
            route = Screen.ShowDetail.route
        ) {
            ShowDetailScreen(
                modifier = modifier,
                navController = navController
            )
        }

        // Matches a route such as ShowDetail.route + "/42", storing "42" as the `showId` argument
        // on the back stack entry. The id is not passed to `ShowDetailScreen` here as a parameter.
        composable(
            route = Screen.ShowDetail.route + "/{showId}"
        ) {
            ShowDetailScreen(
                modifier = modifier,
                navController = navController
            )
        }

        composable(
            route = Screen.LiveChannels.route
        ) {
            // Back pops this entry off the stack. A channel click builds the player route via
            // `playContent(type, id)`, which takes the arguments in the opposite order from the
            // callback.
            LiveChannelsScreen(
                onBackClicked = { navController.popBackStack() },
                liveChannelClicked = { id, type -> navController.navigate(Screen.PlayerScreen.playContent(type, id)) },
            )
        }

        composable(
            route = Screen.DiscoverAll.route
        ) {
            DiscoverAllScreen(
                navController = navController
            )
        }

        // Bare PersonDetail route, registered alongside the `personId` variant below so both forms
        // resolve to the same screen.
        composable(
            route = Screen.PersonDetail.route
        ) {
            PersonDetailScreen(
                modifier = modifier,
                navController = navController
            )
        }

        // A route such as PersonDetail.route + "/7" lands here, with "7" stored as `personId`.
        composable(
            route = Screen.PersonDetail.route + "/{personId}"
        ) {
            PersonDetailScreen(
                modifier = modifier,
                navController = navController
            )
        }
        // Search is wrapped in `MainScreen` like Home, so it keeps the shared chrome that
        // `MainScreen` draws around the content.
        composable(
            route = Screen.Search.route
        ) {
            MainScreen(
                navController = navController,
                content = { modifier: Modifier ->
                    SearchScreen(
                        modifier = modifier,
                        navController = navController
                    )
                }
            )
        }
        // MyStuff is shown through `MyStuffScreenMVP` inside `MainScreen`.
        composable(
            route = Screen.MyStuff.route
        ) {
            MainScreen(
                navController = navController,
                content = { modifier: Modifier ->
                    MyStuffScreenMVP(
                        modifier = modifier,
                        navController = navController
                    )
                }
            )
        }
        // Only `navController` is passed on; the `Modifier` from `MainScreen` is not forwarded to
        // `DownloadsTabScreen`.
        composable(
            route = Screen.Downloads.route
        ) {
            MainScreen(
                navController = navController,
                content = { modifier: Modifier ->
                    DownloadsTabScreen(
                        navController = navController
                    )
                }
            )
        }
        composable(
            route = Screen.DownloadDetail.route
        ) {
            MainScreen(
                navController = navController,
                content = { modifier: Modifier ->
                    DownloadDetailScreen(
                        modifier = modifier,
                        navController = navController
                    )
                }
            )
        }
        composable(
            route = Screen.Profile.route
        ) {
            // Each profile action maps to a route on the shared controller. Feedback is the one
            // action that opens an external URL through `NavigationManager`, using the
            // controller's context as a `MainActivity`.
            MainScreen(
                navController = navController,
                content = { modifier: Modifier ->
                    ProfileScreen(modifier = modifier,
                        onManageProfileClicked = {
                            navController.navigate(Screen.ManageProfile.route)
                        },
                        onAccountInfoClicked = {
                            navController.navigate(Screen.AccountInformation.route)
                        },
                        onPaymentInfoClicked = {},
                        onSmartTVLoginClicked = {
                            navController.navigate(Screen.SmartTvLogin.route)
                        },
                        onDownloadSettingsClicked = {
                            navController.navigate(Screen.DownloadSettings.route)
                        },
                        onFeedbackClicked = {
                            NavigationManager.openExternalUrl(navController.context as MainActivity, "https://forms.gle/FORM_ID_PLACEHOLDER")
                        },
                        onAboutAppClicked = {
                            navController.navigate(Screen.AboutApp.route)
                        },
                        onHelpCenterClicked = {
                            navController.navigate(Screen.HelpCenter.route)
                        },
                        onLogOutClicked = {
                            navController.navigateAndReplaceStartRoute(Screen.Login.route)
                        },
                        changeProfile = {
                            navController.navigate(Screen.SelectProfile.route)
                        }
                    )
                }
            )
        }

        composable(
            route = Screen.KidsProfile.route
        ) {
            // The kids profile exposes only an exit action, which opens profile selection.
            MainScreen(
                navController = navController,
                content = { modifier: Modifier ->
                    KidsProfileScreen(
                        exitProfileClicked = { navController.navigate(Screen.SelectProfile.route) }
                    )
                }
            )
        }
        // Bare Genre route, paired with the `targetId` variant below.
        composable(
            route = Screen.Genre.route
        ) {
            GenreScreen(
                navController = navController
            )
        }
        // A route such as Genre.route + "/12" matches here, with "12" stored as `targetId`. The
        // trailing comma in the argument list has no effect.
        composable(
            route = Screen.Genre.route + "/{targetId}",
        ) {
            GenreScreen(
                navController = navController
            )
        }
    }
}
