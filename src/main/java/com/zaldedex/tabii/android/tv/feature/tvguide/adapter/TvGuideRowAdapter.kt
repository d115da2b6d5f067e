/*
 * Drives the guide's channel rows: each row loads a channel logo and nests a TvGuideProgramAdapter
 * built from that channel's episodes. Data comes in through setTvGuideResponseData and is only
 * read during binding, so the caller has to trigger a refresh after setting it. Program clicks go
 * to the constructor's onClick, and only the first row receives the D-pad up listener.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ItemTvGuideRowBinding
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideModel
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideResponseData
import com.zaldedex.tabii.data.utils.GlideManager

class TvGuideRowAdapter(private val onClick: (TvGuideEpisode) -> Unit) : RecyclerView.Adapter<TvGuideRowAdapter.TvGuideRowViewHolder>() {

    private var tvGuideResponseData: TvGuideResponseData? = null
    /**
     * When true, each bound row scrolls to the first episode whose start and end bracket the
     * current time.
     */
    private var isToday: Boolean = false
    private var onKeyUpListener: () -> Unit = {}

    fun setOnKeyUpListener(onKeyUpListener: () -> Unit) {
        this.onKeyUpListener = onKeyUpListener
    }

    /**
     * Only stores the values and notifies nothing, so rows already on screen keep their old
     * programs until they are bound again.
     */
    fun setTvGuideResponseData(isToday: Boolean, tvGuideResponseData: TvGuideResponseData?) {
        this.tvGuideResponseData = tvGuideResponseData
        this.isToday = isToday
    }

    override fun getItemCount(): Int {
        // Both missing data and missing contents count as zero rows.
        return tvGuideResponseData?.contents?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvGuideRowViewHolder {
        val binding =
            ItemTvGuideRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TvGuideRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TvGuideRowViewHolder, position: Int) {
        val item = tvGuideResponseData?.contents?.get(position)
        holder.bind(position, item)
    }

    /**
     * As in the program adapter, one view type per position means a row holder is reused only for
     * the same row index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class TvGuideRowViewHolder(val binding: ItemTvGuideRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: TvGuideModel?) {
            with(binding) {
                with(root) {
                    GlideManager.loadImage(
                        binding.root.context, binding.channelLogo,
                        height = root.context.resources.getDimension(R.dimen.tv_guide_item_height).toInt(),
                        fileName = item?.getImage(ImageTypes.MAIN_WITH_LOGO.imageType)?.name.orEmpty(),
                        placeholderImage = R.drawable.placeholder_card_sixteen_nine
                    )
                    // A row with no episodes has its list cleared.
                    item?.contents?.let { episode ->
                        val programAdapter = TvGuideProgramAdapter(episode) {
                            onClick(it)
                        }
                        if (isToday) {
                            // Scroll to the program that is currently on air
                            val firstPosition =
                                episode.indexOfFirst {
                                    isTimeBetween(
                                        getCurrentTimeIso(),
                                        it.startDate,
                                        it.endDate
                                    )
                                }
                            binding.row.scrollToPosition(firstPosition)
                        }
                        // The listener value is handed over at bind time, so a listener set after
                        // row 0 is bound does not reach that row until it is bound again. Rows
                        // other than 0 keep the no-op default.
                        if (position == 0) {
                            programAdapter.setOnKeyUpListener(onKeyUpListener)
                        }

                        binding.row.adapter = programAdapter
                    } ?: run { binding.row.adapter = null }
                }
            }

        }
    }
}
