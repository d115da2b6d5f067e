/*
 * Builds a Dialog for an error message with two buttons, choosing the TV or mobile layout from
 * config.isDeviceTV, and exposes show and dismiss to callers. The left button runs onDismiss and
 * the right button runs onAction, and each then closes the dialog.
 */
package com.zaldedex.tabii.player.view.dialog.error

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.DialogErrorBinding
import com.zaldedex.tabii.player.databinding.DialogErrorTvBinding
import com.zaldedex.tabii.player.util.Config

class ErrorDialog(private val config: Config, private val onDismiss: () -> Unit, private val onAction: () -> Unit) {

    private var dialog = Dialog(config.activity, R.style.GeneralDialogTheme)

    init {
        val binding: ViewBinding
        if (config.isDeviceTV) {
            binding = DialogErrorTvBinding.inflate(LayoutInflater.from(dialog.context)).apply {
                buttonLeft.setOnClickListener {
                    onDismiss.invoke()
                    dialog.dismiss()
                }
                buttonRight.setOnClickListener {
                    onAction.invoke()
                    dialog.dismiss()
                }
            }
        } else {
            binding = DialogErrorBinding.inflate(LayoutInflater.from(dialog.context)).apply {
                buttonLeft.setOnClickListener {
                    onDismiss.invoke()
                    dialog.dismiss()
                }
                buttonRight.setOnClickListener {
                    onAction.invoke()
                    dialog.dismiss()
                }
            }
        }

        dialog.setContentView(binding.root)
    }

    fun show(context: Context) {
        // The dialog is shown only while the given activity is not finishing and the dialog is not
        // already visible. A BadTokenException raised by show is caught, and the call ends without
        // showing anything.
        val mContext = context as Activity?
        if (mContext?.isFinishing() == false) {
            try {
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } catch (e: WindowManager.BadTokenException) {
            }
        }
    }

    /**
     * Invokes onDismiss only when the dialog is actually showing, so calling dismiss on a hidden
     * dialog does nothing.
     */
    fun dismiss() {
        if (dialog != null) {
            if (dialog.isShowing) {
                onDismiss.invoke()
                dialog.dismiss()
            }
        }
    }
}
