/*
 * Shows a list of seasons as rows and keeps one row marked as selected. It inflates a TV or mobile
 * row layout depending on config.isDeviceTV. The selected position lives in the adapter, and each
 * view holder reads it during bind. A click updates that position, asks RecyclerView to rebind the
 * old and new rows, then passes the tapped Season to the selectItem callback. On TV, focus changes
 * add a separate highlight that leaves the selected row's background alone.
 */
package com.zaldedex.tabii.player.view.dialog.episode

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemSeasonListMobileBinding
import com.zaldedex.tabii.player.databinding.ItemSeasonListTvBinding
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.getColorValue
import com.zaldedex.tabii.player.view.dialog.episode.EpisodesDialog.Season
import com.zaldedex.tabii.ui.utils.extension.focusIn
import com.zaldedex.tabii.ui.utils.extension.focusOut

internal class SeasonAdapter(
    private val config: Config, seasonIndex: Int?, private val list: List<Season>,
    private val selectItem: (Season) -> Unit
): RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder>() {

    /**
     * Position of the highlighted row; starts at seasonIndex, or 0 when that is null. A value
     * outside 0 until list.size leaves no row highlighted, since no layoutPosition matches it.
     */
    private var selectItemIndex: Int = 0

    init {
        selectItemIndex = seasonIndex ?: 0
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return SeasonViewHolder(
            if (config.isDeviceTV) ItemSeasonListTvBinding.inflate(inflater, parent, false)
            else ItemSeasonListMobileBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    inner class SeasonViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context : Context = binding.root.context
        fun bind(season: Season) {

            if (binding is ItemSeasonListTvBinding) {
                binding.title.text = season.title

                // Rebinding the previous row first clears its highlight. For example, with row 0
                // selected and row 2 tapped, rows 0 and 2 are both rebound, and only row 2 then
                // matches selectItemIndex.
                binding.seasonView.setOnClickListener {
                    notifyItemChanged(selectItemIndex)
                    selectItemIndex = layoutPosition
                    notifyItemChanged(selectItemIndex)
                    selectItem.invoke(season)
                }

                if (selectItemIndex == layoutPosition) {
                    binding.seasonView.setBackgroundResource(R.drawable.selector_state_pressed)
                    binding.title.setTextColor(context.getColorValue(R.color.season_text_color))
                } else {
                    // An unselected TV row gets no background, so the focus listener below can
                    // paint the focus drawable on its own.
                    binding.seasonView.setBackgroundResource(0)
                    binding.title.setTextColor(context.getColorValue(R.color.neutral_99))
                }

                // Only unselected rows swap to the focused background and back, so the selected
                // row keeps its pressed drawable while focus passes over it; focusIn and focusOut
                // run for every row either way.
                binding.seasonView.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        if (selectItemIndex != layoutPosition) {
                            view.setBackgroundResource(R.drawable.bg_focused_item)
                        }
                        binding.seasonView.focusIn()
                    } else {
                        if (selectItemIndex != layoutPosition) {
                            view.setBackgroundResource(0)
                        }
                        binding.seasonView.focusOut()
                    }
                }

            }
            if (binding is ItemSeasonListMobileBinding) {
                binding.title.text = season.title

                binding.seasonView.setOnClickListener {
                    notifyItemChanged(selectItemIndex)
                    selectItemIndex = layoutPosition
                    notifyItemChanged(selectItemIndex)
                    selectItem.invoke(season)
                }

                if (selectItemIndex == layoutPosition) {
                    binding.seasonView.setBackgroundResource(R.drawable.selector_state_pressed)
                    binding.title.setTextColor(context.getColorValue(R.color.season_text_color))
                } else {
                    // Unlike the TV row, an unselected mobile row falls back to the selector
                    // drawable, since it has no focus listener.
                    binding.seasonView.setBackgroundResource(R.drawable.selector)
                    binding.title.setTextColor(context.getColorValue(R.color.neutral_99))
                }
            }
        }
    }
}
