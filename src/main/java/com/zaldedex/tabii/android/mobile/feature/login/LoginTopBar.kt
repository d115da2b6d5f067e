/*
 * Draws the login screen's top bar with TRTTopBar's default arguments.
 */
package com.zaldedex.tabii.android.mobile.feature.login

import androidx.compose.runtime.Composable

import com.zaldedex.tabii.ui.component.compose.TRTTopBar

@Composable
fun LoginTopBar() {
    // Render the TopAppBar
    TRTTopBar()
}
