/*
 * Shows caption or audio entries as rows, each labelled and coloured by its selection state, and
 * reports a click back to the caller along with the adapter's renderer type. On TV devices, rows
 * get extra padding and margins, a focused background and a D-pad-up key hook, and a row that
 * gains focus reports its position through focusSubItem. The up-key hook is held in a mutable
 * field that setOnKeyUpListener replaces. Bound listeners read that field at call time, so a
 * replacement also applies to rows that are already bound.
 */
package com.zaldedex.tabii.player.view.dialog.subtitle

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemSubtitleAudioBinding
import com.zaldedex.tabii.ui.utils.extension.focusIn
import com.zaldedex.tabii.ui.utils.extension.focusOut
import net.zaldedex.trtplayer.constant.RendererType
import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager.CaptionItem
import net.zaldedex.trtplayer.utils.DeviceMode
import net.zaldedex.trtplayer.utils.LanguageName

/**
 * rendererType is fixed per adapter, so every click from this adapter reports the same renderer
 * type next to the tapped item.
 */
class SubtitleAudioAdapter(
    private val list: List<CaptionItem>,
    private val rendererType: RendererType,
    private val selectItem: (
        item: CaptionItem,
        rendererType: RendererType
    ) -> Unit,
    private val focusSubItem: (Int) -> Unit
) : RecyclerView.Adapter<SubtitleAudioAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val binding = ItemSubtitleAudioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    /**
     * Defaults to a no-op, so a D-pad-up press handled before setOnKeyUpListener is called does
     * nothing.
     */
    private var onKeyUpListener = { }

    inner class ViewHolder(
        val binding: ItemSubtitleAudioBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: CaptionItem,
            position: Int
        ) {
            val context = binding.root.context
            val isTV = DeviceMode.isDeviceTV(context)
            // The language name looked up from item.title is shown when the item has no role or
            // its label is null or empty. For example, a non-null role with the label "Commentary"
            // shows "Commentary", while a null role always uses the looked-up name.
            binding.title.text =
                if (item.role == null
                    || item.label.isNullOrEmpty()
                )
                    LanguageName.getLanguageName(binding.rootView.resources, item.title)
                else item.label

            // Selected rows use the highlight colour and all other rows use the neutral colour;
            // rebinding re-evaluates this, so the colour follows the current item.selected.
            val selectedColor = if (item.selected) {
                R.color.subtitle_dialog_selected_background
            } else {
                R.color.neutral_99
            }
            binding.title.setTextColor(ContextCompat.getColor(binding.rootView.context, selectedColor))

            if (isTV) {
                binding.rootView.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.tv_subtitle_button_item_padding_h),
                    context.resources.getDimensionPixelSize(R.dimen.tv_subtitle_button_item_padding_v),
                    context.resources.getDimensionPixelSize(R.dimen.tv_subtitle_button_item_padding_h),
                    context.resources.getDimensionPixelSize(R.dimen.tv_subtitle_button_item_padding_v),
                )

                // The cast requires the row to carry RecyclerView layout params, and the margins
                // are written into that existing params object.
                val layoutParams = binding.rootView.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.tv_subtitle_button_item_space),
                    context.resources.getDimensionPixelSize(R.dimen.tv_subtitle_button_item_space),
                    context.resources.getDimensionPixelSize(R.dimen.tv_subtitle_button_item_space),
                    context.resources.getDimensionPixelSize(R.dimen.tv_subtitle_button_item_space),
                )

                binding.rootView.setOnKeyListener { _, keyCode, event ->
                    if (event != null) {
                        // Only ACTION_DOWN triggers the hook, so one press calls onKeyUpListener
                        // once, not again on release.
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {onKeyUpListener()}
                        }
                    }
                    // Returning false leaves the key unconsumed, so normal focus movement still
                    // happens after the hook runs.
                    false
                }
            }

            binding.rootView.setOnClickListener {
                selectItem(item, rendererType)
            }

            // The listener is attached on every device, but on non-TV devices it does nothing.
            binding.rootView.setOnFocusChangeListener { _, hasFocus ->
                if (isTV) {
                    if (hasFocus) {
                        // The position passed is the one captured at bind time.
                        focusSubItem(position)
                        binding.rootView.setBackgroundResource(R.drawable.bg_focused_item)
                        binding.rootView.focusIn()
                    }
                    else {
                        // Resource id 0 removes the background, undoing the focused drawable set
                        // above.
                        binding.rootView.setBackgroundResource(0)
                        binding.rootView.focusOut()
                    }
                }
            }
        }
    }

    /**
     * Replaces the shared up-key hook that every bound row invokes.
     */
    fun setOnKeyUpListener(onKeyUpListener: () -> Unit) {
        this.onKeyUpListener = onKeyUpListener
    }
}
