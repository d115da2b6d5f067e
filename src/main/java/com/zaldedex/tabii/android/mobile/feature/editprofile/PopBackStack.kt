/*
 * Pops the top destination off the navigation back stack when invoked.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import androidx.navigation.NavController

class PopBackStack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
