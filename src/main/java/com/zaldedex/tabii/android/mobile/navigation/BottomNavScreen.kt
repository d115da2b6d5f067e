/*
 * Defines the fixed set of bottom navigation tabs. Each tab ties a route taken from Screen to a
 * title string resource and two drawables: one shown while the tab is idle and one while it is
 * selected.
 */
package com.zaldedex.tabii.android.mobile.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zaldedex.tabii.android.R

sealed class BottomNavScreen(
    val route: String,
    @StringRes val resourceStringId: Int,
    @DrawableRes val unSelectedImageVector: Int,
    @DrawableRes val selectedImageVector: Int
) {
    object HomeNavScreen : BottomNavScreen(
        Screen.Home.route,
        R.string.bottom_nav_home_title,
        R.drawable.state_default_home,
        R.drawable.selected_home
    )
    object SearchNavScreen : BottomNavScreen(
        Screen.Search.route,
        R.string.bottom_nav_search_title,
        R.drawable.state_default_search,
        R.drawable.selected_search
    )
    object MyStuffNavScreen : BottomNavScreen(
        Screen.MyStuff.route,
        R.string.bottom_nav_stuff_title,
        R.drawable.state_default_stuff,
        R.drawable.selected_stuff
    )
    object ProfileNavScreen : BottomNavScreen(
        Screen.Profile.route,
        R.string.bottom_nav_profile_title,
        R.drawable.state_default_profile,
        R.drawable.selected_profile
    )
    /**
     * Uses the same title as the adult profile tab. Its route differs only in the query value,
     * "profile?isKid=true" against "profile?isKid=false".
     */
    object KidsProfileNavScreen : BottomNavScreen(
        Screen.KidsProfile.route,
        R.string.bottom_nav_profile_title,
        R.drawable.boy_default_white,
        R.drawable.boy_selected
    )
}
