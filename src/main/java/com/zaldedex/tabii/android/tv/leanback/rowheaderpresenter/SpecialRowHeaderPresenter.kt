/*
 * Draws a row header showing a title and an optional description, both read from the PageRowItem
 * inside a CustomListRow. onCreateViewHolder inflates a fresh binding into an inner holder.
 * onBindViewHolder passes the row to that holder's bind, which writes to the holder's own binding
 * rather than to the presenter's field.
 */
package com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import com.zaldedex.tabii.android.tv.databinding.HeaderRowSpecialBinding
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.ui.utils.extension.hide

class SpecialRowHeaderPresenter : RowHeaderPresenter() {

    private lateinit var binding: HeaderRowSpecialBinding

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        binding = HeaderRowSpecialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpecialRowHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        val headerViewHolder = viewHolder as? SpecialRowHeaderViewHolder
        // The safe cast makes holders of any other type skip binding without an error.
        headerViewHolder?.bind(item)
    }

    override fun onSelectLevelChanged(holder: ViewHolder) {
        super.onSelectLevelChanged(holder)
    }

    inner class SpecialRowHeaderViewHolder(private val binding: HeaderRowSpecialBinding) : ViewHolder(binding.root) {
        fun bind(item: Any) {
            // These casts are unchecked: an item that is not a CustomListRow wrapping a
            // PageRowItem throws ClassCastException.
            val customListRow = item as CustomListRow<*>

            binding.title.text = (customListRow.item as PageRowItem).title

            (customListRow.item as PageRowItem).description?.let {
                // Visibility is set explicitly because a reused holder may have hidden the
                // description for an earlier row that had none.
                binding.description.text = it
                binding.description.visibility = View.VISIBLE
            } ?: binding.description.hide()
        }
    }
}
