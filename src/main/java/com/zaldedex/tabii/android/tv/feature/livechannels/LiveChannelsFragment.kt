/*
 * Shows live channel cards in a four-column Leanback vertical grid and starts playback or upgrade
 * flows when a card is clicked. onCreate sets the title and black background, builds the grid and
 * listeners, registers the HomeViewModel observers and then requests the live queue. The queue
 * observer keeps only LIVE-type rows and flattens their contents into the adapter. A click resets
 * the watch state and asks for a live ticket. The watch observer then opens the player when the
 * content is available, or shows the package dialog, or the corporate lobby for corporate users
 * without a subscription.
 */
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
import androidx.navigation.fragment.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.home.HomeViewModel
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment
import com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel.LiveChannelViewModel
import com.zaldedex.tabii.android.tv.leanback.gridpresenter.LiveChannelsVerticalGridPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.GridHorizontalCardPresenter
import com.zaldedex.tabii.android.tv.leanback.titleview.VerticalGridTitleView
import com.zaldedex.tabii.android.tv.utils.showPackageDialog
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.leanback.app.VerticalGridSupportFragment::class)
class LiveChannelsFragment : Hilt_LiveChannelsFragment() {

    /**
     * Created in setupFragment, which onCreate runs before the observers are registered, so the
     * observer's safe call finds it set.
     */
    private var mAdapter: ArrayObjectAdapter? = null
    private val gridPresenter = LiveChannelsVerticalGridPresenter()
    private val viewModel: LiveChannelViewModel by viewModels()
    /**
     * Obtained through viewModels(), so this instance is scoped to this fragment and its state is
     * filled only by the calls made here.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    companion object {
        private const val NUM_COLUMNS = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_channels)
        setBackgroundManager()
        setupFragment()
        setupEventListeners()
        // Observers are registered before getLiveQueue starts the request.
        observeLiveQueue()
        homeViewModel.getLiveQueue()
    }

    private fun observeLiveQueue() {
        // setItems with a null diff callback replaces every item. For example, two LIVE rows with
        // 3 and 5 contents give 8 cards, and rows of other types add nothing. If the state has no
        // data, the adapter is left unchanged.
        homeViewModel.pageRowStateLiveData.observe(this) { state ->
            state.data?.data?.filter { it.rowType == PageRowItemTypes.LIVE.rowType }?.let { rows ->
                mAdapter?.setItems(rows.flatMap { it.contents.orEmpty() }, null)
            }
        }
        homeViewModel.watch.observe(this) {
            when (it.first) {
                // Player arguments come from playerLaunchData as filled by the ticket request.
                // Seekable falls back to false when entitlementData is null, and the third
                // argument is passed as an empty string.
                ProfileEntitlementType.AVAILABLE -> with(homeViewModel.playerLaunchData) {
                    findNavController().navigate(
                        R.id.playerFragment,
                        MainFragmentDirections.actionMainFragmentToPlayerFragment(
                            contentType, showId, "", adServerTypeForLive, entitlementData?.seekable ?: false, epgStartTime, epgProgramTitle
                        ).arguments
                    )
                }
                ProfileEntitlementType.UPGRADE_REQUIRED -> navigateToPaywall(it.second)
                // The corporate check answers through a callback. Inside it, it.second is still
                // the message from the watch pair.
                ProfileEntitlementType.NO_SUBSCRIPTION -> homeViewModel.isCorporateUser { isCorporate ->
                    if (isCorporate) findNavController().navigate(MainFragmentDirections.actionGlobalCorporateUserLobbyFragment())
                    else navigateToPaywall(it.second)
                }
                else -> Unit
            }
        }
    }

    /**
     * The message is shown in the package dialog. Its action opens PayWallFragment as a child
     * dialog, whose login callback navigates to the device-management logout screen, and the
     * upgrade callback reports an upgrade event.
     */
    private fun navigateToPaywall(message: String) {
        context?.showPackageDialog(
            message,
            navigateToAction = {
                PayWallFragment(navigateToLogin = {
                    findNavController().navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                }).show(childFragmentManager, PayWallFragment::class.java.name)
            },
            eventUpgrade = { homeViewModel.eventUpgrade() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the grid's title view is a VerticalGridTitleView and throws
        // ClassCastException if it is not.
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
        // Reported on every view creation, so a view recreated from the back stack logs the screen
        // view again.
        viewModel.eventScreenView()
    }

    private fun setBackgroundManager() {
        val mBackgroundManager = BackgroundManager.getInstance(requireActivity())
        // Attaching is skipped when the activity's BackgroundManager is already attached, for
        // example when this fragment is created again in the same activity.
        if (!mBackgroundManager.isAttached) {
            mBackgroundManager.attach(requireActivity().window)
        }
        mBackgroundManager.color = resources.getColor(R.color.black)
    }

    private fun setupFragment() {
        // The column count is set on the presenter before the presenter is handed to the grid.
        gridPresenter.numberOfColumns = NUM_COLUMNS
        setGridPresenter(gridPresenter)
        mAdapter = ArrayObjectAdapter(GridHorizontalCardPresenter())
        adapter = mAdapter
    }

    private fun setupEventListeners() {
        onItemViewClickedListener = ItemViewClickedListener()
        setOnItemViewSelectedListener(ItemViewSelectedListener())
    }

    private inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            homeViewModel.resetWatch()
            // The cast holds because the observer only ever adds Content items to the adapter.
            // resetWatch is called before each ticket request.
            homeViewModel.getTicketForLive(item as Content)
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
