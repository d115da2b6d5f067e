/*
 * A ConstraintLayout card that inflates its own binding and shows a trailer image, an info text
 * and a debounced click target. The image can be loaded through two setters. trailerImageURL loads
 * at a width and height cached in the shared ViewOptions object: the first view to load measures
 * itself after layout, and every later view reuses that size. trailerWidthAndImg instead sets the
 * layout width directly and loads at that width converted to dp. XML attributes are read in init
 * after inflation, so the setters find the binding already present.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.core.constants.ViewOptions
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.pxToDp
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewTrailerBinding

class TrailerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var trailerImageURL: String = ""
        set(value) {
            field = value
            setImageURL(value)
        }

    var cardContentDescription: String? = ""
        set(value) {
            field = value
            binding?.trailerImageView?.contentDescription = cardContentDescription
        }

    // When binding is null, the nullable text's toString() returns the string "null".
    fun getTrailerInfo() = binding?.trailerInfoText?.text.toString()

    var binding: ViewTrailerBinding? = null

    // The setter reads the pair only after assigning it, so the load always uses the new width and
    // URL.
    var trailerWidthAndImg: Pair<Int, String> = Pair(0, "")
        set(value) {
            field = value
            setImageURL(trailerWidthAndImg.first, trailerWidthAndImg.second)
        }

    init {
        // This must run before the attribute setters below, because every setter reaches its views
        // through binding.
        binding = ViewTrailerBinding.inflate(LayoutInflater.from(context), this, true)
        // attrs is null when the view is built in code, so both attributes fall back to empty
        // strings.
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.TrailerView) }

        binding?.run {
            trailerImageURL = typedArray?.getString(R.styleable.TrailerView_trailerImageURL) ?: ""
            // A missing attribute passes an empty string rather than null, so the info text stays
            // visible; only a null argument hides it.
            setTrailerInfo(typedArray?.getString(R.styleable.TrailerView_trailerInfo) ?: "")
        }

        typedArray?.recycle()
    }

    fun setTrailerInfo(value: String?) {
        // Any non-null value, even an empty one, makes the text visible.
        value?.let {
            binding?.trailerInfoText?.text = value
            binding?.trailerInfoText?.visibility = View.VISIBLE
        } ?: run { binding?.trailerInfoText?.hide() }
    }

    fun setTrailerClickListener(onClickListener: () -> Unit) =
        binding?.showTrailerCardView?.clickWithDebounce { onClickListener.invoke() }

    private fun setImageURL(url: String) {
        // flagTrailer and the trailer size are shared by all instances, so once one view has
        // measured itself, later views load at once without waiting for layout.
        if (ViewOptions.flagTrailer) {
            GlideManager.loadImage(
                context,
                binding?.trailerImageView!!,
                ViewOptions.trailerWidth,
                ViewOptions.trailerHeight,
                url,
                R.drawable.placeholder_card_sixteen_nine
            )
        } else {
            binding?.trailerImageView?.let { trailerImageView ->
                val viewTreeObserver = trailerImageView.viewTreeObserver
                // Measure the image once laid out, cache its size and then load the image
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // The measured size is stored globally before loading, and the flag is set
                    // afterwards so that later views take the direct branch.
                    override fun onGlobalLayout() {
                        with(ViewOptions) {
                            trailerWidth = trailerImageView.measuredWidth
                            trailerHeight = trailerImageView.measuredHeight
                        }
                        GlideManager.loadImage(
                            context,
                            binding?.trailerImageView!!,
                            ViewOptions.trailerWidth,
                            ViewOptions.trailerHeight,
                            url,
                            R.drawable.placeholder_card_sixteen_nine
                        )
                        ViewOptions.flagTrailer = true
                        // The captured observer may be dead after the tree changes, so the
                        // listener is then removed from the view's current observer instead.
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            trailerImageView.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                        }
                    }
                })
            }
        }
    }

    private fun setImageURL(width: Int, url: String) {
        setLayoutWidth(width)
        // Only the width is passed, converted from px to dp; the height is null.
        GlideManager.loadImage(
            context,
            binding?.trailerImageView!!,
            context.pxToDp(width),
            null,
            url,
            R.drawable.placeholder_card_sixteen_nine
        )
    }

    fun setLayoutWidth(width: Int) =
        binding?.layoutTrailerImageView?.layoutParams?.setLayoutWidth(width)
}
