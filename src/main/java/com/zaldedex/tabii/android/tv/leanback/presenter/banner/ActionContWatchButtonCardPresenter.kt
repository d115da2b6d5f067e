/*
 * Presents the continue watching action as a button whose label and optional progress bar come
 * from an ActionItem. onBindViewHolder runs the base bind, then writes into the binding stored by
 * the latest getBinding call and installs a focus listener. On focus the root swaps to the
 * highlighted background with black text and grows slightly; losing focus restores the normal
 * background, white text and size.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding

import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ButtonContWatchBinding
import com.zaldedex.tabii.android.tv.leanback.base.BaseCardPresenter
import com.zaldedex.tabii.android.tv.models.ActionItem
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.scale
import com.zaldedex.tabii.ui.utils.extension.show

/**
 * Presenter for Continue Watching
 * Uses a Progress bar and text
 */
class ActionContWatchButtonCardPresenter(onClickListener: (() -> Unit)? = null) :
    BaseCardPresenter(onClickListener) {

    private lateinit var binding: ButtonContWatchBinding

    override fun getBinding(parent: ViewGroup): ViewBinding {
        binding = ButtonContWatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    /**
     * The item is cast to ActionItem without a check, so any other type throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        super.onBindViewHolder(viewHolder, item)
        (item as ActionItem).apply {
            binding.bannerWatchNowButton.text = text

            // if has a progress bar show progress and max and visible
            progress?.let {
                // max is set only when duration is present, otherwise the bar keeps its earlier
                // max; e.g. progress 30 with duration 120 shows the bar a quarter full.
                duration?.let { max ->
                    binding.progressBar.max = max
                }
                binding.progressBar.progress = it
                binding.progressBar.show()
            } ?: kotlin.run {
                // A null progress hides the bar instead of leaving it in an earlier state.
                binding.progressBar.hide()
            }

            // Installed on every bind, replacing any earlier listener on the same root.
            setOnFocusChangeListener()
        }
    }

    private fun setOnFocusChangeListener() = with(binding) {
        binding.root.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bannerButtonLayout.background = root.resources.getDrawable(R.drawable.ic_watch_now_button_bg)
                bannerWatchNowButton.setTextColor(root.resources.getColor(R.color.black))
                focusIn(binding.root)
            } else {
                bannerButtonLayout.background = root.resources.getDrawable(R.drawable.tv_normal_button_bg)
                bannerWatchNowButton.setTextColor(root.resources.getColor(R.color.white))
                focusOut(binding.root)
            }
        }
    }

    /**
     * focusOut and focusIn pass the same four values in mirrored order, so each reverses the other
     * between 1 and 1.04.
     */
    private fun focusOut(view: View) = view.scale(1.04f, 1f, 1.04f, 1f)
    private fun focusIn(view: View) = view.scale(1f, 1.04f, 1f, 1.04f)

}
