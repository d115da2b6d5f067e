/*
 * Shows one menu page as Leanback rows of content cards and sends clicks on those cards to
 * playback, detail, listing or guide screens. onCreate reads the MenuItem that newInstance placed
 * in the arguments and, for queue menus, asks HomeViewModel for the queue page. The
 * pageRowStateLiveData observer turns each loaded list of PageRowItem into CustomListRow objects
 * through setupAdapter, createCardRows and createListRow. Playable clicks do not navigate
 * directly: they ask the view model for player data or a live ticket, and the watch observer then
 * picks a route from the returned ProfileEntitlementType. On live menus createCardRows also finds
 * the TV guide row and adds a static row whose watch card plays the channel id stored in
 * preferences under a per-user key.
 */
package com.zaldedex.tabii.android.tv.feature.home

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.google.common.collect.ImmutableList
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.diffcallback.ContentListRowDiffCallback
import com.zaldedex.tabii.android.tv.leanback.presenterselector.ContentPresenterSelector
import com.zaldedex.tabii.android.tv.leanback.presenterselector.PageRowPresenterSelector
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.android.tv.utils.showAlertDialog
import com.zaldedex.tabii.android.tv.utils.showDeviceLimitDialog
import com.zaldedex.tabii.android.tv.utils.showPackageDialog
import com.zaldedex.tabii.android.tv.viewstate.queuepage.PageRowItemState
import com.zaldedex.tabii.android.tv.viewstate.queuepage.pageRowItemState
import com.zaldedex.tabii.core.enums.ContainerTypes
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeFeature
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.CWManager
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.Image
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.menu.MenuItem
import com.zaldedex.tabii.data.remote.response.menu.MenuItemViewTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.data.utils.getLiveChannelId
import com.zaldedex.tabii.data.utils.preferences
import com.zaldedex.tabii.data.utils.setLiveChannelId

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

/**
 * With a base class given in the annotation, Hilt generates Hilt_HomeFragment as a subclass of
 * RowsSupportFragment, so this fragment gets both injection and the Leanback rows behaviour.
 */
@AndroidEntryPoint(androidx.leanback.app.RowsSupportFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Created lazily, only once, in setupAdapter and installed as the fragment adapter; later data
     * replaces its items instead of creating a new adapter.
     */
    private var rowsAdapter: ArrayObjectAdapter? = null
    /**
     * Last loaded queue, kept so onResume can rebuild the rows without a new request.
     */
    private var queuePageList: List<PageRowItem>? = null
    /**
     * The TV guide row of the current queue, set only on live menus; createStaticRow and the
     * WATCH_TV click look channels up in its contents.
     */
    private var liveStreamRows: PageRowItem? = null
    private var menuItem: MenuItem? = null
    /**
     * Assigned in onCreate before any observer can fire; empty string when there is no menu item
     * or title. Used in analytics events and genre navigation.
     */
    private lateinit var menuTitle: String

    /**
     * -1 means no row to restore; set in onResume before a continue watching refresh and reset to
     * -1 after every queue emission.
     */
    private var lastRowPosition = -1
    /**
     * Index of the focused card within its row, updated by the selection listener; a value of 0
     * also turns restoring off.
     */
    private var lastItemPosition = 0

    /**
     * Preference key for the last live channel, prefixed with the user id so each user keeps a
     * separate channel. It is built in onCreate, once viewModel can be reached.
     */
    private var savedContentKey = ""


    internal val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        savedContentKey = "${viewModel.userId}-tabii-live-channel"

        // Listeners are registered before any data arrives, so every row built later is already
        // clickable and selectable.
        setBackgroundManager()
        setOnItemClicked()
        setOnItemSelected()

        // The getParcelable overload that takes a class is the API 33 form; older versions use the
        // untyped overload.
        menuItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(MENU_ITEM, MenuItem::class.java)
        } else {
            arguments?.getParcelable(MENU_ITEM)
        }
        menuTitle = menuItem?.title ?: ""
        val menuTargetId = menuItem?.targetId
        // Lists are joined into comma separated strings, so types [a, b] become "a,b"; a null list
        // stays null rather than becoming an empty string.
        val contentTypes = menuItem?.targetContentTypes?.joinToString(",")
        val categoryIds = menuItem?.targetCategoryIds?.joinToString(",")
        // Only QUEUE menus request a queue here, and a missing target id is sent as an empty
        // string. Other view types get no rows from onCreate.
        if (menuItem?.viewType == MenuItemViewTypes.QUEUE.viewType) viewModel.getQueuePage(
            menuTargetId.orEmpty(), contentTypes, categoryIds
        )
        // Observers use the fragment, not its view, as lifecycle owner, because they are
        // registered in onCreate before a view exists.
        setQueuePage()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the screen view event is sent again whenever the view is
        // recreated.
        viewModel.eventScreenView()
    }


    override fun onResume() {
        super.onResume()
        // Refresh continue watching when it needs an update, remembering the selected row
        if (CWManager.shouldHomeCWUpdated()) {
            // selectedPosition is the row index; setQueuePage restores it after the new data only
            // when lastItemPosition is above 0.
            lastRowPosition = selectedPosition
            viewModel.getContinueWatching()
        }
        // Refresh the live queue on live pages
        if (menuItem?.viewType == MenuItemViewTypes.LIVE.viewType) viewModel.getLiveQueue()
        // Rebuild the rows from the last loaded queue
        queuePageList?.let { createCardRows(it) }
    }

    /**
     * Registers the two observers that drive the fragment: queue data becomes rows, and
     * entitlement results become navigation or dialogs. Called once from onCreate.
     */
    private fun setQueuePage() {
        // Map queue items to a LeanbackRow with associated data
        viewModel.pageRowStateLiveData.observe(this) {
            val pageRowList = it?.data?.data
            // The adapter gets an immutable copy while the original list is kept for onResume; an
            // emission with null data leaves the current rows and queuePageList unchanged.
            pageRowList?.let { setupAdapter(ImmutableList.copyOf(pageRowList)); queuePageList = pageRowList }
            // Restore the previously selected row and item position; skipped when the item position is 0
            if (lastRowPosition > -1 && (lastItemPosition > 0)) {
                // SelectItemViewHolderTask moves focus to the card inside the restored row; smooth
                // scrolling is off so the jump happens at once.
                setSelectedPosition(
                    lastRowPosition,
                    false,
                    ListRowPresenter.SelectItemViewHolderTask(lastItemPosition).apply { setSmoothScroll(false) }
                )
            }
            lastRowPosition = -1
            // Errors are handled even when the same emission also carried data. An unauthorized
            // error logs out and opens the welcome screen; an invalid session opens the device
            // management logout screen.
            it.apiError?.let { apiError ->
                apiError.handleError(requireContext(), unAuthorized = {
                    viewModel.logout(isFromError = true) {
                        NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                    }
                }, invalidSession = {
                    view?.findNavController()?.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                }
                )
            }
        }

        // Each emission pairs an entitlement type with an optional message, which
        // navigateToPaywall shows in the package dialog. playerLaunchData is read here, so it must
        // already be filled by preparePlayerData or getTicketForLive.
        viewModel.watch.observe(this) {
            when (it.first) {
                ProfileEntitlementType.AVAILABLE -> {
                    // On-demand content is played with its content id. Live streams and broadcasts
                    // are played without one, which playContent turns into an empty string, but
                    // with the ad server type, the seek flag (false when entitlement data is
                    // missing), and the EPG start time and title.
                    when (viewModel.playerLaunchData.contentType != ContentType.LIVESTREAM.type && viewModel.playerLaunchData.contentType != ContentType.BROADCAST.type) {
                        true -> playContent(viewModel.playerLaunchData.contentType.toString(), viewModel.playerLaunchData.showId, viewModel.playerLaunchData.contentId)
                        false -> playContent(
                            contentType = viewModel.playerLaunchData.contentType.toString(),
                            showId = viewModel.playerLaunchData.showId,
                            adServerType = viewModel.playerLaunchData.adServerTypeForLive,
                            seekable = viewModel.playerLaunchData.entitlementData?.seekable ?: false,
                            epgStartTime = viewModel.playerLaunchData.epgStartTime,
                            epgProgramTitle = viewModel.playerLaunchData.epgProgramTitle
                        )
                    }
                }
                ProfileEntitlementType.UPGRADE_REQUIRED -> navigateToPaywall(it) { viewModel.eventUpgrade() }
                ProfileEntitlementType.NO_SUBSCRIPTION -> {
                    // The corporate check reports back through a callback; corporate users go to
                    // the corporate lobby, and everyone else sees the package dialog.
                    viewModel.isCorporateUser { isCorporate ->
                        if (isCorporate) {
                            view?.findNavController()
                                ?.navigate(MainFragmentDirections.actionGlobalCorporateUserLobbyFragment())
                        } else {
                            navigateToPaywall(it) { viewModel.eventUpgrade() }
                        }
                    }
                }
                ProfileEntitlementType.BELOW_MATURITY -> {
                    context?.let { context ->
                        context.showAlertDialog(
                            context.getString(R.string.age_restriction_warning_desc),
                            positiveText = R.string.close,
                            positiveButtonClicked = {})
                    }
                }
                ProfileEntitlementType.DEVICE_LIMIT_EXCEEDED -> {
                    context?.let { it.showDeviceLimitDialog(viewModel.manageSessionsLink) }
                }
                ProfileEntitlementType.NO_TRAILER -> {
                    // Without a trailer the user lands on the show detail page, and watch is reset
                    // afterwards, as the click paths also do before each new play request.
                    navigateToShowDetail(viewModel.playerLaunchData.showId)
                    viewModel.resetWatch()
                }
                ProfileEntitlementType.EMAIL_NOT_VERIFIED -> {
                    // The start destination of the auth graph is switched to email verification
                    // before navigating. When that node is missing the cast yields null and only
                    // the navigation runs.
                    val navGraph =
                        view?.findNavController()?.graph?.findNode(R.id.tv_auth_graph) as? NavGraph
                    navGraph?.setStartDestination(R.id.emailVerifyFragment)
                    view?.findNavController()
                        ?.navigate(MainFragmentDirections.actionMainFragmentToEmailVerifyFragment())
                }
                ProfileEntitlementType.UNAUTHORIZED -> {
                    view?.findNavController()
                        ?.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                }
                else -> return@observe
            }
        }

    }

    /**
     * The adapter is built on the first call only. Its presenter selector gets the profile
     * language and a click callback for banner items: each banner click resets watch, then asks
     * for a live ticket for live streams and broadcasts, or prepares player data with the BANNER
     * row type for anything else.
     */
    private fun setupAdapter(queuePageList: List<PageRowItem>?) {
        if (rowsAdapter == null) {
            rowsAdapter = ArrayObjectAdapter(
                PageRowPresenterSelector(
                    {
                        viewModel.resetWatch()
                        if (it.contentType == ContentType.LIVESTREAM.type || it.contentType == ContentType.BROADCAST.type) {
                            viewModel.getTicketForLive(it)
                        } else viewModel.preparePlayerData(it.contentType.toString(), it.id.toString(), PageRowItemTypes.BANNER.rowType)
                             },
                    viewModel.dataProfile.language.toString()
                )
            )
            // Assigning adapter hands the rows to RowsSupportFragment for display.
            adapter = rowsAdapter
        }
        // A null list keeps whatever rows are already shown.
        if (queuePageList != null) createCardRows(queuePageList)
    }

    /**
     * Builds the static two-card row (watch TV and TV guide) for live menus. It needs
     * liveStreamRows to be set, which createCardRows does just before calling it.
     */
    private fun createStaticRow(): PageRowItem {

        // Fallback channel: the first guide content whose title starts with or contains a fixed
        // channel name; null when none matches or no guide row exists.
        val channel = liveStreamRows?.contents?.filter { n ->
            n.title?.startsWith("TRT 1") == true || n.title?.contains("TRT 1") == true
        }?.firstOrNull()

        val savedChannel = context?.preferences?.getLiveChannelId(savedContentKey)


        // The fallback is stored when nothing is saved, or when the saved id matches no channel in
        // the guide row. Example: saved "42", guide ids "7" and "9", fallback id "7", so "7" is
        // stored. Without a fallback the saved value is left as it is.
        if (savedChannel == null) {
            if (channel != null) {
                saveToLocal(channel)
            }
        } else {
            val selected =
                liveStreamRows?.contents?.filter { n -> n.id?.equals(savedChannel.toString()) ?: false }?.firstOrNull()

            if (selected == null) {
                if (channel != null) {
                    saveToLocal(channel)
                }
            }
        }



        // Read again after the possible save so the watch card shows the channel that is now
        // stored.
        val lastChannelId = context?.preferences?.getLiveChannelId(savedContentKey)


        // Ids are compared as strings; when the stored channel is not in the guide row,
        // firstChannel is null.
        val firstChannel =
            liveStreamRows?.contents?.filter { n -> n.id.toString().equals(lastChannelId.toString()) }?.firstOrNull()
        val contentList = listOf(
            Content(
                title = getString(R.string.watch_tv),
                contentType = ContentType.WATCH_TV.type,
                description = getString(R.string.watch_tv_desc)
            ).apply {
                // The watch card only carries the name of the channel's live banner logo; with no
                // matching channel that name is null.
                images = listOf(
                    Image(
                        name = firstChannel?.getImage(ImageTypes.BANNER_LIVE_LOGO.imageType)?.name
                    )
                )
            },
            Content(
                title = getString(R.string.tv_guide),
                contentType = ContentType.TV_GUIDE.type,
                description = getString(R.string.tv_guide_desc)
            ).apply {
                images = listOf(Image(drawableResource = R.drawable.ic_tv_guide))
            }
        )
        return PageRowItem(contents = contentList, rowType = PageRowItemTypes.STATIC.rowType)
    }


    /**
     * Writes under the same key format as savedContentKey. Contents without an id are skipped, and
     * nothing is written while the fragment has no context.
     */
    private fun saveToLocal(it: Content) {
        val contentKey = "${viewModel.userId}-tabii-live-channel"

        val id = it.id
        if (id != null) {
            context?.preferences?.let { preferences ->
                preferences.setLiveChannelId(contentKey, id = id)
            }
        }
    }


    /**
     * The row list is rebuilt from scratch on each call, and setItems with the diff callback lets
     * the adapter update only the rows that changed. Example on a live menu: queue [A, B] with A
     * empty gives [static, B]; with A filled it gives [A, static, B].
     */
    private fun createCardRows(queuePageList: List<PageRowItem>) {
        val listRowAdapter = ArrayList<ListRow>()
        queuePageList.forEachIndexed { index, it ->
            if (!it.contents.isNullOrEmpty()) listRowAdapter.add(createListRow(it))
            if (index == 0){
                if (menuItem?.viewType == MenuItemViewTypes.LIVE.viewType) {
                    // The guide row is searched in the whole queue, not only at index 0, and the
                    // last guide row found is the one kept.
                    liveStreamRows = queuePageList
                        .filter {
                            it.rowType == PageRowItemTypes.TV_GUIDE.rowType
                        }.firstOrNull()

                    listRowAdapter.add(createListRow(createStaticRow()))
                }
            }

        }
        rowsAdapter?.setItems(listRowAdapter, ContentListRowDiffCallback)
    }

    /**
     * Turns one PageRowItem into a row whose card presenter is chosen from its row type and
     * metadata view type. Show and EPG rows longer than rowLimit are cut and end with a SEE_ALL
     * card: with a limit of 10 and 15 contents the row has 11 cards, but with exactly 10 contents
     * it falls to the else branch and keeps all 10 with no extra card.
     */
    private fun createListRow(rowItem: PageRowItem): CustomListRow<PageRowItem> {
        val rowLimit = viewModel.rowLimit.value
        var rowListContents: List<Content>? = null
        val rowItemListRowPresenterSelector = ContentPresenterSelector(Pair(rowItem.rowType, rowItem.metaData?.viewType))
        val listRowAdapter = ArrayObjectAdapter(rowItemListRowPresenterSelector)
        val contents = rowItem.contents
        when {
            (rowItem.rowType == PageRowItemTypes.SHOW.rowType || rowItem.rowType == PageRowItemTypes.EPG.rowType) && contents != null && rowLimit < contents.size -> {
                rowListContents = contents.take(rowLimit)
                rowListContents += Content(
                    title = rowItem.title,
                    contentType = ContentType.SEE_ALL.type,
                    rowItem = rowItem,
                    targetId = rowItem.targetId
                )
            }
            // Sponsor rows always end with a SPONSOR card, even when they are shorter than the
            // limit; null contents give null, so the row is empty.
            rowItem.rowType == PageRowItemTypes.SPONSOR.rowType -> {
                rowListContents = contents?.take(rowLimit)?.plus(
                    Content(
                        title = rowItem.title,
                        contentType = ContentType.SPONSOR.type,
                        rowItem = rowItem,
                        targetId = rowItem.targetId
                    )
                )
            }
            // Special and live rows keep all contents and add a DISCOVER_ALL card. With null
            // contents the row is empty.
            rowItem.rowType == PageRowItemTypes.SPECIAL.rowType || rowItem.rowType == PageRowItemTypes.LIVE.rowType -> {
                rowListContents = contents?.plus(
                    Content(
                        title = rowItem.title, contentType = ContentType.DISCOVER_ALL.type, targetId = rowItem.targetId
                    )
                )
            }
            else -> {
                rowListContents = contents
            }
        }

        // Positions count from 0 across the final card list, appended card included, and are
        // written onto the same Content instances that the queue list holds.
        rowListContents?.forEachIndexed { index, content ->
            content.position = index
            listRowAdapter.add(content)
        }
        val rowTitle = rowItem.title
        // A row without a title gets no header.
        return if (rowTitle != null) {
            // The row keeps a copy of its PageRowItem, which the click and selection listeners
            // read to get the row type, title, id and sponsor metadata.
            CustomListRow(rowItem.copy(), HeaderItem(rowTitle), listRowAdapter)
        } else
            CustomListRow(rowItem.copy(), listRowAdapter)
    }

    /**
     * BackgroundManager is shared per activity, so it is attached only when it is not attached
     * already; the background is then set to black.
     */
    private fun setBackgroundManager() {
        val mBackgroundManager = BackgroundManager.getInstance(requireActivity())
        if (!mBackgroundManager.isAttached) {
            mBackgroundManager.attach(requireActivity().window)
        }
        mBackgroundManager.color = resources.getColor(R.color.black)
    }

    /**
     * Each click resolves its row item and the card's index in the row adapter, which is used as
     * the analytics index. Branch order matters: a continue watching card with a duration is
     * handled first, and a continue watching card without one falls through to the content type
     * checks.
     */
    private fun setOnItemClicked() {
        setOnItemViewClickedListener { _, item, _, row ->
            val customRow = row as CustomListRow<*>
            val pageRowItem = customRow.item as PageRowItem
            val currentRow = customRow.adapter as ArrayObjectAdapter
            val contentIndex = currentRow.indexOf(item)
            when (item) {
                is Content -> {
                    when {
                        // Continue watching cards go straight to player preparation with the
                        // CONTINUE_WATCHING row type, with no detail page in between.
                        pageRowItem?.rowType == PageRowItemTypes.CONTINUE_WATCHING.rowType && item.duration != null -> {
                            viewModel.eventSelectContent(
                                containerName = pageRowItem.title,
                                containerType = ContainerTypes.ROW.type,
                                rowItem = pageRowItem,
                                index = contentIndex,
                                isSponsored = pageRowItem.rowType == PageRowItemTypes.SPONSOR.rowType,
                                brandName = pageRowItem.metaData?.sponsor?.title,
                                containerId = pageRowItem.id,
                                menuTitle = menuTitle
                            )
                            viewModel.resetWatch()
                            viewModel.preparePlayerData(
                                contentType = item.contentType.toString(),
                                showId = item.id.toString(),
                                rowType = PageRowItemTypes.CONTINUE_WATCHING.rowType
                            )
                        }
                        item.contentType == ContentType.GENRE.type -> {
                            viewModel.eventSelectContent(
                                containerName = pageRowItem?.title,
                                containerType = ContainerTypes.GENRE.type,
                                rowItem = pageRowItem,
                                index = contentIndex,
                                isSponsored = pageRowItem?.rowType == PageRowItemTypes.SPONSOR.rowType,
                                brandName = pageRowItem?.metaData?.sponsor?.title,
                                containerId = pageRowItem?.id,
                                menuTitle = menuTitle
                            )
                            navigateToGenrePage(item.title, item.targetId)
                        }
                        item.contentType == ContentType.LIVESTREAM.type -> {
                            viewModel.eventSelectContent(containerName = pageRowItem?.title,
                                containerType = if (item.contentType == ContentType.BROADCAST.type) {
                                    ContainerTypes.EPG.type
                                } else ContainerTypes.LIVE.type,
                                rowItem = pageRowItem,
                                index = contentIndex,
                                isSponsored = pageRowItem?.rowType == PageRowItemTypes.SPONSOR.rowType,
                                brandName = pageRowItem?.metaData?.sponsor?.title,
                                containerId = pageRowItem?.id,
                                menuTitle = menuTitle
                            )
                            // Request a live ticket for the selected content
                            viewModel.getTicketForLive(item)
                        }
                        item.contentType == ContentType.BROADCAST.type -> {
                            // Only broadcasts that have already started can be opened
                            if (isTimeFeature(getCurrentTimeIso(), item.startDate) != true) {
                                viewModel.eventSelectContent(containerName = pageRowItem?.title,
                                    containerType = ContainerTypes.EPG.type,
                                    rowItem = pageRowItem,
                                    index = contentIndex,
                                    isSponsored = pageRowItem?.rowType == PageRowItemTypes.SPONSOR.rowType,
                                    brandName = pageRowItem?.metaData?.sponsor?.title,
                                    containerId = pageRowItem?.id,
                                    menuTitle = menuTitle
                                )
                                viewModel.getTicketForLive(item, resources.getString(R.string.package_update))
                            }
                        }
                        item.contentType == ContentType.SERIES.type || item.contentType == ContentType.MOVIE.type -> {
                            val itemTitle =
                                if (pageRowItem?.rowType == PageRowItemTypes.BANNER.rowType) "${menuTitle}_${contentIndex.inc()}_${pageRowItem.contents?.get(contentIndex)?.title}"
                                else pageRowItem?.title
                            // Maps the row type to the analytics container type; any row type not
                            // listed counts as a plain row.
                            val containerType = when (pageRowItem?.rowType) {
                                PageRowItemTypes.BANNER.rowType -> ContainerTypes.BANNER.type
                                PageRowItemTypes.SPECIAL.rowType -> ContainerTypes.SPECIAL_ROW.type
                                PageRowItemTypes.SPONSOR.rowType -> ContainerTypes.SPONSORED_ROW.type
                                else -> ContainerTypes.ROW.type
                            }
                            viewModel.eventSelectContent(containerName = itemTitle,
                                containerType = containerType,
                                rowItem = pageRowItem,
                                index = contentIndex,
                                isSponsored = pageRowItem?.rowType == PageRowItemTypes.SPONSOR.rowType,
                                brandName = pageRowItem?.metaData?.sponsor?.title,
                                containerId = pageRowItem?.id,
                                menuTitle = menuTitle
                            )
                            navigateToShowDetail(item.id)
                        }
                        item.contentType == ContentType.PERSON.type -> navigateToPersonDetail(item.id)
                        // DISCOVER_ALL in a live row opens the live channels screen; this check
                        // must come before the general DISCOVER_ALL case, which opens the discover
                        // page with the title and target id.
                        item.contentType == ContentType.DISCOVER_ALL.type && pageRowItem.rowType == PageRowItemTypes.LIVE.rowType -> navigateToLiveChannels()
                        item.contentType == ContentType.DISCOVER_ALL.type -> navigateToDiscoverAllPage(
                            item.title,
                            item.targetId
                        )
                        item.contentType == ContentType.SEE_ALL.type -> navigateToSeeAllPage(item)
                        item.contentType == ContentType.SPONSOR.type -> navigateToSponsorPage(item)
                        // The watch TV card plays the channel stored for this user; if that id is
                        // not among the guide row contents, the click does nothing.
                        item.contentType == ContentType.WATCH_TV.type -> {
                            val lastChannelId = context?.preferences
                                ?.getLiveChannelId(savedContentKey)

                            val firstCanlıTV1 =
                                liveStreamRows?.contents?.filter { n ->
                                    n.id.toString().equals(lastChannelId.toString()) }?.firstOrNull()

                            if (firstCanlıTV1 != null) {
                                viewModel.getTicketForLive(firstCanlıTV1)
                            }
                        }
                        item.contentType == ContentType.TV_GUIDE.type -> navigateToTVGuidePage()
                        else -> Timber.d("Test!!")
                    }
                }
                else -> return@setOnItemViewClickedListener
            }
        }
    }

    /**
     * Records which card is focused so a later refresh can restore it, and moves the window
     * alignment offset to 60 percent when the focused row is a sponsor row.
     */
    private fun setOnItemSelected(){
        setOnItemViewSelectedListener { _, data, _, row ->
            if (row != null) {
                val rowAdapter = (row as ListRow).adapter
                if (rowAdapter != null) lastItemPosition = (rowAdapter as ArrayObjectAdapter).indexOf(data)
            }
            val customRow = row as CustomListRow<*>
            val pageRowItem = customRow.item as PageRowItem
            if (pageRowItem.rowType == PageRowItemTypes.SPONSOR.rowType) {
                verticalGridView.setWindowAlignmentOffsetPercent(60f)
            }
        }
    }

    /**
     * Thin wrapper that fills in the defaults before calling navigateToPlayer.
     */
    private fun playContent(
        contentType: String?,
        showId: String?,
        contentId: String? = null,
        adServerType: String? = null,
        seekable: Boolean = false,
        epgStartTime: String? = null,
        epgProgramTitle: String? = null
    ) {
        // contentId is null in case of live to get default value we use elvis operator with empty string
        navigateToPlayer(
            contentType = contentType,
            showId = showId,
            contentId = contentId ?: "",
            adServerType= adServerType,
            seekable = seekable,
            epgStartTime = epgStartTime,
            epgProgramTitle = epgProgramTitle
        )
    }

    /**
     * Goes through NavigationManager with the main fragment id, while most other routes in this
     * file call navigate directly on the view's controller.
     */
    private fun navigateToPlayer(
        contentType: String?,
        showId: String?,
        contentId: String,
        adServerType: String? = null,
        seekable: Boolean,
        epgStartTime: String? = null,
        epgProgramTitle: String? = null
    ) {
        NavigationManager.navigateWithAction(
            findNavController(), R.id.mainFragment, MainFragmentDirections.actionMainFragmentToPlayerFragment(
                contentType,
                showId,
                contentId,
                adServerType,
                seekable,
                epgStartTime,
                epgProgramTitle
            )
        )
    }

    private fun navigateToShowDetail(showId: String?) {
        NavigationManager.navigateWithAction(findNavController(), R.id.mainFragment, MainFragmentDirections.actionMainFragmentToShowDetailFragment(showId.orEmpty()))
    }


    /**
     * When the view is gone, findNavController is not reached and no navigation happens; the same
     * holds for every navigation built on view?.
     */
    private fun navigateToPersonDetail(personId: String?) {
        val action = MainFragmentDirections.actionMainFragmentToPersonDetailFragment(
            personId.orEmpty()
        )
        view?.findNavController()?.navigate(action)
    }

    private fun navigateToLiveChannels() {
        view?.findNavController()?.navigate(MainFragmentDirections.actionMainFragmentToLiveChannelsFragment())
    }


    private fun navigateToGenrePage(genreTitle: String?, genreTargetId: String?) {
        val action =
            MainFragmentDirections.actionMainFragmentToGenreFragment(genreTitle.orEmpty(), menuTitle, genreTargetId.orEmpty())
        view?.findNavController()?.navigate(action)
    }

    private fun navigateToDiscoverAllPage(title: String?, targetId: String?) {
        val action =
            MainFragmentDirections.actionMainFragmentToDiscoverAllFragment(title.orEmpty(), targetId.orEmpty())
        view?.findNavController()?.navigate(action)
    }

    private fun navigateToSeeAllPage(item: Content) {
        // The full row is handed over through pageRowItemState, because the action carries only
        // the title.
        pageRowItemState = PageRowItemState(item.rowItem)
        val action = MainFragmentDirections.actionMainFragmentToSeeAllFragment(item.title.orEmpty())
        view?.findNavController()?.navigate(action)
    }

    /**
     * Uses the same pageRowItemState hand-over as the see-all page; the action itself carries no
     * arguments.
     */
    private fun navigateToSponsorPage(item: Content) {
        pageRowItemState = PageRowItemState(item.rowItem)
        val action = MainFragmentDirections.actionMainFragmentToSponsorFragment()
        view?.findNavController()?.navigate(action)
    }

    private fun navigateToTVGuidePage() {
        view?.findNavController()
            ?.navigate(MainFragmentDirections.actionMainFragmentToTVGuideFragment())
    }


    /**
     * Shows the package dialog with the message from the entitlement pair, or an empty string when
     * there is none. Confirming it opens PayWallFragment as a dialog in the child fragment
     * manager, and its callback opens the device management logout screen. eventUpgrade is passed
     * through to the dialog.
     */
    internal fun navigateToPaywall(
        entitlementInfo: Pair<ProfileEntitlementType, String?>, eventUpgrade: () -> Unit
    ) {

        context?.let {
            it.showPackageDialog(
                entitlementInfo.second.orEmpty(),
                navigateToAction = {
                    PayWallFragment {
                        view?.findNavController()
                            ?.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                    }.apply {
                        // Inside apply, javaClass refers to PayWallFragment, so that class name is
                        // the fragment tag.
                        show(childFragmentManager, javaClass.name)
                    }
                },
                eventUpgrade = eventUpgrade
            )
        }
    }

    companion object {

        private const val MENU_ITEM = "menuItem"

        /**
         * The menu item is stored in the arguments so that it survives fragment recreation;
         * onCreate reads it back under MENU_ITEM.
         */
        fun newInstance(menuItem: MenuItem): HomeFragment {
            return HomeFragment().apply {
                arguments = bundleOf(MENU_ITEM to menuItem)
            }
        }
    }
}
