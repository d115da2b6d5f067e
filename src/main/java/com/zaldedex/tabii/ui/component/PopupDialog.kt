/*
 * Builds a two-button confirmation view for D-pad navigation by inflating PopupDialogBinding into
 * this layout. Both buttons get the same focus and key listeners. Gaining focus applies a filled
 * look and losing it restores an outlined look, and only the action button swaps its start icon.
 * Enter or D-pad centre runs actionButtonClick or cancelButtonClick, chosen by view id, so callers
 * assign those lambdas and the text properties after construction.
 */
package com.zaldedex.tabii.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.PopupDialogBinding

class PopupDialog(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Set in init. The text getters below dereference it with !!, so reading them throws if it is
     * null, while the setters then silently do nothing.
     */
    var binding: PopupDialogBinding? = null

    var popUpTitle: String
        get() = binding?.title!!.text.toString()
        set(value) {
            binding?.title?.text = value
        }

    var popUpDescription: String
        get() = binding?.description!!.text.toString()
        set(value) {
            binding?.description?.text = value
        }

    var actionButtonText: String
        get() = binding?.buttonAction!!.text.toString()
        set(value) {
            binding?.buttonAction?.text = value
        }

    /**
     * Defaults to a no-op. The shown code invokes it only from the key listener on Enter or D-pad
     * centre, not from a touch click.
     */
    var actionButtonClick: () -> Unit = {}
    var cancelButtonClick: () -> Unit = {}

    init {
        val inflate = LayoutInflater.from(context)
        binding = PopupDialogBinding.inflate(inflate, this, true)
        // Both buttons share the same handlers, which later tell them apart by comparing view ids.
        binding?.buttonAction?.also {
            setOnFocusChangeListener(it)
            setOnKeyListener(it)
        }

        binding?.buttonCancel?.also {
            setOnFocusChangeListener(it)
            setOnKeyListener(it)
        }
    }

    private fun setOnFocusChangeListener(view: Button) {
        view.isFocusable = true
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setFocusedItemBackground(v as Button)
            } else {
                // The unfocused look uses the outline text colour, the outline drawable and a
                // matching tint, reversing setFocusedItemBackground.
                view.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.logout_text_border
                    )
                )
                view.background = ContextCompat.getDrawable(context, R.drawable.button_outline_border)
                view.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.logout_text_border))
                // Only the action button carries an icon, so only it gets its light icon back.
                if (view.id == binding?.buttonAction?.id) {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_logout,
                            null
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }

    private fun setFocusedItemBackground(view: Button) {
        view.setTextColor(resources.getColor(R.color.neutral_20))
        if (view.id == binding?.buttonAction?.id) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_logout_black,
                    null
                ),
                null,
                null,
                null
            )
        }
        view.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        view.background = ContextCompat.getDrawable(context, R.drawable.button_focused)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setOnKeyListener(view: Button) {
        // The listener returns false for every key, so the platform still moves focus on left and
        // right and still does its own click handling. The focus listener then restyles whichever
        // button gains or loses focus.
        view.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        //click listener for both buttons
                        val id = view.id
                        if (binding?.buttonCancel?.id == id) {
                            cancelButtonClick.invoke()
                        } else if (binding?.buttonAction?.id == id) {
                            actionButtonClick.invoke()
                        }
                    }

                    // Left and right re-apply the focused style to the button that received the
                    // key, which is the one holding focus at that moment.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        setFocusedItemBackground(view as Button)
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        setFocusedItemBackground(view as Button)
                    }
                }
            }
            false
        }
    }

}
