package com.zaldedex.tabii.android.tv.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zaldedex.tabii.android.tv.InternationalTVApp

/**
 * Converts an Int value (representing a resource ID) to a Bitmap object.
 *
 * It uses the application context's resources to decode the bitmap.
 *
 * @return The decoded Bitmap object.
 */
fun Int.toBitmap(): Bitmap {

    // The receiver must be a drawable resource ID belonging to this application's resources.
    val instance = InternationalTVApp.instance
    return BitmapFactory.decodeResource(
        instance?.resources,
        this
    )
}
