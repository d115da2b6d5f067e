/*
 * Shows a TV welcome screen with a background image and two texts, then sends the user onward
 * after they confirm. onCreateView inflates the binding. onViewCreated logs a screen view, wires
 * the logout and continue buttons, and observes the view model's welcomePage and meState LiveData.
 * Continue asks the view model for the user's info, and the meState observer picks the next
 * destination from the returned state. Errors from both observers go through the private
 * handleError, which calls requireActivity and so needs the fragment attached.
 */
package com.zaldedex.tabii.android.tv.feature.auth.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.databinding.FragmentActivateYourAccountBinding
import com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel.ActivateYourAccountViewModel
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.ui.utils.extension.loadFromURLWithCache
import com.zaldedex.tabii.ui.utils.extension.setPlaceHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ActivateYourAccountFragment : Hilt_ActivateYourAccountFragment() {

    /**
     * Set in onCreateView and read by every later callback; because it is lateinit, any read
     * before inflation throws.
     */
    private lateinit var binding: FragmentActivateYourAccountBinding
    private val viewModel: ActivateYourAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivateYourAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, not once per fragment instance.
        viewModel.eventScreenView()

        binding.logout.setCustomTrtButtonClickListener {
            viewModel.logout(onCompleteListener = {
                navigateToMainActivity()
            })
        }

        binding.continueTabii.setCustomTrtButtonClickListener {
            viewModel.getMeInfo()
        }

        // Focus starts on the continue button, so the remote's OK key triggers it without moving
        // focus first.
        binding.continueTabii.requestFocus()

        observeData()
    }

    private fun navigateToMainActivity() {
        // activity is null once the fragment is detached, for example if logout completes after
        // the user has left, and then no navigation happens.
        activity?.let { activity ->
            NavigationManager.goActivityAndClearTop(
                activity = activity,
                cls = MainActivity::class.java
            )
        }
    }

    private fun observeData() {
        // Progress is ignored, so the screen stays unchanged until Success or Failure arrives.
        viewModel.welcomePage.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Progress -> {
                }

                is NetworkResult.Success -> {
                    // Only the first item of the first entity is used; a null or empty list at
                    // either level leaves the image and texts as they were.
                    result.data?.data?.let { entities ->
                        if (entities.isNotEmpty()) {
                            entities[0].items?.let { items ->
                                if (items.isNotEmpty()) {
                                    // Takes the first image whose type matches HORIZONTAL, and the
                                    // two texts come from that same image. With no match, the
                                    // background gets the placeholder and both labels are set to
                                    // empty strings.
                                    val semiSquareImageTypes = items[0].images?.find { it.imageType == ImageTypes.HORIZONTAL.imageType }
                                    // The non-null assertion below is reached only when name is
                                    // neither null nor empty, so it cannot throw there.
                                    if (!semiSquareImageTypes?.name.isNullOrEmpty()) {
                                        binding.backgroundImage.loadFromURLWithCache(
                                            DeviceUtils.getScreenWidth(binding.root.context),
                                            null,
                                            semiSquareImageTypes?.name!!
                                        )
                                    } else {
                                        binding.backgroundImage.setPlaceHolder()
                                    }

                                    binding.description.text = semiSquareImageTypes?.description ?: ""
                                    binding.subDescription.text = semiSquareImageTypes?.subDescription ?: ""
                                }
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    binding.backgroundImage.setPlaceHolder()
                    result.apiError?.let { handleError(it) }
                }
            }
        }
        // Only isError, isSuccess, apiError and data are read, so a value that is neither error
        // nor success does nothing.
        viewModel.meState.observe(viewLifecycleOwner) { meResponseModel ->
            if (meResponseModel.isError)
                meResponseModel.apiError?.let {
                    handleError(it)
                }
            else if (meResponseModel.isSuccess) {
                meResponseModel.data?.run {
                    // Only NOTSUBSCRIBED and SUBSCRIBED navigate; any other state leaves the user
                    // on this screen without a message.
                    when (state) {
                        MeState.NOTSUBSCRIBED.stateType -> {
                            // A non-subscribed corporate user goes to the corporate lobby. A
                            // non-corporate one goes to profile selection when discover is true,
                            // and otherwise to the payment lobby; a null discover value counts as
                            // false here.
                            if (isCorporate())
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    MainFragmentDirections.actionGlobalCorporateUserLobbyFragment()
                                )
                            else if (viewModel.discover.value == true)
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    ActivateYourAccountFragmentDirections.actionActivateYourAccountFragmentToSelectProfileFragment()
                                )
                            else
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    ActivateYourAccountFragmentDirections.actionActivateYourAccountFragmentToPaymentLobbyFragment()
                                )
                        }

                        MeState.SUBSCRIBED.stateType -> {
                            NavigationManager.navigateWithAction(
                                findNavController(),
                                ActivateYourAccountFragmentDirections.actionActivateYourAccountFragmentToSelectProfileFragment()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes two callbacks to the ApiError extension. On an unauthorized error it logs out with
     * isFromError set and then opens the welcome screen. On an invalid session it opens the
     * device-management logout screen, a step that is skipped when the view is already gone.
     */
    private fun handleError(
        apiError: ApiError,
    ) {
        apiError.handleError(
            requireActivity(),
            unAuthorized = {
                viewModel.logout(isFromError = true, onCompleteListener = {
                    NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                })
            },
            invalidSession = {
                view?.findNavController()?.navigate(
                    MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment(),
                )
            }
        )
    }
}
