/*
 * Shows a fixed list of profiles in a RecyclerView, with one inflated profile item per row. Each
 * bind fills the row's name and avatar and passes callbacks that hand the profile, or just its SK,
 * to the two lambdas given at construction. The list is only read here, so the item count and
 * positions stay as passed in.
 */
package com.zaldedex.tabii.android.tv.feature.selectprofile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerProfileBinding

class ProfileAdapter(
    private val avatarClickListener: (item: DataProfile) -> Unit,
    private val editClickListener: (itemSk: String) -> Unit,
    private val profileList: List<DataProfile>,
) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContainerProfileBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, profileList[position])
    }

    override fun getItemCount(): Int {
        return profileList.size
    }

    inner class ViewHolder(val binding: ItemContainerProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: DataProfile) {
            with(binding.profileItem) {
                name = item.name.orEmpty()
                avatarImage = item.avatar.toString()
                // The row is told whether it is first or last: in a three-profile list, position 0
                // gets isFirstItem and position 2 gets isLastItem.
                setListener(
                    isFirstItem = position == 0,
                    isLastItem = position == profileList.lastIndex,
                    avatarClickListener = { avatarClickListener.invoke(item) },
                    editClickListener = { item.SK?.let { editClickListener.invoke(it) } },
                )

                // Binding position 0 moves focus to the first avatar, and this happens again
                // whenever row 0 is rebound.
                if (position == 0) {
                    binding?.avatarImageLayout?.requestFocus()
                }
            }
        }
    }
}
