/*
 * No-argument action that goes up one level by calling navigateUp on the given NavController.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.navigation.NavController

internal class MobileDetailBannerNavigateUpAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
