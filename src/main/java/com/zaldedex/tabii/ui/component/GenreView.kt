/*
 * Custom card that shows a genre name over a background image, inflated from ViewGenreBinding into
 * itself. The name property writes straight to the text view, and the URL property triggers an
 * image load sized from a dimension resource. Both can be preset from XML attributes in init.
 * Click handling and layout width are applied to inner views afterwards.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewGenreBinding

class GenreView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var binding: ViewGenreBinding? = null

    var name: String
        get() = binding?.nameTextView?.text.toString()
        set(value) {
            binding?.nameTextView?.text = value
        }

    /**
     * Each assignment reloads the image, including the empty string init assigns when the
     * attribute is absent.
     */
    var backgroundImageURL: String = ""
        set(value) {
            field = value
            setImageURL(field)
        }

    /**
     * Binding is inflated before the setters run because they reach views through it. attrs is
     * null for views built in code.
     */
    init {
        binding = ViewGenreBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.GenreView,
            )
        }

        binding?.let {
            name = typedArray?.getString(R.styleable.GenreView_genreName) ?: ""
            backgroundImageURL = typedArray?.getString(R.styleable.GenreView_genreBackground) ?: ""
        }

        typedArray?.recycle()
    }

    private fun setImageURL(url: String) {
        // The pixel width is truncated to Int, and the height comes from
        // Utils.eightWidthFiveHeightRatio of that width. The !! below throws if binding is null.
        val width = resources.getDimension(R.dimen.item_genre_width).toInt()
        GlideManager.loadImage(
            context = context,
            view = binding?.backgroundImageView!!,
            width = width,
            height = Utils.eightWidthFiveHeightRatio(width),
            fileName = url,
            placeholderImage = R.drawable.placeholder_card_eight_five,
        )
    }

    fun setLayoutWidth(width: Int): Unit? =
        binding?.itemGenreLayout?.layoutParams?.setLayoutWidth(width)

    /**
     * Debounced through clickWithDebounce on the root card, so the whole card is the tap target.
     * Returns null if the binding or card is absent.
     */
    fun setGenreViewClickListener(onClickListener: () -> Unit): Unit? =
        binding?.rootCard?.clickWithDebounce {
            onClickListener()
        }
}
