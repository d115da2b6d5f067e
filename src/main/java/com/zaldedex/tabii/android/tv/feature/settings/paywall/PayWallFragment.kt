/*
 * Shows a full-screen subscription paywall dialog that lists monthly and annual products in a
 * RecyclerView, with a tab row to switch between the two lists. Each PayWallViewModel state flow
 * is collected in its own coroutine tied to the view lifecycle, and the results fill the two tab
 * lists, the adapter and the visibility of texts and buttons. Picking a package, either through
 * the adapter callback or through setFocusItem, writes the product back to the view model.
 * Continue asks the view model to decide the operation and then purchases, asks to confirm a
 * downgrade, shows the cancel popup or just closes. A subscribed state then closes the paywall or
 * shows the downgrade success dialog.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentPayWallBinding
import com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog.DowngradeDialogFragment
import com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog.DowngradeSuccessDialogFragment
import com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel.PayWallViewModel
import com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel.PayWallViewModel.OperationType
import com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel.isDowngrade
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.android.tv.utils.showAlertDialog
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes
import com.zaldedex.tabii.ui.utils.enums.PackageTypes
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.ui.utils.extension.toHtml
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * isRefresh and onRefresh decide what happens after a successful subscription: dismiss the dialog
 * and then invoke the callback, instead of the usual close. navigateToLogin is passed to
 * handleError as its navigatePackageSelection action.
 */
@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class PayWallFragment(
    private val isRefresh: Boolean = false,
    private val onRefresh: (()->Unit)? = null,
    internal val navigateToLogin: (() -> Unit)? = null,
) :
    Hilt_PayWallFragment() {
    /**
     * The view model is scoped to this fragment, so its state flows and operationType last as long
     * as the fragment does.
     */
    private val viewModel: PayWallViewModel by viewModels()
    /**
     * Set in onCreateView and cleared only in onDestroy, so every access goes through ?. and does
     * nothing once the binding is gone.
     */
    private var binding: FragmentPayWallBinding? = null
    private var packageItemAdapter: PackageItemAdapter? = null
    /**
     * Holds the package holder that currently has the selected look, so a new selection can clear
     * the old one and focused buttons can re-apply it.
     */
    private var focusedView: PackageItemAdapter.PackageItemViewHolder? = null
    /**
     * Decides how the paywall closes: navigateUp when it was opened from the player, dismiss
     * otherwise.
     */
    private var isFromPlayer: Boolean = false
    /**
     * Keeps the last discount from the product state so the annual tab label can be redrawn
     * whenever the selected tab changes.
     */
    private var savedDiscount: String? = null
    /**
     * These jobs are kept so that starting a new page-info collection cancels the previous
     * collector first, and repeated requests don't stack dialogs.
     */
    private var pageInfoJob: Job? = null
    private var successPageInfoJob: Job? = null

    /**
     * Tab 0 shows the monthly list and tab 1 the annual list. Both lists are cleared and refilled
     * on every product-list emission.
     */
    private val tabMonthlyItemList: MutableList<ProductData> = mutableListOf()
    private val tabAnnuallyItemList: MutableList<ProductData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless full-screen style has to be set in onCreate, before the dialog is built
        // from it.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPayWallBinding.inflate(inflater, container, false)
        // A fresh adapter is made for each view. onDestroy releases it.
        packageItemAdapter = PackageItemAdapter()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is bound to the view lifecycle and navigates up rather than dismissing. It
        // is removed automatically when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })

        arguments?.let {
            // Bundle.get returns Any?, so only a stored Boolean true marks the player origin. A
            // missing key or any other value leaves the flag false.
            if (it.get("fromPlayer") == true) { // Opened from the player
                isFromPlayer = true
            }
        }
        viewModel.eventScreenView()
        binding?.apply {
            setTabSelectListener(this)
            // Until observeProductListData supplies savedDiscount, the R.string.percent text is
            // used as the discount argument of the annual label.
            setTabItemDiscount(this, getString(R.string.percent))
            setButtonOnClickListener(this)
            setFocusListener(this)
        }

        // collectLatest suspends until its coroutine is cancelled, so each flow gets its own
        // launch. The view lifecycle scope cancels all of them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeProductListData()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeLoadingAndError()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeSubscriptionData()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            showGooglePlayStoreUserWarnDialogObserver()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeRetryState()
        }

        // Runs when the adapter reports a selection. It records the product, rebuilds the price
        // line, and moves the selected look to the chosen holder.
        packageItemAdapter?.setSelected { productData, viewHolderBindingAdapterPosition ->
            viewModel.setSelectedProductSkuId(productData)
            // For Arabic or Urdu locales the currency comes before the price. For example, price
            // 49.99 and currency TL give "TL49.99", and "49.99TL" in other languages.
            val priceWithCurrency: String =  if (resources.configuration.locale.language == LanguageType.ARABIC.languageCode || resources.configuration.locale.language == LanguageType.URDU.languageCode) {
                "${viewModel.selectedProduct?.currency}${viewModel.selectedProduct?.price}"
            } else {
                "${viewModel.selectedProduct?.price}${viewModel.selectedProduct?.currency}"
            }
            binding?.txtPayWallInformation?.text =
                context?.getString(R.string.paywall_information, priceWithCurrency)
            val itemViewHolder =
                binding?.recyclerViewPaywallPackageList?.findViewHolderForLayoutPosition(
                    viewHolderBindingAdapterPosition
                ) as PackageItemAdapter.PackageItemViewHolder
            // The old holder loses its selected look before it is replaced. Picking the same
            // holder again changes nothing.
            if (focusedView != itemViewHolder) {
                focusedView?.setSelectUI(false)
                focusedView = itemViewHolder
            }
        }
    }

    /**
     * Hides the "Continue" button when the only listed pay wall item is the current product.
     */
    private fun setVisibilityForContinueButton() {
        // Example: the monthly list holds only the current product and the annual list is empty.
        // Then size is 1, the first item matches currentProduct, and Continue is hidden because
        // there is nothing else to buy.
        val size = tabMonthlyItemList.size + tabAnnuallyItemList.size
        if (size == 1) {
            val currentProduct = viewModel.currentProduct.value
            if ((tabMonthlyItemList.isNotEmpty() && tabMonthlyItemList[0] == currentProduct) ||
                (tabAnnuallyItemList.isNotEmpty() && tabAnnuallyItemList[0] == currentProduct)) {
                binding?.btnPayWallContinue?.visibility = View.GONE
            }
        }
    }

    /**
     * This function sets listener on tabItems.
     */
    private fun setTabSelectListener(binding: FragmentPayWallBinding) {
        binding.apply {
            tabLayoutPayWallPeriod.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            // Tab 0 falls back to the annual list when there are no monthly
                            // products, the same choice observeProductListData makes for the first
                            // display.
                            if (tabMonthlyItemList.isEmpty()) {
                                showPackage(tabAnnuallyItemList)
                            } else {
                                showPackage(tabMonthlyItemList)
                            }
                        }
                        1 -> {
                            showPackage(tabAnnuallyItemList)
                        }
                    }
                    /**
                     * Reloads the annual tab's discount label with the saved discount so that it
                     * shows the "active" or "passive" text for the current selection.
                     */
                    savedDiscount?.let {
                        // The label has to be redrawn after a selection because setTabItemDiscount
                        // picks its string from the selected tab position.
                        setTabItemDiscount(binding, it)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun setTabItemDiscount(binding: FragmentPayWallBinding, savedDiscount: String) {
        // Only tab 1 carries the discount. The selected tab uses R.string.annually and the other
        // state uses annually_passive. Both are formatted with the discount and a percent sign,
        // then parsed as HTML.
        binding.tabLayoutPayWallPeriod.getTabAt(1)?.text = Html.fromHtml(
            getString(
                if (binding.tabLayoutPayWallPeriod.selectedTabPosition == 1) R.string.annually
                else R.string.annually_passive,
                savedDiscount,
                getString(R.string.percentSign)
            )
        )
    }

    /**
     * Sets various buttons' click listeners
     */
    private fun setButtonOnClickListener(binding: FragmentPayWallBinding) {
        binding.apply {
            btnPayWallCancelSubscription.setOnClickListener {
                // Nothing happens unless there is a current product with a sku. AVOD products are
                // cancelled through the view model, which shows the toast in its callback. Any
                // other category only gets the cancel popup.
                viewModel.currentProduct.value?.sku?.let { currentSku ->
                    if (viewModel.currentProduct.value?.category == SubscriptionTypes.AVOD.value) {
                        viewModel.cancelSubscription(currentSku) {
                            requireContext().TRTCustomToast("Cancel request acknowledged", type = ToastTypes.INFO)
                        }
                    } else {
                        showAlertDialog(getString(R.string.paywall_cancel_popup_title), getString(R.string.paywall_cancel_popup_message))
                    }
                }
            }

            btnPayWallRestore.setOnClickListener { viewModel.restorePurchase() }

            btnPayWallContinue.setOnClickListener {
                val activity = requireActivity()
                // The decision is stored on the view model so observeSubscriptionData can later
                // tell a downgrade or an AVOD purchase apart from other purchases.
                viewModel.operationType = viewModel.decideOperation()
                when (viewModel.operationType) {
                    OperationType.DOWNGRADE -> {
                        // A downgrade does not buy right away. The confirmation dialog that opens
                        // from the page-info data calls makePurchase.
                        showDowngradeInfoDialog()
                    }
                    OperationType.DOWNGRADE_TO_AVOD -> {
                        showAlertDialog(
                            activity.getString(R.string.paywall_cancel_popup_title),
                            activity.getString(R.string.paywall_cancel_popup_message)
                        )
                    }
                    // The selected product is the current one, so there is nothing to buy and the
                    // paywall just closes.
                    OperationType.SAME -> {
                        if (isFromPlayer) {
                            findNavController().navigateUp()
                        } else {
                            dismiss()
                        }
                    }
                    else -> {
                        // Every other operation type goes straight to the purchase flow, which is
                        // given the activity.
                        viewModel.makePurchase(activity)
                    }
                }
            }
        }
    }

    private fun showDowngradeInfoDialog() {
        // The page is requested first. Its result arrives through stateDowngradePageInfo, which
        // the new job collects after any earlier collector is cancelled.
        viewModel.getDowngradeFirstPage()
        pageInfoJob?.cancel()
        pageInfoJob = viewLifecycleOwner.lifecycleScope.launch {
            observePageInfoData()
        }
    }

    private suspend fun observePageInfoData() {
        viewModel.stateDowngradePageInfo.collectLatest {
            // Only the first item of the first data entry feeds the dialog. An empty or null data
            // list shows nothing.
            if (!it.data.isNullOrEmpty()) {
                val downgradeData =
                    viewModel.stateDowngradePageInfo.value!!.data[0].items[0] // Get the "items" from the data data class of downgradeDialog
                // Confirming the dialog starts the purchase with the operationType already stored,
                // so the success path later sees a downgrade.
                val dialog = DowngradeDialogFragment(downgradeData.title, downgradeData.description) { // Open the dialog
                    viewModel.makePurchase(requireActivity())
                }
                dialog.show(requireActivity().supportFragmentManager, "")
            }
        }
    }

    private fun showDowngradeSuccessDialog() {
        // Follows the same request, cancel, collect order as showDowngradeInfoDialog, but for the
        // success page.
        viewModel.getDowngradeSecondPage()
        successPageInfoJob?.cancel()
        successPageInfoJob = viewLifecycleOwner.lifecycleScope.launch {
            observeSuccessPageInfoData()
        }
    }
    private suspend fun observeSuccessPageInfoData() {
        viewModel.stateDowngradeSuccessPageInfo.collectLatest { response ->
            if (!response.data.isNullOrEmpty()) {
                val downgradeSuccessData = (viewModel.stateDowngradeSuccessPageInfo.value as PageInfoResponse).data[0].items[0] // same as above
                val dialog = DowngradeSuccessDialogFragment(downgradeSuccessData.title, downgradeSuccessData.description)
                dialog.show(requireActivity().supportFragmentManager, "")
            }
        }
    }

    private suspend fun observeRetryState() {
        // When a retry is flagged, an alert is shown whose try-again button calls
        // retryAcknowledge. A false value shows nothing.
        viewModel.shouldRetry.collectLatest {
            if (it) {
                requireContext().showAlertDialog(
                    message = requireContext().resources.getString(R.string.acknowledge_error),
                    negativeText = R.string.try_again,
                    negativeButtonClicked = { viewModel.retryAcknowledge() }
                )
            }
        }
    }

    private fun setFocusListener(binding: FragmentPayWallBinding) {
        binding.apply {
            // When any of the three buttons gains focus, the selected look is re-applied to
            // focusedView, so the chosen package stays marked while focus is outside the list.
            btnPayWallContinue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setSelectUI(true)
                }
            }

            btnPayWallRestore.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setSelectUI(true)
                }
            }

            btnPayWallCancelSubscription.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setSelectUI(true)
                }
            }
        }
    }

    private fun setSelectUI(isFocused: Boolean) {
        focusedView?.setSelectUI(isFocused)
    }

    private suspend fun observeProductListData() {
        viewModel.productListState.collectLatest {
            // A non-null promotionDuration is inserted into the R.string.paywall_desc text and
            // shown as HTML. A null one hides the description.
            val promotionDuration = it.promotionDuration
            if (promotionDuration != null) {
                binding?.txtPayWallPackageDesc?.visibility = View.VISIBLE // This text describes promotion duration of the promotion opportunity
                binding?.txtPayWallPackageDesc?.text = getString(R.string.paywall_desc, promotionDuration.toString()).toHtml()
            } else {
                binding?.txtPayWallPackageDesc?.visibility = View.GONE
            }
            // Clearing before refilling makes each emission replace the lists instead of appending
            // to them. A null response leaves its list empty.
            tabMonthlyItemList.clear()
            it.monthlyProductListResponse?.let { monthlyProductListResponse ->
                tabMonthlyItemList.addAll(monthlyProductListResponse)
            }

            tabAnnuallyItemList.clear()
            it.annualProductListResponse?.let { annualProductListResponse ->
                tabAnnuallyItemList.addAll(annualProductListResponse)
            }

            // The tab row appears only when both periods have products. With one period, switching
            // would have nothing to show.
            if (!it.monthlyProductListResponse.isNullOrEmpty() && !it.annualProductListResponse.isNullOrEmpty()) {
                binding?.tabLayoutPayWallPeriod?.show()
            } else {
                binding?.tabLayoutPayWallPeriod?.hide()
            }

            // Cancel Subscription is offered only while there is a current product.
            binding?.btnPayWallCancelSubscription?.visibility = if (viewModel.currentProduct.value != null) View.VISIBLE else View.GONE

            // The discount is stored before the label is redrawn so later tab changes can reuse
            // it. A null discount keeps the label as it is.
            savedDiscount = it.savedDiscount
            savedDiscount?.let { discount ->
                binding?.let { binding ->
                    setTabItemDiscount(binding, discount)
                }
            }

            // The first display prefers the monthly list and falls back to the annual one.
            if (tabMonthlyItemList.isNotEmpty()) {
                showPackage(tabMonthlyItemList)
            } else {
                showPackage(tabAnnuallyItemList)
            }

            /*
            Payment type warning - when upgrade is not available, the package info and buttons are hidden and the warn message is shown
             */
            if (viewModel.isUpgradeAvailable() != null) {
                // A null isUpgradeAvailable leaves visibility untouched. False makes the info and
                // buttons INVISIBLE, which keeps their space, and shows the warning. True shows
                // them and hides the warning with GONE.
                binding?.let {
                    it.llPayWallInfoContainer.visibility = if (viewModel.isUpgradeAvailable() == false) View.INVISIBLE else View.VISIBLE
                    it.llPayWallButtons.visibility = if (viewModel.isUpgradeAvailable() == false) View.INVISIBLE else View.VISIBLE
                    it.txtPayWallPaymentTypeWarn.visibility = if (viewModel.isUpgradeAvailable() == true) View.GONE else View.VISIBLE
                }
            }
            // A single monthly item gets focus at index 0. Otherwise the recommended pair
            // (product, PackageTypes) is looked up in the list that matches its type.
            if (tabMonthlyItemList.size == 1) {
                setFocusItem(0, tabMonthlyItemList.first())
            } else if (viewModel.recommendedProduct != null) {
                val packageRecommended = viewModel.recommendedProduct!!
                setFocusItem(
                    if (packageRecommended.second == PackageTypes.Monthly) tabMonthlyItemList.indexOf(packageRecommended.first)
                    else tabAnnuallyItemList.indexOf(packageRecommended.first), packageRecommended.first
                )
                // The PackageTypes ordinal is used as the tab index, so Monthly must map to tab 0
                // and the annual type to tab 1. Selecting that tab also refreshes the list and the
                // discount label through the tab listener.
                binding?.let { dataBinding ->
                    dataBinding.tabLayoutPayWallPeriod.getTabAt(packageRecommended.second.ordinal)?.view?.requestFocus()
                    dataBinding.tabLayoutPayWallPeriod.selectTab(
                        dataBinding.tabLayoutPayWallPeriod.getTabAt(
                            packageRecommended.second.ordinal
                        )
                    )
                }
            }
            // The check runs last, after both lists hold the new emission.
            setVisibilityForContinueButton()
        }
    }

    private fun setFocusItem(position: Int, productData: ProductData) {
        // The 300 ms delay runs after showPackage has set the adapter, giving the list time to lay
        // out the holder that findViewHolderForAdapterPosition has to find.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.setSelectedProductSkuId(productData)
            // Builds the same locale-dependent price text as the adapter selection callback.
            val priceWithCurrency: String =
                if (resources.configuration.locale.language == LanguageType.ARABIC.languageCode || resources.configuration.locale.language == LanguageType.URDU.languageCode) {
                    "${viewModel.selectedProduct?.currency}${viewModel.selectedProduct?.price}"
                } else {
                    "${viewModel.selectedProduct?.price}${viewModel.selectedProduct?.currency}"
                }
            binding?.txtPayWallInformation?.text =
                context?.getString(R.string.paywall_information, priceWithCurrency)

            // The safe cast yields null when no holder is laid out at that position. focusedView
            // then becomes null and focusFirstItem is skipped.
            val itemViewHolder =
                binding?.recyclerViewPaywallPackageList?.findViewHolderForAdapterPosition(
                    position
                ) as? PackageItemAdapter.PackageItemViewHolder
            if (focusedView != itemViewHolder) {
                focusedView = itemViewHolder
                itemViewHolder?.apply {
                    focusFirstItem()
                }
            }
        }, 300)
    }

    /***
     * Observes loading and error state and shows a dialog
     */
    private suspend fun observeLoadingAndError() {
        viewModel.loadingAndErrorState.collectLatest {
            // handleError receives two actions. Unauthorized logs out and then navigates to the
            // welcome screen, and the package-selection case calls navigateToLogin.
            it.apiError.handleError(requireContext(), unAuthorized = {
                viewModel.logout(true) {
                    NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                }
            }, navigatePackageSelection = {
                navigateToLogin?.invoke()
            })
            // The no-product dialog's try-again button calls restorePurchase again, and its
            // positive button dismisses.
            if (it.isRestorePurchaseNotAvailable == true) {
                context?.let { ctx ->
                    ctx.showAlertDialog(
                        title = ctx.getString(R.string.paywall_no_available_product_title),
                        message = ctx.getString(R.string.paywall_no_available_product),
                        negativeText = R.string.try_again,
                        positiveText = R.string.payment_type_warn_button,
                        positiveButtonShouldDismissDialog = true,
                        negativeButtonClicked = {
                            viewModel.restorePurchase()
                        }
                    )
                }
                // The state is cleared after the dialog is shown so the same flag does not open
                // the dialog again.
                viewModel.clearLoadingAndErrorState()
            }
            // Loading is shown or hidden only when the host is a MainActivity. A null mShowLoading
            // counts as not loading.
            if (it.mShowLoading == true) {
                (activity as? MainActivity)?.showLoading()
            } else {
                (activity as? MainActivity)?.hideLoading()
            }
        }
    }

    /**
     * Observes subscriptionState; once subscribed, shows the "Payment successful" toast for AVOD purchases
     * and closes the paywall. If we come from player we would go back to player
     */
    private suspend fun observeSubscriptionData() {
        // Only the SUBSCRIBED state is handled. Which path runs depends on the operationType
        // stored when Continue was pressed.
        viewModel.subscriptionState.collectLatest { it ->
            if (it.state == MeState.SUBSCRIBED.stateType) {
                /*
                For a downgrade we want to show the dialog for confirmation of the changed plan.
                 */
                if (viewModel.operationType.isDowngrade()) {
                    // The !! requires loadingAndErrorState to hold a value. Turning loading off
                    // and clearing the error hides the spinner before the success dialog opens.
                    viewModel.loadingAndErrorState.value = viewModel.loadingAndErrorState.value!!.copy(mShowLoading = false, apiError = null) // To rid of loading indicator.
                    showDowngradeSuccessDialog()
                } else {
                    if (viewModel.operationType == OperationType.PURCHASE_AVOD) {
                        requireContext().TRTCustomToast(
                            getString(R.string.paywall_payment_successful),
                            type = ToastTypes.INFO
                        )
                    }
                    // In refresh mode the dialog is dismissed before onRefresh runs. Otherwise the
                    // player route navigates up and every other route dismisses.
                    if (isRefresh) {
                        this.dismiss()
                        onRefresh?.invoke()
                    } else
                        if (isFromPlayer) {
                            findNavController().navigateUp()
                        } else {
                            dismiss()
                        }
                }
            }
        }
    }

    /***
     * Shows the Google Play Store user warning dialog
     */
    private suspend fun showGooglePlayStoreUserWarnDialogObserver() {
        // The state is a pair of (show flag, email). Resetting it to null after the dialog appears
        // keeps one emission from showing it twice.
        viewModel.showGooglePlayStoreUserWarnState.collectLatest { stateValue ->
            if (stateValue?.first == true) {
                val userEmail = stateValue.second
                // The email is lowercased before it is inserted into the warning text.
                val message = resources.getString(
                    R.string.paywall_google_play_store_user_warn,
                    userEmail.lowercase()
                )
                showAlertDialog(message = message)
                viewModel.showGooglePlayStoreUserWarnState.value = null
            }
        }
    }

    private fun showPackage(tabItemList: MutableList<ProductData>) {
        // The adapter gets the list and is then attached again, which redraws the RecyclerView
        // with the chosen tab's products.
        packageItemAdapter?.setProductData(tabItemList)
        binding?.recyclerViewPaywallPackageList?.adapter = packageItemAdapter
    }

    /**
     * Builds a dialog that can't be cancelled, with an optional title and one button that only
     * dismisses it.
     */
    private fun showAlertDialog(title: String? = null, message: String) {
        val builder = AlertDialog.Builder(this.context)
        title?.let { builder.setTitle(title) }
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.paywall_cancel_popup_button)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    override fun onDestroyView() {
        // Resetting the product state means a new view does not start by collecting the old
        // product list. The billing connection is ended together with the view.
        viewModel.productListState.value = PayWallDataViewState()
        viewModel.endBillingConnection()
        super.onDestroyView()
    }

    /**
     * It resets binding and adapter null.
     */
    override fun onDestroy() {
        // Tab listeners and the adapter are detached from the views before the references are
        // dropped.
        binding?.let {
            it.tabLayoutPayWallPeriod.clearOnTabSelectedListeners()
            it.recyclerViewPaywallPackageList.adapter = null
        }
        binding = null
        packageItemAdapter = null
        focusedView = null
        super.onDestroy()
    }
}
