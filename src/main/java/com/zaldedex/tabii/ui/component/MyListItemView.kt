/*
 * Shows a list item whose episode image comes from a styleable drawable attribute at inflation or
 * from a URL loaded with Glide. Debounced taps on that image are forwarded to a caller's callback.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewMyListItemVerticalBinding

class MyListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var binding: ViewMyListItemVerticalBinding? = null
    var myListItemViewImageUrl: String? = null
        set(value) {
            binding?.imgEpisode?.let {
                Glide.with(this).load(value).centerCrop().into(it)
            }
            field = value
        }

    init {
        binding = ViewMyListItemVerticalBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyListItemView)

        // The attribute is read as a drawable, and getDrawable gives null when it is unset.
        binding?.imgEpisode?.setImageDrawable(typedArray.getDrawable(R.styleable.MyListItemView_myListItemViewImageUrl))

        // Recycling comes after the read because a recycled TypedArray can't be used.
        typedArray.recycle()
    }

    fun setItemClickListener(onClickListener: () -> Unit) {
        binding?.imgEpisode?.let {
            it.clickWithDebounce {
                onClickListener.invoke()
            }
        }
    }

}
