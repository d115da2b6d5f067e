package com.zaldedex.tabii.android.mobile.feature.register

import androidx.compose.runtime.Composable
import com.zaldedex.tabii.ui.component.compose.TRTTopBar

/**
 * lambda_1 is a var, so reassigning it changes the top bar for every caller in the module.
 */
object `ComposableSingletons$RegisterScreenKt` {
    // Shared composable lambda that draws the register screen's top bar
    internal var lambda_1: @Composable () -> Unit = {
        TRTTopBar()
    }
}
