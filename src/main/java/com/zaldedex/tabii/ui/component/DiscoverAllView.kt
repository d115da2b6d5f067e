/*
 * A "discover all" card whose background image size and drawable follow the viewType string.
 * Landscape and portrait types each pick a width dimension, a height dimension and a background
 * drawable, then hand them to setImage. Large variants get their own width but share the height
 * and drawable of their orientation.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.data.remote.response.queuepage.metadata.ViewType
import com.zaldedex.tabii.ui.utils.extension.dpToPx
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewDiscoverAllBinding

class DiscoverAllView constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var binding: ViewDiscoverAllBinding? = ViewDiscoverAllBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The background is restyled on every assignment.
     */
    var viewType: String? = null
        set(value) {
            field = value
            setImageWithType()
        }

    private fun setImageWithType() {
            // A null value or a value not listed here leaves the current size and background
            // unchanged.
            when(viewType) {
                // The regular and medium landscape types share one width.
                ViewType.LANDSCAPE.viewType,
                ViewType.LANDSCAPE_MEDIUM.viewType ->{
                    setImage(
                        R.dimen.item_show_horizontal_width,
                        R.dimen.discover_all_card_height_horizontal,
                        R.drawable.card_discover_all_horizontal
                    )
                }
                ViewType.PORTRAIT.viewType,
                ViewType.PORTRAIT_MEDIUM.viewType -> {
                    setImage(
                        R.dimen.item_show_vertical_width,
                        R.dimen.discover_all_card_height,
                        R.drawable.card_discover_all_vertical
                    )
                }
                // Only the width differs from the other landscape types.
                ViewType.LANDSCAPE_LARGE.viewType -> {
                    setImage(
                        R.dimen.item_show_horizontal_width_large,
                        R.dimen.discover_all_card_height_horizontal,
                        R.drawable.card_discover_all_horizontal
                    )
                }
                ViewType.PORTRAIT_LARGE.viewType -> {
                    setImage(
                        R.dimen.item_show_vertical_width_large,
                        R.dimen.discover_all_card_height,
                        R.drawable.card_discover_all_vertical
                    )
                }
            }

    }

    /**
     * The parameters are resource ids for the two dimensions and the drawable.
     */
    private fun setImage(width : Int, height : Int, background : Int) {
        binding?.backgroundImageView?.let {
            // The existing layout params are edited in place, and no layout request is made here.
            // If the params are null, only the background changes.
            it.layoutParams?.width = it.context.dpToPx(width)
            it.layoutParams?.height = it.context.dpToPx(height)
            it.setBackgroundResource(background)
        }
    }
}
