/*
 * Binds a `Trailer` to a trailer card: its main image, its title and a fixed card width. As in the
 * other card presenters, the binding is re-created from the holder's view on each bind, so no
 * state is kept between binds and unbinding does nothing.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.Trailer
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerTrailerBinding

class TrailerCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemContainerTrailerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        checkNotNull(item)
        val trailer = item as Trailer
        val binding = ItemContainerTrailerBinding.bind(viewHolder.view)
        val context = binding.root.context

        // A trailer with no `MAIN` image gets an empty URL string rather than null.
        binding.trailerItem.trailerImageURL = trailer.getImage(ImageTypes.MAIN.imageType)?.name ?: ""
        binding.trailerItem.setTrailerInfo(trailer.title)

        // The width comes from a dimension resource and is set on every bind, so every recycled
        // trailer card gets the same width.
        binding.trailerItem.setLayoutWidth(context.dpToPx(R.dimen.item_show_horizontal_width))
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
