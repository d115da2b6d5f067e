/*
 * Shows one content icon in an inflated binding. The icon comes either from an image name loaded
 * through GlideManager or from a drawable resource id. Each property setter stores its value and
 * calls the setImage overload for its type. The name is loaded into the view while the id becomes
 * its background, so both can show at once.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ContentImageInfoItemBinding

class ContentImageInfoItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var binding: ContentImageInfoItemBinding? = null

    init {
        binding = ContentImageInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var contentImage: String? = null
        set(value) {
            field = value
            setImage(value)
        }

    var contentDrawable: Int? = null
        set(value) {
            field = value
            setImage(value)
        }


    private fun setImage(image: String?) {
        binding?.contentImage?.let {
            // A single dimension gives a square size, used for both width and height. A null name
            // is passed on as an empty file name.
            val size = context.resources.getDimension(R.dimen.content_info_icon_size).toInt()
            GlideManager.loadImage(context = context, view = it, width = size, height = size, fileName = image ?: "")
        }
    }

    private fun setImage(image: Int?) {
        // A null id leaves the view untouched, so resetting contentDrawable does not clear an
        // earlier background.
        image?.let {
            binding?.contentImage?.setBackgroundResource(image)
        }
    }
}
