/*
 * Shows the profile picker, fills it from the view model's profile list and acts on the chosen
 * profile. Choosing a profile whose language differs from the current locale switches the locale,
 * saves the profile and restarts MainActivity. Otherwise the profile is saved and fetched with the
 * stored refresh token. Separately, the menu flow is watched: each default QUEUE item requests a
 * queue page, and a non-empty queue page moves on to the main screen. A fragment result from
 * profile management sets a flag that makes onResume reload the list.
 */
package com.zaldedex.tabii.android.tv.feature.selectprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentSelectProfileBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.selectprofile.adapter.ProfileAdapter
import com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel.SelectProfileViewModel
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.constants.Constants
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.menu.MenuItemViewTypes
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects through the Hilt_SelectProfileFragment base, and viewModels() scopes
 * SelectProfileViewModel to this fragment.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SelectProfileFragment : Hilt_SelectProfileFragment() {

    /**
     * Kept across view recreation, so onCreateView inflates only once per fragment instance.
     */
    private var binding: FragmentSelectProfileBinding? = null
    private val viewModel: SelectProfileViewModel by viewModels()

    private var profileAdapter: ProfileAdapter? = null

    /**
     * Set from the profile management result. While true, every onResume fetches the profile list
     * again.
     */
    private var isRefresh = false

    /**
     * Read during construction, before onCreate resets the shared flag. That keeps the value that
     * was current when this fragment was created, and it is later passed to profile management.
     */
    private val isFromMenu = Constants.IS_FROM_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared so the global flag does not carry over to screens created later.
        Constants.IS_FROM_MENU = false
        setBackgroundManager()
        observeProfileList()
        observeMenu()
        observeQueuePage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the fragment comes back with its binding already set, the existing root is returned
        // as is and the loading indicator is not shown again.
        if (binding == null) {
            binding = FragmentSelectProfileBinding.inflate(inflater, container, false)
            // Keep the root hidden and show the activity-wide loading until the profile list arrives.
            binding!!.root.visibility = View.GONE
            (activity as? MainActivity)?.showLoading()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only records the flag here. The actual refetch happens in onResume, which runs after
        // returning from profile management.
        setFragmentResultListener(Constants.PROFILE_MANAGEMENT_REQUEST_KEY) { _, bundle ->
            isRefresh = bundle.getBoolean(Constants.IS_REFRESH_DATA_KEY)
        }

        observeErrorState()
    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            viewModel.fetchProfileList()
        }
    }

    private fun setBackgroundManager() {
        val backgroundManager = BackgroundManager.getInstance(requireActivity())
        // Attaches the shared background manager to the activity window only if it is not attached
        // yet, then paints it black.
        if (!backgroundManager.isAttached) {
            backgroundManager.attach(requireActivity().window)
        }
        backgroundManager.color = resources.getColor(R.color.black)
    }

    private fun setSelectedProfile(profile: DataProfile) {
        lifecycleScope.launch {
            val mainActivity = activity as? MainActivity
            val localeManager = mainActivity?.localeManager
            // If localeManager is null, the current language compares as null, so any non-null
            // profile language takes the language-change branch. Example: profile "tr" with
            // current "en" switches the locale and restarts; "en" with "en" fetches the profile
            // instead.
            if (profile.language != localeManager?.getLanguage()) {
                viewModel.changeProfileType = ChangeProfileType.CHANGE_LANGUAGE
                localeManager?.setNewLocaleWithLanguageCode(profile.language)
                viewModel.saveProfile(profile)

                activity?.let {
                    // Restarts MainActivity with a cleared top instead of fetching the profile,
                    // and this fragment does no further navigation on this branch.
                    NavigationManager.goActivityAndClearTop(
                        it,
                        MainActivity::class.java
                    )
                }
            } else {
                mainActivity?.showLoading()
                viewModel.changeProfileType = ChangeProfileType.OTHER
                viewModel.saveProfile(profile)
                // Suspends until the auth flow emits once. Its refreshToken is what is passed as
                // the token to getProfile.
                val accessToken = viewModel.getAuth().first().refreshToken
                viewModel.getProfile(profile.SK!!, accessToken)
            }
        }
    }

    private fun observeProfileList() {
        // Observed with the fragment as owner because this runs in onCreate, before any view
        // lifecycle exists. Progress results are ignored, so the loading indicator stays up.
        viewModel.profileList.observe(this) { response ->
            if (response is NetworkResult.Progress) {
                // do nothing
            } else if (response is NetworkResult.Success) {
                (activity as? MainActivity)?.hideLoading()
                // The view is the binding root hidden in onCreateView, revealed once profiles
                // load.
                view?.visibility = View.VISIBLE
                // A response without data leaves profileAdapter unchanged, so the list keeps its
                // previous adapter, or none.
                response.data?.data?.let { profiles ->
                    profileAdapter = ProfileAdapter(
                        ::setSelectedProfile,
                        ::navigateToProfileManagement,
                        profiles
                    )
                }
                binding?.profileList?.adapter = profileAdapter

            } else if (response is NetworkResult.Failure) {
                // The FAQ link is read at failure time and passed to handleError under the "faq"
                // key.
                val faqLink = viewModel.faqLink.value
                val bundle = Bundle()
                bundle.putString("faq", faqLink)
                response.apiError?.let { error ->
                    error.handleError(
                        requireActivity(),
                        bundle = bundle,
                        unAuthorized = { viewModel.logout(true) { NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController()) } },
                        invalidSession = { navigateToDeviceManagementLogoutFragment() }
                    )
                }
                (activity as? MainActivity)?.hideLoading()
            }
        }
    }

    private fun navigateToDeviceManagementLogoutFragment() {
        val navController = view?.findNavController()
        // Navigates only while this fragment is still the current destination. A late callback
        // after leaving therefore does not fire an action from another screen.
        if (navController?.currentDestination?.id == R.id.selectProfileFragment) {
            view?.findNavController()
                ?.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
        }
    }

    private fun observeErrorState() {
        // Unlike the failure branch of the profile list, this FAQ link is captured once when the
        // observer is set up, not when an error arrives.
        val faqLink = viewModel.faqLink.value

        // Tied to the view lifecycle, so the observer is removed with the view. Null states are
        // skipped.
        viewModel.errorState.observe(viewLifecycleOwner) { errorState ->
            if (errorState != null) {
                (activity as? MainActivity)?.hideLoading()
                val bundle = Bundle()
                bundle.putString("faq", faqLink)
                errorState.handleError(
                    requireActivity(),
                    bundle = bundle,
                    unAuthorized = {
                        viewModel.logout(true) {
                            NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                        }
                    },
                    invalidSession = { navigateToDeviceManagementLogoutFragment() }
                )
            }
        }
    }

    private fun observeMenu() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.menu.collect { menu ->
                    if (!menu.data.isNullOrEmpty()) {
                        // Every default QUEUE item that has a targetId triggers its own queue page
                        // request. List fields are joined with commas, e.g. ["a","b"] becomes
                        // "a,b", and a null list is passed as null.
                        menu.data?.forEach { item ->
                            if (item != null && item.default
                                && item.viewType == MenuItemViewTypes.QUEUE.viewType
                            ) {
                                item.targetId?.let {
                                    val targetContentTypes =
                                        item.targetContentTypes?.joinToString(
                                            separator = ","
                                        )
                                    val targetCategoryIds =
                                        item.targetCategoryIds?.joinToString(separator = ",")
                                    viewModel.getQueuePage(
                                        it, targetContentTypes,
                                        targetCategoryIds
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeQueuePage() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The first non-empty queue page hides the loading indicator and leaves for the
                // main screen. Empty pages keep the user here.
                viewModel.queuePage.collect { queuePage ->
                    if (!queuePage.data.isNullOrEmpty()) {
                        (activity as? MainActivity)?.hideLoading()
                        navigateToMain()
                    }
                }
            }
        }
    }

    private fun navigateToMain() {
        val navController = view?.findNavController()
        if (navController?.currentDestination?.id == R.id.selectProfileFragment) {
            val action =
                SelectProfileFragmentDirections.actionSelectProfileFragmentToMainFragment()
            view?.findNavController()?.navigate(action)
        }
    }

    private fun navigateToProfileManagement(profileSK: String) {
        val navController = view?.findNavController()
        if (navController?.currentDestination?.id == R.id.selectProfileFragment) {
            val action =
                SelectProfileFragmentDirections
                    .actionSelectProfileFragmentToProfileManagementFragment(isFromMenu, profileSK)
            view?.findNavController()?.navigate(action)
        }
    }

    companion object {
        private const val NUM_COLUMNS = 5
    }
}
