/*
 * Drives the TV paywall: it loads the product list, finds the plan the account already has,
 * decides what kind of change the chosen product means, and runs that change through the Play
 * Billing helper or the subscription API. Each use-case flow is collected by a collector object
 * built with this view model. UI state is published through MutableStateFlow fields. Every store
 * action first goes through checkStoreTransactionId. If that check finds purchases still in the
 * store, the action is held back until retryAcknowledge is called.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallDataViewState
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallLoadingAndErrorState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.purchase.PurchaseHelper
import com.zaldedex.tabii.data.purchase.PurchaseState
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.me.PaymentMethods
import com.zaldedex.tabii.data.remote.response.me.SubscriptionStatusType
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import com.zaldedex.tabii.data.remote.response.product.ChangePlanType
import com.zaldedex.tabii.data.remote.response.product.GetProductsResponse
import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes
import com.zaldedex.tabii.data.remote.response.product.canChangeSVODPlan
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.data.requestdatamodel.subscription.ChangeSubscriptionRequest
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.GetProductUseCase
import com.zaldedex.tabii.domain.interactor.PageInfoUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase
import com.zaldedex.tabii.ui.utils.enums.PackageTypes
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PayWallViewModel @Inject constructor(
    private val productUseCase: GetProductUseCase,
    internal val getMeUseCase: GetMeUseCase,
    private val purchaseHelper: PurchaseHelper,
    internal val subscriptionUseCase: SubscriptionUseCase,
    internal var getMenuUseCase: GetMenuUseCase,
    internal val authUseCase: AuthUseCase,
    internal val queuePageUseCase: QueuePageUseCase,
    private var userSettings: UserSettings,
    private var configUseCase: ConfigUseCase,
    private var pageInfoUseCase: PageInfoUseCase,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics
) : ViewModel() {
    /**
     * productListState is the same MutableStateFlow instance, not a read-only view, so callers can
     * also write to it; the same holds for the other public state flows below.
     */
    internal val _productListState = MutableStateFlow(PayWallDataViewState())
    val productListState = _productListState

    private val _loadingAndErrorState = MutableStateFlow(PayWallLoadingAndErrorState())
    val loadingAndErrorState = _loadingAndErrorState

    /**
     * Holds the product whose sku matches the account's subscription, or null when none matches.
     * decideOperation reads a null here as "no plan yet" and returns a fresh purchase type.
     */
    private var mCurrentProduct = MutableStateFlow<ProductData?>(null)
    var currentProduct = mCurrentProduct

    internal val mSubscriptionState = MutableStateFlow(MeInfo())
    val subscriptionState = mSubscriptionState

    private val _stateDowngradePageInfo = MutableStateFlow(PageInfoResponse(emptyList()))
    val stateDowngradePageInfo = _stateDowngradePageInfo

    private val _stateDowngradeSuccessPageInfo = MutableStateFlow(PageInfoResponse(emptyList()))
    val stateDowngradeSuccessPageInfo = _stateDowngradeSuccessPageInfo

    internal val _showGooglePlayStoreUserWarnState = MutableStateFlow<Pair<Boolean, String>?>(null)
    val showGooglePlayStoreUserWarnState = _showGooglePlayStoreUserWarnState

    /**
     * Stays null until getMe runs or setUpgradeAvailable is called. getMe makes it true only when
     * the payment type is Google wallet, free charge or empty.
     */
    private var isUpgradeAvailable: Boolean? = null

    var recommendedProduct: Pair<ProductData, PackageTypes>? = null

    /**
     * Must be set before decideOperation or makePurchase is called. While it is null,
     * decideOperation returns UNAVAILABLE and makePurchase does nothing after the store check.
     */
    var selectedProduct: ProductData? = null
    fun setSelectedProductSkuId(productSkuId: ProductData) {
        selectedProduct = productSkuId
    }

    /**
     * Nothing here fills this from decideOperation, so the caller has to store that result here.
     * With the default UNAVAILABLE, makePurchase starts no flow.
     */
    var operationType = OperationType.UNAVAILABLE

    /**
     * Filled only by checkStoreTransactionId and used once by retryAcknowledge, which then clears
     * it.
     */
    internal var retryPurchases: List<Purchase>? = null

    var accountId = ""

    /**
     * Turned true when the store still holds purchases, so the UI can offer a retry;
     * retryAcknowledge turns it false.
     */
    var shouldRetry = MutableStateFlow(false)

    /**
     * The product request starts first, then both helper observers start. Each runs as its own
     * coroutine in viewModelScope.
     */
    init {
        getProducts()
        observeProductListState()
        observePurchaseState()
    }

    /**
     * Marks the product whose sku equals the subscription sku as the current plan and publishes
     * it. Billing is connected with that sku, or with "" when no product matches. For example,
     * with subscription sku "a" and products "a" and "b", "a" gets isCurrentPlan and becomes
     * currentProduct. If several entries share the sku, the last one wins.
     */
    internal fun getMe(productList: GetProductsResponse?) {
        viewModelScope.launch {
            val meInfo = getMeUseCase.getMe()
            accountId = meInfo.accountId
            val paymentType = meInfo.meSubscription.paymentType
            _productListState.value = _productListState.value.copy(
                isFinalBill = meInfo.meSubscription.status == SubscriptionStatusType.FINAL_BILL.type
            )
            isUpgradeAvailable =
                (paymentType == PaymentMethods.GOOGLE_WALLET.value || paymentType == PaymentMethods.FREE_CHARGE.value || paymentType.isEmpty())

            productList?.data?.forEach {
                if (it.sku == meInfo.meSubscription.sku) {
                    it.isCurrentPlan = it.sku == meInfo.meSubscription.sku
                    mCurrentProduct.value = it
                }
            }
            // Billing is connected only when a product list was passed in, so calling this with
            // null only refreshes account state.
            productList?.let {
                purchaseHelper.connectBilling(it.data, mCurrentProduct.value?.sku ?: "")
            }
        }
    }

    internal fun checkSubscription() {
        viewModelScope.launch {
            getMeUseCase.syncMe().collect(CheckSubscriptionCollector(this@PayWallViewModel))
        }
    }

    /**
     * Shows loading with no error before collecting, so the screen spins until the collector
     * reports.
     */
    private fun getProducts() = viewModelScope.launch {
        _loadingAndErrorState.value = _loadingAndErrorState.value.copy(true, null)
        productUseCase.getProducts().collect(ProductsCollector(this@PayWallViewModel))
    }

    /**
     * Needs both a selected and a current product; if either is missing it returns without a
     * request. A null sku is sent as an empty string.
     */
    private fun changeSubscription() {
        val currentProduct = mCurrentProduct.value
        val selectedProduct = selectedProduct
        if (selectedProduct != null && currentProduct != null) {
            viewModelScope.launch {
                _loadingAndErrorState.value = _loadingAndErrorState.value.copy(true, null)
                subscriptionUseCase.changeSubscription(
                    ChangeSubscriptionRequest(
                        newSku = selectedProduct.sku.orEmpty(),
                        oldSku = currentProduct.sku.orEmpty()
                    )
                ).collect(ChangeSubscriptionCollector(this@PayWallViewModel))
            }
        }
    }

    fun restorePurchase() {
        checkStoreTransactionId {
            purchaseHelper.restorePurchase()
        }
    }

    /**
     * The store check runs first. OperationType is mapped as follows: PURCHASE and
     * UPGRADE_FROM_AVOD open a new store purchase. PURCHASE_AVOD skips the store and registers a
     * "free" subscription with the server. UPGRADE replaces the plan at once with time proration.
     * DOWNGRADE uses DEFERRED replacement, so the switch waits for the current period to end, and
     * it passes no accountId. SAME, UNAVAILABLE and DOWNGRADE_TO_AVOD do nothing here.
     */
    fun makePurchase(activity: Activity) {
        checkStoreTransactionId {
            selectedProduct?.let {
                when (operationType) {
                    OperationType.PURCHASE -> {
                        purchaseHelper.makePurchase(
                            productSkuId = it.sku.toString(),
                            activity = activity,
                            accountId = accountId
                        )
                    }
                    OperationType.PURCHASE_AVOD -> {
                        addSubscription(AddSubscriptionRequest("free", it.sku.toString(), null))
                    }
                    OperationType.UPGRADE_FROM_AVOD -> {
                        purchaseHelper.makePurchase(
                            productSkuId = it.sku.toString(),
                            activity = activity,
                            accountId = accountId
                        )
                    }
                    OperationType.UPGRADE -> {
                        purchaseHelper.changeSubscription(
                            newProductSkuId = it.sku.orEmpty(),
                            replacementMode = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION,
                            activity = activity,
                            accountId = accountId
                        )
                    }
                    OperationType.DOWNGRADE -> {
                        purchaseHelper.changeSubscription(
                            newProductSkuId = it.sku.orEmpty(),
                            replacementMode = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED,
                            activity = activity
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The checks run in a fixed order. A matching sku gives SAME. Then an AVOD target gives
     * DOWNGRADE_TO_AVOD, even from another AVOD plan. Then an AVOD current plan gives
     * UPGRADE_FROM_AVOD. Otherwise canChangeSVODPlan decides between two SVOD plans. For example,
     * with current AVOD "x" and selected SVOD "y", the result is UPGRADE_FROM_AVOD. With no
     * current product, the result is PURCHASE_AVOD or PURCHASE, depending on the selected
     * category.
     */
    fun decideOperation(): OperationType {
        selectedProduct?.let { selectedProduct ->
            mCurrentProduct.value?.let { currentProduct ->
                if (selectedProduct.sku == currentProduct.sku) return OperationType.SAME

                return when {
                    selectedProduct.category == SubscriptionTypes.AVOD.value -> {
                        OperationType.DOWNGRADE_TO_AVOD
                    }
                    currentProduct.category == SubscriptionTypes.AVOD.value -> {
                        OperationType.UPGRADE_FROM_AVOD
                    }
                    else -> {
                        val changePlanType = currentProduct.canChangeSVODPlan(selectedProduct.sku ?: "")
                        when (changePlanType) {
                            ChangePlanType.UPGRADE -> OperationType.UPGRADE
                            ChangePlanType.DOWNGRADE -> OperationType.DOWNGRADE
                            ChangePlanType.UNAVAILABLE -> OperationType.UNAVAILABLE
                        }
                    }
                }
            } ?: kotlin.run {
                return if (selectedProduct.category == SubscriptionTypes.AVOD.value) {
                    OperationType.PURCHASE_AVOD
                } else {
                    OperationType.PURCHASE
                }
            }
        }

        return OperationType.UNAVAILABLE
    }

    /**
     * For each product list the helper emits, the list is passed on only when the stored account
     * id is non-empty. An empty id turns loading off and shows the account-exists purchase error.
     * A null id ignores the emission.
     */
    private fun observeProductListState() {
        viewModelScope.launch {
            purchaseHelper.productListState.collect {
                with(_productListState) {
                    getMeUseCase.getAccountId()?.let { _accountId ->
                        if (_accountId.isNotEmpty()) {
                            ProductListCollector(this@PayWallViewModel).emit(it)
                        } else {
                            _loadingAndErrorState.value =
                                with (_loadingAndErrorState.value) { copy(mShowLoading = false, apiError = ApiError(errorMessage = trtAnalytics.context.getString(R.string.error_purchase_account_exists))) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The collector also receives this coroutine's scope along with the view model.
     */
    private fun observePurchaseState() {
        viewModelScope.launch {
            purchaseHelper.purchaseState.collect(PurchaseStateCollector(this@PayWallViewModel, this))
        }
    }

    /**
     * onSuccess is handed to the collector; loading is shown until the collector changes it.
     */
    fun cancelSubscription(sku: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            _loadingAndErrorState.value = _loadingAndErrorState.value.copy(true, null)
            subscriptionUseCase.cancelSubscription(sku).collect(CancelSubscriptionCollector(this@PayWallViewModel, onSuccess))
        }
    }

    /**
     * Unlike the other server calls, this does not switch loading on itself.
     */
    internal fun addSubscription(addSubscriptionRequest: AddSubscriptionRequest) {
        viewModelScope.launch {
            subscriptionUseCase.addSubscription(addSubscriptionRequest).collect(AddSubscriptionCollector(this@PayWallViewModel))
        }
    }

    /**
     * The page id comes from config on each call, so repeated calls fetch again.
     */
    fun getDowngradeFirstPage() = viewModelScope.launch {
        pageInfoUseCase.invoke(
            requestId = configUseCase.getDowngradeFirstPage()
        )
            .collect(DowngradeFirstPageCollector(this@PayWallViewModel))
    }

    fun getDowngradeSecondPage() = viewModelScope.launch {
        pageInfoUseCase.invoke(
            requestId = configUseCase.getDowngradeSecondPage()
        )
            .collect(DowngradeSecondPageCollector(this@PayWallViewModel))
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * The three cleanup tasks run concurrently. resetChangeProfileType runs right after they
     * start, before any of them finishes. invokeOnCompletion calls the listener once the job ends
     * in any way, including failure or cancellation.
     */
    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        val job = viewModelScope.launch {
            listOf(
                async { deleteMenuItemListRoutine() },
                async { deleteQueuePages() },
                async { logOut(isFromError) }
            )
                .apply {
                    resetChangeProfileType()
                }
                .awaitAll()
        }
        job.invokeOnCompletion {
            onCompleteListener()
        }
    }

    fun endBillingConnection() {
        purchaseHelper.endConnection()
    }

    /**
     * The platform is fixed to "androidtv". selectedLanguage is lowercased and is null when the
     * profile has no language.
     */
    fun eventScreenView() {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = getMeUseCase.getGender(),
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase(),
                screenName = ScreenName.PaymentPackageSelection.value,
                userId = getMeUseCase.getAccountId()
            )
        }
    }

    /**
     * Loading is switched on, then the store is asked for existing purchases. When the query
     * succeeds with purchases, they are kept, loading stops, shouldRetry is raised and
     * canUserSubscribe is not called. When it succeeds with no purchases, or returns any non-OK
     * code, loading stops and the action goes ahead. A failed query therefore does not block a
     * purchase.
     */
    private fun checkStoreTransactionId(canUserSubscribe: () -> Unit) {
        _loadingAndErrorState.value = _loadingAndErrorState.value.copy(true, null)

        purchaseHelper.queryPurchases { result, purchases ->
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (purchases.isNotEmpty()) {
                        viewModelScope.launch {
                            // Purchases left in the store are kept so that their acknowledge can be retried
                            retryPurchases = purchases
                            _loadingAndErrorState.value = _loadingAndErrorState.value.copy(false, null)
                            shouldRetry.value = true
                        }
                    } else {
                        _loadingAndErrorState.value = _loadingAndErrorState.value.copy(false, null)
                        canUserSubscribe()
                    }
                }
                else -> {
                    _loadingAndErrorState.value = _loadingAndErrorState.value.copy(false, null)
                    canUserSubscribe()
                }
            }
        }
    }

    /**
     * Sends a mutable copy of the held purchases to be acknowledged and then drops them. A second
     * call finds null and acknowledges nothing.
     */
    fun retryAcknowledge() {
        _loadingAndErrorState.value = _loadingAndErrorState.value.copy(true, null)
        shouldRetry.value = false
        retryPurchases?.let {
            purchaseHelper.acknowledgePurchase(it.toMutableList())
            retryPurchases = null
        }
    }

    /**
     * Replaces the whole state with defaults, not just the error, so the loading flag is cleared
     * too.
     */
    fun clearLoadingAndErrorState() {
        _loadingAndErrorState.value = PayWallLoadingAndErrorState()
    }

    fun isUpgradeAvailable() = isUpgradeAvailable

    /**
     * Lets a caller override the value getMe computed, including setting it back to null.
     */
    fun setUpgradeAvailable(isUpgradeAvailable: Boolean?) {
        this.isUpgradeAvailable = isUpgradeAvailable
    }

    /**
     * decideOperation can return every value. makePurchase starts an action for PURCHASE,
     * PURCHASE_AVOD, UPGRADE_FROM_AVOD, UPGRADE and DOWNGRADE only.
     */
    enum class OperationType {
        UPGRADE, UPGRADE_FROM_AVOD, DOWNGRADE, UNAVAILABLE, DOWNGRADE_TO_AVOD, PURCHASE, PURCHASE_AVOD, SAME
    }
}
