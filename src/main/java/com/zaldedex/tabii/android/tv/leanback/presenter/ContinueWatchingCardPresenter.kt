/*
 * Renders continue-watching cards for Content items with a poster, a play icon, a progress bar and
 * a title line. Binding fills the custom view with the content's vertical image with logo, its
 * watch position and duration, and either an episode label or the plain title.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerContinueWatchingTvBinding

class ContinueWatchingCardPresenter : Presenter() {
    private lateinit var binding: ItemContainerContinueWatchingTvBinding
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        binding = ItemContainerContinueWatchingTvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item throws, and anything other than Content fails the cast.
        val content = checkNotNull(item) as Content
        val binding = ItemContainerContinueWatchingTvBinding.bind(viewHolder.view)
        binding.continueWatchingView.apply {
            setLayoutWidth(context.dpToPx(R.dimen.item_continue_watching_layout_width))
            playIconVisibility = true
            infoAreaTvVisibility = true
            continueWatchingImageUrl = content.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name?: ""
            // Progress is set only when both position and duration are present; both values are
            // truncated to Int.
            content.currentPosition?.let { position ->
                content.duration?.let { duration ->
                    setProgressBar(position.toInt(), duration.toInt())
                }
            }

            // For series, the season and episode numbers are filled into cw_info_text_tv, for
            // example season 2 and episode 5; other content types show the title, and a null title
            // becomes an empty string.
            val title: String? = if (content.contentType == "series") {
                context.getString(R.string.cw_info_text_tv, content.seasonNumber, content.episodeNumber)
            } else {
                content.title
            }
            setTitle(title?:"")
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }
}
