/*
 * Shows the shows of one genre in a five-column leanback grid, loaded by a target id taken from
 * the navigation arguments. onCreate builds the title, black background, grid presenter and
 * listeners, and then starts the load. The view model's live data then either fills the card
 * adapter or swaps the grid for an empty-list message, and API errors lead to a logout or a
 * session-logout screen. Clicking a card opens that show's detail screen by its id.
 */
package com.zaldedex.tabii.android.tv.feature.genre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.LayoutEmptyListBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.leanback.gridpresenter.ShowVerticalGridPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.GenreShowCardPresenter
import com.zaldedex.tabii.android.tv.leanback.titleview.VerticalGridTitleView
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.data.remote.response.genrepage.Data
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class GenreFragment : Hilt_GenreFragment() {

    private var binding: LayoutEmptyListBinding? = null
    private val viewModel: GenreViewModel by viewModels()
    private val gridPresenter = ShowVerticalGridPresenter()
    private var mAdapter: ArrayObjectAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Genre and page fall back to an empty string, but the target id cast has no fallback, so
        // a missing or non-string target id throws here.
        val genre = arguments?.get(getString(R.string.genre_key)) ?: ""
        val page = arguments?.get(getString(R.string.page_key)) ?: ""
        val targetId = arguments?.get(getString(R.string.target_id)) as String
        // For example, page "Home" and genre "Drama" give "<genre_title text> > Home / Drama".
        title = getString(R.string.genre_title) + " > " + page + " / " + genre
        setBackgroundManager()
        setupFragment()
        setupEventListeners()
        // Observation starts in onCreate, bound to the fragment's own lifecycle, so updates are
        // delivered only once it is started, after its view exists.
        setGenrePage(targetId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the grid layout's title view to be a VerticalGridTitleView, otherwise
        // it throws.
        val customTitleView = this.titleView as VerticalGridTitleView
        customTitleView.setTitlePadding(
            customTitleView.resources.getDimensionPixelSize(R.dimen.titleview_padding_left),
            customTitleView.resources.getDimensionPixelSize(R.dimen.titleview_padding_top),
            0,
            0
        )
        customTitleView.setFontFamily(
            ResourcesCompat.getFont(
                customTitleView.context,
                R.font.poppins_medium
            )
        )
        // Logs a screen-view event every time the view is created, including when it is recreated.
        viewModel.eventScreenView()
    }

    private fun setBackgroundManager() {
        val mBackgroundManager = BackgroundManager.getInstance(requireActivity())
        // The BackgroundManager is shared per activity, so it is attached to the window only when
        // no earlier screen attached it.
        if (!mBackgroundManager.isAttached) {
            mBackgroundManager.attach(requireActivity().window)
        }
        mBackgroundManager.color = resources.getColor(R.color.black)
    }

    private fun setupFragment() {
        gridPresenter.numberOfColumns = NUM_COLUMNS
        setGridPresenter(gridPresenter)
        // The adapter starts empty and is set on the grid only after data arrives.
        mAdapter = ArrayObjectAdapter(GenreShowCardPresenter())
    }

    private fun setGenrePage(targetId: String) {
        viewModel.getGenrePage(targetId)
        // If data is present and non-empty, it is shown in the grid; if it is empty, or absent
        // once loading ends, the empty message is shown. If data is absent while still loading,
        // nothing changes. apiError is checked separately, so one state can both show data and
        // handle an error.
        viewModel.genrePageStateLiveData.observe(this) { viewState ->
            viewState?.let { state ->
                state.data?.data?.let { genreData ->
                    if (genreData.isEmpty()) {
                        setEmptyList()
                    } else {
                        gridPresenter.showGridview()
                        genreData.forEach { genre ->
                            mAdapter?.add(genre)
                        }
                        adapter = mAdapter
                    }
                } ?: run {
                    if (!state.isLoading) {
                        setEmptyList()
                    }
                }
                state.apiError?.let { error ->
                    error.handleError(
                        context = requireContext(),
                        unAuthorized = {
                            viewModel.logout(true) {
                                // An unauthorized error first logs out, then navigates to the
                                // global welcome screen once logout finishes.
                                NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                            }
                        },
                        invalidSession = {
                            this@GenreFragment.view?.findNavController()?.navigate(
                                MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                        }
                    )
                }
            }
        }
    }


    private fun setEmptyList() {
        gridPresenter.hideGridview()
        // The fragment root must be a FrameLayout. It is passed only so the empty view gets the
        // right layout params, and the view is attached by hand below.
        binding = LayoutEmptyListBinding.inflate(
            LayoutInflater.from(context),
            (view as FrameLayout),
            false
        )
        // The two message parts are joined with no separator between them.
        binding?.emptyText?.text =
            "${context?.resources?.getString(R.string.genre_no_content_text_first)}${
                context?.resources?.getString(R.string.genre_no_content_text_second)
            }"
        binding?.let { (view as FrameLayout).addView(it.root) }
    }

    private fun setupEventListeners() {
        setOnItemViewClickedListener(ItemViewClickedListener())
        setOnItemViewSelectedListener(ItemViewSelectedListener())
    }

    private fun navigateToShowDetail(id: String) {
        val action = GenreFragmentDirections.actionGenreFragmentToShowDetailFragment(id)
        view?.findNavController()?.navigate(action)
    }

    private inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // Only genre Data items react to clicks, and an item with a null id is ignored.
            when (item) {
                is Data -> {
                    item.id?.let { navigateToShowDetail(it) }
                }
            }
        }
    }

    private inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {

        }
    }

    companion object {
        private const val NUM_COLUMNS = 5
    }
}
