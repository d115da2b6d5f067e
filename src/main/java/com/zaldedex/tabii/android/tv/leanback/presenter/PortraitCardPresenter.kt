/*
 * Draws a Content item as a portrait card with a vertical image, a width chosen by isLarge, and
 * optional badges. Each bind recreates the binding from the holder's view, so the presenter keeps
 * no per-view state.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerShowVerticalBinding

/**
 * [isLarge] selects the card width.
 *
 * If value is large set to `true` - Using item_show_vertical_width_large
 * If value is smaller set to `false` - Using item_show_vertical_width
 *
 */
class PortraitCardPresenter(private val isLarge: Boolean = false) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Passing false keeps the view detached, so the list that owns the row can attach it.
        val binding = ItemContainerShowVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)

    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item fails here with IllegalStateException; an item that is not Content fails at
        // the cast with ClassCastException.
        checkNotNull(item)
        val data = item as Content
        val binding = ItemContainerShowVerticalBinding.bind(viewHolder.view)
        val context = binding.root.context
        binding.showItem.apply {
            setImageRatio(context.resources.getString(R.string.ratio_vertical))
            // Takes the name of the image whose type matches VERTICAL_WITH_LOGO, and falls back to
            // an empty string when the lookup or its name yields null.
            showVerticalImageUrl = data.getImage(
                ImageTypes.VERTICAL_WITH_LOGO.imageType
            )?.name ?: ""
            // dpToPx converts the chosen dimension resource, so every card bound by one presenter
            // instance gets the same width.
            if (isLarge) {
                setLayoutWidth(
                    context.dpToPx(R.dimen.item_show_vertical_width_large)
                )
            } else {
                setLayoutWidth(
                    context.dpToPx(R.dimen.item_show_vertical_width)
                )
            }
            // When badges is null the setter is skipped entirely.
            data.badges?.let { setBadges(it) }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }
}
