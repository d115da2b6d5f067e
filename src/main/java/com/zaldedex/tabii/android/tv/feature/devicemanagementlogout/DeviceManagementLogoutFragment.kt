/*
 * As soon as its view exists, this screen starts an error-triggered logout and focuses its single
 * login button. Pressing the button makes the code-login screen the auth graph's start destination
 * and then navigates there. The binding lives from onCreateView until onDestroy.
 */
package com.zaldedex.tabii.android.tv.feature.devicemanagementlogout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentDeviceManagementLogoutBinding
import com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel.DeviceManagementLogoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DeviceManagementLogoutFragment : Hilt_DeviceManagementLogoutFragment() {

    private var binding: FragmentDeviceManagementLogoutBinding? = null
    private val viewModel: DeviceManagementLogoutViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeviceManagementLogoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The completion callback is empty, so the screen never waits for logout to finish. This
        // runs again every time the view is recreated.
        viewModel.logout(isFromError = true) {}
        binding?.btnDeviceManagementLogoutLoginToWatch?.let {
            it.requestFocus()
            // The start destination is reset before navigating, so later entries into the auth
            // graph open the code-login screen. The action itself is passed true.
            it.setCustomTrtButtonClickListener {
                (view.findNavController().graph.findNode(R.id.tv_auth_graph) as? NavGraph)?.setStartDestination(R.id.loginWithCodeFragment)
                view.findNavController().navigate(DeviceManagementLogoutFragmentDirections.actionDeviceManagementLogoutFragmentToLoginWithCodeFragment(true))
            }
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
