/*
 * Resets the My Stuff view model state, then navigates back one destination.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.navigation.NavHostController

import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel

internal fun clearStatesAndPop(
    myStuffViewModel: MyStuffViewModel,
    navController: NavHostController
) {
    myStuffViewModel.clearState()
    // The Boolean result of popBackStack is ignored.
    navController.popBackStack()
}
