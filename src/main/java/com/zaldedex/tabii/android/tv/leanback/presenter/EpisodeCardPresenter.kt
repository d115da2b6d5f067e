/*
 * Renders Episode items as focusable cards with title, description, formatted duration, MAIN image
 * and watch progress. Clicks go to the optional onEpisodeClicked callback. Each bind replaces the
 * click listener, so a recycled view always calls back with the episode it currently shows.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.ui.utils.extension.secondsToHoursMinutes
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerEpisodeBinding

class EpisodeCardPresenter(
    private val onEpisodeClicked: ((episode: Episode) -> Unit)?
) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContainerEpisodeBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        checkNotNull(item)
        val episode = item as Episode
        val binding = ItemContainerEpisodeBinding.bind(viewHolder.view)

        binding.episodeItem.apply {
            isFocusable = true
            episodeInfo = episode.title
            episodeDescription = episode.description
            // A null duration leaves episodeDuration null. Otherwise the value is formatted
            // through secondsToHoursMinutes with the view's context.
            episodeDuration = episode.duration?.let { context.secondsToHoursMinutes(it) }
            val mainImage = episode.getImage(ImageTypes.MAIN.imageType)
            val imageUrl = mainImage?.name ?: ""
            episodeImageURL = imageUrl
            // Position and duration are passed through unchanged, including nulls.
            setProgressBar(episode.currentPosition, episode.duration)
            setEpisodeFocusListener()
            setOnClickListener { onEpisodeClicked?.invoke(episode) }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {

    }
}
