/*
 * Image span that draws its drawable centred vertically between the line's top and bottom instead
 * of on the baseline.
 */
package com.zaldedex.tabii.ui.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Image span drawn centred on the text line instead of on its baseline.
 */
class CenteredImageSpanSubclass(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        // For example, top 0, bottom 40 and a drawable 20 high give 0 + (40 - 20) / 2 = 10.
        // Integer division drops an odd leftover pixel.
        val transY = top + (bottom - top - drawable.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
