package com.zaldedex.tabii.ui.material

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * Gray ripple with the dark-theme alpha values, provided through LocalRippleConfiguration.
 */
@OptIn(ExperimentalMaterialApi::class)
val RippleThemes = RippleConfiguration(
    color = Color.Gray,
    rippleAlpha = RippleAlpha(draggedAlpha = 0.08f, focusedAlpha = 0.12f, hoveredAlpha = 0.04f, pressedAlpha = 0.1f)
)
