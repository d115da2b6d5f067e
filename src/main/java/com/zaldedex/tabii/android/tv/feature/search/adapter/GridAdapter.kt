/*
 * Shows a list of Content items as horizontal show cards in a TV search grid. Each bind sets the
 * card's image, width and badges. It then wires up focus scaling, clicks and D-pad handling, which
 * report back through the two callbacks the owner passes in. Items are read by adapter position,
 * so the list's order defines the grid.
 */
package com.zaldedex.tabii.android.tv.feature.search.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerShowHorizontalBinding

class GridAdapter(
    private val list: ArrayList<Content>,
    private val onCardClick: (Content) -> Unit,
    private val showKeyboard: () -> Unit,
) : RecyclerView.Adapter<GridAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemContainerShowHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(content: Content, position: Int) {
            with(binding.showItem) {
                setImageRatio(context.resources.getString(R.string.ratio_horizontal))
                // Uses an empty URL when the content has no MAIN_WITH_LOGO image.
                val image = content.getImage(ImageTypes.MAIN_WITH_LOGO.imageType)?.name ?: ""
                showHorizontalImageUrl = image
                setLayoutWidth(context.dpToPx(R.dimen.item_search_card_width))
                content.badges?.let { setBadges(it) }
            }

            binding.root.apply {
                // Focus updates the card's own highlight and animates a 100 ms scale to 1.02,
                // which is undone when focus leaves.
                onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    binding.showItem.setFocusListener(hasFocus)
                    if (hasFocus) {
                        v.animate().scaleX(1.02F).scaleY(1.02F).setDuration(100).start()
                    } else {
                        v.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100).start()
                    }

                }
                isFocusable = true
                // Focusable in touch mode as well, so the focus and key listeners work in either
                // input mode.
                isFocusableInTouchMode = true
                setOnClickListener {
                    onCardClick(content)
                }

                // Pressing up on one of the first four items brings back the keyboard.
                setOnKeyListener { _, keyCode, event ->
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_UP ->
                                if (position < 4) {
                                    showKeyboard.invoke()
                                }
                        }
                    }
                    // Returning false leaves the key unconsumed, so normal focus movement still
                    // runs after the callback.
                    false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContainerShowHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.setData(list[position], position)

    override fun getItemCount(): Int = list.size

    /**
     * Each position is its own view type, so a holder is only reused for the same position and its
     * captured position stays correct.
     */
    override fun getItemViewType(position: Int) = position
}
