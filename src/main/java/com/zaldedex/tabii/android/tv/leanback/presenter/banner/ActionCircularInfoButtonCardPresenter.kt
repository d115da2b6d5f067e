/*
 * Supplies the card presenter for the circular info button: it inflates ButtonInfoBinding detached
 * from the parent and passes the optional click callback to BaseCardPresenter.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter.banner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.zaldedex.tabii.android.tv.databinding.ButtonInfoBinding
import com.zaldedex.tabii.android.tv.leanback.base.BaseCardPresenter

/**
 * Presenter for the circular info button
 */
class ActionCircularInfoButtonCardPresenter(onClickListener: (() -> Unit)? = null) :
    BaseCardPresenter(onClickListener) {

    private lateinit var binding: ButtonInfoBinding

    /**
     * Each call overwrites the stored binding, so the field holds only the most recently inflated
     * view.
     */
    override fun getBinding(parent: ViewGroup): ViewBinding {
        binding = ButtonInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }
}
