/*
 * Displays a QR code for a URL held by DisasterViewModel. The view model loads the URL, and the
 * fragment observes it and draws a bitmap into the binding's qrCode image view each time a value
 * arrives. The binding is set in onCreateView, before onViewCreated starts observing.
 */
package com.zaldedex.tabii.android.tv.feature.disaster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentDisasterBinding
import com.zaldedex.tabii.android.tv.feature.disaster.viewmodel.DisasterViewModel
import com.zaldedex.tabii.core.utils.QrCodeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DisasterFragment : Hilt_DisasterFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws, so the observer in onViewCreated
     * depends on that order.
     */
    private lateinit var binding: FragmentDisasterBinding
    private val disasterViewModel: DisasterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentDisasterBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; the bitmap
        // size is the qr_code_size dimension converted to pixels.
        disasterViewModel.disasterUrl.observe(viewLifecycleOwner) { disasterUrl ->
            binding.qrCode.setImageBitmap(
                QrCodeUtils.generateQrCodeBitmap(
                    disasterUrl,
                    resources.getDimensionPixelSize(R.dimen.qr_code_size),
                    true,
                ),
            )
        }
    }
}
