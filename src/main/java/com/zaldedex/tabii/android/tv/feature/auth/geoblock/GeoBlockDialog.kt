/*
 * Shows a full-screen, frameless dialog for a geo-blocked user. Each background image from the
 * view model is loaded with a two-second cross-fade, after which a QR code for an FAQ link is
 * drawn and the content is revealed. Pressing back logs out through the view model and, once that
 * finishes, opens the main activity with the back stack cleared. The binding is set in
 * onCreateView, before observeData runs, so the observer can use it.
 */
package com.zaldedex.tabii.android.tv.feature.auth.geoblock

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.GeoBlockDialogBinding
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.core.utils.QrCodeUtils
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class GeoBlockDialog : Hilt_GeoBlockDialog() {

    private lateinit var binding: GeoBlockDialogBinding
    private val viewModel by viewModels<GeoBlockViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The anonymous Dialog overrides back handling without calling super, so back never
        // dismisses the dialog and runs logout instead.
        return object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                this@GeoBlockDialog.onBackPressed()
            }
        }.apply {
            // Touches outside the dialog do not close it.
            setCanceledOnTouchOutside(false)
        }
    }

    private fun onBackPressed() {
        viewModel.logout {
            // The activity can be null if the fragment is detached by the time logout calls back,
            // and then no navigation happens.
            activity?.let {
                NavigationManager.goActivityAndClearTop(it, MainActivity::class.java)
            }
        }
    }

    companion object {
        fun newInstance(args: Bundle?): GeoBlockDialog {
            return GeoBlockDialog().apply {
                // With null args, arguments stay unset, so setQR uses the default link.
                if (args != null) {
                    arguments = args
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onCreateDialog reads theme, so the dialog picks up the
        // FullScreenDialog style.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeoBlockDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
    }

    private fun setQR() {
        // A value of "  " trims to "" and maps to the default link. A missing key gives null and
        // falls back below.
        val faq = arguments?.getString("faq")?.trim()?.let {
            it.ifEmpty { "https://www.streaming.example/pages/faq" }
        }

        binding.imgQr.setImageBitmap(
            QrCodeUtils.generateQrCodeBitmap(
                faq ?: "https://www.streaming.example/pages/faq",
                resources.getDimensionPixelSize(R.dimen.qr_code_size)
            )
        )

        isCancelable = true

        // The content stays hidden until the first image arrives.
        binding.geoConstraint.visibility = View.VISIBLE
    }

    private fun observeData() {
        viewModel.geoBlockImage.observe(viewLifecycleOwner, Observer {
            // A null image URL is passed as an empty string.
            GlideManager.loadImageWithTransition(
                binding.root.context,
                binding.backgroundImage,
                DrawableTransitionOptions.withCrossFade(2000),
                Utils.pxToDp(
                    binding.root.context.resources.getDimension(R.dimen.tv_welcome_image_width).toInt()
                ),
                Utils.pxToDp(
                    binding.root.context.resources.getDimension(R.dimen.tv_welcome_image_height).toInt()
                ),
                it ?: "",
                R.drawable.placeholder_card_sixteen_nine
            )

            // Every new image emission runs setQR again and rebuilds the QR bitmap.
            setQR()
        })
    }
}
