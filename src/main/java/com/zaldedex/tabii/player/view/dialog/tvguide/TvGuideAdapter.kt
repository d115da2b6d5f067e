/*
 * Shows a channel's TV guide episodes in a RecyclerView, inflating a TV or a mobile row layout
 * depending on the device. updateList stores the new episodes and the seekable flag, finds the
 * episode airing now, keeps its index in liveItemPosition and redraws every row. Each bind
 * compares the row's position with liveItemPosition. Earlier and live rows get a play icon and a
 * click that sends a seek position and title to selectItem, but only when the channel is seekable.
 * The live row gets a badge and a progress bar. Images load through GlideManager at a size
 * measured once and cached in ViewOptions.
 */
package com.zaldedex.tabii.player.view.dialog.tvguide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.zaldedex.tabii.core.constants.ViewOptions
import com.zaldedex.tabii.core.extention.calculateProgress
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.getSeekPosition
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemTvGuideMobileBinding
import com.zaldedex.tabii.player.databinding.ItemTvGuideTvBinding
import com.zaldedex.tabii.player.util.Config

/**
 * selectItem receives startDate.getSeekPosition(), or 0 when the episode has no start date, and
 * the title, or "" when it is null.
 */
internal class TvGuideAdapter(
    private val config: Config,
    private var tvGuideEpisodeList: List<TvGuideEpisode>,
    private val selectItem: (Long, String) -> Unit,
) : RecyclerView.Adapter<TvGuideAdapter.TvGuideViewHolder>() {

    /**
     * This holds the indexOfFirst result, so it is -1 when no episode is airing now; then no row
     * is live, clickable or shows a play icon, and every mobile row is masked.
     */
    var liveItemPosition: Int = -1
    /**
     * Stays true until the first updateList; when false, no row shows a play icon or gets a click
     * handler.
     */
    private var channelSeekable: Boolean = true

    /**
     * The binding is one of the two layout bindings made in onCreateViewHolder, and bind
     * dispatches on its runtime type.
     */
    inner class TvGuideViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tvGuideEpisode: TvGuideEpisode) {
            when (binding) {
                is ItemTvGuideTvBinding -> bindTvBinding(binding, tvGuideEpisode)
                is ItemTvGuideMobileBinding -> bindMobileBinding(binding, tvGuideEpisode)
            }
        }

        private fun bindTvBinding(binding: ItemTvGuideTvBinding, tvGuideEpisode: TvGuideEpisode) {
            setupLiveItem(tvGuideEpisode)
            binding.apply {
                txtTvGuideContentName.text = tvGuideEpisode.title
                txtTvGuideContentType.text = tvGuideEpisode.categories?.firstOrNull()?.title ?: ""
                txtTvGuideTime.text = tvGuideEpisode.formatTime()
                setImageUrl(imgTvGuidePreview, tvGuideEpisode.getImage(ImageTypes.MAIN.imageType)?.name)

                // Only rows at or before the live row can be selected; with liveItemPosition 3,
                // row 2 gets a listener and row 4 does not. Recycled rows drop an old listener
                // because onBindViewHolder calls clearImageViews first.
                if (liveItemPosition >= bindingAdapterPosition && channelSeekable) {
                    cardViewTvGuideView.setOnClickListener {
                        selectItem(tvGuideEpisode.startDate?.getSeekPosition() ?: 0, tvGuideEpisode.title ?: "")
                    }
                }

                // Focus highlights the card border with the primary color and lifts the dim mask;
                // losing focus restores both.
                cardViewTvGuideView.setOnFocusChangeListener { _, hasFocus ->
                    cardViewContainer.strokeColor = ResourcesCompat.getColor(
                        config.activity.resources,
                        if (hasFocus) R.color.primary_color else R.color.channel_list_background,
                        null,
                    )
                    viewTvGuideMask.visibility = if (hasFocus) View.GONE else View.VISIBLE
                }

                imgTvGuidePlay.visibility =
                    if (bindingAdapterPosition <= liveItemPosition && channelSeekable) View.VISIBLE else View.GONE
                cardViewTvGuideLive.visibility = if (liveItemPosition == bindingAdapterPosition) View.VISIBLE else View.GONE
                // This runs after setupLiveItem and sets visibility from the position alone, so it
                // decides the bar's final visibility.
                progressBarTvGuide.visibility = if (liveItemPosition == bindingAdapterPosition) View.VISIBLE else View.GONE
            }
        }

        private fun bindMobileBinding(binding: ItemTvGuideMobileBinding, tvGuideEpisode: TvGuideEpisode) {
            setupLiveItem(tvGuideEpisode)
            binding.apply {
                contentName.text = tvGuideEpisode.title
                contentType.text = tvGuideEpisode.categories?.firstOrNull()?.title ?: ""
                contentTime.text = tvGuideEpisode.formatTime()
                // A missing image becomes "", which setImageUrl ignores, leaving the view cleared
                // by clearImageViews.
                setImageUrl(itemLogo, tvGuideEpisode.getImage(ImageTypes.MAIN.imageType)?.name ?: "")
                itemLogo.contentDescription = tvGuideEpisode.title

                if (liveItemPosition >= bindingAdapterPosition && channelSeekable) {
                    tvGuideView.setOnClickListener {
                        selectItem(tvGuideEpisode.startDate?.getSeekPosition() ?: 0, tvGuideEpisode.title ?: "")
                    }
                }
                iconPlay.visibility =
                    if (bindingAdapterPosition <= liveItemPosition && channelSeekable) View.VISIBLE else View.GONE
                // Only mobile rows after the live one are dimmed; the TV layout dims through focus
                // instead.
                itemMask.visibility = if (bindingAdapterPosition > liveItemPosition) View.VISIBLE else View.GONE
                txtLive.visibility = if (liveItemPosition == bindingAdapterPosition) View.VISIBLE else View.GONE
                progressBarTvGuide.visibility = if (liveItemPosition == bindingAdapterPosition) View.VISIBLE else View.GONE
            }
        }

        /**
         * The bar is looked up by id so the same code serves both layouts. Progress comes from
         * calculateProgress with the episode's start, end and the current time, and only the live
         * row with both dates set gets it.
         */
        private fun setupLiveItem(tvGuideEpisode: TvGuideEpisode) {
            val startDate = tvGuideEpisode.startDate
            val endDate = tvGuideEpisode.endDate
            if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty() &&
                bindingAdapterPosition == liveItemPosition
            ) {
                val progress = calculateProgress(startDate, endDate, getCurrentTimeIso())
                itemView.findViewById<View>(R.id.progressBar_tvGuide)?.apply {
                    visibility = View.VISIBLE
                    (this as? ProgressBar)?.progress = progress
                }
            } else {
                itemView.findViewById<View>(R.id.progressBar_tvGuide)?.visibility = View.GONE
            }
        }

        /**
         * A null or empty value loads nothing. The size in ViewOptions is shared by every adapter
         * instance, so after the first measurement all later loads skip the layout wait.
         */
        private fun setImageUrl(
            view: AppCompatImageView,
            value: String?,
        ) {
            value?.takeIf { it.isNotEmpty() }?.let {
                if (ViewOptions.flagChannel) {
                    GlideManager.loadImage(
                        view.context,
                        view,
                        ViewOptions.channelWidth,
                        ViewOptions.channelHeight,
                        it,
                        com.zaldedex.tabii.uicomponent.R.drawable.placeholder_card_two_three,
                    )
                } else {
                    // Measure the view once laid out, then cache its size for later loads
                    val counter = view
                    val viewTreeObserver = counter.viewTreeObserver
                    // Until the first listener fires, each bind adds its own listener, and each
                    // one overwrites the cached width and height with what it measures.
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            ViewOptions.channelWidth = counter.measuredWidth
                            ViewOptions.channelHeight = counter.measuredHeight

                            GlideManager.loadImage(
                                view.context,
                                view,
                                ViewOptions.channelWidth,
                                ViewOptions.channelHeight,
                                it,
                                com.zaldedex.tabii.uicomponent.R.drawable.placeholder_card_two_three,
                            )
                            ViewOptions.flagChannel = true
                            // The captured observer can stop being alive if the view's tree
                            // changes, so removal then goes through the view's current observer.
                            // Removing it stops a reload on every later layout pass.
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                            } else {
                                counter.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
                }
            }
        }

        /**
         * This cancels any pending Glide request and clears the image so a recycled row does not
         * briefly show another episode's picture. It also replaces the click listener with an
         * empty one, so rows that bind later do not keep an old selection.
         */
        fun clearImageViews() {
            when (binding) {
                is ItemTvGuideTvBinding -> {
                    Glide.with(binding.imgTvGuidePreview.context).clear(binding.imgTvGuidePreview)
                    binding.cardViewTvGuideView.setOnClickListener { }
                }
                is ItemTvGuideMobileBinding -> {
                    Glide.with(binding.itemLogo.context).clear(binding.itemLogo)
                    binding.tvGuideView.setOnClickListener { }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return tvGuideEpisodeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvGuideViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            if (config.isDeviceTV) {
                ItemTvGuideTvBinding.inflate(inflater, parent, false)
            } else {
                ItemTvGuideMobileBinding.inflate(inflater, parent, false)
            }

        return TvGuideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TvGuideViewHolder, position: Int) {
        // Clearing must come before bind, or it would undo the listener and image that bind just
        // set.
        holder.clearImageViews()
        holder.bind(tvGuideEpisodeList[position])
    }

    // Call this function when data changes
    fun updateList(newList: List<TvGuideEpisode>, channelSeekable: Boolean): Int {
        // Returns the new live index. For example, with episodes 10:00–11:00 and 11:00–12:00 and
        // the time now 11:30, it returns 1. Episodes missing either date never count as live.
        tvGuideEpisodeList = newList
        this@TvGuideAdapter.channelSeekable = channelSeekable

        liveItemPosition = tvGuideEpisodeList.indexOfFirst { tvGuideEpisode ->
            val startDate = tvGuideEpisode.startDate
            val endDate = tvGuideEpisode.endDate
            if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                isTimeBetween(getCurrentTimeIso(), startDate, endDate)
            } else {
                false
            }
        }
        // A change in the live index changes the state of every row, not only of changed items, so
        // the whole list is rebound.
        notifyDataSetChanged()
        return liveItemPosition
    }
}
