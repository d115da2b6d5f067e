/*
 * Shows the signed-in user's subscription details on a TV settings screen and opens the paywall
 * from its one button. Once the view exists, the fragment logs a screen view and observes the view
 * model's me-info LiveData. An emission with data either fills in title, price and period for a
 * subscribed user or switches to the no-payment-type layout. An emission with an error goes to a
 * shared handler that can log out or navigate away. The paywall's refresh callback asks the view
 * model to sync, and focus styling is attached only after the observer finds the button visible.
 */
package com.zaldedex.tabii.android.tv.feature.settings.subscription

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentSubscriptionBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment
import com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel.SubscriptionViewModel
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.extention.formatToBirthdate
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.data.remote.response.me.PaymentMethods
import com.zaldedex.tabii.ui.utils.extension.getCurrency
import com.zaldedex.tabii.ui.utils.extension.getPeriod
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.ui.utils.extension.withEndBoldText
import com.zaldedex.tabii.ui.utils.extension.withMiddleBoldText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The host passes a callback that is told whether this screen's descendants may take focus. It
 * receives true only while the subscription button is visible, and true again when the view is
 * destroyed. One the system restores gets no callback; the host's settings menu replaces it.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SubscriptionFragment(val onDescendantFocusabilityChange: (Boolean) -> Unit = {}) :
    Hilt_SubscriptionFragment() {


    // viewModels() scopes the view model to this fragment, so its LiveData outlives a view that is
    // destroyed and recreated.
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * This stays null until onCreateView and after onDestroyView. Every access uses a null-safe call,
     * so late callbacks do nothing.
     */
    private var binding: FragmentSubscriptionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        // The click listener is attached on every view creation, before any data arrives, so the
        // button opens the paywall whichever layout the observer later picks.
        setOnClickListener(binding?.btnSubsInfoSubsInfo)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back from the back stack logs the screen
        // view again.
        subscriptionViewModel.eventScreenView()
        observeGetMeInfo()
    }

    private fun observeGetMeInfo() {
        // Tied to viewLifecycleOwner, the observer stops with the view and, on becoming active,
        // gets the latest value the LiveData already holds.
        subscriptionViewModel.getMeInfoStateLiveData.observe(viewLifecycleOwner) { response ->
            response.data?.let {
                // Only an exact match of the subscribed state string takes this branch; any other
                // state, including an unknown one, goes to the else branch.
                if (it.state == MeState.SUBSCRIBED.stateType) {
                    binding?.let { binding ->
                        it.meSubscription.run {
                            binding.txtSubsInfoPaymentType.text = this.title
                            binding.txtSubsInfoPrice.text =
                                this.priceCharged.getCurrency(this.currencyCode)
                            binding.txtSubsInfoPeriod.text =
                                requireContext().getPeriod(this.period)

                            // Visibility here depends only on credit-card payment;
                            // corporateAccountVisibility later sets this view's text but never its
                            // visibility.
                            binding.txtSubsInfoPlatformInfo.isVisible = this.paymentType == PaymentMethods.CREDIT_CARD.value

                            // For example, a corporate user on FREE_CHARGE gets a hidden button,
                            // so the host is later told false.
                            binding.btnSubsInfoSubsInfo.isVisible = this.paymentType == PaymentMethods.GOOGLE_WALLET.value || (this.paymentType == PaymentMethods.FREE_CHARGE.value && !it.isCorporate())


                            if (it.isCorporate()) {
                                corporateAccountVisibility(this.expireDate)
                            } else {
                                // Passing false shows payment type, price and period, hides the
                                // none text and labels the button with subs_information.
                                changeComponentVisibility(false)
                            }
                        }
                    }
                } else {
                    binding?.txtSubsInfoPlatformInfo?.isVisible = false
                    // In every non-subscribed state the button is shown, so the host is told true
                    // below.
                    binding?.btnSubsInfoSubsInfo?.isVisible = true
                    changeComponentVisibility(true)
                    if (it.state == MeState.NOTSUBSCRIBED.stateType) {
                        if (it.isCorporate()) {
                            // A corporate user who is not subscribed is sent to the corporate
                            // lobby after the views have been set.
                            view?.findNavController()?.navigate(MainFragmentDirections.actionGlobalCorporateUserLobbyFragment())
                        }
                    }
                }
                // This is read after the branches above have set visibility. Each visible emission
                // sets the focus listener again, replacing the earlier one.
                if (binding?.btnSubsInfoSubsInfo?.visibility == View.VISIBLE) {
                    onDescendantFocusabilityChange(true)
                    setOnFocusChangeListener(binding?.btnSubsInfoSubsInfo)
                }else{
                    onDescendantFocusabilityChange(false)
                }
            }
            response.apiError?.let { apiError ->
                changeComponentVisibility(true)
                apiError.handleError(
                    requireContext(),
                    unAuthorized = {
                        subscriptionViewModel.logout(true) {
                            // Navigation waits for the logout callback, so the welcome screen
                            // opens only after logout(true) reports back.
                            NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                        }
                    }, invalidSession = {
                        view?.findNavController()?.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                    })
            }
        }
    }

    // Shows the info icon, contact text and payment type, and hides price, period and the none
    // text. The expiry sentence is written in a coroutine in the view lifecycle scope, so it is
    // cancelled if the view goes away first.
    private fun corporateAccountVisibility(expireDate: String) {
        binding?.let {
            it.icInfo.show()
            it.txtSubsInfoContact.show()
            it.txtSubsInfoPaymentType.show()
            it.txtSubsInfoPrice.hide()
            it.txtSubsInfoPeriod.hide()
            it.txtSubsInfoPaymentTypeNone.hide()
            viewLifecycleOwner.lifecycleScope.launch {
                // The cast requires the host activity to be MainActivity and throws otherwise.
                var localeManager = (activity as MainActivity).localeManager
                if (localeManager.getLanguage() == LanguageType.URDU.languageCode) {
                    // In Urdu the formatted date goes between a start and an end string; in other
                    // languages it follows the start text and a space and ends with a period.
                    it.txtSubsInfoPlatformInfo.withMiddleBoldText(
                        context?.resources?.getString(R.string.corporate_text),
                        expireDate.formatToBirthdate(),
                        context?.resources?.getString(R.string.corporate_text_end)
                    )
                } else {
                    it.txtSubsInfoPlatformInfo.withEndBoldText(
                        "${context?.resources?.getString(R.string.corporate_text)} ",
                        "${expireDate.formatToBirthdate()}."
                    )
                }
            }
        }
    }

    // True shows only the none text, while false shows the payment type, price and period. The
    // info icon and contact text are left as they are.
    private fun changeComponentVisibility(isPaymentTypeNone: Boolean) {
        binding?.let {
            it.txtSubsInfoPaymentType.isVisible = !isPaymentTypeNone
            it.txtSubsInfoPrice.isVisible = !isPaymentTypeNone
            it.txtSubsInfoPeriod.isVisible = !isPaymentTypeNone
            it.txtSubsInfoPaymentTypeNone.isVisible = isPaymentTypeNone
            it.txtSubsInfoBtnText.text =
                if (isPaymentTypeNone) getString(R.string.subs_button_payment_type_none) else getString(
                    R.string.subs_information
                )
        }
    }

    private fun setOnClickListener(linearLayout: LinearLayout?) {
        linearLayout?.let {
            it.setOnClickListener {
                // Each click shows a new paywall dialog on the child fragment manager, tagged with
                // this class's name. Its refresh callback runs syncMe, and its login callback
                // opens the device-management logout screen.
                PayWallFragment(
                    isRefresh = true,
                    onRefresh = { subscriptionViewModel.syncMe() },
                    navigateToLogin = {
                        view?.findNavController()
                            ?.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                    }).show(childFragmentManager, this::class.java.name)
            }
        }
    }

    // The parameter named view shadows the fragment's view property, so every view reference in
    // the listener is the button layout.
    private fun setOnFocusChangeListener(view: LinearLayout?) {
        // Focus is enabled here rather than in the layout, so the button takes focus only once the
        // observer has found it visible.
        view?.isFocusable = true
        view?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // When focused, the button shows neutral_20 text on a white rounded background.
                binding?.txtSubsInfoBtnText?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.neutral_20
                    )
                )
                view?.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                view?.background = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.white_radius4_bg,
                    null
                )
            } else {
                // On losing focus, the outline border comes back and both its tint and the text
                // take neutral_99.
                view?.background = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.button_outline_border,
                    null
                )
                view?.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.neutral_99
                    )
                )
                binding?.txtSubsInfoBtnText?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.neutral_99
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // Observers are removed while viewLifecycleOwner is still valid. The binding is cleared
        // before super so that later callbacks find it null.
        subscriptionViewModel.getMeInfoStateLiveData.removeObservers(viewLifecycleOwner)
        onDescendantFocusabilityChange(true)
        binding = null
        super.onDestroyView()
    }
    override fun onDestroy() {
        // Butonlardan focus/click listener temizliği
        binding?.btnSubsInfoSubsInfo?.apply {
            onFocusChangeListener = null
            setOnClickListener(null)
        }

        binding = null
        super.onDestroy()
    }
}
