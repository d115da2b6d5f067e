/*
 * Function object that asks the given NavController to move up one level in the navigation
 * hierarchy on each call.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.navigation.NavController

private class NavigateUpAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
