/*
 * Shows the user's saved content in a Leanback vertical grid with four columns. When there is
 * nothing to show, it swaps the grid for an inflated empty-state view that has a discover button.
 * onCreate sets up the presenter, adapter and listeners and then observes the view model, so
 * mAdapter exists before the first emission adds items to it. The observer fills both the adapter
 * and myListData. onResume later trims both, using the entries recorded in myStuffListState
 * whenever its refreshing flag is set. Clicking a card logs an event and opens show detail, and
 * API errors lead to logout or device-management navigation.
 */
package com.zaldedex.tabii.android.tv.feature.mystuff

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.MyStuffEmptyBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.settings.SettingsFragmentDirections
import com.zaldedex.tabii.android.tv.leanback.gridpresenter.MyStuffVerticalGridPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.GridVerticalCardPresenter
import com.zaldedex.tabii.android.tv.leanback.titleview.VerticalGridTitleView
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.data.extensions.toSameList
import com.zaldedex.tabii.data.remote.response.content.Content
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.leanback.app.VerticalGridSupportFragment::class)
class MyStuffFragment : Hilt_MyStuffFragment() {
    /**
     * Holds the non-null items shown in the grid, so onResume can match removed items and detect
     * an empty list without reading the adapter.
     */
    private var myListData : List<Content>? = null
    /**
     * Built with 3 columns, but setupFragment replaces that count with NUM_COLUMNS before the
     * presenter is installed.
     */
    private val gridPresenter = MyStuffVerticalGridPresenter(3, false)
    private val viewModel: MyStuffViewModel by viewModels()
    private var mAdapter: ArrayObjectAdapter? = null
    /**
     * Non-null once the empty-state layout has been inflated. setEmptyList and showGridview use it
     * to detach that view from the fragment's root FrameLayout.
     */
    private var myStuffEmptyBinding: MyStuffEmptyBinding? = null
    companion object {
        private const val NUM_COLUMNS = 4
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.my_list)
        setBackgroundManager()
        // Must run before observeMyStuffData, because the observer adds items through mAdapter,
        // which stays null until setupFragment creates it.
        setupFragment()
        setupEventListeners()
        observeMyStuffData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast gives access to the custom padding and font setters. Top padding comes from a
        // dimension resource and bottom padding is set to zero.
        val myTitleView = titleView as VerticalGridTitleView
        myTitleView.setTitlePadding(
            titleView.getPaddingStart(),
            myTitleView.resources.getDimensionPixelSize(R.dimen.my_stuff_text_margin_top), titleView.getPaddingEnd(), 0
        )
        val typeface = ResourcesCompat.getFont(
            myTitleView.context, R.font.poppins_bold)
        myTitleView.setFontFamily(typeface)
        viewModel.eventScreenView()
    }

    override fun onResume() {
        super.onResume()

        if (myStuffListState.isRefreshing) {
            // Matches the entries in removedList against myListData with toSameList. Each match is
            // then removed from both the list and the adapter, keeping the two in step.
            val removedContent = myListData?.let {
                it.toSameList(myStuffListState.removedList)
            }
            removedContent?.let {
                for (content in removedContent) {
                    myListData = myListData?.minus(content)
                    mAdapter?.remove(content)
                }
            }
            // If the removals left nothing, the empty state replaces the grid. Clearing
            // removedList and the flag afterwards makes later resumes skip this block until the
            // flag is set again.
            if (myListData.isNullOrEmpty()) {
                setEmptyList()
            }
            myStuffListState.removedList.clear()
            myStuffListState.isRefreshing = false
        }
    }

    private fun observeMyStuffData() {
        viewModel.myStuffPageStateLiveData.observe(this) {
            // The empty state appears only after loading has finished with null or empty data.
            // While loading with no data yet, neither branch runs and the screen stays unchanged.
            if (!it.isLoading && it.myStuffList?.data.isNullOrEmpty()) {
                setEmptyList()
            } else if (!it.myStuffList?.data.isNullOrEmpty()) {
                val data = it.myStuffList?.data
                data?.let { it ->
                    myListData = it.filterNotNull()
                    for (content in it) {
                        mAdapter?.add(content)
                    }
                    showGridview()
                }
            }
            // Checked after the branches above rather than instead of them, so one state can both
            // update the grid and trigger error navigation.
            it.apiError?.let { apiError ->
                apiError.handleError(
                    context = requireContext(),
                    unAuthorized = {
                        viewModel.logout(true) {
                            // Runs in the logout callback, so navigation to the welcome screen
                            // happens only after logout completes.
                            NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                        }
                    },
                    invalidSession = {
                        view?.let {
                            it.findNavController().navigate(
                                MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                            )
                        }
                    }
                )
            }
        }
    }

    private fun setBackgroundManager() {
        BackgroundManager.getInstance(requireActivity()).apply {
            // Attaches the shared background manager only when it is not already attached to this
            // activity, then paints it black.
            if (!isAttached) {
                attach(requireActivity().window)
            }
            color = resources.getColor(R.color.black)
        }
    }

    private fun setupFragment() {
        gridPresenter.numberOfColumns = NUM_COLUMNS
        setGridPresenter(gridPresenter)
        mAdapter = ArrayObjectAdapter(GridVerticalCardPresenter())
        adapter = mAdapter
    }
    private fun setEmptyList() {
        gridPresenter.hideGridview()
        // Removes any earlier empty view first, so repeated calls never stack copies in the root.
        // The layout is inflated with attachToRoot false and then added by hand.
        myStuffEmptyBinding?.let {
            (view as FrameLayout).removeView(it.root)
        }
        val inflater = LayoutInflater.from(requireContext())
        myStuffEmptyBinding = MyStuffEmptyBinding.inflate(inflater, view as FrameLayout, false)
        myStuffEmptyBinding?.let {
            (view as FrameLayout).addView(it.root)
            setListeners()
        }
    }
    private fun setListeners() {
        myStuffEmptyBinding?.discoverButton?.let {
            // Made focusable so the D-pad can reach it. The focus listener swaps the background
            // drawable and the text colour to match.
            it.isFocusable = true
            setOnFocusListener(it)
            setOnKeyListener(it)
        }
    }

    private fun setOnFocusListener(button: Button) {
        button.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.setBackgroundResource(R.drawable.button_focused)
                context?.let { context ->
                    (view as Button).setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            } else {
                view.setBackgroundResource(R.drawable.button_unfocused)
                context?.let { context ->
                    (view as Button).setTextColor(ContextCompat.getColor(context, R.color.text_color))
                }
            }
        }
    }
    private fun setOnKeyListener(button: Button) {
        button.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                // Only the key-down of centre or enter navigates, so the matching key-up cannot
                // trigger it a second time.
                navigateToMain()
            }
            // Returning false leaves the event unconsumed, so default key handling still runs.
            false
        }
    }

    private fun navigateToMain() {
        // Returns early when the view is gone, because requireView would throw.
        if(view == null) return
        val rootNavController = requireView().findNavController()
        // Changes the start destination of the auth subgraph to mainFragment before navigating. If
        // the node is not a NavGraph, the safe cast yields null and only the navigation takes
        // place.
        val subgraph = rootNavController.graph.findNode(R.id.tv_auth_graph) as? NavGraph
        subgraph?.setStartDestination(R.id.mainFragment)
        rootNavController.navigate(SettingsFragmentDirections.actionSettingsFragmentToMainFragment())
    }

    /**
     * Public so other code can hand focus to the discover button. It has no effect while the empty
     * view is not shown.
     */
    fun requestButtonFocus() {
        myStuffEmptyBinding?.discoverButton?.requestFocus()
    }

    /**
     * Counterpart of setEmptyList: drops the empty view if present and shows the grid again.
     */
    private fun showGridview() {
        myStuffEmptyBinding?.let {
            (view as FrameLayout).removeView(it.root)
        }
        gridPresenter.showGridview()
    }

    private fun setupEventListeners() {
        onItemViewClickedListener = ItemViewClickedListener()
        setOnItemViewSelectedListener(ItemViewSelectedListener())
    }
    private fun navigateToShowDetail(showId: String) {
        // The id goes into a plain bundle under the key showId, and navigation uses the
        // destination id directly.
        val bundle = bundleOf("showId" to showId)
        this.view?.findNavController()?.navigate(
            R.id.showDetailFragment,
            bundle
        )
    }

    private inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?,
        ) {
            val adapter = adapter as ArrayObjectAdapter
            // indexOf returns -1 when the item is not in the adapter. The index is passed to the
            // analytics event as the card's position, and a null id becomes an empty string.
            val index = adapter.indexOf(item)
            if (item is Content) {
                viewModel.eventSelectContent(item, index)
                navigateToShowDetail(item.id.orEmpty())
            }
        }
    }

    /**
     * Registered in setupEventListeners, but its callback takes no action when an item is
     * selected.
     */
    private inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?,
        ) {
        }
    }
}
