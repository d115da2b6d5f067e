/*
 * Binds a Content programme to a TV watching card that shows the title, channel name and MAIN
 * image. When both start and end dates exist, it also shows the programme hours, a gradient, the
 * live state and progress. getCurrentTimeIso reads the current time as an ISO string, once for
 * each comparison, and the shared time helpers check it against those dates. Progress is only
 * computed when the helpers report the programme as live at bind time.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.core.extention.calculateProgress
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.core.extention.isTimeFeature
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerEpgWatchingTvBinding

class EPGWatchingCardPresenter : Presenter() {

    private lateinit var binding: ItemContainerEpgWatchingTvBinding

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ItemContainerEpgWatchingTvBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        checkNotNull(item)
        val epgWatchingCard = item as Content
        ItemContainerEpgWatchingTvBinding.bind(viewHolder.view).epgWatchingView.apply {
            setLayoutWidth(context.dpToPx(R.dimen.item_continue_watching_layout_width))
            val showName = epgWatchingCard.title
            EPGWatchingShowText = showName ?: ""
            val channelName = epgWatchingCard.channel?.title ?: ""
            EPGWatchingChannelText = channelName
            val imageUrl = epgWatchingCard.getImage(ImageTypes.MAIN.imageType)?.name ?: ""
            EPGWatchingImageUrl = imageUrl

            // Both dates are required. If either is null or empty, the hours, gradient, live badge
            // and progress are left untouched.
            if (!epgWatchingCard.startDate.isNullOrEmpty() && !epgWatchingCard.endDate.isNullOrEmpty()) {
                EPGWatchingProgramHours = epgWatchingCard.formatTime()
                // The gradient flag depends only on comparing the current time with the start
                // date.
                setGradientView(isTimeFeature(getCurrentTimeIso(), epgWatchingCard.startDate))
                val isLive = isTimeBetween(
                    getCurrentTimeIso(),
                    epgWatchingCard.startDate!!,epgWatchingCard.endDate!!)
                liveVisibility(isLive)
                // Progress is set only while the programme is live. Otherwise this code does not
                // touch the progress bar.
                if (isLive) {
                    val progress = calculateProgress(
                        epgWatchingCard.startDate!!, epgWatchingCard.endDate!!, getCurrentTimeIso()
                    )
                    setProgressBar(progress)
                }

            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
