/*
 * Feeds a RecyclerView with episode rows, inflating a TV or a mobile layout according to config
 * and filling each row from a Playable. The holder branches on the binding type at bind time, so
 * the same bind and setProgressBar code serves both layouts. Tapping a row hands its Playable to
 * selectItem. Thumbnail sizing is shared through the global ViewOptions fields: the first image to
 * be laid out records its measured size and sets flagChannel, and later images reuse that size
 * without waiting for layout.
 */
package com.zaldedex.tabii.player.view.dialog.episode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.core.constants.ViewOptions
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemEpisodeListMobileBinding
import com.zaldedex.tabii.player.databinding.ItemEpisodeListTvBinding
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.ui.utils.extension.cardFocusChangeListener
import com.zaldedex.tabii.ui.utils.extension.secondsToHoursMinutes
import net.zaldedex.trtplayer.playerImpl.Playable

class EpisodeAdapter(
    private val config: Config,
    private val contentList: List<Playable>?,
    private val selectItem: (Playable) -> Unit
) : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {

    /**
     * The adapter's own copy of the items; a null contentList at construction gives an empty list,
     * and updateList replaces the contents.
     */
    private val list = mutableListOf<Playable>()

    init {
        updateList(contentList ?: emptyList())
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The viewType is ignored; every row uses the layout matching config.isDeviceTV, which the
        // holder later detects with its is-checks.
        val binding: ViewBinding = if (config.isDeviceTV) {
            ItemEpisodeListTvBinding.inflate(inflater, parent, false)
        } else {
            ItemEpisodeListMobileBinding.inflate(inflater, parent, false)
        }

        return EpisodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Replaces all rows at once and redraws everything, with no per-item animations; an empty list
     * shows no rows.
     */
    fun updateList(newList: List<Playable>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class EpisodeViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(content: Playable) {
            when (binding) {
                is ItemEpisodeListTvBinding -> {
                    with(binding) {
                        // Combines the episode number and title in one formatted string, whereas
                        // the mobile branch shows only the title.
                        episodeName.text = root.context.getString(
                            R.string.title_tv_episode_name,
                            (content.episodeNumber).toString(),
                            content.title
                        )
                        // On TV a missing duration hides the label, while the mobile branch keeps
                        // the view and blanks its text.
                        content.duration?.let {
                            episodeDuration.visibility = View.VISIBLE
                            episodeDuration.text = root.context.secondsToHoursMinutes(it)
                        } ?: run {
                            episodeDuration.visibility = View.GONE
                        }

                        episodeView.setOnClickListener {
                            selectItem(content)
                        }

                        // A null position or duration becomes 0, so a row without data gets max 0
                        // and progress 0, an empty bar; position 600 with duration 1800 fills a
                        // third of the bar.
                        val progressCurrent = content.currentPosition ?: 0
                        val maxDuration = content.duration ?: 0

                        setProgressBar(progressCurrent, maxDuration)

                        imgEpisode.setImageUrl(content.imageUrl)

                        episodeView.onFocusChangeListener = episodeView.cardFocusChangeListener()
                    }
                }
                is ItemEpisodeListMobileBinding -> {
                    with(binding) {
                        imgEpisode.setImageUrl(content.imageUrl)
                        content.duration?.let {
                            episodeDuration.text = config.activity.secondsToHoursMinutes(it)
                        } ?: run {
                            episodeDuration.text = ""
                        }
                        episodeDescription.text = content.title
                        episodeView.setOnClickListener {
                            selectItem(content)
                        }

                        val progressCurrent = content.currentPosition ?: 0
                        val maxDuration = content.duration ?: 0

                        setProgressBar(progressCurrent, maxDuration)
                    }
                }
            }
        }

        /**
         * Does nothing for a null URL, so a recycled view keeps whatever image it showed before.
         */
        private fun AppCompatImageView.setImageUrl(value: String?) {
            value?.let {
                // Once any view has been measured, later rows load at once with the cached size.
                if (ViewOptions.flagChannel) {
                    GlideManager.loadImage(
                        context,
                        this,
                        ViewOptions.channelWidth,
                        ViewOptions.channelHeight,
                        value,
                        com.zaldedex.tabii.uicomponent.R.drawable.placeholder_card_two_three
                    )
                } else {
                    // Captured now so it can be checked with isAlive later, since a view's
                    // observer can be replaced while it is attached.
                    val vto = this.viewTreeObserver
                    // Measure the view once, cache its size for later items, then load the image
                    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Written to the shared ViewOptions fields, so every other row
                            // inherits the size of whichever image laid out first.
                            ViewOptions.channelWidth = this@setImageUrl.measuredWidth
                            ViewOptions.channelHeight = this@setImageUrl.measuredHeight
                            GlideManager.loadImage(
                                context,
                                this@setImageUrl,
                                ViewOptions.channelWidth,
                                ViewOptions.channelHeight,
                                value,
                                com.zaldedex.tabii.uicomponent.R.drawable.placeholder_card_two_three
                            )
                            // Views bound before this callback ran still wait for their own
                            // layout, and each of them overwrites the cached size again.
                            ViewOptions.flagChannel = true
                            // Removed after the first callback so the image loads once per bind; a
                            // dead observer cannot remove listeners, so the view's current
                            // observer is used instead.
                            if (vto.isAlive) {
                                vto.removeOnGlobalLayoutListener(this)
                            } else {
                                this@setImageUrl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
                }
            }
        }

        /**
         * Both branches set max before progress, since ProgressBar clamps progress to the current
         * max; secondaryProgress is applied only when given, and every caller here leaves it null.
         */
        private fun setProgressBar(progressCurrent: Int, maxDuration: Int, secondaryProgress: Int? = null) {
            when (binding) {
                is ItemEpisodeListTvBinding -> {
                    binding.episodePrgBar.max = maxDuration
                    binding.episodePrgBar.progress = progressCurrent
                    secondaryProgress?.let { binding.episodePrgBar.secondaryProgress = it }
                }
                is ItemEpisodeListMobileBinding -> {
                    binding.episodePrgBar.max = maxDuration
                    binding.episodePrgBar.progress = progressCurrent
                    secondaryProgress?.let { binding.episodePrgBar.secondaryProgress = it }
                }
            }
        }
    }
}
