/*
 * Works as a layout-coordinates callback that converts the measured height from pixels to Dp using
 * the supplied density. It writes the result into shared mutable state, so composables reading
 * that state recompose with the new height.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class SetColumnHeight(
    private val localDensity: Density,
    private val columnHeightDp: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // With a density of 2.0, a measured height of 300 px is stored as 150.dp.
        columnHeightDp.value = with(localDensity) { coordinates.size.height.toDp() }
    }
}
