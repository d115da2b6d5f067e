/*
 * Draws a bottom navigation bar with one item per screen, by default four: home, search, my stuff,
 * and a profile tab that depends on whether the profile is a kid's. Each item highlights when the
 * current destination lies under its route. A tap sets the shared navToSearchFromBottomNav flag,
 * then passes the route to the caller's navigateTo.
 */
package com.zaldedex.tabii.android.mobile.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.viewstate.search.navToSearchFromBottomNav
import com.zaldedex.tabii.ui.material.RippleThemes

/**
 * The caller does the navigating; this composable only reads currentDestination to mark the
 * selected item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTBottomNavBar(
    isKidProfile: Boolean,
    currentDestination: NavDestination?,
    navigateTo: (String) -> Unit,
    bottomNavScreenList: List<BottomNavScreen> = getBottomNavigationScreenList(isKidProfile),
) {
    // The ripple configuration applies to every item inside the bar.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleThemes) {
        BottomNavigation(elevation = 0.dp) {
            // An item counts as selected when any destination in the current hierarchy has its
            // route, so nested destinations keep their tab lit; a null destination selects none.
            bottomNavScreenList.forEach { screen ->
                val isSelected =
                    currentDestination?.hierarchy?.any { it.route == screen.route } == true

                val selectedColor = colorResource(id = R.color.neutral_99)

                val unselectedColor = Color.Gray

                // The flag is set on every tab tap, not only on search, and always before
                // navigateTo runs.
                BottomNavigationItem(
                    selected = isSelected,
                    onClick = {
                        navToSearchFromBottomNav = true
                        navigateTo(screen.route)
                    },
                    icon = {
                        Icon(
                            painter = if (isSelected) painterResource(screen.selectedImageVector)
                            else painterResource(screen.unSelectedImageVector),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .padding(bottom = dimensionResource(id = R.dimen.bottom_nav_icon_padding)),
                        )
                    },
                    label = {
                        Text(
                            stringResource(screen.resourceStringId),
                            maxLines = 1,
                            style = MaterialTheme.typography.body1,
                        )
                    },
                    selectedContentColor = selectedColor,
                    unselectedContentColor = unselectedColor,
                    alwaysShowLabel = false,
                )
            }
        }
    }
}

/**
 * The fourth slot is the only difference: a kid profile gets Home, Search, MyStuff, KidsProfile,
 * and any other profile gets ProfileNavScreen in that place.
 */
fun getBottomNavigationScreenList(isKidProfile: Boolean): List<BottomNavScreen> {
    val list = listOf(
        BottomNavScreen.HomeNavScreen,
        BottomNavScreen.SearchNavScreen,
        BottomNavScreen.MyStuffNavScreen,
        if (isKidProfile) BottomNavScreen.KidsProfileNavScreen else BottomNavScreen.ProfileNavScreen,
    )
    return list
}
