/*
 * Shows a leanback vertical grid of portrait cards for one discover-all target, whose id and title
 * come from the fragment arguments. onCreate sets a black background, configures the grid
 * presenter and card adapter, registers the click listener, then asks the view model for the page
 * and observes its state. Each state emission either fills the adapter and shows the grid, or
 * hides the grid and inflates an empty-list layout into the root FrameLayout. Any API error is
 * routed to logout or session handling, and clicking a card opens the show detail screen.
 */
package com.zaldedex.tabii.android.tv.feature.discoverall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.LayoutEmptyListBinding
import com.zaldedex.tabii.android.tv.leanback.gridpresenter.ShowVerticalGridPresenter
import com.zaldedex.tabii.android.tv.leanback.onItemViewClickedListener.discoverall.DiscoverAllOnItemViewClickedListener
import com.zaldedex.tabii.android.tv.leanback.presenter.PortraitCardPresenter
import com.zaldedex.tabii.android.tv.leanback.titleview.VerticalGridTitleView
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.ui.utils.extension.withEndBoldText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.leanback.app.VerticalGridSupportFragment::class)
class DiscoverAllFragment : Hilt_DiscoverAllFragment() {
    private val viewModel: DiscoverAllViewModel by viewModels()
    private var mAdapter: ArrayObjectAdapter? = null
    private val gridPresenter = ShowVerticalGridPresenter()
    private var binding: LayoutEmptyListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing title falls back to an empty string, so the grid title is blank rather than
        // null.
        val title = arguments?.get(getString(R.string.title_key)) ?: ""
        // Unlike the title, the target id has no fallback: if the argument is missing or not a
        // String, the cast throws and the fragment fails in onCreate.
        val targetId = arguments?.get(getString(R.string.target_id)) as String

        setTitle(title.toString())
        setBackgroundManager()
        setupFragment()
        setupEventListeners()
        setDiscoverAllPage(targetId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the grid fragment uses a VerticalGridTitleView as its title view; only
        // the left and top padding are set, and the right and bottom padding are zero.
        val titleView = titleView as VerticalGridTitleView
        titleView.setTitlePadding(
            titleView.resources.getDimensionPixelSize(R.dimen.titleview_padding_left),
            titleView.resources.getDimensionPixelSize(R.dimen.titleview_padding_top),
            0,
            0,
        )
        titleView.setFontFamily(
            ResourcesCompat.getFont(
                titleView.context,
                R.font.poppins_medium,
            ),
        )
        viewModel.eventScreenView()
    }

    private fun setBackgroundManager() {
        BackgroundManager.getInstance(requireActivity()).run {
            // Attaching only when not yet attached lets this fragment reuse a BackgroundManager
            // that is already bound to the activity window.
            if (!isAttached) {
                attach(requireActivity().window)
            }
            color = resources.getColor(R.color.black)
        }
    }

    private fun setupFragment() {
        // The column count must be set before setGridPresenter so that the grid is built with the
        // view model's value.
        gridPresenter.numberOfColumns = viewModel.numColumns
        setGridPresenter(gridPresenter)
        mAdapter = ArrayObjectAdapter(PortraitCardPresenter())
    }

    private fun setDiscoverAllPage(targetId: String) {
        viewModel.getDiscoverAllPage(targetId)
        viewModel.pageRowStateLiveData.observe(this) { resource ->
            resource?.let {
                resource.data?.contents?.let { contents ->
                    if (contents.isEmpty()) {
                        setEmptyList()
                    } else {
                        gridPresenter.showGridview()
                        contents.forEach {
                            mAdapter?.add(it)
                        }
                        // The adapter is assigned to the grid only after it has been filled, which
                        // is also the point where the grid becomes visible.
                        adapter = mAdapter
                    }
                } ?: run {
                    // When there is no data, the empty message waits until loading has finished,
                    // so a loading state does not show it early.
                    if (!resource.isLoading) {
                        setEmptyList()
                    }
                }
                // Errors are checked separately from the data branch, so one state can both update
                // the grid and trigger error handling.
                resource.apiError?.let { apiError ->
                    apiError.handleError(
                        context = requireContext(),
                        unAuthorized = {
                            viewModel.logout(true) {
                                NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                            }
                        },
                        invalidSession = {
                            view?.let {
                                it.findNavController().navigate(
                                    MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment(),
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    private fun setEmptyList() {
        gridPresenter.hideGridview()

        val binding = LayoutEmptyListBinding.inflate(LayoutInflater.from(context), view as FrameLayout, false)
        this.binding = binding
        binding.emptyText?.withEndBoldText(context?.resources?.getString(R.string.discover_all_no_content_text_first), context?.resources?.getString(R.string.discover_all_no_content_text_second))

        this.binding?.let {
            (view as FrameLayout).addView(it.root)
        }
    }

    private fun setupEventListeners() {
        setOnItemViewClickedListener(DiscoverAllOnItemViewClickedListener {
            NavigationManager.navigateDiscoverAllFragmentToShowDetail(findNavController(), it)
        })
    }
}
