/*
 * Renders SubAudioTab entries as a row of tab buttons whose background shape depends on position:
 * the first tab uses a left variant, the last a right variant and the rest a middle variant, each
 * in focused and unfocused forms. Gaining focus notifies onFocusListener and a click notifies
 * onClickListener. One key listener supplied by the caller is attached to every tab, so the caller
 * handles key events for all of them in one place.
 */
package com.zaldedex.tabii.player.view.dialog.subtitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemSubDubSettingsBinding

class SubtitleAudioTabAdapter(
    private val list: ArrayList<SubAudioTab>,
    private val onKeyListener: View.OnKeyListener,
    private val onClickListener: (item: SubAudioTab) -> Unit,
    private val onFocusListener: (item: SubAudioTab) -> Unit,
) : RecyclerView.Adapter<SubtitleAudioTabAdapter.ViewHolder>() {

    private var selectedTabIndex: Int = list.size

    override fun getItemCount(): Int = list.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSubDubSettingsBinding =
            ItemSubDubSettingsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(position, list[position])

    inner class ViewHolder(val binding: ItemSubDubSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: SubAudioTab) {
            val ctx = binding.root.context
            with(binding) {
                text.text = ctx.getString(item.title)
                // On bind, the unfocused variant is used because hasFocus defaults to false.
                tab.background = ResourcesCompat.getDrawable(ctx.resources, getDrawable(position),  /* theme = */ null)
                tab.setOnKeyListener(onKeyListener)
                // On every focus change, the tab's background and text colour are swapped between
                // the focused and unfocused forms, and onFocusListener is called only when focus
                // is gained.
                tab.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) onFocusListener(item)
                    binding.tab.background = ResourcesCompat.getDrawable(ctx.resources, getDrawable(position, hasFocus),  /* theme = */ null)
                    binding.text.setTextColor(ResourcesCompat.getColor(ctx.resources, if (hasFocus) R.color.neutral_20 else R.color.neutral_60, null))
                }
                tab.setOnClickListener {
                    selectedTabIndex = position
                    onClickListener(item)
                }
            }
        }
        // Branches are checked in order, so with three tabs position 0 gets left, 2 gets right and
        // 1 gets middle. With a single tab, position 0 is also the last index, but the first
        // branch wins and it gets the left shape.
        fun getDrawable(position: Int, hasFocus: Boolean = false): Int {
            return when (position) {
                0 -> if (hasFocus) R.drawable.item_subtitle_audio_left_focus else R.drawable.item_subtitle_audio_left_unfocus
                list.lastIndex -> if (hasFocus) R.drawable.item_subtitle_audio_right_focus else R.drawable.item_subtitle_audio_right_unfocus
                else -> if (hasFocus) R.drawable.item_subtitle_audio_focus else R.drawable.item_subtitle_audio_unfocus
            }
        }
    }
}
