/*
 * Routes incoming deeplinks. getDestination checks login state against a fixed table of segments
 * and returns either the splash route or the pair that DeeplinkRouterMap holds for the key.
 * navigateDeeplink selects a bottom navigation tab, then pushes the target screen, taking any id
 * from the query map under the path segment's key. parseSegmentQuery turns a two-item segment list
 * into a segment and value pair.
 */
package com.zaldedex.tabii.android.mobile.feature

import androidx.navigation.NavController
import com.zaldedex.tabii.android.mobile.navigation.DeeplinkRouterMap
import com.zaldedex.tabii.android.mobile.navigation.Screen

object DeeplinkManager {

    /**
     * Built anew on each call. A false value lets a segment open without login, true requires
     * login, and a key that is absent here makes isAuthenticationRequired return null.
     */
    private fun getAuthRequirementMap(): HashMap<String, Boolean> {
        val map = HashMap<String, Boolean>()
        map["create-password"] = false
        map["self-service"] = false
        map["detail"] = true
        map["activate"] = true
        map["person"] = true
        map["my-stuff"] = true
        map["search"] = true
        map["genre"] = true
        map["account"] = true
        map["profile"] = true
        return map
    }

    /**
     * Example: when logged out, "create-password" maps to false, so DeeplinkRouterMap is
     * consulted; "detail" maps to true, so the result is Pair(null, Screen.Splash.route). When
     * logged in, the map's result is returned, which is null for an absent key.
     */
    fun getDestination(isLoggedIn: Boolean, deeplinkUrl: String): Pair<String?, String>? {
        val isAuthRequired = isAuthenticationRequired(deeplinkUrl)
        // Unknown segments (null) are treated as requiring authentication
        return if (isLoggedIn.not() && isAuthRequired != false) Pair(null, Screen.Splash.route) else DeeplinkRouterMap.map[deeplinkUrl]
    }

    fun isAuthenticationRequired(segment: String): Boolean? {
        return getAuthRequirementMap()[segment]
    }

    fun navigateDeeplink(
        navController: NavController, navigateToBottomNavigation: (String) -> Unit, pathSegment: String, deepLinkQueries: HashMap<String, String>, kids: Boolean
    ) {
        if (pathSegment.isNotEmpty()) {
            when {
                // Each branch tests whether a route string contains the segment rather than equals
                // it; the first match wins, so branch order decides segments that fit several
                // routes.
                Screen.ShowDetail.route.contains(pathSegment) -> {
                    // The id is looked up under the segment itself; with no entry, nothing
                    // happens.
                    deepLinkQueries[pathSegment]?.let { showId ->
                        navigateToBottomNavigation(Screen.Home.route)
                        navController.navigate(Screen.ShowDetail.showId(showId))
                    }
                }
                Screen.PersonDetail.route.contains(pathSegment) -> {
                    deepLinkQueries[pathSegment]?.let { userId ->
                        navigateToBottomNavigation(Screen.Home.route)
                        navController.navigate("${Screen.PersonDetail.route}/$userId")
                    }
                }
                Screen.Search.route.contains(pathSegment) -> {
                    navigateToBottomNavigation(Screen.Search.route)
                    navController.navigate(Screen.Search.route)
                }
                "my-stuff".contains(pathSegment) -> {
                    navigateToBottomNavigation(Screen.MyStuff.route)
                    navController.navigate(Screen.MyStuff.route)
                }
                Screen.Genre.route.contains(pathSegment) -> {
                    deepLinkQueries[pathSegment]?.let { genreId ->
                        navigateToBottomNavigation(Screen.Home.route)
                        navController.navigate("${Screen.Genre.route}/$genreId")
                    }
                }
                "pages".contains(pathSegment) -> {
                    // With kids set, any query value leads to the kids profile; otherwise only
                    // "faq" opens a screen, and other values do nothing.
                    deepLinkQueries[pathSegment]?.let { genreId ->
                        if (kids) {
                            navigateToBottomNavigation(Screen.Profile.route)
                            navController.navigate(Screen.KidsProfile.route)
                        } else when (genreId) {
                            "faq" -> {
                                navigateToBottomNavigation(Screen.Profile.route)
                                navController.navigate(Screen.HelpCenter.route)
                            }
                        }
                    }
                }
                "settings".contains(pathSegment) -> {
                    // Same kids rule; for other users, "profile" and "account" open the profile
                    // and account information screens, and other values do nothing.
                    deepLinkQueries[pathSegment]?.let { genreId ->
                        if (kids) {
                            navigateToBottomNavigation(Screen.Profile.route)
                            navController.navigate(Screen.KidsProfile.route)
                        } else when (genreId) {
                            "profile" -> {
                                navigateToBottomNavigation(Screen.Profile.route)
                                navController.navigate(Screen.Profile.route)
                            }
                            "account" -> {
                                navigateToBottomNavigation(Screen.Profile.route)
                                navController.navigate(Screen.AccountInformation.route)
                            }
                        }
                    }
                }
            }
        } else {
            // An empty segment only opens the Home tab, without pushing any screen.
            navigateToBottomNavigation(Screen.Home.route)
        }
    }

    /**
     * Only a list of exactly two items yields a pair, e.g. ["detail", "42"] gives ("detail",
     * "42"); any other size gives null.
     */
    fun parseSegmentQuery(segments: List<String>): Pair<String, String>? {
        return if (segments.isNotEmpty() && segments.size == 2) {
            Pair(
                segments[0], segments[1]
            )
        } else null
    }
}
