/*
 * Lists the playback speed choices. isDeviceTv picks one row layout for the whole adapter, either
 * the TV layout or the phone layout. Clicking a row clears selected on every item, marks the
 * clicked item, passes it to selectItem and rebinds all rows, so only the chosen row shows the
 * selected colour. TV rows also report D-pad up presses through a callback set with
 * setOnKeyUpListener, and they change their background and call focusIn or focusOut when focus
 * changes.
 */
package com.zaldedex.tabii.player.view.dialog.settings.speed

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemSpeedBinding
import com.zaldedex.tabii.player.databinding.ItemSpeedTvBinding
import com.zaldedex.tabii.player.view.dialog.settings.SpeedItem
import com.zaldedex.tabii.ui.utils.extension.focusIn
import com.zaldedex.tabii.ui.utils.extension.focusOut

class SpeedListAdapter(
    private val isDeviceTv:Boolean,
    private val list: List<SpeedItem>,
    private val selectItem:(SpeedItem) -> Unit
): RecyclerView.Adapter<SpeedListAdapter.ViewHolder>() {
    override fun getItemCount(): Int = list.size
    /**
     * Starts as a no-op, so an up press before setOnKeyUpListener is called does nothing. Rows
     * read this property at press time, so a later call also reaches rows that are already bound.
     */
    private var onKeyUpListener:() -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding =
            if (isDeviceTv) {
                ItemSpeedTvBinding.inflate(layoutInflater, parent, false)
            } else {
                ItemSpeedBinding.inflate(layoutInflater, parent, false)
            }
        return ViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)

    }
    fun setOnKeyUpListener(onKeyUpListener : () -> Unit) {
        this.onKeyUpListener = onKeyUpListener
    }
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: SpeedItem) {
            // The binding's runtime type decides which branch runs. Each adapter creates only one
            // type, chosen by isDeviceTv.
            when (binding) {
                    is ItemSpeedBinding -> {
                        val context = binding.rootView.context
                        binding.title.text = context.getString(item.speedItem.title)
                        // A selected item uses the selected colour, and every other item uses
                        // neutral_99.
                        binding.title.setTextColor(ContextCompat.getColor(context, if (item.selected) com.zaldedex.tabii.ui.R.color.subtitle_dialog_selected_background else com.zaldedex.tabii.ui.R.color.neutral_99))
                        binding.rootView.setOnClickListener {
                            // Only one item may stay selected, so every item is cleared before the
                            // clicked one is marked.
                            list.map { it.selected = false }
                            item.selected = true
                            selectItem(item)
                            // A full rebind is needed because the row that was selected before can
                            // be anywhere in the list and must be repainted too.
                            notifyDataSetChanged()
                        }
                    }

                    is ItemSpeedTvBinding -> {
                        binding.title.text = binding.rootView.context.getString(item.speedItem.title)
                        binding.title.setTextColor(ContextCompat.getColor(binding.rootView.context, if (item.selected) com.zaldedex.tabii.ui.R.color.subtitle_dialog_selected_background else com.zaldedex.tabii.ui.R.color.neutral_99))
                        binding.rootView.setOnClickListener {
                            list.map { item -> item.selected = false }
                            item.selected = true
                            selectItem(item)
                            notifyDataSetChanged()
                        }
                        binding.rootView.setOnKeyListener { _, keyCode, event ->
                            if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                onKeyUpListener.invoke()
                            }

                            // Returning false leaves the event unconsumed, so normal focus
                            // movement still happens after the callback.
                            false
                        }
                        binding.rootView.setOnFocusChangeListener { v, hasFocus ->
                            if (hasFocus) {
                                v.setBackgroundResource(R.drawable.bg_focused_item)
                                binding.rootView?.focusIn()
                            } else {
                                // Resource id 0 removes the focused background.
                                v.setBackgroundResource(0)
                                binding.rootView?.focusOut()
                            }
                        }
                    }
            }

        }
    }


}
