/*
 * Gives activities one shared loading dialog that is created lazily, plus an error-visibility flag
 * that is only stored and returned; every member is open for subclasses.
 */
package com.zaldedex.tabii.android.tv.base

import android.annotation.SuppressLint
import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.zaldedex.tabii.ui.component.ProgressView

@SuppressLint("Registered")
abstract class BaseFragmentActivity : AppCompatActivity() {

    private var isErrorShowing = false

    private var dialog: Dialog? = null

    open fun hideLoading() {
        if (dialog != null && dialog?.isShowing == true)
            dialog?.dismiss()
    }

    /**
     * Creates the ProgressView on the first call and reuses it afterwards, calling show only if it
     * is not already visible.
     */
    open fun showLoading() {
        dialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        } ?: kotlin.run {
            dialog = ProgressView(context = this@BaseFragmentActivity)
            dialog?.show()
        }

    }

    open fun isErrorShowing(): Boolean = isErrorShowing

    open fun setErrorVisibility(isShowing: Boolean) {
        isErrorShowing = isShowing
    }

}
