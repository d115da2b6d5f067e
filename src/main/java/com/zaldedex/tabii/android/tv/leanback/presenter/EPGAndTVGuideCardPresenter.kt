/*
 * Lays out EPG and TV guide Content cards so that two fit across the screen. Each bind takes the
 * holder's view and resizes its root to half the screen width minus a spacing dimension. It then
 * passes the title, description and the first image's drawable and URL to the view, and sets
 * horizontal padding from two dimensions.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerEpgAndTvGuideBinding

class EPGAndTVGuideCardPresenter : Presenter() {

    /**
     * Set on every onCreateViewHolder call. onBindViewHolder does not read it and binds the
     * holder's view locally instead.
     */
    private lateinit var binding: ItemContainerEpgAndTvGuideBinding

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ItemContainerEpgAndTvGuideBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        checkNotNull(item)
        val binding = ItemContainerEpgAndTvGuideBinding.bind(viewHolder.view)
        val epgAndTVGuideCard = item as Content
        val context = viewHolder.view.context
        // The width is an integer. On a 1920 px screen with 40 px spacing it is 1920 / 2 - 40 =
        // 920 px. An odd width such as 1921 is cut to 960 before the spacing is subtracted.
        val cardWidth = DeviceUtils.getScreenWidth(context) / 2 - context.resources.getDimensionPixelSize(
            com.zaldedex.tabii.android.tv.R.dimen.row_tv_guide_space
        )
        val layoutParams = FrameLayout.LayoutParams(cardWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams = layoutParams
        val showName = epgAndTVGuideCard.title
        val description = epgAndTVGuideCard.description
        // Both the drawable and the URL come from the first image only. A null images list gives
        // null for both.
        val imageDrawable = epgAndTVGuideCard.images?.first()?.drawableResource
        val imageUrl = epgAndTVGuideCard.images?.first()?.name
        binding.epgAndTVGuideView.setInfo(showName, description, imageDrawable, imageUrl)
        binding.epgAndTVGuideView.setPadding(
            context.resources.getDimensionPixelSize(com.zaldedex.tabii.android.tv.R.dimen.epg_and_tv_guide_card_padding_start),
            0,
            context.resources.getDimensionPixelSize(com.zaldedex.tabii.android.tv.R.dimen.epg_and_tv_guide_card_padding_end),
            0
        )
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
