/*
 * Custom card that shows a performer's headshot, full name and role name, inflated from
 * ViewFavoriteStarBinding into itself. The two text properties and the URL property write straight
 * through to the bound views, and the URL setter starts an image load sized from a dimension
 * resource. Values can be preset from XML attributes read once in init or set later from code.
 * Click callbacks and layout width are applied to inner views on demand.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewFavoriteStarBinding

class FavoriteStarView(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in init before any property is set. Most members reach views through safe calls and
     * silently do nothing if it is null, but setImageURL uses !! and throws.
     */
    var binding: ViewFavoriteStarBinding? = null

    /**
     * Assigning any value, including the empty default from init, also makes the role text view
     * visible.
     */
    var roleFullName: String
        get() = binding?.roleNameTextView?.text.toString()
        set(value) {
            binding?.roleNameTextView?.text = value
            binding?.roleNameTextView?.show()
        }

    var performerFullName: String
        get() = binding?.performerFullNameTextView?.text.toString()
        set(value) {
            binding?.performerFullNameTextView?.text = value
        }

    /**
     * Each assignment starts a new image load, even for the same URL or the empty default init
     * assigns when the attribute is absent.
     */
    var performerImageURL: String = ""
        set(value) {
            field = value
            setImageURL(field)
        }

    /**
     * Inflation must come first because the property setters below reach the views through
     * binding.
     */
    init {
        binding = ViewFavoriteStarBinding.inflate(LayoutInflater.from(context), this, true)
        // Null when the view is built from code without attributes, so each read below falls back
        // to an empty string.
        val typedArray =
            attrs?.let {
                context.obtainStyledAttributes(
                    it,
                    R.styleable.FavoriteStarView,
                )
            }

        binding?.let {
            roleFullName = typedArray?.getString(R.styleable.FavoriteStarView_roleName) ?: ""
            performerFullName =
                typedArray?.getString(R.styleable.FavoriteStarView_performerFullName) ?: ""
            performerImageURL =
                typedArray?.getString(R.styleable.FavoriteStarView_performerImageURL) ?: ""
        }

        // Released only after all three attribute reads, since reading from a recycled array is
        // not allowed.
        typedArray?.recycle()
    }

    private fun setImageURL(url: String) {
        // getDimension returns pixels as a float, and toInt drops the fraction. The height passed
        // to Glide is derived from this width by Utils.twoWidthThreeHeightRatio.
        val width = resources.getDimension(R.dimen.item_favorite_star_width).toInt()
        GlideManager.loadImage(
            context = context,
            view = binding?.performerHeadshotImageView!!,
            width = width,
            height = Utils.twoWidthThreeHeightRatio(width),
            fileName = url,
            placeholderImage = R.drawable.placeholder_card_two_three,
        )
    }

    /**
     * Returns null when the binding or text view is missing, otherwise Unit. Unlike the headshot
     * listener, this one is not debounced.
     */
    fun setOnPerformerFullNameClicked(onPerformerFullNameClicked: () -> Unit): Unit? =
        binding?.performerFullNameTextView?.setOnClickListener {
            onPerformerFullNameClicked()
        }

    fun setFavouriteStarImageViewClickListener(onClickListener: () -> Unit): Unit? =
        binding?.performerHeadshotImageView?.clickWithDebounce {
            onClickListener()
        }

    /**
     * Switches to the detail look: the role name becomes visible and the performer name uses the
     * regular font.
     */
    fun setFavoriteStarShowDetail() {
        binding?.roleNameTextView?.show()

        binding?.performerFullNameTextView?.typeface =
            ResourcesCompat.getFont(context, R.font.poppins_regular)
    }

    fun setLayoutWidth(width: Int): Unit? =
        binding?.itemFavoriteStarLayout?.layoutParams?.setLayoutWidth(width)
}
