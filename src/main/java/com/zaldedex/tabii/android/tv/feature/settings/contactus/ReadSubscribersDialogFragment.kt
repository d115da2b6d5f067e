/*
 * Shows a web page, passed in as a URL argument, inside a full-screen, frameless dialog with
 * JavaScript turned off. While the page loads, the host's loading indicator stays visible when the
 * host is a MainActivity. It is hidden when the page finishes, when the dialog is dismissed in
 * code and when the user cancels it, so no close path leaves it showing. The URL goes in through
 * newInstance and is read back in onViewCreated.
 */
package com.zaldedex.tabii.android.tv.feature.settings.contactus

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.uicomponent.databinding.LayoutReadSubscribersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class ReadSubscribersDialogFragment : Hilt_ReadSubscribersDialogFragment() {
    private lateinit var binding: LayoutReadSubscribersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog window is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutReadSubscribersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cast requires the argument to hold a String, so the fragment has to be created
        // through newInstance.
        val webviewUlr = arguments?.get(WEBVIEW_URL) as String
        binding.apply {

            webview.setBackgroundColor(webview.context.getColor(R.color.pop_up_bg))
            webview.settings.javaScriptEnabled = false
            // The loading indicator is shown only when the host is a MainActivity. Any other host
            // gets no indicator.
            val activity = activity as? MainActivity
            activity?.showLoading()
            webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // The activity is looked up again when the callback runs rather than reusing
                    // the one captured when loading started.
                    val activity = this@ReadSubscribersDialogFragment.activity as? MainActivity
                    activity?.hideLoading()
                }
            }
            webview.loadUrl(webviewUlr)
        }
    }

    /**
     * This hides the loading indicator too, in case the dialog is closed before the page finishes.
     */
    override fun dismiss() {
        super.dismiss()
        val activity = activity as? MainActivity
        activity?.apply {
            hideLoading()
        }
    }

    /**
     * A cancel, such as a back press, does not go through the dismiss override, so the indicator
     * is hidden here as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (activity as? MainActivity)?.hideLoading()
    }

    companion object {
        /**
         * This key is shared by newInstance, which writes the URL, and onViewCreated, which reads
         * it.
         */
        private const val WEBVIEW_URL = "webview_url"
        fun newInstance(webviewUrl: String): ReadSubscribersDialogFragment {
            return ReadSubscribersDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(WEBVIEW_URL, webviewUrl)
                }
            }
        }
    }
}
