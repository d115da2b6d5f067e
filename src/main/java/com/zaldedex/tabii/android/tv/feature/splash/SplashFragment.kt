/*
 * Startup screen that decides where the app goes next. When its view is created it hides the
 * splash layout or plays a bundled video, then asks the view model to initialize. That
 * initialization reports back through callbacks, which show a force-update dialog, open the
 * disaster or welcome screen, or start a "me" sync. The sync result comes back through meState,
 * whose subscription state picks the next destination, while errorState handles unauthorized and
 * invalid-session errors. onResume restarts the sync when shouldStartGetMe is true and onPause
 * calls cancelJob, so that work is tied to the fragment being in the foreground.
 */
package com.zaldedex.tabii.android.tv.feature.splash

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentSplashBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.splash.viewmodel.SplashViewModel
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.android.tv.utils.showAlertDialog
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.ui.utils.extension.toMarket
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Assigned in onCreateView; touching it before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentSplashBinding
    /**
     * Scoped to this fragment, so the view model survives view recreation but not removal of the
     * fragment.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(layoutInflater)

        // The video plays only when the type is OTHER; for every other value the whole splash
        // layout is hidden and no video starts.
        if (splashViewModel.getChangeProfileType() != ChangeProfileType.OTHER)
            binding.splashLayout.visibility = View.GONE
        else
            playSplashAnim()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view, so the config check and its callbacks are not repeated on resume.
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // The LiveData value may still be null, and comparing with true treats null the same as
        // false, so no sync is started then.
        if (splashViewModel.shouldStartGetMe.value == true)
            splashViewModel.repeatSyncMe()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so each resume can start repeatSyncMe again after the pause has
        // called cancelJob.
        splashViewModel.cancelJob()
    }

    private fun observeData() {
        // In onSuccess, a forced update stops the flow at the dialog, and both of its buttons
        // close every activity in the task. In onFailed, a toast appears and the screen stays
        // unless isForceUpdate is true, in which case navigate runs with isDisaster left at false.
        splashViewModel.initialize(true, onSuccess = { isForceUpdate, isLoggedIn, isDisaster ->
            if (isForceUpdate){
                // If the fragment is no longer attached, context is null and the dialog is skipped
                // without any notice.
                context?.apply {
                    showAlertDialog(
                        title = getString(R.string.version_update_force_title),
                        message = getString(R.string.version_update_force_message),
                        positiveText = R.string.version_update_positive_text,
                        negativeText = R.string.version_update_force_negative_text,
                        positiveButtonClicked = {
                            toMarket()
                            requireActivity().finishAffinity()
                        },
                        negativeButtonClicked = { requireActivity().finishAffinity() })
                }
            }else
                navigate(isLoggedIn, isDisaster)

        }, onFailed = { isForceUpdate, isLoggedIn ->
            if (!isForceUpdate)
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.config_failed_message),
                    Toast.LENGTH_LONG
                ).show()
            else
                navigate(isLoggedIn)
        })

        splashViewModel.errorState.observe(viewLifecycleOwner) {
            // Unauthorized errors first log out and then open the welcome screen from the logout
            // callback, while invalid sessions go straight to device management logout.
            it.handleError(requireActivity(), unAuthorized = {
                splashViewModel.logout(true){
                    NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                }
            }, invalidSession = {
                navigateToDeviceManagementLogoutFragment()
            })
        }

        // Only a successful result with non-null data leads anywhere; a state other than the three
        // handled values falls through without navigating.
        splashViewModel.meState.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.run {
                    when (state) {
                        MeState.NOTSUBSCRIBED.stateType -> {
                            // For unsubscribed users, corporate accounts win first, then discover
                            // being true sends them to profile selection, and everyone else goes
                            // to the payment lobby.
                            if (isCorporate()) {
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    currentDestinationId = R.id.splashFragment,
                                    action = MainFragmentDirections.actionGlobalCorporateUserLobbyFragment()
                                )
                            } else if (splashViewModel.discover.value == true) {
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    currentDestinationId = R.id.splashFragment,
                                    action = SplashFragmentDirections.actionSplashFragmentToSelectProfileFragment(),
                                )
                            } else {
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    currentDestinationId = R.id.splashFragment,
                                    action = SplashFragmentDirections.actionSplashFragmentToPaymentLobbyFragment(),
                                )
                            }
                        }
                        MeState.SUBSCRIBED.stateType -> {
                            NavigationManager.navigateWithAction(
                                findNavController(),
                                currentDestinationId = R.id.splashFragment,
                                action = SplashFragmentDirections.actionSplashFragmentToSelectProfileFragment(),
                            )
                        }
                        MeState.EMAILNOTVERIFIED.stateType -> {
                            NavigationManager.navigateWithAction(
                                findNavController(),
                                currentDestinationId = R.id.splashFragment,
                                action = SplashFragmentDirections.actionSplashFragmentToEmailVerifyFragment()
                            )
                        }
                    }
                }

            }
        }
    }


    /**
     * The disaster flag outranks login, so (true, true) opens the disaster screen rather than
     * syncing. For a logged-in user the next screen is picked later by the meState observer.
     */
    private fun navigate(isLoggedInInfo: Boolean, isDisaster: Boolean = false) {
        if (isDisaster)
            NavigationManager.navigateWithAction(
                findNavController(),
                currentDestinationId = R.id.splashFragment,
                action = SplashFragmentDirections.actionSplashFragmentToDisasterFragment()
            )
        else if (isLoggedInInfo)
            splashViewModel.repeatSyncMe()
        else
            NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
    }

    private fun navigateToDeviceManagementLogoutFragment() {
        // When the view is gone, findNavController is never called and nothing happens.
        view?.findNavController()?.let {
            it.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
        }
    }

    private fun playSplashAnim() {
        with(binding.splahAnimPlayer) {
            setVideoURI(splashAnimUri)
            start()
        }
    }

    private val splashAnimUri: Uri
        get() = Uri.parse("android.resource://" + context?.packageName + "/" + com.zaldedex.tabii.android.tv.R.raw.splash_video)

}
