package com.zaldedex.tabii.ui.utils.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.uicomponent.R

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Clicks within debounceTime ms of the last accepted click are dropped.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}

fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(context: Context, view: View) {
    view.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Loads the CDN image of the given size, kept in Glide's disk cache, with the 16:9 placeholder.
 */
fun ImageView.loadFromURLWithCache(width: Int?, height: Int?, url: String) {
    GlideManager.loadImage(context, this, width, height, url, R.drawable.placeholder_card_sixteen_nine)
}

fun loadFromURLWithoutPlaceholder(view: ImageView, width: Int?, height: Int?, url: String) {
    if (url.isNotEmpty()) {
        Glide.with(view.context).load(GlideManager.getFullUrl(width, height, url)).into(view)
    }
}

fun ImageView.setPlaceHolder() {
    setImageResource(R.drawable.placeholder_card_sixteen_nine)
}

/**
 * Sets the CDN image as the view's background; an empty url clears it.
 */
fun View.loadWithTarget(url: String) {
    if (url.isEmpty()) {
        background = null
        return
    }
    Glide.with(context).load(GlideManager.getFullUrl(fileName = url)).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            background = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            background = placeholder
        }
    })
}

/**
 * Sets the CDN image, loaded at targetHeight, as the view's background under a dark gradient from
 * the start and bottom edges; the placeholder stands in while loading and on failure.
 */
fun View.loadWithTargetWithGradient(url: String, targetHeight: Int, placeholder: Int) {
    val withGradient = { image: Drawable? ->
        val shade = intArrayOf(ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.transparent))
        background = LayerDrawable(
            listOfNotNull(
                image,
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, shade),
                GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shade)
            ).toTypedArray()
        )
    }
    if (url.isEmpty()) {
        withGradient(ContextCompat.getDrawable(context, placeholder))
        return
    }
    Glide.with(context).load(GlideManager.getFullUrl(height = targetHeight, fileName = url))
        .placeholder(placeholder).error(placeholder)
        .into(object : CustomTarget<Drawable>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                withGradient(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                withGradient(errorDrawable)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                withGradient(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                withGradient(placeholder)
            }
        })
}

/**
 * Fades the view to alpha over duration ms, runs onEnd, then fades it back in.
 */
fun View.showAnimationWithEnd(alpha: Float, duration: Long, onEnd: () -> Unit) {
    animate().alpha(alpha).setDuration(duration).withEndAction {
        onEnd()
        animate().alpha(1f).setDuration(duration).start()
    }.start()
}

/**
 * Draws a thin bar at the end edge whose size and place follow the scroll state. Apply it before
 * verticalScroll so it is drawn over the visible area.
 */
fun Modifier.drawVerticalScrollbar(
    state: ScrollState,
    width: Dp = 4.dp,
    color: Color = Color.White.copy(alpha = 0.5f)
): Modifier = drawWithContent {
    drawContent()
    val max = state.maxValue
    if (max > 0 && max != Int.MAX_VALUE) {
        val viewport = size.height
        val barHeight = viewport * viewport / (viewport + max)
        val barTop = state.value.toFloat() / max * (viewport - barHeight)
        drawRect(color, Offset(size.width - width.toPx(), barTop), Size(width.toPx(), barHeight))
    }
}
