/*
 * Row header presenter for avatar list rows. It inflates a header layout and, on bind, reads the
 * row's AvatarList to set the title text. The first list shows fragmentTitle with the guideline at
 * 1.0. Every other list hides fragmentTitle and moves the guideline to 0.5.
 */
package com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter

import com.zaldedex.tabii.android.tv.databinding.HeaderRowAvatarBinding
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.data.remote.response.avatar.AvatarList
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.show

class AvatarListRowHeaderPresenter : RowHeaderPresenter() {

    /**
     * Overwritten on each inflate, so it only points at the newest header. Every view holder keeps
     * its own binding.
     */
    private lateinit var binding: HeaderRowAvatarBinding

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        binding = HeaderRowAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvatarRowHeaderViewHolder(binding)
    }


    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        // The safe cast makes a holder of any other type skip binding instead of throwing.
        val vh = viewHolder as? AvatarRowHeaderViewHolder
        vh?.bind(item)
    }

    /**
     * Only delegates to super, so selection behaviour is the default row header behaviour.
     */
    override fun onSelectLevelChanged(holder: RowHeaderPresenter.ViewHolder?) {
        super.onSelectLevelChanged(holder)
    }

    inner class AvatarRowHeaderViewHolder(private val binding: HeaderRowAvatarBinding) : RowHeaderPresenter.ViewHolder(binding.root) {

        fun bind(item: Any) {
            // Throws ClassCastException if the item is not a CustomListRow, and the wrapped item
            // must be an AvatarList.
            item as CustomListRow<*>
            binding.apply {
                // A null isFirstItem is handled like false, so that list gets the hidden title and
                // the 0.5 guideline.
                if ((item.item as AvatarList).isFirstItem == true){
                    binding.apply {
                        fragmentTitle.show()
                        guideline.setGuidelinePercent(1.0f)
                    }
                }else {
                    binding.apply {
                        fragmentTitle.hide()
                        guideline.setGuidelinePercent(0.5f)
                    }
                }
                title.text = (item.item as AvatarList).categoryTitle
            }
        }
    }
}
