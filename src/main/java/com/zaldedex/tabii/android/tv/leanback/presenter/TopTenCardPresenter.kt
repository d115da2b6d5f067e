/*
 * Binds a `Content` item to a top-ten card: the vertical-with-logo image, a rank label and any
 * badges. The view binding is rebuilt from the holder's view on every bind, so the presenter keeps
 * no per-card state and unbinding has nothing to release.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerTopTenBinding

class TopTenCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemContainerTopTenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item fails here with `IllegalStateException`, and a non-`Content` item fails the
        // cast below with `ClassCastException`.
        checkNotNull(item)
        val content = item as Content
        val binding = ItemContainerTopTenBinding.bind(viewHolder.view)
        binding.topTenItem.setTopTenImageUrl(
            content.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name ?: ""
        )
        // `position` is zero-based while the label is one-based, so position 0 shows "1" and
        // position 9 shows "10".
        binding.topTenItem.setTopTenOrderText((content.position + 1).toString())
        content.badges?.let { binding.topTenItem.setBadges(it) }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }
}
