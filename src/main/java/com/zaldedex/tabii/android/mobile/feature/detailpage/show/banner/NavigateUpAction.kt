/*
 * Wraps NavController.navigateUp as a no-argument callback, for use as a back action.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.navigation.NavController

internal class NavigateUpAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
