/*
 * Composables that draw images in Jetpack Compose. Remote images are loaded through Coil's
 * rememberAsyncImagePainter, either from a ready address or from a file name that
 * GlideManager.getFullUrl turns into a string model with optional width and height. Local
 * drawables are drawn through painterResource. Most variants take a nullable alignment and
 * contentScale and fall back to their own defaults (Crop, FillBounds or FillWidth), and a
 * placeholder painter, when given, is shown both while loading and on error. The badge variant
 * stacks an Android BadgeLayout view over the image in a Box, and no state is shared between
 * calls.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.component.BadgeLayout
import com.zaldedex.tabii.ui.utils.enums.ComponentGravity
import com.zaldedex.tabii.uicomponent.R

@Composable
fun TRTImageViewFromUrlNameWithPlaceholder(
    modifier: Modifier,
    fileName: String,
    alignment: Alignment? = null,
    contentDescription: String? = null,
    contentScale: ContentScale? = null,
    placeholder: Painter
) {
    // fileName goes to Coil unchanged, without passing through GlideManager, so it must already be
    // a loadable address.
    val painter = rememberAsyncImagePainter(
        model = fileName,
        placeholder = placeholder,
        error = placeholder
    )
    // Crop fills the modifier's bounds while keeping aspect ratio, trimming whatever overflows.
    val scale = contentScale ?: ContentScale.Crop
    val align = alignment ?: Alignment.Center

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = align,
        contentScale = scale
    )
}

@Composable
fun TRTImageViewFromURL(
    modifier: Modifier, image: String
) {
    // No placeholder or error painter is given, so the area stays empty until the load succeeds
    // and stays empty if it fails.
    val painter = rememberAsyncImagePainter(image)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun TRTImageViewFromFileName(
    modifier: Modifier = Modifier,
    width: Int,
    height: Int,
    fileName: String,
    alignment: Alignment? = null,
    contentDescription: String? = null,
    contentScale: ContentScale? = null
) {
    // Both dimensions are required here and are passed as-is, so the URL always carries the
    // caller's width and height.
    val painter = rememberAsyncImagePainter(
        model = GlideManager.getFullUrl(width, height, fileName)
    )
    // FillBounds stretches the image to the modifier's bounds on both axes, which can distort it
    // when the aspect ratios differ.
    val scale = contentScale ?: ContentScale.FillBounds
    val align = alignment ?: Alignment.Center

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = align,
        contentScale = scale
    )
}


@Composable
fun TRTImageViewFromFileNameWithPlaceholder(
    modifier: Modifier,
    width: Int,
    fileName: String,
    alignment: Alignment? = null,
    contentDescription: String? = null,
    contentScale: ContentScale? = null,
    placeholder: Painter
) {
    // Height is left to GlideManager's default.
    val painter = rememberAsyncImagePainter(
        model = GlideManager.getFullUrl(width, fileName = fileName),
        placeholder = placeholder,
        error = placeholder
    )
    val scale = contentScale ?: ContentScale.Crop
    val align = alignment ?: Alignment.Center

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = align,
        contentScale = scale
    )
}


/**
 * A call that gives only modifier and fileName resolves to this overload, because the other
 * overload requires width and height.
 */
@Composable
fun TRTImageViewFromFileName(
    modifier: Modifier = Modifier,
    fileName: String,
    alignment: Alignment? = null,
    contentDescription: String? = null,
    contentScale: ContentScale? = null,
    height: Int? = null,
    width: Int? = null,
    placeholder: Painter? = null
) {
    // A null width or height is passed straight through, so GlideManager decides what an absent
    // dimension means.
    val fullUrl: String = GlideManager.getFullUrl(width, height, fileName)

    if (fileName.endsWith(".svg")) {
        val context = LocalContext.current

        // The disk cache key is the full URL, so the same fileName requested at another size gets
        // its own disk entry whenever getFullUrl yields a different string.
        val request = ImageRequest.Builder(context)
            .data(fullUrl)
            .diskCacheKey(fullUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()

        // Passing a built ImageRequest instead of a plain string lets the cache policies and key
        // above take effect; with a null placeholder nothing is drawn while loading or on error.
        val painter = rememberAsyncImagePainter(
            model = request,
            placeholder = placeholder,
            error = placeholder
        )

        // FillWidth scales the image to the available width and lets its height follow the aspect
        // ratio.
        val scale = contentScale ?: ContentScale.FillWidth
        val align = alignment ?: Alignment.Center

        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = align,
            contentScale = scale
        )

    } else {
        val context = LocalContext.current

        val request = ImageRequest.Builder(context)
            .data(fullUrl)
            .diskCacheKey(fullUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()

        val painter = rememberAsyncImagePainter(
            model = request,
            placeholder = placeholder,
            error = placeholder
        )

        val scale = contentScale ?: ContentScale.FillWidth
        val align = alignment ?: Alignment.Center

        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = align,
            contentScale = scale
        )
    }
}


@Composable
fun TRTImageViewFromResource(
    modifier: Modifier = Modifier,
    image: Int,
    contentScale: ContentScale = ContentScale.Fit,
    gravity: ComponentGravity? = null,
    contentDescription: String? = null,
) {
    // Gravity selects which side gets the badge_icon_dot_padding inset. START pads only the start,
    // END only the end, and CENTER both horizontal sides. A null gravity falls to the unpadded
    // branch.
    when (gravity) {
        ComponentGravity.START -> {
            // The padding is chained after the caller's modifier, so it is applied inside any size
            // the caller set. For example, a 24dp-wide modifier with CENTER leaves 24dp minus two
            // paddings for the image.
            Image(
                painter = painterResource(image),
                contentDescription = contentDescription,
                modifier = modifier.padding(
                    start = dimensionResource(
                        id = R.dimen.badge_icon_dot_padding
                    )
                ),
                contentScale = contentScale
            )
        }

        ComponentGravity.END -> {
            Image(
                painter = painterResource(image),
                contentDescription = contentDescription,
                modifier = modifier.padding(
                    end = dimensionResource(
                        id = R.dimen.badge_icon_dot_padding
                    )
                ),
                contentScale = contentScale
            )
        }

        ComponentGravity.CENTER -> {
            Image(
                painter = painterResource(image),
                contentDescription = contentDescription,
                modifier = modifier.padding(
                    horizontal = dimensionResource(
                        id = R.dimen.badge_icon_dot_padding
                    )
                ),
                contentScale = contentScale
            )
        }

        else -> {
            Image(
                painter = painterResource(image),
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = contentScale
            )
        }
    }
}

@Composable
fun TRTImageViewFromFileNameWithBadges(
    modifier: Modifier = Modifier,
    height: Int? = null,
    width: Int? = null,
    fileName: String,
    alignment: Alignment? = null,
    contentDescription: String? = null,
    contentScale: ContentScale? = null,
    badges: List<Badge>? = emptyList(),
    placeholder: Painter? = null
) {
    // The context is read here in composable scope because the BadgeLayout constructor below needs
    // it.
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val painter = rememberAsyncImagePainter(
            model = GlideManager.getFullUrl(width, height, fileName),
            placeholder = placeholder, error = placeholder
        )
        val scale = contentScale ?: ContentScale.FillBounds
        val align = alignment ?: Alignment.Center

        // The image fills the Box, so its size comes entirely from the caller's modifier.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            alignment = align,
            contentScale = scale
        )

        // Only a null badges list skips the overlay; the default empty list still creates the
        // BadgeLayout and assigns it no badges.
        badges?.let { cachedBadges ->

            val badgeLayout = remember { BadgeLayout(context) }
            // remember keeps one BadgeLayout across recompositions, so the factory hands back the
            // same view, while the update block reassigns badges on every recomposition. Because
            // it comes after the Image in the Box, the view is drawn on top of it.
            AndroidView(
                factory = { badgeLayout }, modifier = Modifier.fillMaxSize()
            ) { view ->
                view.badges = cachedBadges
            }

        }
    }
}
