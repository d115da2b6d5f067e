/*
 * Shows a list of subtitle text size choices in a RecyclerView and keeps one of them marked as
 * selected. The selection is held both in each item's selected flag and in the adapter's
 * selectedIndex. bind reads the flag to restore the index, and a click rewrites the flags,
 * refreshes the old and new rows and reports the chosen size through selectItem. On TV devices
 * each row also gets padding and margins, focus borders, a focusSubItem call with its position,
 * and a D-pad up hook set through setOnKeyUpListener.
 */
package com.zaldedex.tabii.player.view.dialog.subtitlesettings

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemSubtitleTextSizeBinding
import com.zaldedex.tabii.ui.utils.extension.focusIn
import com.zaldedex.tabii.ui.utils.extension.focusOut
import net.zaldedex.trtplayer.ui.theme.TextSizeCompat
import net.zaldedex.trtplayer.utils.DeviceMode

class SubtitleTextSizeAdapter(
    private val list: MutableList<SubtitleSizeItem>,
    private val focusSubItem: (Int) -> Unit,
    private val selectItem: (TextSizeCompat?) -> Unit
) : RecyclerView.Adapter<SubtitleTextSizeAdapter.ViewHolder>() {
    /**
     * Position of the selected row. It starts at 0, so if no item is flagged selected, the first
     * click also refreshes row 0 as the old selection.
     */
    var selectedIndex: Int = 0

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSubtitleTextSizeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Defaults to a no-op, so D-pad up does nothing extra until a listener is set.
     */
    private var onKeyUpListener: (() -> Unit) = {}
    fun setOnKeyUpListener(listener: () -> Unit) {
        this.onKeyUpListener = listener
    }

    inner class ViewHolder(val binding: ItemSubtitleTextSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every rebind, so all listeners and backgrounds are set again each time a holder
         * is reused for another row.
         */
        fun bind(textSizeItem: SubtitleSizeItem) {
            val context = binding.root.context
            val deviceTV = DeviceMode.isDeviceTV(context)
            // Only true counts here; a false or null flag leaves selectedIndex untouched.
            if (textSizeItem.selected == true) {
                selectedIndex = bindingAdapterPosition
            }

            // Selected rows get the selected border, and every other row gets the transparent
            // color resource as its background.
            val selectedBg =
                if (textSizeItem.selected == true) R.drawable.subtitle_settings_selected_border else R.color.transparent
            binding.rootView.background =
                ContextCompat.getDrawable(binding.rootView.context, selectedBg)
            binding.title.text = textSizeItem.subtitleSizeItem.title
            with(binding.rootView) {
                setOnClickListener {
                    // Saved before the loop so the previously selected row can be redrawn without
                    // its border.
                    val oldIndex = selectedIndex
                    for (item in list) {
                        // Compares with ==, so any other item equal to the clicked value is
                        // flagged selected too.
                        item.selected = textSizeItem.subtitleSizeItem == item.subtitleSizeItem
                        selectedIndex = bindingAdapterPosition
                    }
                    // Both rows are rebound. For example, with row 2 selected and row 4 clicked,
                    // oldIndex is 2 and selectedIndex becomes 4, so row 2 rebinds as transparent
                    // and row 4 rebinds with the border.
                    notifyItemChanged(oldIndex)
                    notifyItemChanged(selectedIndex)
                    // Sets the border right away rather than waiting for the rebind.
                    binding.rootView.background = ContextCompat.getDrawable(
                        binding.rootView.context,
                        R.drawable.subtitle_settings_selected_border
                    )
                    selectItem(textSizeItem.subtitleSizeItem)
                }
                onFocusChangeListener =
                    View.OnFocusChangeListener { v, hasFocus ->
                        if (deviceTV) {
                            if (hasFocus) {
                                // Tells the owner which row position gained focus.
                                focusSubItem(bindingAdapterPosition)
                                // The selected row keeps its selected border; only other rows
                                // switch to the focused border.
                                if (selectedIndex != bindingAdapterPosition) {
                                    binding.rootView.background =
                                        ContextCompat.getDrawable(
                                            binding.rootView.context,
                                            R.drawable.subtitle_settings_focused_border
                                        )
                                }
                                v.focusIn()
                            } else {
                                // Removes the focused border when focus is lost, but leaves the
                                // selected row's border in place.
                                if (selectedIndex != bindingAdapterPosition) {
                                    binding.rootView.setBackgroundResource(0)
                                }
                                v.focusOut()
                            }
                        }
                    }
                // One spacing dimension is used for every side of both the padding and the
                // margins, and the margin cast expects the row to carry RecyclerView layout
                // params.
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
                    // Only ACTION_DOWN of D-pad up is acted on, so key releases never fire the
                    // listener.
                    setOnKeyListener { v, keyCode, event ->
                        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                            when (keyCode) {
                                KeyEvent.KEYCODE_DPAD_UP -> {
                                    onKeyUpListener.invoke()
                                }
                            }
                        }
                        // Returning false leaves the key unconsumed, so the normal focus move
                        // still happens after the listener runs.
                        false
                    }
                }
            }
        }
    }
}
