package com.zaldedex.tabii.android.tv.feature.livechannels

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.zaldedex.tabii.android.tv.DummyDataTV
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel.LiveChannelViewModel
import com.zaldedex.tabii.android.tv.leanback.gridpresenter.LiveChannelsVerticalGridPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.GridHorizontalCardPresenter
import com.zaldedex.tabii.android.tv.leanback.titleview.VerticalGridTitleView
import com.zaldedex.tabii.android.tv.models.Card
import com.zaldedex.tabii.android.tv.models.types.CardType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.leanback.app.VerticalGridSupportFragment::class)
class LiveChannelsFragment : Hilt_LiveChannelsFragment() {

    private var mAdapter: ArrayObjectAdapter? = null
    private val gridPresenter = LiveChannelsVerticalGridPresenter()
    private val liveChannelsList: List<Card> = DummyDataTV.getLiveChannelsModelList(CardType.LIVE)
    private val viewModel: LiveChannelViewModel by viewModels()

    companion object {
        private const val NUM_COLUMNS = 4
    }

    /**
     * Presenter, adapter and listeners are set in onCreate, before the grid view is created, so
     * the first layout already shows the channel cards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_channels)
        setBackgroundManager()
        setupFragment()
        setupEventListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title view must be a VerticalGridTitleView; any other type makes this cast throw.
        val verticalGridTitleView = titleView as VerticalGridTitleView
        verticalGridTitleView.setTitlePadding(
            verticalGridTitleView.resources.getDimensionPixelSize(R.dimen.live_channels_text_margin_start),
            0,
            0,
            0
        )
        verticalGridTitleView.setFontFamily(
            ResourcesCompat.getFont(
                verticalGridTitleView.context,
                R.font.poppins_medium
            )
        )
        // This runs on each view creation, so returning from the back stack logs the screen view
        // again.
        viewModel.eventScreenView()
    }

    private fun setBackgroundManager() {
        val mBackgroundManager = BackgroundManager.getInstance(requireActivity())
        // BackgroundManager.getInstance returns one manager per activity, so this fragment may
        // find it already attached; it attaches the window only on first use.
        if (!mBackgroundManager.isAttached) {
            mBackgroundManager.attach(requireActivity().window)
        }
        mBackgroundManager.color = resources.getColor(R.color.black)
    }

    private fun setupFragment() {
        // The column count is set before the presenter is handed to the grid, so the grid is built
        // with four columns.
        gridPresenter.numberOfColumns = NUM_COLUMNS
        setGridPresenter(gridPresenter)
        mAdapter = ArrayObjectAdapter(GridHorizontalCardPresenter())
        for (j in liveChannelsList.indices) {
            mAdapter?.add(liveChannelsList[j])
        }
        adapter = mAdapter
    }

    private fun setupEventListeners() {
        onItemViewClickedListener = ItemViewClickedListener()
        setOnItemViewSelectedListener(ItemViewSelectedListener())
    }

    private inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder,
            item: Any,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {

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
}
