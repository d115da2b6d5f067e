/*
 * Shows a row of settings tabs whose titles come from string resources. Each tab's background
 * depends on its position (first, middle or last) and on focus. Every tab forwards key events to
 * one shared key listener. Gaining focus reports the tab through onFocusListener and brightens its
 * text, and losing focus dims it again. A click records the tab's position and reports the tab
 * through onClickListener.
 */
package com.zaldedex.tabii.player.view.dialog.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemSubDubSettingsBinding

class SpeedQualityTabAdapter(
    private val list: ArrayList<SettingTab>,
    private val onKeyListener: View.OnKeyListener,
    private val onClickListener: (SettingTab) -> Unit,
    private val onFocusListener: (SettingTab) -> Unit,
) : RecyclerView.Adapter<SpeedQualityTabAdapter.ViewHolder>() {
    private var selectedTabIndex: Int = list.size
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = ItemSubDubSettingsBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(position, item)
    }

    /**
     * Listeners are set again on every bind, so a recycled view always reports its current item
     * and position.
     */
    inner class ViewHolder(val binding: ItemSubDubSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: SettingTab) {
            val resources = binding.root.context.resources
            val title = resources.getString(item.title)
            binding.apply {
                text.text = title
                // The first bind uses the unfocused variant, because hasFocus defaults to false.
                tab.background = ResourcesCompat.getDrawable(
                    resources,
                    getDrawable(position),
                    null
                )
                tab.setOnKeyListener(onKeyListener)
                // This runs on both gaining and losing focus, so the background and text colour
                // always follow the focus state, while onFocusListener fires only on gain.
                tab.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        onFocusListener.invoke(item)
                    }
                    tab.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            getDrawable(position, hasFocus),
                            null
                        )

                    // Focused text uses neutral_20 and unfocused text uses neutral_60.
                    text.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            if (hasFocus) com.zaldedex.tabii.ui.R.color.neutral_20 else com.zaldedex.tabii.ui.R.color.neutral_60,
                            null
                        )
                    )
                }
                tab.setOnClickListener {
                    selectedTabIndex = position
                    onClickListener.invoke(item)
                }
            }
        }


        /**
         * Returns the background drawable id for a tab position, with focused and unfocused
         * variants. Position 0 is checked first, so a single-item list gets the left shape. With
         * three tabs, 0 gives left, 1 gives middle and 2 gives right.
         */
        fun getDrawable(position: Int, hasFocus: Boolean = false): Int {
            return if (position == 0)
                if (hasFocus)
                    R.drawable.item_subtitle_audio_left_focus
                else
                    R.drawable.item_subtitle_audio_left_unfocus
            else if (position == list.lastIndex)
                if (hasFocus)
                    R.drawable.item_subtitle_audio_right_focus
                else
                    R.drawable.item_subtitle_audio_right_unfocus
            else
                if (hasFocus)
                    R.drawable.item_subtitle_audio_focus
                else
                    R.drawable.item_subtitle_audio_unfocus
        }
    }
}
