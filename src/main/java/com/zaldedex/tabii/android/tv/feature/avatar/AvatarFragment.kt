/*
 * Leanback browse screen that shows avatars in category rows and returns the picked avatar's id to
 * the previous screen. onCreate sets the background, starts observing the view model's avatar list
 * and then requests it. Each state shows or hides the activity's loading indicator, routes API
 * errors, or rebuilds the rows. Clicking an avatar card sets a fragment result and pops the back
 * stack, and both navigation helpers act only while the avatar fragment is the current
 * destination.
 */
package com.zaldedex.tabii.android.tv.feature.avatar

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.navigation.findNavController

import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.avatar.adapter.AvatarPresenter
import com.zaldedex.tabii.android.tv.feature.avatar.viewmodel.AvatarViewModel
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.listrowpresenter.AvatarRowPresenter
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.data.remote.response.avatar.AvatarList
import com.zaldedex.tabii.data.remote.response.avatar.AvatarResponse

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBrowseFragment::class)
class AvatarFragment : Hilt_AvatarFragment() {
    /**
     * Recreated on every successful load, so a new response replaces all earlier rows rather than
     * adding to them.
     */
    private var rowsAdapter: ArrayObjectAdapter? = null
    internal val viewModel: AvatarViewModel by viewModels()
    private val avatarRowPresenter by lazy { AvatarRowPresenter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundManager()
        setAvatars()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventScreenView()
    }

    private fun setAvatars() {
        viewModel
            .avatarList
            .observe(this) { viewState ->
                viewState?.let {
                    // The flags are checked one by one rather than as alternatives, so a state
                    // carrying several of them triggers each matching branch in this order.
                    if (viewState.isError) {
                        (activity as? MainActivity)?.hideLoading()
                        viewState.apiError?.handleError(
                            context = requireActivity(),
                            unAuthorized = {
                                viewModel.logout(true) {
                                    NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                                }
                            },
                            invalidSession = ::navigateToDeviceManagementLogout
                        )
                    }

                    if (viewState.isLoading) {
                        (activity as? MainActivity)?.showLoading()
                    }

                    // Rows are built only when the success state also carries data; a success with
                    // null data hides the loader and leaves the list as it was.
                    if (viewState.isSuccess) {
                        (activity as? MainActivity)?.hideLoading()
                        viewState.data?.let { avatarList ->
                            setupAdapter(avatarList)
                        }
                    }
                }
            }

        viewModel.getAvatarList()
    }

    private fun setupAdapter(avatarList: AvatarResponse?) {
        rowsAdapter = ArrayObjectAdapter(avatarRowPresenter)
        adapter = rowsAdapter
        avatarList?.let {
            createCardRows(avatarList)
        }
    }

    /**
     * Categories whose avatar list is null or empty get no row but still use up an index: for
     * entries [empty, A, B] only A and B are added, and neither is marked isFirstItem.
     */
    private fun createCardRows(avatarResponse: AvatarResponse) {
        for ((index, avatarList) in avatarResponse.withIndex()) {
            avatarList.avatars?.let { avatars ->
                if (avatars.isNotEmpty()) {
                    // Only the entry at index zero is flagged; both branches add the row the same
                    // way.
                    if (index == 0) {
                        avatarList.isFirstItem = true
                        rowsAdapter?.add(createListRow(avatarList))
                    } else {
                        rowsAdapter?.add(createListRow(avatarList))
                    }
                }
            }
        }
    }

    /**
     * Each card's click handler passes its avatar id to navigateBack.
     */
    private fun createListRow(avatarList: AvatarList): ListRow {
        val avatarRowAdapter = ArrayObjectAdapter(
            AvatarPresenter {
                navigateBack(it)
            }
        )
        avatarList.avatars?.forEach { avatarRowAdapter.add(it) }

        // A category with a title gets a header row; one without uses the headerless CustomListRow
        // constructor.
        return avatarList.categoryTitle?.let {
            CustomListRow(avatarList, HeaderItem(it), avatarRowAdapter)
        } ?: CustomListRow(avatarList, avatarRowAdapter)
    }

    private fun setBackgroundManager() {
        val mBackgroundManager = BackgroundManager.getInstance(requireActivity())
        // Attaching only when detached keeps a re-created screen from attaching the activity-wide
        // manager twice.
        if (!mBackgroundManager.isAttached) {
            mBackgroundManager.attach(requireActivity().window)
        }
        mBackgroundManager.color = resources.getColor(R.color.bg_secondary)
    }

    /**
     * Does nothing when the view is gone, when there is no current destination, or when another
     * destination is showing.
     */
    internal fun navigateToDeviceManagementLogout() {
        view?.let {
            val navController = it.findNavController()
            navController.currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.avatarFragment) {
                    val action =
                        MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                    navController.navigate(action)
                }
            }
        }
    }

    private fun navigateBack(avatarId: String) {
        view?.let {
            val navController = it.findNavController()
            navController.currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.avatarFragment) {
                    // The result is set before popping, so it is available to the previous screen
                    // under requestKey, with the id stored as avatarId.
                    setFragmentResult("requestKey", bundleOf("avatarId" to avatarId))
                    view?.findNavController()?.popBackStack()
                }
            }
        }
    }
}
