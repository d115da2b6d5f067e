/*
 * Shows a full-width dialog with a black Scaffold, a back navigation bar on top and a body from a
 * shared prebuilt lambda. A dismiss request and a back-icon tap both call navigationIconClicked,
 * so the caller decides how the dialog closes.
 */
package com.zaldedex.tabii.android.mobile.feature.smarttvlogin

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar

@Composable
fun SmartTvLoginFailScreen(navigationIconClicked:() -> Unit) {
    // Turning off the platform default width lets the dialog fill the window width.
    Dialog(
        onDismissRequest = navigationIconClicked,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Scaffold(
            topBar = {
                TRTBackNavigationBar(
                    navigationIconClick = { navigationIconClicked.invoke() }
                )
            },
            backgroundColor = Color.Black,
            content = ComposableSingletons.SmartTvLoginFailScreenKt.lambda_1
        )
    }
}
