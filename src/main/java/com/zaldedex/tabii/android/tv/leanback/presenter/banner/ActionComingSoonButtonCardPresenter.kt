/*
 * Supplies the card presenter for the coming soon button by inflating ButtonComingSoonBinding; no
 * click callback is passed to BaseCardPresenter, so its default applies.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter.banner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.zaldedex.tabii.android.tv.databinding.ButtonComingSoonBinding
import com.zaldedex.tabii.android.tv.leanback.base.BaseCardPresenter

/**
 * Presenter for the coming soon button
 */
class ActionComingSoonButtonCardPresenter : BaseCardPresenter() {

    private lateinit var binding: ButtonComingSoonBinding

    /**
     * Inflated without attaching to the parent; the field keeps only the latest binding.
     */
    override fun getBinding(parent: ViewGroup): ViewBinding {
        binding = ButtonComingSoonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }
}
