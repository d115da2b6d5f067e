package com.zaldedex.tabii.ui.material

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object RippleThemes : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Gray

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // false selects dark-theme alpha values, computed for the same gray as defaultColor.
        return RippleTheme.defaultRippleAlpha(Color.Gray, false)
    }
}
