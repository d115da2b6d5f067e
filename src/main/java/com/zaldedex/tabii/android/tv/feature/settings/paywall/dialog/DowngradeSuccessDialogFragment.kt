/*
 * Shows an informational dialog with a title, a description and one action button for a TV remote.
 * onCreateView inflates the binding, and onViewCreated sets the constructor texts and attaches
 * focus and key listeners to the button. Gaining focus gives the button a filled highlight, and
 * losing it restores an outline style. Pressing centre or enter on the button closes the dialog,
 * with no callback run.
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
import com.zaldedex.tabii.uicomponent.databinding.LayoutDowngradeSuccessDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class DowngradeSuccessDialogFragment(
    private val title: String? = null,
    private val description: String? = null
) : Hilt_DowngradeSuccessDialogFragment() {

    /**
     * Assigned in onCreateView and read by onViewCreated and the key listener, so those must run
     * after it.
     */
    private lateinit var binding: LayoutDowngradeSuccessDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDowngradeSuccessDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null title or description leaves the matching text view empty.
        binding.title.text = title?.toHtml()
        binding.description.text = description?.toHtml()

        // Within apply the receiver is the button, so each call resolves to the private helpers
        // that take a Button.
        binding.buttonAction.apply {
            setOnFocusChangeListener(this)
            setOnKeyListener(this)
        }

    }

    private fun setOnFocusChangeListener(view: Button) {
        view.isFocusable = true
        // Here v and view are the same button. The unfocused branch is skipped when the fragment
        // has no context.
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setFocusedItemBackground(v as Button)
            } else {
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
                // Left and right only repaint this button with the highlight. Moving focus is left
                // to the default handling.
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        setFocusedItemBackground(v as Button)
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        setFocusedItemBackground(v as Button)
                    }
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        val keyCodeV = v.id
                        // Only the action button's id is matched. Any other id falls through and
                        // nothing happens.
                        when (keyCodeV) {
                            binding.buttonAction.id -> {
                                dismiss()
                            }
                        }
                    }
                }
            }
            // Not consuming the event lets the default handling also process the key.
            false
        }

    }

}
