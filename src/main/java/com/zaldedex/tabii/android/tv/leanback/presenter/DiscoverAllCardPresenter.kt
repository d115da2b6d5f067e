/*
 * Builds a "discover all" card whose only setting is the optional viewType, applied once when the
 * view is inflated. Binding only checks that the item is non-null and reads nothing from it.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.uicomponent.databinding.ItemDiscoverAllBinding

class DiscoverAllCardPresenter(
    private val viewType: String? = null
) : Presenter() {

    /**
     * Holds the binding from the latest onCreateViewHolder call and is overwritten for each new
     * holder.
     */
    private lateinit var binding: ItemDiscoverAllBinding

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ItemDiscoverAllBinding.inflate(inflater, parent, false).apply {
            discoverAllView.viewType = viewType
        }
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        checkNotNull(item)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
