/*
 * Base card presenter: subclasses supply a view binding, whose root becomes the card view, and an
 * optional no-argument click callback is attached once when each view holder is created.
 */
package com.zaldedex.tabii.android.tv.leanback.base

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding

abstract class BaseCardPresenter(val onClickListener: (() -> Unit)? = null) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val viewBinding: ViewBinding = getBinding(parent)
        val view = viewBinding.root
        onClickListener?.let { onClickListener->
            view.setOnClickListener{onClickListener()}
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Throws IllegalStateException when a null item is bound, so subclasses that call super
        // get this check before their own binding.
        checkNotNull(item)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    abstract fun getBinding(parent: ViewGroup): ViewBinding
}
