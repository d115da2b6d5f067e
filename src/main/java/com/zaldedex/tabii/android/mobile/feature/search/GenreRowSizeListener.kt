/*
 * Layout callback that writes a node's measured size into shared Compose state, so code that reads
 * the state recomposes with the new size.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

private class GenreRowSizeListener(private val size: MutableState<Size>) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Turns IntSize into a float Size, so 300 by 450 pixels becomes Size(300.0, 450.0). Each
        // call replaces the previous value.
        size.value = coordinates.size.toSize()
    }
}
