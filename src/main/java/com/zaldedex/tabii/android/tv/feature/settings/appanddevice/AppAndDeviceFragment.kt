/*
 * Shows the app-and-device settings screen. onCreateView inflates the binding, then onViewCreated
 * logs a screen view through the view model and fills three text fields from DeviceUtils with the
 * software version, app version and device model.
 */
package com.zaldedex.tabii.android.tv.feature.settings.appanddevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.zaldedex.tabii.android.tv.databinding.FragmentAppAndDeviceBinding
import com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel.AppAndDeviceViewModel
import com.zaldedex.tabii.core.utils.DeviceUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AppAndDeviceFragment : Hilt_AppAndDeviceFragment() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    private val viewModel: AppAndDeviceViewModel by viewModels()

    /**
     * This is assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAppAndDeviceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppAndDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs every time the view is recreated, so each recreation logs another screen view.
        viewModel.eventScreenView()
        binding.textViewSoftwareVersionText.text = DeviceUtils.getSoftwareVersion()
        binding.textViewAppVersionText.text = DeviceUtils.getAppVersion("1.1.13")
        binding.textViewDeviceModelText.text = DeviceUtils.getDeviceName()
    }
}
