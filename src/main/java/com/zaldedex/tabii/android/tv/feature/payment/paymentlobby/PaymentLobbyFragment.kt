/*
 * Shows a payment lobby screen that offers a continue button and a logout button. The background
 * image and texts come from the view model's welcomePage result, and any failure there falls back
 * to a placeholder image. Continue asks the view model for account info, and the meState observer
 * then acts on the reply: subscribed accounts go to profile selection, unsubscribed ones get a
 * paywall dialog, and errors go to the shared error handler. The binding is created in
 * onCreateView, and onViewCreated then sets up the listeners and observers that use it.
 */
package com.zaldedex.tabii.android.tv.feature.payment.paymentlobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.databinding.FragmentPaymentLobbyBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel.PaymentLobbyViewModel
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.ui.utils.extension.loadFromURLWithCache
import com.zaldedex.tabii.ui.utils.extension.setPlaceHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PaymentLobbyFragment : Hilt_PaymentLobbyFragment() {
    /**
     * Created with viewModels(), so the view model belongs to this fragment and outlives a view
     * rebuild.
     */
    private val viewModel: PaymentLobbyViewModel by viewModels()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaymentLobbyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentLobbyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the continue button focus when the screen opens, so remote navigation starts
        // there.
        binding.continueTabii.requestFocus()
        binding.continueTabii.setCustomTrtButtonClickListener {
            // Nothing comes back here; the reply arrives later through the meState observer set up
            // in observeData.
            viewModel.getMeInfo()
        }
        binding.logout.setCustomTrtButtonClickListener {
            // The lambda runs only after the view model's logout finishes, and then it opens
            // MainActivity.
            viewModel.logout {
                navigateToMainActivity()
            }
        }
        observeData()
        viewModel.eventScreenView()
    }

    fun navigateToMainActivity() {
        // If the fragment is no longer attached, activity is null and nothing happens.
        activity?.let {
            NavigationManager.goActivityAndClearTop(it, MainActivity::class.java)
        }
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never reach a
        // stale binding.
        viewModel.welcomePage.observe(viewLifecycleOwner, Observer {
            when (it) {
                is NetworkResult.Success -> {
                    // Uses the first item of the first group. If either list is null or empty,
                    // nothing changes and the views keep their current content.
                    it.data?.data?.takeIf { it.isNotEmpty() }?.get(0)?.items
                        ?.takeIf { it.isNotEmpty() }?.get(0)
                        ?.let { item ->
                            val posterData = item.images?.find { it.imageType == ImageTypes.HORIZONTAL.imageType }
                            // The image URL is the name field of the first horizontal image. If
                            // there is no such image, posterData is null, so the placeholder is
                            // shown and both texts are set to null.
                            val posterUrl = posterData?.name
                            if (posterUrl.isNullOrEmpty()) {
                                binding.backgroundImage.setPlaceHolder()
                            } else {
                                // Passes the screen width in pixels as the target width for
                                // loading the image.
                                binding.backgroundImage.loadFromURLWithCache(DeviceUtils.getScreenWidth(binding.root.context),
                                    null, posterUrl)
                            }
                            binding.description.text = posterData?.description
                            binding.subDescription.text = posterData?.subDescription
                        }
                }
                is NetworkResult.Failure -> {
                    // Progress leaves the views as they are, and Failure only swaps in the
                    // placeholder.
                    binding.backgroundImage.setPlaceHolder()
                }
                is NetworkResult.Progress -> {}
            }
        })

        viewModel.meState.observe(viewLifecycleOwner) {
            // Errors are handled first; the data is read only when isSuccess is set.
            if (it.isError) {
                // An unauthorized error ends the session and returns to the welcome screen; an
                // invalid session goes to the device-management logout screen.
                it.apiError?.handleError(requireActivity(), unAuthorized = {
                    viewModel.logout(true) {
                        NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                    }
                }, invalidSession = {
                    view?.findNavController()?.navigate(
                        MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                    )
                })
            } else if (it.isSuccess) {
                it.data?.let { data ->
                    val state = data.state
                    // Any state other than these two does nothing and leaves the lobby on screen.
                    if (state == MeState.SUBSCRIBED.stateType) {
                        NavigationManager.navigateWithAction(findNavController(), PaymentLobbyFragmentDirections.actionPaymentLobbyFragmentToSelectProfileFragment())
                    } else if (state == MeState.NOTSUBSCRIBED.stateType) {
                        // The second argument runs the same profile navigation as a subscribed
                        // account, and the third opens the device-management logout screen.
                        PayWallFragment(
                            true,
                            {
                                NavigationManager.navigateWithAction(findNavController(), PaymentLobbyFragmentDirections.actionPaymentLobbyFragmentToSelectProfileFragment())
                            },
                            {
                                view?.findNavController()?.navigate(
                                    MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                                )
                            }
                        ).apply {
                            // Shown in the child fragment manager, so the dialog is tied to this
                            // fragment's lifecycle.
                            show(
                                this@PaymentLobbyFragment.childFragmentManager,
                                this::class.java::class.java.name
                            )
                        }
                    }
                }
            }
        }
    }
}
