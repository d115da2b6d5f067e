/*
 * Shows a prompt with a styled title and description and two actions, using a TV or a mobile
 * layout chosen by isDeviceTv. In both layouts, accepting dismisses the dialog and then runs
 * navigateAction, while cancelling dismisses it. Only the mobile cancel also calls onDismissClick.
 * On TV, focus and key listeners restyle the buttons by hand: gaining focus paints a button white
 * with dark text, and losing focus restores the unfocused drawable. A root key listener handles
 * back and enter. eventUpgrade runs from show, and only when the dialog was not already showing.
 */
package com.zaldedex.tabii.player.view.dialog.paywall

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.DialogPackageBinding
import com.zaldedex.tabii.player.databinding.DialogPackageMobileBinding
import com.zaldedex.tabii.player.util.setFullScreen

class PackageDialog(
    private val context: Context,
    private val title: Spanned,
    private val description: Spanned,
    private val isDeviceTv: Boolean,
    private val isFullScreen: Boolean = true,
    private val eventUpgrade: () -> Unit,
    private val navigateAction: () -> Unit,
    private val onDismissClick: (() -> Unit)? = null
) {
    /**
     * Must be declared before dialog, because property initializers run in order and dialog reads
     * this value; swapped, the dialog would get a zero theme.
     */
    val style: Int =
        if (isDeviceTv) R.style.AlertDialogCustomTV else R.style.AlertDialogCustom

    private val dialog: Dialog = Dialog(context, style)

    companion object {
        private const val DIALOG_DISMISS_TIME = 15_000L
    }

    init {
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // isFullScreen defaults to true, so the window extension is applied unless a caller opts
        // out.
        if (isFullScreen) {
            dialog.window?.apply {
                setFullScreen()
            }
        }

        if (isDeviceTv) {
            val binding = DialogPackageBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.setContentView(binding.root)

            binding.dialogPackageTitle.text = title
            binding.dialogPackageDescription.text = description

            // The dialog is dismissed first and navigateAction runs afterwards.
            binding.acceptButton.setOnClickListener {
                dialog.dismiss()
                navigateAction.invoke()
            }
            binding.cancelButton.setOnClickListener {
                dialog.dismiss()
            }

            binding.acceptButton.isFocusable = true
            binding.acceptButton.isFocusableInTouchMode = true
            binding.cancelButton.isFocusable = true
            binding.cancelButton.isFocusableInTouchMode = true
            // Listeners are attached before requestFocus below, so the accept button gets its
            // focused style as soon as it takes focus.
            setOnFocusChangeListener(binding.acceptButton)
            setOnKeyListener(binding.acceptButton)
            setOnFocusChangeListener(binding.cancelButton)
            setOnKeyListener(binding.cancelButton)
            binding.acceptButton.requestFocus()

            binding.root.setOnKeyListener { _, keyCode, event ->
                when {
                    // Only key-down events are handled; key-up events return false so they are not
                    // consumed.
                    event.action != KeyEvent.ACTION_DOWN -> false
                    keyCode == KeyEvent.KEYCODE_BACK -> {
                        dialog.dismiss()
                        true
                    }

                    keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER -> {
                        // If no view has focus, nothing is clicked, but the key is still consumed.
                        dialog.currentFocus?.performClick()
                        true
                    }

                    else -> false
                }
            }

        } else {
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )

            val binding = DialogPackageMobileBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.setContentView(binding.root)
            // A transparent window background leaves all visible styling to the inflated layout.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // An empty listener makes the overlay clickable, so taps on it are consumed and do
            // nothing.
            binding.overlay.setOnClickListener {}
            binding.txtDialogPackageTitle.text = title
            binding.txtDialogPackageDesc.text = description

            binding.txtDialogPackageGoToPackageBtn.setOnClickListener {
                dialog.dismiss()
                navigateAction.invoke()
            }

            // Only this path calls onDismissClick; back, an outside touch, the TV cancel button
            // and dismiss() do not.
            binding.txtDialogPackageCancelBtn.setOnClickListener {
                dialog.dismiss()
                onDismissClick?.invoke()
            }
        }


    }

    private fun setOnFocusChangeListener(view: Button) {
        view.isFocusable = true
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setFocusedItemBackground(v as Button)
            } else {
                // The unfocused style takes its color from this module's R, while the focused
                // style takes its color from the uicomponent R.
                view.background =
                    context.resources.getDrawable(
                        R.drawable.button_unfocused
                    )
                view.setTextColor(context.resources.getColor(R.color.neutral_99))
            }
        }
    }

    private fun setFocusedItemBackground(view: Button) {
        view.setTextColor(context.resources.getColor(com.zaldedex.tabii.uicomponent.R.color.neutral_20))
        view.background = context.resources.getDrawable(R.drawable.button_focused_white)
    }

    /**
     * On a D-pad left or right key-down, the button receiving the key is repainted as focused.
     * Returning false lets the normal focus move continue, and the focus listeners then restyle
     * both buttons.
     */
    fun setOnKeyListener(view: Button) {
        view.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> setFocusedItemBackground(v as Button)
                    KeyEvent.KEYCODE_DPAD_LEFT -> setFocusedItemBackground(v as Button)
                }
            }
            false
        }
    }

    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
            // Runs after show and only when the dialog was hidden, so calling show again while it
            // is visible does not fire the event twice.
            eventUpgrade()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
