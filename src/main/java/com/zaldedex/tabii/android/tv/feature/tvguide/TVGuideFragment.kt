/*
 * Shows a TV guide screen with a row of days and, below it, the programmes for the chosen day;
 * both lists are built whenever the view model's guide data arrives. Observers are registered once
 * in onCreate, while onCreateView reuses an existing binding and asks the view model to fetch the
 * guide each time the view is created. Clicking a programme may request a live ticket. The view
 * model's watch result then decides, by entitlement type, between opening the player, an age
 * warning, a package dialog with paywall, a device limit dialog or the logout screen.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentTvGuideBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment
import com.zaldedex.tabii.android.tv.feature.tvguide.adapter.TvGuideDayAdapter
import com.zaldedex.tabii.android.tv.feature.tvguide.adapter.TvGuideRowAdapter
import com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel.TVGuideViewModel
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.android.tv.utils.showAlertDialog
import com.zaldedex.tabii.android.tv.utils.showDeviceLimitDialog
import com.zaldedex.tabii.android.tv.utils.showPackageDialog
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.core.extention.isTimeFeature
import com.zaldedex.tabii.core.extention.isToday
import com.zaldedex.tabii.core.types.LanguageType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class TVGuideFragment : Hilt_TVGuideFragment() {

    private val viewModel: TVGuideViewModel by viewModels()
    /**
     * Kept nullable so that the observers, which are tied to the fragment rather than its view,
     * reach views only through safe calls.
     */
    private var binding: FragmentTvGuideBinding? = null
    private var tvGuideDayAdapter: TvGuideDayAdapter? = null
    /**
     * Layout position of the day tab that last took focus, starting at 0. The programme list's
     * key-up listener reads it to send focus back to that tab.
     */
    private var focusTabPosition: Int = 0
    private var lastClickedPosition: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated only once, so when the view is recreated the same root, with the adapters
        // already set on it, is returned.
        if (binding == null) {
            binding = FragmentTvGuideBinding.inflate(inflater, container, false)
        }
        // The fetch runs on every view creation, and its result arrives through the
        // tvGuideLiveData observer.
        viewModel.fetchTvGuide()
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the fragment as owner here registers each observer once per fragment instance, not
        // once per view creation.
        observeTvGuide()
        observeWatch()
    }

    private fun observeTvGuide() {
        // Matches the profile language to a LanguageType and falls back to English when none
        // matches, so a language missing from the enum gives English day labels.
        val currentLanguage =
            LanguageType.values().firstOrNull { it.languageCode == viewModel.dataProfile.language }
        val selectedLanguage = (currentLanguage?.languageCode ?: LanguageType.ENGLISH.languageCode)
        val locale = Locale(selectedLanguage)

        // Each emission rebuilds both adapters only when the data and the day list are both
        // present, while the loading state and error are handled on every emission.
        viewModel.tvGuideLiveData.observe(this) { response ->
            response.data?.let { data ->
                viewModel.getDays()?.let { days ->
                    val tvGuideProgramAdapter = TvGuideRowAdapter { content ->
                        val isCurrent =
                            isTimeFeature(getCurrentTimeIso(), content.startDate)
                        // True when the current time falls between the programme's start and end,
                        // that is, the programme is live now.
                        val isNow = isTimeBetween(
                            getCurrentTimeIso(),
                            content.startDate,
                            content.endDate
                        )
                        // Future programs are ignored; past ones play only when the channel is seekable
                        if (!isCurrent) {
                            // A live programme always passes. A past one needs seekable to be
                            // exactly true, so a null channel or null flag blocks it. The
                            // package_update text goes to the view model as the default message.
                            if (isNow || content.channel?.seekable == true) {
                                val defaultMessage = resources.getString(R.string.package_update)
                                viewModel.getTicketForLive(content, defaultMessage)
                            }
                        }
                    }
                    // If the focused tab's view holder is not laid out, the safe-call chain yields
                    // null and focus stays where it is.
                    tvGuideProgramAdapter.setOnKeyUpListener {
                        binding?.tabDays?.findViewHolderForLayoutPosition(focusTabPosition)?.itemView?.requestFocus()
                    }

                    // Defaults to the first day. If more than one day counts as today, the last of
                    // them is selected, because the loop overwrites on each match.
                    var selectedDayIndex = 0
                    var selectedDay = days.first()
                    days.forEachIndexed { index, day ->
                        if (isToday(day)) {
                            selectedDayIndex = index
                            selectedDay = day
                        }
                    }

                    tvGuideProgramAdapter.setTvGuideResponseData(
                        isToday(selectedDay),
                        data.getContentsForDay(selectedDay)
                    )
                    binding?.programs?.adapter = tvGuideProgramAdapter

                    // The adapter takes the initial selected index and the profile locale for its
                    // labels. A click redraws the clicked item, reloads the programme list with
                    // that day's contents and reattaches the adapter, while focus only records the
                    // position.
                    tvGuideDayAdapter = TvGuideDayAdapter(selectedDayIndex,
                        locale,
                        days,
                        onClick = { day, itemPosition, clickedPosition ->
                            lastClickedPosition = clickedPosition
                            tvGuideDayAdapter?.notifyItemChanged(itemPosition)
                            tvGuideProgramAdapter.setTvGuideResponseData(
                                isToday(day),
                                data.getContentsForDay(day)
                            )
                            binding?.programs?.adapter = tvGuideProgramAdapter
                        }, onFocus = { position ->
                            focusTabPosition = position
                        }
                    )
                    binding?.tabDays?.adapter = tvGuideDayAdapter
                }
            }
            // The safe cast means the loading indicator is toggled only when the host is
            // MainActivity.
            if (response.isLoading) (activity as? MainActivity)?.showLoading() else (activity as? MainActivity)?.hideLoading()

            // An unauthorized error logs out and then opens the welcome screen, while an invalid
            // session goes to the device management logout screen.
            response.apiError?.let { error ->
                error.handleError(requireContext(), unAuthorized = {
                    viewModel.logout(true) {
                        NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                    }
                }, invalidSession = {
                    view?.findNavController()?.navigate(
                        MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                    )
                })
            }
        }

    }

    private fun observeWatch() {
        // Each value pairs an entitlement type with an optional message, and the message becomes
        // the package dialog text. A null pair or an unlisted type does nothing.
        viewModel.watch
            .observe(this) {
                when (it?.first) {
                    ProfileEntitlementType.AVAILABLE -> {
                        // contentId is left null, since only the programme's channel is launched.
                        playContent(
                            viewModel.playerLaunchData.contentType.toString(),
                            viewModel.playerLaunchData.channelId.toString(),
                            adServerType = viewModel.playerLaunchData.adServerTypeForLive,
                            seekable = viewModel.playerLaunchData.entitlementData?.seekable?: false,
                            epgStartTime = viewModel.playerLaunchData.epgStartTime,
                            epgProgramTitle = viewModel.playerLaunchData.epgProgramTitle
                        )
                    }
                    // The close button's callback is empty, so the dialog only dismisses.
                    ProfileEntitlementType.BELOW_MATURITY -> {
                        context?.let {
                            it.showAlertDialog(
                                it.getString(R.string.age_restriction_warning_desc),
                                positiveText = R.string.close,
                                positiveButtonClicked = {
                                }
                            )
                        }
                    }
                    // Corporate users are sent to the corporate lobby, while everyone else gets
                    // the same package dialog as UPGRADE_REQUIRED.
                    ProfileEntitlementType.NO_SUBSCRIPTION -> viewModel.isCorporateUser { isCorporate ->
                        if (isCorporate) {
                            view?.findNavController()?.navigate(MainFragmentDirections.actionGlobalCorporateUserLobbyFragment())
                        } else {
                            navigateToPaywall(it) {
                                viewModel.eventUpgrade()
                            }
                        }
                    }
                    ProfileEntitlementType.UPGRADE_REQUIRED -> {
                        navigateToPaywall(it) {
                            viewModel.eventUpgrade()
                        }
                    }
                    // Shows the device limit dialog with the view model's manage sessions link,
                    // and only when a context is attached.
                    ProfileEntitlementType.DEVICE_LIMIT_EXCEEDED -> context?.showDeviceLimitDialog(
                        viewModel.manageSessionsLink
                    )

                    ProfileEntitlementType.UNAUTHORIZED -> {
                        view?.findNavController()
                            ?.navigate(
                                MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                            )
                    }
                    else -> Unit
                }
            }
    }

    /**
     * Builds the generated action to the player and navigates through NavigationManager, passing
     * this screen's destination id along with the action.
     */
    private fun playContent(
        contentType: String,
        showId: String,
        contentId: String? = null,
        adServerType: String? = null,
        seekable: Boolean = false,
        epgStartTime: String? = null,
        epgProgramTitle: String? = null

    ) {
        val action =
            TVGuideFragmentDirections.actionTVGuideFragmentToPlayerFragment(
                contentType,
                showId,
                contentId,
                adServerType,
                seekable,
                epgStartTime,
                epgProgramTitle

            )
        NavigationManager.navigateWithAction(
            findNavController(),
            R.id.tVGuideFragment,
            action
        )

    }

    /**
     * Shows the package dialog with the entitlement message, or an empty string when it is null.
     * The dialog's action opens PayWallFragment as a child dialog tagged with this class's name,
     * and that paywall's login callback leads to the device management logout screen. The upgrade
     * callback is forwarded unchanged.
     */
    private fun navigateToPaywall(
        entitlementInfo: Pair<ProfileEntitlementType, String?>,
        eventUpgrade: () -> Unit
    ) {
        context?.let {
            it.showPackageDialog(
                desc = entitlementInfo.second.orEmpty(),
                navigateToAction = {
                    PayWallFragment(navigateToLogin = {
                        view?.findNavController()
                            ?.navigate(
                                MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                            )
                    }).show(childFragmentManager, this::class.java.name)
                },
                eventUpgrade = eventUpgrade
            )
        }
    }

}
