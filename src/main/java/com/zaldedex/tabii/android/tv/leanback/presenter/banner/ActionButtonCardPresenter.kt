/*
 * Styles a banner action button from an `ActionItem`. `getBinding` stores the inflated binding in
 * a field, and `onBindViewHolder` then sets that field's label and picks a style. A live item
 * always gets the live style. A non-live `NORMAL` or `OUTLINED` item gets its own style, and any
 * other type is left untouched. Each style installs a focus listener on the root that swaps the
 * button to a focused background with black text and calls `focusIn`, then restores the unfocused
 * look and calls `focusOut` when focus leaves.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ButtonWatchBinding
import com.zaldedex.tabii.android.tv.leanback.base.BaseCardPresenter
import com.zaldedex.tabii.android.tv.models.ActionItem
import com.zaldedex.tabii.android.tv.models.types.ActionButtonType
import com.zaldedex.tabii.ui.utils.extension.scale

class ActionButtonCardPresenter(
    onClickListener: (() -> Unit)? = null
) : BaseCardPresenter(
    onClickListener = onClickListener
) {

    /**
     * Written only by `getBinding` and read by every bind and focus listener. A bind that runs
     * before any `getBinding` call throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: ButtonWatchBinding

    override fun getBinding(parent: ViewGroup): ViewBinding {
        binding = ButtonWatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }



    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        super.onBindViewHolder(viewHolder, item)
        (item as ActionItem).run {
            binding.bannerWatchNowButton.text = text

            // `isLive` is nullable, and only an explicit `true` counts as live; null is treated
            // like false.
            if (isLive == true) {
                setLiveAttributes()
            }

            // Both styled branches check `!= true` so that the live look set above is not
            // overwritten by the button-type style.
            when (buttonType) {
                ActionButtonType.NORMAL -> {
                    if (isLive != true) setNormalButtonAttrs()
                }

                ActionButtonType.OUTLINED -> {
                    if (isLive != true) setOutlinedButtonAttrs()
                }

                else -> {
                    // No operation
                }
            }
        }
    }

    /**
     * For normal buttons only
     */
    private fun setNormalButtonAttrs() {
        val button = binding.bannerWatchNowButton

        // Only a listener is installed here, so until the first focus change the button keeps the
        // background and text colour it already had.
        binding.root.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                button.background = button.resources.getDrawable(R.drawable.ic_watch_now_button_bg)
                button.setTextColor(button.resources.getColor(R.color.black))
                focusIn(view)
            } else {
                button.background = button.resources.getDrawable(R.drawable.tv_normal_button_bg)
                button.setTextColor(button.resources.getColor(R.color.white))
                focusOut(view)
            }
        }
    }

    private fun setLiveAttributes() {
        val button = binding.bannerWatchNowButton

        // The unfocused live look is applied at once, with the live icon in the right (end)
        // compound-drawable slot; the arguments are left, top, right, bottom.
        button.background = button.resources.getDrawable(R.drawable.tv_normal_button_bg)
        button.setTextColor(button.resources.getColor(R.color.white))
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_watch_live, 0)

        // A view holds one focus listener, so this replaces any listener set by an earlier bind on
        // the same root.
        binding.root.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                button.background = button.resources.getDrawable(R.drawable.ic_watch_now_button_bg)
                button.setTextColor(button.resources.getColor(R.color.black))
                // Focus swaps to a separate focused live icon, so the icon changes together with
                // the dark-text background.
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_watch_live_focus, 0)
                focusIn(view)
            } else {
                button.background = button.resources.getDrawable(R.drawable.tv_normal_button_bg)
                button.setTextColor(button.resources.getColor(R.color.white))
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_watch_live, 0)
                focusOut(view)
            }
        }
    }

    /**
     * For outlined buttons only
     */
    private fun setOutlinedButtonAttrs() {
        val button = binding.bannerWatchNowButton
        // Unlike the normal style, the outlined style sets its unfocused background and colour
        // immediately, not only after focus leaves.
        button.background = button.resources.getDrawable(R.drawable.tv_outlined_button_bg)
        button.setTextColor(button.resources.getColor(R.color.outline_button_bg_color))

        binding.root.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                button.background = button.resources.getDrawable(R.drawable.ic_watch_now_button_bg)
                button.setTextColor(button.resources.getColor(R.color.black))
                focusIn(view)
            } else {
                button.background = button.resources.getDrawable(R.drawable.tv_outlined_button_bg)
                button.setTextColor(button.resources.getColor(R.color.outline_button_bg_color))
                focusOut(view)
            }
        }
    }

    /**
     * Passes the same two values, 1.04 and 1, in the reverse order of `focusIn`, so each call
     * undoes the other's change.
     */
    private fun focusOut(view: View) = view.scale(1.04f, 1f, 1.04f, 1f)

    private fun focusIn(view: View) = view.scale(1f, 1.04f, 1f, 1.04f)
}
