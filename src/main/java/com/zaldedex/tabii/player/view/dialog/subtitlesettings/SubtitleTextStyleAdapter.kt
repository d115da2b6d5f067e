/*
 * Shows a list of subtitle text style choices, each drawn with its own box background and text
 * color, and keeps one of them marked as selected. The selected flag on each item and the
 * adapter's selectedIndex hold the selection together. bind restores the index from the flag,
 * while a click rewrites every flag, refreshes the previous and new rows and hands the chosen
 * style to selectItem. On TV devices rows get spacing, focused and unfocused borders, a
 * focusSubItem call with the focused position, and a D-pad up hook set through setOnKeyUpListener.
 */
package com.zaldedex.tabii.player.view.dialog.subtitlesettings

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemSubtitleTextStyleBinding
import com.zaldedex.tabii.ui.utils.extension.focusIn
import com.zaldedex.tabii.ui.utils.extension.focusOut
import net.zaldedex.trtplayer.ui.theme.StyleCompat
import net.zaldedex.trtplayer.utils.DeviceMode

class SubtitleTextStyleAdapter(
    private val list: MutableList<SubtitleStyleItem>,
    private val focusSubItem: (Int) -> Unit,
    private val selectItem: (StyleCompat?) -> Unit
) : RecyclerView.Adapter<SubtitleTextStyleAdapter.ViewHolder>() {
    /**
     * Starts at 0, so before any flagged item is bound, a click treats row 0 as the previous
     * selection and refreshes it.
     */
    var selectedIndex: Int = 0

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSubtitleTextStyleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * No-op until setOnKeyUpListener replaces it.
     */
    private var onKeyUpListener: (() -> Unit) = {}
    fun setOnKeyUpListener(listener: () -> Unit) {
        this.onKeyUpListener = listener
    }
    inner class ViewHolder(val binding: ItemSubtitleTextStyleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Called again whenever a holder is reused, which re-applies the backgrounds, text and
         * listeners for the new item.
         */
        fun bind(textStyleItem: SubtitleStyleItem) {
            val context = binding.root.context
            val deviceTV = DeviceMode.isDeviceTV(context)
            // A null or false flag does not reset selectedIndex; only a true flag moves it.
            if (textStyleItem.selected == true) {
                selectedIndex = bindingAdapterPosition
            }
            // The row frame shows the selected border for the chosen style and the transparent
            // color otherwise.
            val selectedBg = if (textStyleItem.selected == true) R.drawable.subtitle_settings_selected_border else R.color.transparent
            binding.rootView.background = ContextCompat.getDrawable(binding.rootView.context, selectedBg)
            // backgroundColor is used as a drawable resource id for the preview box, not as a
            // color value.
            binding.textStyleBox.background =
                ContextCompat.getDrawable(context, textStyleItem.subtitleStyleItem.backgroundColor)
            binding.title.text = textStyleItem.subtitleStyleItem.title
            // textColor is passed straight to setTextColor, so it is applied as a color value, not
            // as a resource id.
            binding.title.setTextColor(textStyleItem.subtitleStyleItem.textColor)
            with(binding.rootView) {
                setOnClickListener {
                    // Kept so the row that loses the selection can be refreshed after the flags
                    // change.
                    val oldIndex = selectedIndex
                    for (item in list) {
                        // Equality decides the flag, so duplicate equal styles would all end up
                        // selected.
                        item.selected = textStyleItem.subtitleStyleItem == item.subtitleStyleItem
                        selectedIndex = bindingAdapterPosition
                    }
                    // For instance, with row 1 selected and row 3 clicked, rows 1 and 3 are
                    // rebound: row 1 loses its border and row 3 gains it.
                    notifyItemChanged(oldIndex)
                    notifyItemChanged(selectedIndex)
                    // Gives the clicked row its border immediately, ahead of the rebind.
                    binding.rootView.background =
                        ContextCompat.getDrawable(
                            binding.rootView.context,
                            R.drawable.subtitle_settings_selected_border
                        )
                    selectItem(textStyleItem.subtitleStyleItem)
                }
                onFocusChangeListener =
                    View.OnFocusChangeListener { v, hasFocus ->
                        if (deviceTV) {
                            if (hasFocus) {
                                // Reports the focused position to the owner.
                                focusSubItem(bindingAdapterPosition)
                                // Keeps the selected border on the chosen row, while other rows
                                // show the focused border.
                                if (selectedIndex != bindingAdapterPosition) {
                                    binding.rootView.background =
                                        ContextCompat.getDrawable(
                                            binding.rootView.context,
                                            R.drawable.subtitle_settings_focused_border
                                        )
                                }
                                v.focusIn()
                            } else {
                                // When focus leaves, every row other than the selected one has its
                                // background cleared.
                                if (selectedIndex != bindingAdapterPosition) {
                                    binding.rootView.setBackgroundResource(0)
                                }
                                v.focusOut()
                            }
                        }
                    }
                // On TV only, the same spacing dimension is applied to all four sides of the
                // padding and the margins.
                if (deviceTV) {
                    setPadding(
                        context.resources.getDimensionPixelSize(
                            R.dimen.tv_subtitle_setting_item_space
                        ),
                        context.resources.getDimensionPixelSize(
                            R.dimen.tv_subtitle_setting_item_space
                        ),
                        context.resources.getDimensionPixelSize(
                            R.dimen.tv_subtitle_setting_item_space
                        ),
                        context.resources.getDimensionPixelSize(
                            R.dimen.tv_subtitle_setting_item_space
                        )
                    )
                    (layoutParams as RecyclerView.LayoutParams).setMargins(
                        context.resources.getDimensionPixelSize(
                            R.dimen.tv_subtitle_setting_item_space
                        ),
                        context.resources.getDimensionPixelSize(
                            R.dimen.tv_subtitle_setting_item_space
                        ),
                        context.resources.getDimensionPixelSize(
                            R.dimen.tv_subtitle_setting_item_space
                        ),
                        context.resources.getDimensionPixelSize(
                            R.dimen.tv_subtitle_setting_item_space
                        )
                    )
                    // Reacts only to ACTION_DOWN and ignores the matching key release.
                    setOnKeyListener { v, keyCode, event ->
                        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                            when (keyCode) {
                                KeyEvent.KEYCODE_DPAD_UP -> {
                                    onKeyUpListener.invoke()
                                }
                            }
                        }
                        // Not consuming the event lets the default upward focus move proceed.
                        false
                    }
                }
            }
        }
    }
}
