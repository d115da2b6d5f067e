/*
 * Shows a waiting screen after sign-up until the user verifies their email, then sends them on to
 * a destination based on the account state the view model reports. onViewCreated binds the view
 * model's LiveData and error flow to the UI: the description with the email, a resend countdown on
 * the button, and a background image taken from the welcome page result. onResume calls
 * repeatSyncMeInfo when shouldStartGetMe is true, and onPause calls cancelJob, so that job is tied
 * to the fragment being resumed. Back presses open a logout dialog, and API errors go through the
 * private handleError.
 */
package com.zaldedex.tabii.android.tv.feature.auth.emailverify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController as fragmentFindNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentEmailVerificationBinding
import com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel.EmailVerificationViewModel
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.settings.logout.LogoutDialogFragment
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.ui.utils.extension.loadFromURLWithCache
import com.zaldedex.tabii.ui.utils.extension.setPlaceHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class EmailVerificationFragment : Hilt_EmailVerificationFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEmailVerificationBinding
    private val emailVerificationViewModel by viewModels<EmailVerificationViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailVerificationViewModel.eventScreenView()
        val navController = view.findNavController()

        // Changes the auth graph's start destination to the splash screen, so a later entry into
        // that graph begins there. The as? cast means nothing changes if the node is missing or is
        // not a NavGraph.
        val targetFragment = navController.graph.findNode(R.id.tv_auth_graph)
        (targetFragment as? NavGraph)?.setStartDestination(R.id.splashFragment)
        observeData()
        viewLifecycleOwner.lifecycleScope.launch {

            // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
            // Null values are skipped, so a cleared error does nothing.
            emailVerificationViewModel.errorState.collectLatest {
                if (it != null) {
                    handleError(it)
                }
            }
        }

        // The prefix is passed into the description format together with the email. For Arabic,
        // two line breaks follow the brand name, so the rest of the sentence starts on its own
        // paragraph.
        val isArabic =
            resources.configuration.locale.language == LanguageType.ARABIC.languageCode
        val prefix = if (isArabic) "tabii\n\n" else "tabii"
        emailVerificationViewModel.email.observe(viewLifecycleOwner) { email ->
            binding.description.text = context?.getString(
                R.string.email_verify_desc,
                prefix, email
            )
        }

        // Puts focus on the button at once, so the TV remote can act on it without moving focus
        // first.
        binding.btnVerify.requestButtonFocus()

        emailVerificationViewModel.timer.observe(
            viewLifecycleOwner
        ) { time ->
            if (!time.isNullOrEmpty()) {
                binding.btnVerify.buttonText = requireContext().getString(
                    R.string.resend_email_in,
                    time
                )
            }
        }
        emailVerificationViewModel.timeEnd.observe(
            viewLifecycleOwner
        ) { isEnded ->
            if (isEnded) {
                binding.btnVerify.setButtonClickable(true)
                binding.btnVerify.buttonText = requireContext().getString(R.string.resend_email)
            }
        }

        // Asks the view model to check the account again and disables the button. It becomes
        // clickable again only when timeEnd emits true.
        binding.btnVerify.setCustomTrtButtonClickListener {
            emailVerificationViewModel.syncMe(false)
            binding.btnVerify.setButtonClickable(false)
        }

        // The callback is enabled from the start, so every back press shows the logout dialog
        // instead of leaving the screen. Because it is tied to viewLifecycleOwner, it is removed
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    LogoutDialogFragment().show(
                        requireActivity().supportFragmentManager,
                        "TAG"
                    )
                }
            })

    }

    override fun onResume() {
        super.onResume()
        if (emailVerificationViewModel.shouldStartGetMe.value == true)
            emailVerificationViewModel.repeatSyncMeInfo()
    }

    override fun onPause() {
        super.onPause()
        emailVerificationViewModel.cancelJob()
    }

    private fun observeData() {
        emailVerificationViewModel.meState.observe(
            viewLifecycleOwner
        ) { meInfoState ->
            if (meInfoState.isSuccess) {
                when (meInfoState.data?.state) {
                    MeState.NOTSUBSCRIBED.stateType -> {
                        // The checks run in order: a corporate account goes to the corporate
                        // lobby, then the discover flag leads to profile selection, and otherwise
                        // the user goes to the payment lobby.
                        if (meInfoState.data!!.isCorporate()) {
                            NavigationManager.navigateWithAction(
                                fragmentFindNavController(),
                                MainFragmentDirections.actionGlobalCorporateUserLobbyFragment()
                            )
                        } else if (emailVerificationViewModel.discover.value == true) {
                            NavigationManager.navigateWithAction(
                                fragmentFindNavController(),
                                EmailVerificationFragmentDirections.actionEmailVerifyFragmentToSelectProfileFragment()
                            )
                        } else {
                            NavigationManager.navigateWithAction(
                                fragmentFindNavController(),
                                EmailVerificationFragmentDirections.actionEmailVerifyFragmentToPaymentLobbyFragment()
                            )
                        }
                    }

                    MeState.SUBSCRIBED.stateType -> {
                        NavigationManager.navigateWithAction(
                            fragmentFindNavController(),
                            EmailVerificationFragmentDirections.actionEmailVerifyFragmentToSelectProfileFragment()
                        )
                    }
                }
            }
        }
        emailVerificationViewModel.welcomePage.observe(
            viewLifecycleOwner
        ) { welcomePageResult ->
            when (welcomePageResult) {
                is NetworkResult.Failure -> {
                    // On failure the placeholder is shown first, and the error is handled only if
                    // the result carries one.
                    binding.bgImage.setPlaceHolder()
                    welcomePageResult.apiError?.let {
                        handleError(it)
                    }
                }

                is NetworkResult.Progress -> {
                    //not needed
                }

                is NetworkResult.Success -> {
                    // Only the first widget, its first item and that item's first horizontal image
                    // are used. If the widget or item list is empty, bgImage is left untouched and
                    // no placeholder is set.
                    val widgetData = welcomePageResult.data?.data
                    if (!widgetData.isNullOrEmpty()) {
                        val widgetItems = widgetData[0].items
                        if (!widgetItems.isNullOrEmpty()) {
                            val imageList = widgetItems[0].images

                            val url =
                                imageList?.firstOrNull { it.imageType == ImageTypes.HORIZONTAL.imageType }
                            if (!url?.name.isNullOrEmpty()) {
                                // The image is requested at the full screen width, with null for
                                // the other size argument.
                                binding.bgImage.loadFromURLWithCache(
                                    DeviceUtils.getScreenWidth(binding.root.context),
                                    null,
                                    url?.name ?: ""
                                )
                            } else {
                                binding.bgImage.setPlaceHolder()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Handles an API error in one of two ways. An unauthorized error logs the user out and then
     * goes to the welcome screen. An invalid session navigates to the device management logout
     * screen.
     */
    private fun handleError(apiError: ApiError) {
        apiError.handleError(
            context = requireActivity(),
            unAuthorized = {
                emailVerificationViewModel.logout(true) {
                    // The view is read with ?. because the logout callback can run after the view
                    // has been destroyed.
                    NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                }
            },
            invalidSession = {
                view?.findNavController()?.navigate(
                    MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                )

            })
    }
}
