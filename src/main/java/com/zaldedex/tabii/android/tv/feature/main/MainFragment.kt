/*
 * Hosts a side navigation menu and a child fragment container, switching the container's content
 * or navigating elsewhere when a menu item is picked. The menu is built once from locally stored
 * items for the selected profile. It then reports choices back through onSelectedMenuItem. Focus
 * is handed back and forth between the menu and the container: expandMenu blocks focus into the
 * content, and onFocusFragment blocks it into the menu. Back presses open the menu first, then
 * show the exit dialog once the menu is already open.
 */
package com.zaldedex.tabii.android.tv.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.CWQueueBaseFragment
import com.zaldedex.tabii.android.tv.databinding.FragmentMainBinding
import com.zaldedex.tabii.android.tv.feature.exit.ExitDialogFragment
import com.zaldedex.tabii.android.tv.feature.home.HomeFragment
import com.zaldedex.tabii.android.tv.feature.main.viewmodel.MainViewModel
import com.zaldedex.tabii.android.tv.feature.search.SearchFragment
import com.zaldedex.tabii.android.tv.menu.NavigationMenuStateListener
import com.zaldedex.tabii.core.constants.Constants
import com.zaldedex.tabii.data.remote.response.menu.MenuItem
import com.zaldedex.tabii.data.remote.response.menu.MenuItemViewTypes
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MainFragment : Hilt_MainFragment(), NavigationMenuStateListener {

    /**
     * Inflated only on the first onCreateView and reused afterwards, so the menu keeps its state
     * when the view is recreated after back navigation.
     */
    private lateinit var binding: FragmentMainBinding
    private val viewModel: MainViewModel by viewModels()
    private var menuItemList: List<MenuItem?>? = null
    /**
     * The position the menu reports for its profile entry, as opposed to the 0-based indexes of
     * regular items.
     */
    private val PROFILE_INDEX = -1
    private var selectedProfile: DataProfile? = null
    private var isLoaded: Boolean = false
    /**
     * Starts at -1 so the first selection of any real index differs from it and loads a fragment.
     */
    private var currentFragment = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Later calls return the same root view, which is why isLoaded guards both inflation and
        // menu setup.
        if (!isLoaded) {
            binding = FragmentMainBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isLoaded) {
            initializeNavigationMenu()
            isLoaded = true
        } else if (selectedProfile != null) {
            selectedProfile = viewModel.dataProfile
            binding.navigationMenuView.refreshSelectedProfile(selectedProfile!!)
        }

        // Tied to viewLifecycleOwner, so the callback is removed together with the view and is not
        // stacked again on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                with(binding.navigationMenuView) {
                    if (isMenuOpen)
                        ExitDialogFragment().show(requireActivity().supportFragmentManager, "")
                    else
                        expandMenu()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        refreshFocus()
        checkCurrentFragmentState()
    }

    private fun checkCurrentFragmentState(){
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            // Only forwards onResume when the activity's topmost fragment is a
            // CWQueueBaseFragment.
            if (supportFragmentManager.fragments.last() !is CWQueueBaseFragment)
                return
            (supportFragmentManager.fragments.last() as CWQueueBaseFragment).onResume()
        }
    }

    /**
     * Marks the menu focusable again, collapses it and gives focus to the content container.
     */
    private fun refreshFocus() {
        with(binding.navigationMenuView) {
            isFocusable = true
            clearFocus()
            onFocusFragment()
            shrink()
        }

        binding.fragmentContainer.requestFocus()
    }

    /**
     * Passes currentFragment so the menu opens on the item that is currently shown.
     */
    private fun expandMenu() {
        with(binding.navigationMenuView) {
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            expand(currentFragment)
        }

        with(binding.fragmentContainer) {
            isFocusable = false
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    private fun initializeNavigationMenu() {
        selectedProfile = viewModel.dataProfile
        // Every item whose default is true initializes the menu and is selected, so the last such
        // item wins; with no default item, the menu is never initialized.
        viewModel.getMenuFromLocal(selectedProfile!!.kids) {
            menuItemList = it
            menuItemList?.forEachIndexed { i, item ->
                if (item?.default == true) {
                    with(binding.navigationMenuView) {
                        initialize(
                            startFragment = i,
                            navigationMenuStateListener = this@MainFragment,
                            navigationMenuItems = menuItemList,
                            selectedProfile = selectedProfile
                        )
                        onSelectedMenuItem(i)
                        // Any focus that lands on the menu view opens it.
                        setOnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                expandMenu()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun replaceFragment(containerViewId: Int, fragment: Fragment) {
        // commitNow applies the replacement synchronously, before this method returns.
        childFragmentManager.beginTransaction().replace(containerViewId, fragment).commitNow()
    }

    /**
     * With 5 items, positions 0–4 load content, 5 opens settings and -1 opens profile selection.
     * Re-selecting the current position does nothing. An unknown viewType still updates
     * currentFragment but leaves the container unchanged.
     */
    override fun onSelectedMenuItem(position: Int) {
        if (position == PROFILE_INDEX) {
            Constants.IS_FROM_MENU = true
            MainFragmentDirections.actionMainFragmentToSelectProfileFragment().also {
                view?.findNavController()?.navigate(it)
            }
        } else if (menuItemList?.size == position) {
            MainFragmentDirections.actionMainFragmentToSettingsFragment().also {
                view?.findNavController()?.navigate(it)
            }
        } else if (currentFragment != position) {
            currentFragment = position
            val menuItem = menuItemList?.get(position)
            when(menuItem?.viewType) {
                MenuItemViewTypes.SEARCH.viewType ->
                    replaceFragment(binding.fragmentContainer.id, SearchFragment())
                MenuItemViewTypes.QUEUE.viewType, MenuItemViewTypes.LIVE.viewType ->
                    replaceFragment(binding.fragmentContainer.id, HomeFragment.newInstance(menuItem))
                else ->{} // Ignored
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.navigationMenuView.isFocusable = false
    }

    /**
     * The inverse of expandMenu: content descendants may take focus again, while the menu's
     * descendants are blocked.
     */
    override fun onFocusFragment() {
        with(binding.fragmentContainer) {
            isFocusable = true
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
        with(binding.navigationMenuView) {
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }
}
