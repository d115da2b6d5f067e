/*
 * Shows an image from a URL at a fixed height, with the width wrapping the content, through a Coil
 * ImageLoader that has an SVG decoder added.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.LocalImageLoader
import coil.decode.SvgDecoder

@Composable
fun TRTSvgImage(itemUrl: String, height: Dp, contentDescription: String) {
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()

    // The loader is provided through LocalImageLoader so that the AsyncImage inside uses it, with
    // its SVG decoder, instead of the default loader.
    CompositionLocalProvider(LocalImageLoader provides imageLoader) {
        AsyncImage(
            modifier = Modifier
                .height(height)
                .wrapContentWidth(),
            model = itemUrl,
            contentDescription = contentDescription
        )
    }
}
