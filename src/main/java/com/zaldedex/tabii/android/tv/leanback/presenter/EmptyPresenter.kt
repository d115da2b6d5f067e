/*
 * Supplies a placeholder card. It inflates the empty item layout and, on bind, only requires a
 * non-null item without setting anything from it.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerEmptyBinding

class EmptyPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContainerEmptyBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item throws IllegalStateException. Apart from that, the item's type and contents
        // are ignored.
        checkNotNull(item)
        val binding = ItemContainerEmptyBinding.bind(viewHolder.view)
        val context = binding.root.context
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }
}
