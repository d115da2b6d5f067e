/*
 * Shows Content items as horizontal show cards. Each bind binds the holder's view again and sets
 * the horizontal ratio, the logo image and any badges. It picks the card width from the two
 * constructor flags, so one class can serve standard rows, large rows and the TV guide.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerShowHorizontalBinding

class LandscapeCardPresenter(private val isLarge: Boolean = false, private val isTvGuide: Boolean = false) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemContainerShowHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item throws IllegalStateException, and an item that is not Content throws
        // ClassCastException.
        checkNotNull(item)
        val data = item as Content
        val binding = ItemContainerShowHorizontalBinding.bind(viewHolder.view)
        val context = binding.root.context

        binding.showItem.apply {
            setImageRatio(context.resources.getString(R.string.ratio_horizontal))

            showHorizontalImageUrl = data.getImage(ImageTypes.MAIN_WITH_LOGO.imageType)?.name ?: ""
            // The flags are checked in order: isTvGuide first, then isLarge, then the default
            // width. For example, LandscapeCardPresenter(isLarge = true, isTvGuide = true) uses
            // the continue-watching width. With both flags false it uses
            // item_show_horizontal_width.
            if (isTvGuide) {
                setLayoutWidth(context.dpToPx(R.dimen.item_continue_watching_layout_width))
            } else if (isLarge) {
                setLayoutWidth(context.dpToPx(R.dimen.item_show_horizontal_width_large))
            } else {
                setLayoutWidth(context.dpToPx(R.dimen.item_show_horizontal_width))
            }

            data.badges?.let { setBadges(it) }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
