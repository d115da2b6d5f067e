/*
 * Shows a confirmation dialog with a title, a description and two buttons, all driven by a TV
 * remote. onCreateView inflates the binding. onViewCreated then fills in the constructor texts and
 * gives each button a focus listener and a key listener. Focus swaps a button between a filled
 * highlight style and an outline style. Pressing centre or enter on the action button runs the
 * optional callback and then closes the dialog, while the cancel button only closes it.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.ui.utils.extension.toHtml
import com.zaldedex.tabii.uicomponent.databinding.LayoutDowngradeInfoDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class DowngradeDialogFragment(
    private val title: String? = null,
    private val description: String? = null,
    private val action: (() -> Unit)? = null
) : Hilt_DowngradeDialogFragment() {

    /**
     * Set in onCreateView. Every later use, including the key listeners, relies on that having run
     * first.
     */
    private lateinit var binding: LayoutDowngradeInfoDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDowngradeInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = title?.toHtml()
        binding.description.text = description?.toHtml()

        // Inside apply the receiver is the button, so this call resolves to the private helper
        // below that takes a Button, not to the view's own listener setter.
        binding.buttonAction.apply {
            setOnFocusChangeListener(this)
            setOnKeyListener(this)
        }

        binding.buttonCancel.apply {
            setOnFocusChangeListener(this)
            setOnKeyListener(this)
        }
    }

    private fun setOnFocusChangeListener(view: Button) {
        view.isFocusable = true
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setFocusedItemBackground(v as Button)
            } else {
                // Skipped when the fragment has no context, in which case the button keeps its
                // previous style.
                context?.let { ctx ->
                    view.setTextColor(ContextCompat.getColor(ctx, R.color.logout_text_border))
                    view.background =
                        ContextCompat.getDrawable(ctx, R.drawable.button_outline_border)
                    view.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.logout_text_border))
                }
            }
        }
    }

    private fun setFocusedItemBackground(view: Button) {
        view.setTextColor(resources.getColor(R.color.neutral_20))
        view.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        view.background = context?.let { ctx ->
            ContextCompat.getDrawable(ctx, R.drawable.button_focused)
        }
    }


    private fun setOnKeyListener(view: Button) {
        view.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Left and right repaint the pressed button before focus moves. The focus listener
                // then restyles the button losing focus and the one gaining it.
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        setFocusedItemBackground(v as Button)
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        setFocusedItemBackground(v as Button)
                    }
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        val keyCodeV = v.id
                        when (keyCodeV) {
                            binding.buttonCancel.id -> {
                                dismiss()
                            }
                            binding.buttonAction.id -> {
                                // The callback runs before dismiss. When the callback is null, the
                                // press only closes the dialog.
                                action?.invoke()
                                dismiss()
                            }
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the default focus movement and click
            // handling still run.
            false
        }

    }

}
