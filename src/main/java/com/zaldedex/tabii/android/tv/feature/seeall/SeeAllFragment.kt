/*
 * Shows one page row's contents as a four-column leanback grid and handles clicks on them. The row
 * comes from the shared pageRowItemState. onCreate sets up the background, the presenter, the
 * click listener and the adapter, and starts observing the view model's entitlement result;
 * onViewCreated then styles the title. A click in an EPG row asks the view model for a live
 * ticket. The answer arrives later through the watch LiveData and leads to the player, a package
 * dialog, a device-limit or age dialog, or a logout screen. A click in any other row opens show
 * detail at once.
 */
package com.zaldedex.tabii.android.tv.feature.seeall

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.seeall.viewmodel.SeeAllViewModel
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment
import com.zaldedex.tabii.android.tv.leanback.gridpresenter.ShowVerticalGridPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.EPGWatchingCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.PortraitCardPresenter
import com.zaldedex.tabii.android.tv.leanback.titleview.VerticalGridTitleView
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.showAlertDialog
import com.zaldedex.tabii.android.tv.utils.showDeviceLimitDialog
import com.zaldedex.tabii.android.tv.utils.showPackageDialog
import com.zaldedex.tabii.android.tv.viewstate.queuepage.pageRowItemState
import com.zaldedex.tabii.core.enums.ContainerTypes
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeFeature
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair

@AndroidEntryPoint(androidx.leanback.app.VerticalGridSupportFragment::class)
class SeeAllFragment : Hilt_SeeAllFragment() {

    /**
     * Read once when the fragment is constructed; a null row leaves the grid without an adapter
     * and makes the presenter choice fall back to portrait cards.
     */
    private val rowItem: PageRowItem? = pageRowItemState.pageRowItem
    private val viewModel: SeeAllViewModel by viewModels()
    private val gridPresenter: ShowVerticalGridPresenter = ShowVerticalGridPresenter()
    /**
     * Created in setupFragment but given to the grid only when the row has contents, so an empty
     * row shows no adapter at all.
     */
    private var mAdapter: ArrayObjectAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument key is itself a string resource; missing arguments or a missing key give an
        // empty title.
        val title = arguments?.get(getString(R.string.title_key)) ?: ""
        this.title = title.toString()

        setBackgroundManager()
        // setupFragment must run before setSeeAllPage, otherwise mAdapter is still null and the
        // safe-call adds would silently drop every item.
        setupFragment()
        setupEventListeners()
        setSeeAllPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verticalGridTitleView = this.titleView as VerticalGridTitleView
        // Only left and top padding come from dimensions; right and bottom are fixed at zero.
        verticalGridTitleView.setTitlePadding(
            verticalGridTitleView.resources.getDimensionPixelSize(R.dimen.titleview_padding_left),
            verticalGridTitleView.resources.getDimensionPixelSize(R.dimen.titleview_padding_top),
            0,
            0
        )
        val fontMedium = ResourcesCompat.getFont(verticalGridTitleView.context, R.font.poppins_medium)
        verticalGridTitleView.setFontFamily(fontMedium)
        // Runs on every view creation, so returning to this fragment with a recreated view logs
        // the screen view again.
        viewModel.eventScreenView()
    }

    private fun setBackgroundManager() {
        val backgroundManager: BackgroundManager = BackgroundManager.getInstance(requireActivity())
        // Leanback's BackgroundManager throws if attached twice, so attaching is skipped when an
        // earlier screen already attached it to this activity.
        if (!backgroundManager.isAttached) {
            backgroundManager.attach(requireActivity().window)
        }
        backgroundManager.color = resources.getColor(R.color.black)
    }

    private fun setupFragment() {
        gridPresenter.numberOfColumns = 4
        setGridPresenter(gridPresenter)
        // The presenter is chosen once by comparing the row type with the EPG row type, e.g. an
        // EPG row gets EPGWatchingCardPresenter cards and every other row gets portrait cards.
        mAdapter = ArrayObjectAdapter(
            if (rowItem?.rowType == PageRowItemTypes.EPG.rowType) EPGWatchingCardPresenter()
            else PortraitCardPresenter()
        )
    }

    private fun setSeeAllPage() {
        rowItem?.let {
            val contents = it.contents
            // Null and empty content lists both skip filling, leaving the grid adapter unset.
            if (!contents.isNullOrEmpty()) {
                contents.forEach { content ->
                    mAdapter?.add(content)
                }
                adapter = mAdapter
            }
        }

        // The observer is tied to the fragment's own lifecycle; first holds the entitlement type
        // and second is the text later passed to the package dialog.
        viewModel.watch.observe(this) { entitlementInfo ->
            when (entitlementInfo.first) {
                ProfileEntitlementType.AVAILABLE -> {
                    // All player arguments are read from the view model's playerLaunchData;
                    // seekable falls back to false without entitlement data, and seasonId stays
                    // null.
                    playContent(
                        viewModel.playerLaunchData.contentType.toString(),
                        viewModel.playerLaunchData.showId,
                        adServerType = viewModel.playerLaunchData.adServerTypeForLive,
                        seekable = viewModel.playerLaunchData.entitlementData?.seekable ?: false,
                        epgStartTime = viewModel.playerLaunchData.epgStartTime,
                        epgProgramTitle = viewModel.playerLaunchData.epgProgramTitle
                    )
                }

                ProfileEntitlementType.NO_SUBSCRIPTION -> {
                    // The corporate check is asynchronous: corporate users go to the corporate
                    // lobby, others get the same package dialog as UPGRADE_REQUIRED.
                    viewModel.isCorporateUser {
                        if (it) {
                            view?.findNavController()
                                ?.navigate(
                                    MainFragmentDirections.actionGlobalCorporateUserLobbyFragment()
                                )
                        } else {
                            navigateToPaywall(entitlementInfo)
                        }
                    }
                }

                ProfileEntitlementType.UPGRADE_REQUIRED -> {
                    navigateToPaywall(entitlementInfo)
                }

                ProfileEntitlementType.DEVICE_LIMIT_EXCEEDED -> {
                    context?.let {
                        // The dialog receives the view model's manageSessionsLink; nothing happens
                        // when the fragment has no context.
                        it.showDeviceLimitDialog(viewModel.manageSessionsLink)
                    }
                }

                ProfileEntitlementType.BELOW_MATURITY -> {
                    context?.let {
                        // The close button's handler is empty, so the dialog only shows the
                        // age-restriction text.
                        it.showAlertDialog(it.getString(R.string.age_restriction_warning_desc),
                            positiveText = R.string.close,
                            positiveButtonClicked = {

                            })
                    }
                }

                ProfileEntitlementType.UNAUTHORIZED -> {
                    // An unauthorized profile is sent to the device-management logout screen.
                    view?.findNavController()?.navigate(
                        MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                    )
                }

                else -> {
                    //no op
                }
            }
        }
    }

    private fun playContent(
        type: String, showId: String, seasonId: String? = null, adServerType: String? = null,
        seekable: Boolean = false, epgStartTime: String? = null, epgProgramTitle: String? = null
    ) {
        NavigationManager.navigateWithAction(
            findNavController(), R.id.seeAllFragment,
            SeeAllFragmentDirections.actionSeeAllFragmentToPlayerFragment(
                type, showId, seasonId, adServerType, seekable, epgStartTime, epgProgramTitle
            )
        )
    }

    /**
     * The dialog shows entitlementInfo.second; its first callback opens the paywall as a child
     * dialog, and the second only logs an upgrade event.
     */
    internal fun navigateToPaywall(entitlementInfo: Pair<ProfileEntitlementType, String>) {
        context?.let {
            it.showPackageDialog(entitlementInfo.second, {
                // If the paywall asks for login, it sends the user to the same logout screen used
                // for UNAUTHORIZED.
                val payWallFragment = PayWallFragment(navigateToLogin = {
                    view?.findNavController()
                        ?.navigate(
                            MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                        )
                })
                payWallFragment.show(
                    childFragmentManager, payWallFragment.javaClass.name
                )
            }, {
                viewModel.eventUpgrade()
            })
        }
    }

    private fun setupEventListeners() {
        // Only Content items react; clicks on any other item type are ignored.
        onItemViewClickedListener = (OnItemViewClickedListener { itemViewHolder, clickedItem, _, _ ->

            if (clickedItem is Content) {
                if (rowItem?.rowType == PageRowItemTypes.EPG.rowType) {
                    // isTimeFeature is checked on the current ISO time and the program's start
                    // date; when it returns true, the click does nothing.
                    if (!isTimeFeature(getCurrentTimeIso(), clickedItem.startDate)) {
                        val key = resources.getString(R.string.package_update)
                        // Only starts the ticket request; the outcome reaches the user through the
                        // watch observer set up in setSeeAllPage.
                        viewModel.getTicketForLive(clickedItem, key)

                        viewModel.eventSelectContent(
                            title = rowItem?.title ?: "", clickedItem, ContainerTypes.EPG.type
                        )
                    }
                } else {
                    val content = clickedItem
                    // Non-EPG rows log the selection with the ROW container type before
                    // navigating, and a missing row title is logged as an empty string.
                    viewModel.eventSelectContent(
                        title = rowItem?.title.orEmpty(), clickedItem, ContainerTypes.ROW.type
                    )
                    content.let {
                        // Navigation uses only the content id; the show detail screen is opened
                        // directly, with no entitlement check here.
                        NavigationManager.navigateSeeAllFragmentToShowDetail(
                            findNavController(), content.id
                        )
                    }
                }
            }
        })

    }
}
