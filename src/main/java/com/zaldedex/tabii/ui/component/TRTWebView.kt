/*
 * Shows a URL in a dialog whose content is a WebView, with a progress dialog on top until the page
 * finishes or fails to load. All the work runs in the constructor. If no WebView provider is
 * available, a toast is shown and the store page for the system WebView is opened instead, and no
 * dialog appears. Otherwise the layout is inflated, listeners are set, both dialogs are shown and
 * the URL is loaded. The disaster flag picks the theme and hides the close button, and the
 * caller's dismiss callback runs however the dialog is closed.
 */
package com.zaldedex.tabii.ui.component

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewWebviewDialogBinding

class TRTWebView(
    private val activity: Context,
    url: String,
    isDisaster: Boolean = false,
    onDismissListener: (() -> Unit)? = null,
) {

    private val theme = if (isDisaster) R.style.WebViewDialogDisasterTheme else R.style.WebViewDialogTheme
    /**
     * Created even when the WebView provider is missing; in that case it is never given content or
     * shown.
     */
    private var dialog: Dialog = Dialog(activity, theme)
    private val canExit: Boolean = isDisaster.not()
    private var binding: ViewWebviewDialogBinding? = null
    private var progressDialog: Dialog? = null

    init {
        // CookieManager can't be created when no WebView provider is installed
        if (runCatching { CookieManager.getInstance() }.isFailure) {
            activity.TRTCustomToast(
                activity.getString(R.string.please_install_webview),
                activity.getString(R.string.please_install_webview),
                true,
                type = ToastTypes.INFO
            )
            try {
                // NEW_TASK lets the start succeed even when activity is a non-Activity Context. If
                // no app handles the market scheme, the catch opens the same listing over HTTPS in
                // a browser instead.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview")).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (anfe: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        } else {
            // binding stays null in the failure branch, so every binding-based call is skipped
            // there.
            binding = ViewWebviewDialogBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding!!.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.setOnDismissListener {
                onDismissListener?.invoke()
            }
            dialog.show()
            // Shown after the main dialog so it sits above it; onPageFinished or onReceivedError
            // dismisses it.
            progressDialog = ProgressView(activity).apply {
                show()
            }

            // In disaster mode only the back key or a tap outside can close the dialog.
            if (isDisaster) {
                binding?.webViewCloseButton?.hide()
            }

            binding?.webViewCloseButton?.setOnClickListener {
                dialog.dismiss()
            }

            // Back first walks the page history and closes the dialog only when there is none.
            // Back keys are consumed, so default cancel handling never runs for them.
            dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    val canGoBack = binding?.webView?.canGoBack() == true
                    if (canGoBack) {
                        binding?.webView?.goBack()
                    }
                    if (canGoBack.not()) {
                        dialogInterface.dismiss()
                    }
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }


            binding?.webView?.apply {
                isVerticalScrollBarEnabled = true
                // JavaScript and DOM storage are turned on so pages that rely on scripts or web
                // storage work.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    // Dismisses the progress dialog and the main dialog, which fires
                    // onDismissListener, then destroys the WebView.
                    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                        activity.TRTCustomToast("Page Load Error", type = ToastTypes.FAIL)
                        progressDialog?.dismiss()
                        dialog.dismiss()
                        view.destroy()
                    }

                    // Also fires for later pages opened inside the WebView; dismissing an already
                    // dismissed progress dialog has no effect.
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        progressDialog?.dismiss()
                    }
                }
                // Loading starts only after the client is set, so the first page's callbacks reach
                // it.
                loadUrl(url)
            }
        }
    }

}
