/*
 * Hosts a TV settings screen whose side navigation menu swaps child fragments into one container.
 * On view creation it reads the start position from the arguments, then collects the view model's
 * state; once loading ends it sets the position variables according to whether subscription info
 * is shown, builds the menu and requests focus. It also shows or hides the activity's loading
 * indicator. The menu calls back through onSelectedMenuItem to swap content and onFocusFragment to
 * move focus into it. The position variables live in the companion object, so every instance
 * shares them.
 */
package com.zaldedex.tabii.android.tv.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentSettingsBinding
import com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffFragment
import com.zaldedex.tabii.android.tv.feature.settings.accountinformation.AccountInformationFragment
import com.zaldedex.tabii.android.tv.feature.settings.appanddevice.AppAndDeviceFragment
import com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpFragment
import com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.ProfileLanguageFragment
import com.zaldedex.tabii.android.tv.feature.settings.subscription.SubscriptionFragment
import com.zaldedex.tabii.android.tv.feature.settings.viewmodel.SettingsViewModel
import com.zaldedex.tabii.android.tv.menu.NavigationMenuStateListener
import com.zaldedex.tabii.data.remote.response.menu.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : NavigationMenuStateListener, Hilt_SettingsFragment() {

    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Start index handed to the menu; getInt gives 0 for a missing key, so both a missing key and
     * null arguments start on the my-list entry.
     */
    private var menuItem = 0
    private lateinit var menuItemList: List<MenuItem>
    /**
     * -1 matches no menu index, so the first selection always differs and always triggers a
     * replace.
     */
    private var currentFragment = -1
    /**
     * Written by SubscriptionFragment's callback; while false, onFocusFragment leaves the menu's
     * descendants focusable.
     */
    private var isSubscriptionFocusBlockDescant = true

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuItem = arguments?.getInt("menuItem") ?: MY_STUFF_FRAGMENT_POSITION

        // Tied to the view lifecycle, so collection stops before the binding outlives its view.
        viewLifecycleOwner.lifecycleScope.launch {
            observeLoadingAndError()
        }
    }

    /**
     * A kids profile gets only the my-list entry, whatever showSubsInfo says; without subscription
     * there are five entries, so app/device sits at index 3 and help at 4, matching the shifted
     * variables.
     */
    private fun initializeSettingsMenu(showSubsInfo: Boolean, isKidsProfile: Boolean) {
        val favoritesItem = MenuItem(null, null, null, false, getString(R.string.my_list), null, null)
        val profileItem = MenuItem(null, null, null, false, getString(R.string.profile_language), null, null)
        val accountItem = MenuItem(null, null, null, true, getString(R.string.account_information), null, null)
        val subscriptionItem = MenuItem(null, null, null, true, getString(R.string.subscription), null, null)
        val appDeviceItem = MenuItem(null, null, null, false, getString(R.string.app_and_device), null, null)
        val helpItem = MenuItem(null, null, null, false, getString(R.string.help), null, null)

        menuItemList =
            if (isKidsProfile) {
                listOf(
                    favoritesItem
                )
            } else if (!showSubsInfo) {
                listOf(favoritesItem, profileItem, accountItem, appDeviceItem, helpItem)
            } else {
                listOf(
                    favoritesItem,
                    profileItem,
                    accountItem,
                    subscriptionItem,
                    appDeviceItem,
                    helpItem
                )
            }

        with(binding.navigationDetailMenuView) {
            initialize(
                startFragment = menuItem,
                navigationMenuStateListener = this@SettingsFragment,
                navigationMenuItems = menuItemList,
            )
            // Regaining focus undoes the block that onFocusFragment set and focuses the entry of
            // the fragment on screen.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                    focusMenu(currentFragment = currentFragment)
                }
            }
        }
    }

    override fun onSelectedMenuItem(position: Int) {
        // Reselecting the shown position is ignored, so focus moving over the same entry never
        // recreates its fragment.
        if (currentFragment != position) {
            currentFragment = position
            // Compared against vars, so the mapping follows the last state: without subscription,
            // position 3 equals APP_AND_DEVICE_FRAGMENT_POSITION, and
            // SUBSCRIPTION_FRAGMENT_POSITION is -1, which no index matches.
            if (currentFragment == MY_STUFF_FRAGMENT_POSITION) {
                replaceFragment(binding.fragmentContainer.id, MyStuffFragment())
            } else if (currentFragment == PROFILE_LANGUAGE_FRAGMENT_POSITION) {
                replaceFragment(binding.fragmentContainer.id, ProfileLanguageFragment())
            } else if (currentFragment == ACCOUNT_INFORMATION_FRAGMENT_POSITION) {
                replaceFragment(binding.fragmentContainer.id, AccountInformationFragment())
            } else if (currentFragment == SUBSCRIPTION_FRAGMENT_POSITION) {
                replaceFragment(
                    binding.fragmentContainer.id,
                    SubscriptionFragment {
                        isSubscriptionFocusBlockDescant = it
                    },
                )
            } else if (currentFragment == APP_AND_DEVICE_FRAGMENT_POSITION) {
                replaceFragment(binding.fragmentContainer.id, AppAndDeviceFragment())
            } else if (currentFragment == HELP_FRAGMENT_POSITION) {
                replaceFragment(binding.fragmentContainer.id, HelpFragment())
            }
        }
    }

    private fun replaceFragment(containerViewId: Int, fragment: Fragment) {
        // commitNow attaches the child at once, so getFragment in onFocusFragment sees the new
        // fragment without waiting.
        childFragmentManager.beginTransaction().replace(containerViewId, fragment).commitNow()
    }

    /**
     * Called when focus moves into the content; blocking the menu's descendants keeps D-pad focus
     * out of its entries, except on app/device or after the subscription callback cleared the
     * flag.
     */
    override fun onFocusFragment() {
        if (currentFragment != APP_AND_DEVICE_FRAGMENT_POSITION) {
            if (isSubscriptionFocusBlockDescant) {
                binding.navigationDetailMenuView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }
        if (currentFragment == MY_STUFF_FRAGMENT_POSITION) {
            (binding.fragmentContainer.getFragment<Fragment>() as MyStuffFragment).requestButtonFocus()
        }
    }

    private suspend fun observeLoadingAndError() {
        // collectLatest cancels an unfinished block when a newer state arrives.
        viewModel.showSubsInfoState.collectLatest { state ->
            if (!state.mShowLoading) {
                if (!state.showSubsInfo) {
                    // Without the subscription entry, the following menu entries shift up by one
                    SUBSCRIPTION_FRAGMENT_POSITION = FREE
                    // Example: app/device moves from 4 to 3 and help from 5 to 4.
                    APP_AND_DEVICE_FRAGMENT_POSITION = SUBSCRIPTION_FRAGMENT_POSITION_BASE
                    HELP_FRAGMENT_POSITION = APP_AND_DEVICE_FRAGMENT_POSITION_BASE
                } else {
                    SUBSCRIPTION_FRAGMENT_POSITION = SUBSCRIPTION_FRAGMENT_POSITION_BASE
                    APP_AND_DEVICE_FRAGMENT_POSITION = APP_AND_DEVICE_FRAGMENT_POSITION_BASE
                    HELP_FRAGMENT_POSITION = HELP_FRAGMENT_POSITION_BASE
                }
                // The menu is rebuilt on every state that is not loading, not only the first.
                initializeSettingsMenu(state.showSubsInfo , state.isKidsProfile)
                binding.navigationDetailMenuView.requestFocus()
            }
            if (state.mShowLoading) {
                (activity as? MainActivity)?.showLoading()
            } else {
                (activity as? MainActivity)?.hideLoading()
            }
        }
    }

    companion object {

        /**
         * Public and mutable, so code outside this class reads the value last set by any instance.
         */
        var SUBSCRIPTION_FRAGMENT_POSITION = SUBSCRIPTION_FRAGMENT_POSITION_BASE
        private var APP_AND_DEVICE_FRAGMENT_POSITION = APP_AND_DEVICE_FRAGMENT_POSITION_BASE
        private var HELP_FRAGMENT_POSITION = HELP_FRAGMENT_POSITION_BASE
        private const val FREE = -1

        private const val MY_STUFF_FRAGMENT_POSITION = 0
        private const val PROFILE_LANGUAGE_FRAGMENT_POSITION = 1
        private const val ACCOUNT_INFORMATION_FRAGMENT_POSITION = 2
        /**
         * The _BASE values are the indices when all six entries are shown.
         */
        private const val SUBSCRIPTION_FRAGMENT_POSITION_BASE = 3
        private const val APP_AND_DEVICE_FRAGMENT_POSITION_BASE = 4
        private const val HELP_FRAGMENT_POSITION_BASE = 5
    }
}
