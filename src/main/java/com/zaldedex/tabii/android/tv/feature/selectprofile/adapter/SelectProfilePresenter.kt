/*
 * Renders profile items for a Leanback list with the same layout as the RecyclerView adapter, but
 * fills only the name and avatar and sets no click callbacks. The view holder keeps just the root
 * view, so each bind attaches a new binding to it.
 */
package com.zaldedex.tabii.android.tv.feature.selectprofile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerProfileBinding

class SelectProfilePresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContainerProfileBinding.inflate(
            inflater,
            parent,
            false,
        )
        return ViewHolder(
            binding.root,
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item throws IllegalStateException, and any item that is not a DataProfile fails
        // the cast below with ClassCastException.
        with(checkNotNull(item)) {
            val binding = ItemContainerProfileBinding.bind(viewHolder.view)

            val profileItem = item as DataProfile
            with(binding.profileItem) {
                name = profileItem.name.orEmpty()
                avatarImage = profileItem.avatar.toString()
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // no op
    }
}
