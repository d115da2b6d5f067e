/*
 * Shows a cancelable dialog whose two buttons report the viewer's choice through the state
 * callback: the left button sends GoBack and the right sends KeepWatching. Clicking a button does
 * not close the dialog, so the owner decides when to call dismiss.
 */
package com.zaldedex.tabii.player.view.dialog.didyousleep

import android.app.Dialog
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.util.Config

class DidYouSleepDialog(
    private val config: Config,
    private val state: (DidYouSleepState) -> Unit
) {

    private val dialog: Dialog = Dialog(config.activity, R.style.GeneralDialogTheme).apply {
        setContentView(
            if (config.isDeviceTV) R.layout.dialog_did_you_sleep_tv
            else R.layout.dialog_did_you_sleep_mobile
        )
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    private val title: AppCompatTextView = dialog.findViewById(R.id.title)
    private val buttonLeft: Button = dialog.findViewById(R.id.buttonLeft)
    private val buttonRight: Button = dialog.findViewById(R.id.buttonRight)

    init {
        buttonLeft.setOnClickListener { state(DidYouSleepState.GoBack) }
        buttonRight.setOnClickListener { state(DidYouSleepState.KeepWatching) }
    }

    /**
     * Skips the call when the dialog is already visible, so callers may invoke it repeatedly.
     */
    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
