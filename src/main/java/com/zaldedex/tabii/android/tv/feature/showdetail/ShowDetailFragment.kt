/*
 * Builds a Leanback detail page for one show from the ShowViewModel's data. The page has a banner
 * row, then season, trailer, cast and similar rows. onCreate sets up the listeners, reads the show
 * id from the arguments and starts observing two LiveData streams. The state stream rebuilds every
 * row on each emission that carries data, and it also routes API errors. The watch stream turns an
 * entitlement result into playback, a dialog or a navigation. Play, episode and trailer clicks
 * call resetWatch and then preparePlayerData, and the answer comes back through watch. The
 * banner's presenter selector is kept in a field so that row selection and onStop can control its
 * trailer.
 */
package com.zaldedex.tabii.android.tv.feature.showdetail

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.mystuff.myStuffListState
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment
import com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel.ShowViewModel
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.presenterselector.ShowDetailRowPresenterSelector
import com.zaldedex.tabii.android.tv.leanback.presenterselector.ShowPageCardPresenterSelector
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.android.tv.utils.showAlertDialog
import com.zaldedex.tabii.android.tv.utils.showDeviceLimitDialog
import com.zaldedex.tabii.android.tv.utils.showPackageDialog
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.enums.ProfileEntitlementType.AVAILABLE
import com.zaldedex.tabii.core.enums.ProfileEntitlementType.BELOW_MATURITY
import com.zaldedex.tabii.core.enums.ProfileEntitlementType.DEVICE_LIMIT_EXCEEDED
import com.zaldedex.tabii.core.enums.ProfileEntitlementType.EMAIL_NOT_VERIFIED
import com.zaldedex.tabii.core.enums.ProfileEntitlementType.NO_SUBSCRIPTION
import com.zaldedex.tabii.core.enums.ProfileEntitlementType.UNAUTHORIZED
import com.zaldedex.tabii.core.enums.ProfileEntitlementType.UPGRADE_REQUIRED
import com.zaldedex.tabii.core.utils.CWManager
import com.zaldedex.tabii.data.remote.response.showpage.Cast
import com.zaldedex.tabii.data.remote.response.showpage.Seasons
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.remote.response.showpage.Similar
import com.zaldedex.tabii.data.remote.response.showpage.Trailer
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt annotation names RowsSupportFragment as the base of the generated
 * Hilt_ShowDetailFragment, so this is a Leanback rows fragment that can receive injection.
 */
@AndroidEntryPoint(androidx.leanback.app.RowsSupportFragment::class)
class ShowDetailFragment : Hilt_ShowDetailFragment() {

    private val viewModel: ShowViewModel by viewModels()
    /**
     * Only the banner row's selector is kept here. createBannerRow replaces it on every rebuild,
     * so playTrailer, pauseTrailer and removeTrailer act on the newest banner.
     */
    private var showPageCardPresenterSelector: ShowPageCardPresenterSelector? = null
    /**
     * A new adapter is created each time state delivers data.
     */
    private var rowsAdapter: ArrayObjectAdapter? = null
    /**
     * Stays empty until onCreate reads the argument. prepareData uses it both in
     * observeShowPageData and in onResume.
     */
    private var showID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* Initial */
        setBackgroundManager()
        setOnItemClicked()
        setOnItemSelected()
        // toString is called on a nullable value, so a missing arguments bundle or key gives the
        // text "null", not an empty id.
        showID = arguments?.get(getString(R.string.show_key)).toString()
        // Must run after showID is assigned, because it calls prepareData(showID) before it
        // registers the observers.
        observeShowPageData()
        // Loads manageSessionsLink, which the DEVICE_LIMIT_EXCEEDED branch later passes to
        // showDeviceLimitDialog.
        viewModel.getManageDeviceLink()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so it goes away with the view. Back then
        // moves up the nav graph.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            },
        )

        // Sends a screen-view event each time the view is created, so returning from the back
        // stack counts again.
        viewModel.eventScreenView()
    }

    private fun observeShowPageData() {
        viewModel.prepareData(showID)

        // Observed with the fragment as owner in onCreate, so it lives across view recreations.
        // Each emission with non-null data replaces all rows, and the same emission is also
        // checked for an API error.
        viewModel.state.observe(this) { state ->
            state.data?.data?.let {
                setupAdapter(it)
            }

            // An unauthorized error logs out and then goes to the global welcome screen. An
            // invalid session goes to the device-management logout screen.
            state.apiError.handleError(
                requireContext(),
                unAuthorized = {
                    viewModel.logout(true) {
                        NavigationManager.navigateGlobalWelcomeFragment(
                            view?.findNavController(),
                        )
                    }
                },
                invalidSession = {
                    view?.findNavController()?.navigate(
                        MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment(),
                    )
                },
            )
        }

        // watch emits a Pair of entitlement type and text. The text is used as the package dialog
        // content in navigateToPaywall. Types without a branch, including any added later, do
        // nothing.
        viewModel.watch.observe(this) { entitlementInfo ->

            when (entitlementInfo.first) {
                // Plays using playerLaunchData, which preparePlayerData stored before the
                // entitlement answer arrived.
                AVAILABLE -> playContent(
                    viewModel.playerLaunchData.contentType.toString(),
                    viewModel.playerLaunchData.showId,
                    viewModel.playerLaunchData.contentId,
                )

                BELOW_MATURITY -> {
                    context?.let {
                        it.showAlertDialog(
                            message = it.getString(R.string.age_restriction_warning_desc),
                            positiveText = R.string.close,
                            positiveButtonClicked = {},
                        )
                    }
                }

                NO_SUBSCRIPTION -> {
                    // Corporate users go to the corporate lobby, not the paywall. Everyone else
                    // gets the package dialog, and the upgrade event is passed along.
                    viewModel.isCorporateUser {
                        if (it) {
                            view?.findNavController()?.navigate(
                                MainFragmentDirections.actionGlobalCorporateUserLobbyFragment(),
                            )
                        } else {
                            navigateToPaywall(entitlementInfo) {
                                viewModel.eventUpgrade()
                            }
                        }
                    }
                }

                UPGRADE_REQUIRED -> {
                    navigateToPaywall(entitlementInfo) {
                        viewModel.eventUpgrade()
                    }
                }

                DEVICE_LIMIT_EXCEEDED -> {
                    // Nothing is shown if the fragment is detached. The link comes from
                    // getManageDeviceLink, called in onCreate.
                    context?.let { it.showDeviceLimitDialog(viewModel.manageSessionsLink) }
                }

                // On OK, the auth graph's start destination is first changed to
                // emailVerifyFragment, then the app navigates there.
                EMAIL_NOT_VERIFIED -> {
                    context?.let {
                        it.showAlertDialog(
                            message = getString(R.string.email_verify),
                            positiveButtonClicked = {
                                val navController = view?.findNavController()
                                val navGraph =
                                    (
                                        navController?.graph?.findNode(R.id.tv_auth_graph)
                                            as? NavGraph
                                        )
                                navGraph?.setStartDestination(R.id.emailVerifyFragment)
                                val action =
                                    ShowDetailFragmentDirections.actionShowDetailFragmentToEmailVerifyFragment()
                                view?.findNavController()?.navigate(action)
                            },
                            positiveText = R.string.ok,
                        )
                    }
                }

                UNAUTHORIZED -> {
                    view?.findNavController()?.navigate(
                        MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment(),
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when CWManager.shouldDetailCWUpdated() returns true. The state emission
        // that follows rebuilds every row.
        if (CWManager.shouldDetailCWUpdated()) {
            viewModel.prepareData(showID)
        }
    }

    private fun setupAdapter(showPageDetail: ShowPageData) {
        // A fresh adapter replaces the old rows, so repeated emissions never append duplicate
        // rows.
        rowsAdapter = ArrayObjectAdapter(ShowDetailRowPresenterSelector())
        adapter = rowsAdapter

        // Row
        createCardRows(showPageDetail)
    }

    /**
     * The banner is always first. Each later row is added only when its field is non-null, in a
     * fixed order. A non-null but empty trailer, cast or similar list still adds a row: it has its
     * header but no cards.
     */
    private fun createCardRows(showPageDetail: ShowPageData) {
        // Banner
        rowsAdapter?.add(createBannerRow(showPageDetail))

        // Seasons
        showPageDetail.seasons?.let { rowsAdapter?.add(createSeasonRow(it)) }

        // Trailer
        showPageDetail.trailers?.let { rowsAdapter?.add(createTrailerRow(it)) }

        // Casts
        showPageDetail.casts?.let { rowsAdapter?.add(createCastRow(it)) }

        // Similar
        showPageDetail.similar?.let { rowsAdapter?.add(createSimilarRow(it)) }
    }

    private fun createBannerRow(showPageData: ShowPageData): ListRow {
        // The banner's add-to-list button toggles the show through addOrRemoveFromMyList.
        val addToMyListClick = {
            addOrRemoveFromMyList(showPageData)
        }
        // Pressing Watch Now calls resetWatch, then asks for player data. The entitlement result
        // arrives through the watch observer.
        val playerClick: (ShowPageData) -> Unit = {
            viewModel.resetWatch()
            viewModel.preparePlayerData(it.contentType.toString())
        }

        // The banner trailer is the last element of trailers, or null when the list is null or
        // empty.
        showPageCardPresenterSelector = ShowPageCardPresenterSelector(
            addOrRemoveFromMyList = addToMyListClick,
            watchNowClicked = playerClick,
            trailer = showPageData.trailers?.lastOrNull(),
        )
        val listRowAdapter = ArrayObjectAdapter(showPageCardPresenterSelector)
        listRowAdapter.add(showPageData)
        // Wrapping the row with ShowPageData as its item is how setOnItemSelected tells the banner
        // apart from the other rows.
        return CustomListRow(showPageData, listRowAdapter)
    }

    private fun addOrRemoveFromMyList(showPageData: ShowPageData) {
        // Flags the shared myStuffListState for refresh. Its removedList is kept in step: the show
        // id is added on removal and taken out when the show is added back. The favorite flag is
        // changed locally, without waiting for the request.
        myStuffListState.isRefreshing = true
        if (viewModel.state.value?.data?.data?.favorite == true) {
            viewModel.deleteWatchFromList(showPageData)
            // The cached favorite flag follows each change, so the next click takes the other branch.
            viewModel.state.value?.data?.data?.favorite = false
            myStuffListState.removedList.add(showPageData.id.toString())
        } else {
            viewModel.addToWatchlist(showPageData)
            viewModel.state.value?.data?.data?.favorite = true
            myStuffListState.removedList.remove(showPageData.id.toString())
        }
    }

    /**
     * Season row has no header. Clicking an episode passes its id and content type. A null episode
     * becomes the text "null" for both values.
     */
    private fun createSeasonRow(seasons: Seasons): ListRow {
        return ArrayObjectAdapter(
            ShowPageCardPresenterSelector(
                onEpisodeClicked = {
                    viewModel.resetWatch()
                    viewModel.preparePlayerData(it?.id.toString(), it?.contentType.toString())
                },
            ),
        ).apply {
            add(seasons)
        }.let {
            CustomListRow(
                seasons,
                it,
            )
        }
    }

    /**
     * Adds one card per trailer, in list order, under the trailers header. Clicking a card is
     * handled by setOnItemClicked.
     */
    private fun createTrailerRow(trailers: List<Trailer>): ListRow {
        val trailerPresenterSelector = ShowPageCardPresenterSelector()
        val listRowAdapter = ArrayObjectAdapter(trailerPresenterSelector)
        for (trailer in trailers) {
            listRowAdapter.add(trailer)
        }
        val header = HeaderItem(getString(R.string.trailers_title))
        return CustomListRow(trailers, header, listRowAdapter)
    }

    /**
     * Adds one card per cast member under the casts header. Clicking a card opens the person
     * detail screen.
     */
    private fun createCastRow(casts: List<Cast>): ListRow {
        val castPresenterSelector = ShowPageCardPresenterSelector()
        val listRowAdapter = ArrayObjectAdapter(castPresenterSelector)
        for (cast in casts) {
            listRowAdapter.add(cast)
        }
        val header = HeaderItem(getString(R.string.casts_title))
        return CustomListRow(casts, header, listRowAdapter)
    }

    /**
     * Adds one card per similar show under the similars header. Clicking a card opens another
     * detail page.
     */
    private fun createSimilarRow(similars: List<Similar>): ListRow {
        val similarPresenterSelector = ShowPageCardPresenterSelector()
        val listRowAdapter = ArrayObjectAdapter(similarPresenterSelector)
        for (similar in similars) {
            listRowAdapter.add(similar)
        }
        val header = HeaderItem(getString(R.string.similars_title))
        return CustomListRow(similars, header, listRowAdapter)
    }

    private fun setBackgroundManager() {
        // BackgroundManager is per activity. The isAttached check skips attaching when another
        // fragment in the same activity has already done so.
        val backgroundManager = BackgroundManager.getInstance(requireActivity())
        if (!backgroundManager.isAttached) {
            backgroundManager.attach(requireActivity().window)
        }
        backgroundManager.color = resources.getColor(R.color.black)
    }

    private fun setOnItemClicked() {
        // A Trailer click plays it through the same resetWatch and preparePlayerData path as
        // episodes. A null Cast or Similar id becomes an empty string before navigation. Other
        // clicks, including banner and season items, are left to their presenters.
        onItemViewClickedListener =
            OnItemViewClickedListener { _, item, _, _ ->
                when (item) {
                    is Trailer -> {
                        viewModel.resetWatch()
                        viewModel.preparePlayerData(item.id.toString(), item.contentType.toString())
                    }

                    is Cast -> {
                        navigateToPersonDetail(item.id.orEmpty())
                    }

                    is Similar -> {
                        navigateToShowDetail(item.id.orEmpty())
                    }
                    else -> {
                    }
                }
            }
    }

    private fun setOnItemSelected() {
        onItemViewSelectedListener =
            OnItemViewSelectedListener { _, _, _, row ->
                val cRow = row as CustomListRow<*>
                val itemData = cRow.item

                if (itemData is ShowPageData) {
                    showPageCardPresenterSelector?.playTrailer()
                } else {
                    showPageCardPresenterSelector?.pauseTrailer()
                }
            }
    }

    override fun onStop() {
        super.onStop()
        // Releases the banner trailer whenever the fragment stops. A later rebuild creates a new
        // selector.
        showPageCardPresenterSelector?.removeTrailer()
    }

    private fun playContent(contentType: String, showId: String, contentId: String? = null) {
        // A null content id is sent as an empty string, because the player action takes a non-null
        // argument.
        navigateToPlayer(contentType, showId, contentId ?: "")
    }

    private fun navigateToPlayer(
        contentType: String,
        showId: String,
        contentId: String,
    ) {
        val navController = findNavController()
        val action =
            ShowDetailFragmentDirections.actionShowDetailFragmentToPlayerFragment(
                contentType,
                showId,
                contentId,
            )
        // The current destination id is passed along with the action, so NavigationManager can
        // relate the navigation to this screen.
        NavigationManager.navigateWithAction(
            navController,
            R.id.showDetailFragment,
            action,
        )
    }

    private fun navigateToPersonDetail(personId: String) {
        val personDetailFragmentAction =
            ShowDetailFragmentDirections.actionShowDetailFragmentToPersonDetailFragment(personId)
        view?.let { view -> view.findNavController().navigate(personDetailFragmentAction) }
    }

    private fun navigateToShowDetail(showId: String) {
        val showDetailFragemntAction =
            ShowDetailFragmentDirections.actionShowDetailFragmentToShowDetailFragment(showId)
        // Pushes a new instance of this same fragment for the similar show. Going back returns to
        // this page.
        view?.let { view -> view.findNavController().navigate(showDetailFragemntAction) }
    }

    private fun navigateToPaywall(
        entitlementInfo: Pair<ProfileEntitlementType, String>,
        eventUpgrade: () -> Unit,
    ) {
        // Shows the package dialog using the entitlement text. Its action opens PayWallFragment as
        // a child dialog. The paywall's login callback sends the user to the device-management
        // logout screen, and eventUpgrade is passed through to the dialog.
        context?.let {
            it.showPackageDialog(
                entitlementInfo.second,
                navigateToAction = {
                    val paywallFragmentAction = PayWallFragment(navigateToLogin = {
                        view?.findNavController()
                            ?.navigate(
                                MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment(),
                            )
                    })
                    paywallFragmentAction.show(
                        childFragmentManager,
                        paywallFragmentAction.javaClass.name,
                    )
                },
                eventUpgrade,
            )
        }
    }
}
